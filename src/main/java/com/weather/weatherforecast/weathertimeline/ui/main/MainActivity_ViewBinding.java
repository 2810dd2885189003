/*
 * Binds MainActivity's views in the Butter Knife manner. The constructor looks up each required
 * view under the source view, stores it in the activity's fields, and attaches a page-change
 * listener and four click listeners. unbind reverses this: it nulls the activity's fields and
 * detaches the same listener instances. The private View fields exist only so unbind can reach the
 * views it wired. Every lookup is required, so a layout missing any of these ids fails in the
 * constructor instead of leaving a null field.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.customviews.viewpager.ViewPagerExpand;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private MainActivity target;

    private View viewPagerMainView;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private View frOutSiteDropView;

    private View btnSpinnerMainView;

    private View btnRadarMainView;

    private View btnSettingsMainView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.tabLayoutMain = Utils.findRequiredViewAsType(source, R.id.tab_layout_main, "field 'tabLayoutMain'", TabLayout.class);
        // The description string only appears in the exception message if the id is missing. It
        // names both the field and the listener method tied to this view.
        View view = Utils.findRequiredView(source, R.id.view_pager_main, "field 'viewPagerMain' and method 'onPageSelected'");
        // castView checks that the found view is a ViewPagerExpand, which is why the later cast to
        // ViewPager in this class holds.
        target.viewPagerMain = Utils.castView(view, R.id.view_pager_main, "field 'viewPagerMain'", ViewPagerExpand.class);
        viewPagerMainView = view;
        // Kept in a field so unbind removes exactly this instance and not some other listener on
        // the pager.
        pageChangeListener = new PageChangeListener(target);
        ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
        target.frDetailMain = Utils.findRequiredViewAsType(source, R.id.fr_detail_main, "field 'frDetailMain'", FrameLayout.class);
        target.frDropDownAddress = Utils.findRequiredViewAsType(source, R.id.fr_drop_down_address, "field 'frDropDownAddress'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fr_out_site_drop_view, "field 'frOutSiteDropView' and method 'onViewClicked'");
        target.frOutSiteDropView = Utils.castView(view, R.id.fr_out_site_drop_view, "field 'frOutSiteDropView'", FrameLayout.class);
        frOutSiteDropView = view;
        // The int given to ViewClickListener identifies the clicked view: 0 for the outside-drop
        // area, and 1, 2 and 3 for the spinner, radar and settings buttons below.
        view.setOnClickListener(new ViewClickListener(target, 0));
        target.tvTitleAddressMain = Utils.findRequiredViewAsType(source, R.id.tv_title_address_main, "field 'tvTitleAddressMain'", TextView.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background_weather, "field 'ivBackground'", ImageView.class);
        target.swipeRefreshMain = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_weather, "field 'swipeRefreshMain'", SwipeRefreshLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_main, "field 'nestedScrollView'", NestedScrollView.class);
        target.ivRadarAnimated = Utils.findRequiredViewAsType(source, R.id.iv_radar_animated, "field 'ivRadarAnimated'", ImageView.class);
        target.llBannerMain = Utils.findRequiredViewAsType(source, R.id.ll_banner_main, "field 'llBannerMain'", LinearLayout.class);
        target.ivStateCurrent = Utils.findRequiredViewAsType(source, R.id.iv_state_current, "field 'ivStateCurrent'", ImageView.class);
        target.frLoadingAd = Utils.findRequiredViewAsType(source, R.id.fr_loading_ad, "field 'frLoadingAd'", FrameLayout.class);
        target.tvDetectCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_detect_current_location, "field 'tvDetectCurrentLocation'", TextView.class);
        // These three buttons are bound only for clicks, so the activity gets no field for them;
        // the view is kept here just for unbind.
        view = Utils.findRequiredView(source, R.id.btn_spinner_main, "method 'onViewClicked'");
        btnSpinnerMainView = view;
        view.setOnClickListener(new ViewClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.btn_radar_main, "method 'onViewClicked'");
        btnRadarMainView = view;
        view.setOnClickListener(new ViewClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.btn_settings_main, "method 'onViewClicked'");
        btnSettingsMainView = view;
        view.setOnClickListener(new ViewClickListener(target, 3));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the rest of the teardown, so any later unbind call hits the
        // check above.
        this.target = null;

        // After unbind the activity holds no references to these views.
        target.appBar = null;
        target.tabLayoutMain = null;
        target.viewPagerMain = null;
        target.frDetailMain = null;
        target.frDropDownAddress = null;
        target.frOutSiteDropView = null;
        target.tvTitleAddressMain = null;
        target.ivBackground = null;
        target.swipeRefreshMain = null;
        target.nestedScrollView = null;
        target.ivRadarAnimated = null;
        target.llBannerMain = null;
        target.ivStateCurrent = null;
        target.frLoadingAd = null;
        target.tvDetectCurrentLocation = null;

        ((ViewPager) viewPagerMainView).removeOnPageChangeListener(pageChangeListener);
        // Each listener is detached before its view reference is dropped, so the views no longer
        // point back to the activity through these listeners.
        pageChangeListener = null;
        viewPagerMainView = null;
        frOutSiteDropView.setOnClickListener(null);
        frOutSiteDropView = null;
        btnSpinnerMainView.setOnClickListener(null);
        btnSpinnerMainView = null;
        btnRadarMainView.setOnClickListener(null);
        btnRadarMainView = null;
        btnSettingsMainView.setOnClickListener(null);
        btnSettingsMainView = null;
    }
}
