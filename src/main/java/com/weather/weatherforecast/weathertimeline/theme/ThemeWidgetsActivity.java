/*
 * Theme screen that shows theme pages from ThemePagerAdapter in a tabbed pager, with a banner ad
 * for users who have not purchased. The int extra KEY_FROM_CODE becomes from_code, which picks the
 * first page and decides how leaving the screen works. Back presses from the toolbar pop pushed
 * fragments first, then either finish or hand off to an ad popup. onViewCreated wires everything
 * in a fixed order because the later steps read state set by earlier ones.
 */
package com.weather.weatherforecast.weathertimeline.theme;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.google.android.material.tabs.TabLayout;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.adapter.ThemePagerAdapter;
import com.weather.weatherforecast.weathertimeline.theme.intruction.PreviewWidgetsFragment;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;
import com.weather.weatherforecast.weathertimeline.ui.customviews.viewpager.ViewPagerExpand;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class ThemeWidgetsActivity extends BaseActivity {

    /**
     * Set to this activity in onViewCreated before any init step runs, and null until then.
     */
    Context mContext;

    @BindView(R.id.toolbar_widget_theme)
    Toolbar toolbarWidgetTheme;

    @BindView(R.id.vp_theme)
    ViewPagerExpand vpTheme;

    @BindView(R.id.tab_layout_theme)
    TabLayout tabLayoutTheme;

    @BindView(R.id.ll_banner_theme)
    OneBannerContainer llBannerTheme;

    private ThemePagerAdapter mPagerAdapter;
    private AdManager mAdManager;

    /**
     * Starting page index and back mode, read from KEY_FROM_CODE. A value of 0, also the default
     * when the extra is absent, means back finishes directly.
     */
    private int from_code = 0;

    public static void onNavigationClick(ThemeWidgetsActivity themesActivity, View view) {
        themesActivity.onNavigationBack(view);
    }

    /**
     * fromBottomActivity becomes from_code. For example, a value of 1 opens the second page and
     * sends back presses through THEME_BACK tracking and the ad popup.
     */
    public static Intent getStartIntent(Context context, int fromBottomActivity) {
        Intent intent = new Intent(context, ThemeWidgetsActivity.class);
        intent.putExtra("KEY_FROM_CODE", fromBottomActivity);
        return intent;
    }

    /**
     * Pops a pushed fragment first, such as the guide fragment from onViewClicked, and leaves the
     * screen only when the back stack is empty.
     */
    private void handleBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            handleFinishThemes();
        }
    }

    private void initAds() {
        mAdManager = new AdManager(this, getLifecycle());
        // mAdManager is created before this check, so it is non-null for purchased and unpurchased
        // users alike once initAds has run.
        if (Utils.isAppPurchase(mContext)) {
            llBannerTheme.setVisibility(View.GONE);
        } else {
            mAdManager.initPopupInAppOnBack();
            mAdManager.initBannerOther(llBannerTheme, new AdsCloseListener(ThemeWidgetsActivity.this));
        }
    }

    private void initTracking() {
        if (getIntent() == null)
            return;
        // This must run before initViewPager, which uses from_code to choose the first page.
        from_code = getIntent().getIntExtra("KEY_FROM_CODE", 0);
        String mNotificationType = getIntent().getStringExtra("KEY_NOTIFICATION_TYPE");
        if ("NOTIFICATION_TYPE_ON_GOING".equalsIgnoreCase(mNotificationType))
            TrackingUtils.subscribeEvent(mContext, "EVENT_OPEN_THEME_ON_NOTIFICATION");
    }

    private void initViewPager() {
        mPagerAdapter = new ThemePagerAdapter(getSupportFragmentManager(), mContext);
        vpTheme.setAdapter(mPagerAdapter);
        tabLayoutTheme.setupWithViewPager(vpTheme);
        vpTheme.setCurrentItem(from_code);
        vpTheme.addOnPageChangeListener(new ThemeTabPageListener(ThemeWidgetsActivity.this));
    }

    private void onNavigationBack(View view) {
        handleBack();
    }

    /**
     * A from_code of 0 finishes at once. Any other value logs THEME_BACK and then calls
     * showPopupInappWithCacheFANTypeThemesBack with an AdsCloseListener instead of finishing here,
     * unless mAdManager is still null.
     */
    public void handleFinishThemes() {
        if (from_code == 0) {
            finish();
        } else {
            TrackingUtils.subscribeEvent(mContext, "THEME_BACK");
            if (mAdManager == null) {
                finish();
            } else {
                mAdManager.showPopupInappWithCacheFANTypeThemesBack(new AdsCloseListener(ThemeWidgetsActivity.this));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog that Utils holds as current whenever the screen pauses.
        Utils.dismissCurrentDialog();
    }

    @OnClick(R.id.ll_guide_widget)
    public void onViewClicked() {
        TrackingUtils.subscribeEvent(mContext, "EVENT_WIDGET_THEME_GUIDE");
        // Pushes PreviewWidgetsFragment into fr_container_widget; handleBack pops it before the
        // screen itself is left.
        pushFragment(true, R.id.fr_container_widget, new PreviewWidgetsFragment());
    }

    @Override
    public void onViewCreated() {
        // Order matters: all three init steps use mContext, and initTracking must set from_code
        // before initViewPager selects the page.
        mContext = this;
        initTracking();
        initViewPager();
        initAds();
    }

    @Override
    public void permissionDenied() {
        super.permissionDenied();
    }

    @Override
    public void permissionGranted(String permissionGranted) {

    }

    @Override
    public void setActionForViews() {
        // The toolbar navigation icon takes the same path as handleBack, popping fragments before
        // finishing.
        toolbarWidgetTheme.setNavigationOnClickListener(v -> {
            onNavigationBack(v);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_widget_theme;
    }
}
