/*
 * Shows a card that leads to the widget theme screen, in one of two forms chosen by a remote
 * setting: a fading icon or a pager of theme previews with a dot indicator. init() reads the
 * setting, shows one frame and hides the other, then starts either the fade animation or the pager
 * setup. In pager mode a Timer also runs a repeating task, and the card cancels it when it leaves
 * the window. A click on the icon frame or on a pager item logs a tracking event and opens the
 * theme screen.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.customviews.indicator.CirclePageIndicatorPurchase;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.adapter.RecommendPagerAdapter;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.Timer;

/**
 * Acts as the pager adapter's PreviewListener, so clicks on preview pages come back through
 * onItemClick().
 */
public class WidgetSubview extends BaseSubView implements RecommendPagerAdapter.PreviewListener {

    /**
     * The binding fills these colour ints from resources: blue fills the indicator's current dot
     * and blue_trans the other dots.
     */
    @BindColor(R.color.blue_menu)
    int blue;
    @BindView(R.id.view_pager_themes)
    ViewPager viewPagerThemes;
    @BindColor(R.color.tab_graphs_gray)
    int white_gray;
    @BindColor(R.color.hightlight_blue)
    int blue_trans;
    @BindView(R.id.indicator_pro_version)
    CirclePageIndicatorPurchase indicatorProVersion;
    @BindView(R.id.iv_status_animated)
    ImageView ivStatusAnimated;
    @BindView(R.id.fr_animated_themes)
    FrameLayout frAnimatedThemes;
    @BindView(R.id.fr_slide_themes)
    FrameLayout frSlideThemes;

    /**
     * Created only in initViewPager(), so it stays null when the animated-icon form is shown.
     */
    Handler mHandler;
    int positionSelected = 0;
    int[] icon = {R.drawable.temp_icon_banner_1, R.drawable.temp_icon_banner_2,
            R.drawable.temp_icon_banner_3, R.drawable.temp_icon_banner_4};
    int count = 0;
    /**
     * Built during field initialisation, before the constructor body runs, and given a reference
     * to this card.
     */
    Runnable runnableSelectPage = new WidgetPageAdvanceRunnable(this);
    private Context mContext;
    private RecommendPagerAdapter mPagerAdapter;
    /**
     * Also set only in pager mode, which is why onDetachedFromWindow() checks it for null.
     */
    private Timer timer;

    public WidgetSubview(Context context) {
        super(context);
        // Assigned before onCreate() because the methods called on this card afterwards, such as
        // loadAnimationIcon() and the click handlers, read mContext.
        mContext = context;
        onCreate();
    }

    private void initViewPager() {
        mHandler = new Handler();
        mPagerAdapter = new RecommendPagerAdapter(mContext, this);
        // The radius is given in pixels, so 4 * density gives 4 dp; at a density of 2.0 each dot
        // has a radius of 8 px.
        final float density = getResources().getDisplayMetrics().density;
        indicatorProVersion.setRadius(4 * density);
        indicatorProVersion.setFillColor(blue);
        indicatorProVersion.setPageColor(blue_trans);
        viewPagerThemes.setAdapter(mPagerAdapter);
        indicatorProVersion.setViewPager(viewPagerThemes);
        // Page 0 matches positionSelected's starting value.
        viewPagerThemes.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive, so previews are not
        // rebuilt while the pager cycles.
        viewPagerThemes.setOffscreenPageLimit(3);
        viewPagerThemes.addOnPageChangeListener(new WidgetPageChangeListener(this));
        // A java.util.Timer runs the task on its own background thread, first after 500 ms and
        // then every 5000 ms, until the card leaves the window. Anything it does to the pager must
        // reach the UI thread.
        timer = new Timer();
        timer.schedule(new WidgetSelectTimerTask(this), 500, 5000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is null in the animated-icon form, so cancel is skipped there; after cancel
        // the Timer accepts no new tasks.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void loadAnimationIcon() {
        Animation animationFade = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
        // Overrides whatever duration the fade_in resource declares, so one fade lasts 2 s.
        animationFade.setDuration(2000);
        // The listener receives this card and the same Animation object it is attached to.
        animationFade.setAnimationListener(new WidgetAnimationListener(this, animationFade));
        ivStatusAnimated.startAnimation(animationFade);
    }

    @OnClick(R.id.fr_animated_themes)
    public void onViewClicked() {
        TrackingUtils.subscribeEvent(mContext, "EVENT_OPEN_THEME_FROM_MAIN_SCREEN_2");
        // Stops the fade before the theme screen opens.
        ivStatusAnimated.clearAnimation();
        mContext.startActivity(ThemeWidgetsActivity.getStartIntent(mContext,
                1));
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // 0 shows the animated icon and 1 shows the slide pager. Any other value shows the
        // animated icon as for 0.
        int type = MyRemoteServer.getTypeIntroThemes();
        // This is the only point where the remote setting is read, so a change takes effect the
        // next time init() runs.
        switch (type) {
            case 0:
                frAnimatedThemes.setVisibility(View.VISIBLE);
                frSlideThemes.setVisibility(View.GONE);
                loadAnimationIcon();
                break;
            case 1:
                frAnimatedThemes.setVisibility(View.GONE);
                frSlideThemes.setVisibility(View.VISIBLE);
                initViewPager();
                break;

            default:
                // Starts the fade before the visibility changes, but within the same call, so the
                // result matches case 0.
                loadAnimationIcon();
                frAnimatedThemes.setVisibility(View.VISIBLE);
                frSlideThemes.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_home_widget_notification;
    }

    /**
     * Reached from RecommendPagerAdapter, which got this card as its listener in initViewPager().
     * The event name differs from onViewClicked's, which keeps the two entry points apart in
     * tracking.
     */
    @Override
    public void onItemClick() {
        TrackingUtils.subscribeEvent(mContext, "EVENT_OPEN_THEME_FROM_MAIN_SCREEN");
        mContext.startActivity(ThemeWidgetsActivity.getStartIntent(mContext,
                1));
    }
}
