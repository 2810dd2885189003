/*
 * Binds a WidgetSubview to its inflated layout and resources. The constructor fills five view
 * fields, gives the animated-themes frame a click listener and resolves three colour ints through
 * the source view's Context. unbind() nulls the view fields and detaches the one listener. The
 * colour ints are left as they are, and a second call to unbind() throws.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ButtonClickDispatcher;
import com.weather.weatherforecast.weathertimeline.ui.customviews.indicator.CirclePageIndicatorPurchase;

public class WidgetSubview_ViewBinding implements Unbinder {
    private WidgetSubview target;
    /**
     * Holds the frame that carries the listener, so unbind() can detach it even after the target's
     * field is nulled.
     */
    private View viewAnimatedThemes;

    @UiThread
    public WidgetSubview_ViewBinding(WidgetSubview target) {
        // Uses the subview itself as the root for the lookups.
        this(target, target);
    }

    @UiThread
    public WidgetSubview_ViewBinding(final WidgetSubview target, View source) {
        this.target = target;

        View view;
        target.viewPagerThemes = Utils.findRequiredViewAsType(source, R.id.view_pager_themes, "field 'viewPagerThemes'", ViewPager.class);
        target.indicatorProVersion = Utils.findRequiredViewAsType(source, R.id.indicator_pro_version, "field 'indicatorProVersion'", CirclePageIndicatorPurchase.class);
        target.ivStatusAnimated = Utils.findRequiredViewAsType(source, R.id.iv_status_animated, "field 'ivStatusAnimated'", ImageView.class);
        // This view is both a field and a click target, so it is found once and then cast. The
        // cast throws if the view is not a FrameLayout.
        view = Utils.findRequiredView(source, R.id.fr_animated_themes, "field 'frAnimatedThemes' and method 'onViewClicked'");
        target.frAnimatedThemes = Utils.castView(view, R.id.fr_animated_themes, "field 'frAnimatedThemes'", FrameLayout.class);
        this.viewAnimatedThemes = view;
        // The dispatcher gets this binding, the target and a fixed code of 8.
        view.setOnClickListener(new ButtonClickDispatcher(this, target, 8));
        target.frSlideThemes = Utils.findRequiredViewAsType(source, R.id.fr_slide_themes, "field 'frSlideThemes'", FrameLayout.class);

        // Colours are resolved with the source view's Context, so they follow that context's theme
        // and configuration.
        Context context = source.getContext();
        target.white_gray = ContextCompat.getColor(context, R.color.tab_graphs_gray);
        target.blue_trans = ContextCompat.getColor(context, R.color.hightlight_blue);
        target.blue = ContextCompat.getColor(context, R.color.blue_menu);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind() already ran, and calling it again is an error.
        WidgetSubview target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewPagerThemes = null;
            target.indicatorProVersion = null;
            target.ivStatusAnimated = null;
            target.frAnimatedThemes = null;
            target.frSlideThemes = null;
            // Detaching the listener stops the frame from keeping the target reachable.
            this.viewAnimatedThemes.setOnClickListener(null);
            this.viewAnimatedThemes = null;
        }
    }
}
