/*
 * Stops a shimmer effect when its animator finishes. The held pair supplies the shimmering view in
 * b_3 and the Shimmer in c. onAnimationEnd turns shimmering off, asks for a redraw on the next
 * animation frame and clears the Shimmer's animator reference.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

import androidx.core.app.p_2;

import com.weather.weatherforecast.weathertimeline.ui.customviews.shimmer.Shimmer;
import com.weather.weatherforecast.weathertimeline.ui.customviews.shimmer.ShimmerViewBase;

public final class ShimmerAnimatorListener implements Animator.AnimatorListener {

	public final p_2 holder;

	public ShimmerAnimatorListener(p_2 pair) {
		holder = pair;
	}

	@Override
    public final void onAnimationStart(Animator animator) {
    }

	@Override
    public final void onAnimationRepeat(Animator animator) {
    }

	/**
	 * Android's Animator.cancel also calls onAnimationEnd, so a cancelled shimmer is still reset
	 * there.
	 */
	@Override
    public final void onAnimationCancel(Animator animator) {
    }

	@Override
    public final void onAnimationEnd(Animator animator) {
		p_2 pair = holder;
		ShimmerViewBase viewBase = (ShimmerViewBase)((View)pair.b_3);
		boolean _isShimmering = false;
        viewBase.setShimmering(_isShimmering);
        ((View)pair.b_3).postInvalidateOnAnimation();
        ((Shimmer)pair.c).animator = null;
    }
}
