package com.weather.weatherforecast.weathertimeline.ui.customviews.shimmer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves a ShimmerViewBase's shine across it again and again while it lasts.
 */
public class Shimmer {

    private static final long DURATION = 1500;
    public ObjectAnimator animator;

    public <V extends View & ShimmerViewBase> void start(final V shimmerView) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        Runnable animate = () -> {
            shimmerView.setShimmering(true);
            animator = ObjectAnimator.ofFloat(shimmerView, "gradientX", 0f, 2f * shimmerView.getWidth());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(DURATION);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    shimmerView.setShimmering(false);
                    shimmerView.postInvalidateOnAnimation();
                    animator = null;
                }
            });
            animator.start();
        };
        // The shine's path depends on the view's width, so wait for the first layout.
        if (shimmerView.getWidth() == 0) {
            shimmerView.post(animate);
        } else {
            animate.run();
        }
    }
}
