/*
 * The constructor must run after the activity's content view is set. Every lookup is a required
 * one and throws if its id is absent from the searched view tree. The activity holds this object
 * as an Unbinder and calls unbind when its views go away, so that neither side keeps the other's
 * views.
 */
package com.weather.weatherforecast.weathertimeline.theme;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.google.android.material.tabs.TabLayout;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.customviews.viewpager.ViewPagerExpand;

/**
 * Binds the activity's toolbar, banner, tabs and pager by id and wires the guide row. unbind()
 * undoes this once; the fields are null afterwards.
 */
public class ThemeWidgetsActivity_ViewBinding implements Unbinder {
    private ThemeWidgetsActivity target;

    private View guideWidgetView;

    @UiThread
    public ThemeWidgetsActivity_ViewBinding(ThemeWidgetsActivity target) {
        // This form searches the whole window decor view, so it only succeeds once the layout
        // holding these ids has been attached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThemeWidgetsActivity_ViewBinding(final ThemeWidgetsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.toolbarWidgetTheme = Utils.findRequiredViewAsType(source, R.id.toolbar_widget_theme, "field 'toolbarWidgetTheme'", Toolbar.class);
        target.llBannerTheme = Utils.findRequiredViewAsType(source, R.id.ll_banner_theme, "field 'llBannerTheme'", OneBannerContainer.class);
        target.tabLayoutTheme = Utils.findRequiredViewAsType(source, R.id.tab_layout_theme, "field 'tabLayoutTheme'", TabLayout.class);
        target.vpTheme = Utils.findRequiredViewAsType(source, R.id.vp_theme, "field 'vpTheme'", ViewPagerExpand.class);
        // Kept in a field so unbind() can detach the listener. The click goes to onViewClicked().
        view = Utils.findRequiredView(source, R.id.ll_guide_widget, "method 'onViewClicked'");
        guideWidgetView = view;
        // The anonymous listener captures the activity through the final target parameter. That is
        // why unbind detaches it below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThemeWidgetsActivity target = this.target;
        // A second unbind call lands here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarWidgetTheme = null;
        target.llBannerTheme = null;
        target.tabLayoutTheme = null;
        target.vpTheme = null;

        // Removing the listener drops the view's reference to the captured activity. The row view
        // therefore no longer keeps the activity reachable after unbinding.
        guideWidgetView.setOnClickListener(null);
        guideWidgetView = null;
    }
}
