/*
 * Drives a looping status icon animation on the widget subview. Each pass shows the icon for the
 * current index, and when a pass ends the index moves on and the same animation starts again. The
 * index and icon array live on the subview, so this listener and the subview share that state.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.animation.Animation;
import android.widget.ImageView;

public final class WidgetAnimationListener implements Animation.AnimationListener {
    public final Animation animation;
    public final WidgetSubview subview;

    public WidgetAnimationListener(WidgetSubview subview, Animation animation) {
        this.subview = subview;
        this.animation = animation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        WidgetSubview subview = this.subview;
        // Cycle through the four status icons
        subview.count++;
        // Wraps after index 3, e.g. 3 becomes 4 and resets to 0, so icon[count] stays in range
        // when the array holds at least four entries.
        if (subview.count >= 4) {
            subview.count = 0;
        }
        ImageView ivStatusAnimated = subview.ivStatusAnimated;
        // A null image view ends the loop, because no new pass is started.
        if (ivStatusAnimated == null) {
            return;
        }
        // View.INVISIBLE (4) keeps the layout space between passes; onAnimationStart shows the
        // view again with the next icon.
        ivStatusAnimated.setVisibility(4);
        subview.ivStatusAnimated.startAnimation(this.animation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        WidgetSubview subview = this.subview;
        subview.ivStatusAnimated.setVisibility(0);
        // Runs at the start of each pass, so the icon changes when the next run begins rather than
        // when the previous one ends.
        subview.ivStatusAnimated.setImageResource(subview.icon[subview.count]);
    }
}
