package com.weather.weatherforecast.weathertimeline.ui.customviews.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Runs the shimmer of a ShimmerTextView: the light band sweeps from the left edge past the right
 * edge once a second, over and over, until the view is detached.
 */
public class Shimmer {
    private static final long DURATION = 1000;

    private ObjectAnimator animator;

    public void start(final ShimmerTextView view) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The width is known only after layout, so the sweep starts once the view is laid out.
        view.post(() -> {
            if (animator != null) {
                animator.cancel();
            }
            int width = view.getWidth();
            view.setShimmering(true);
            animator = ObjectAnimator.ofFloat(view, "gradientX", 0f, width + width / 3f);
            animator.setDuration(DURATION);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
            final ObjectAnimator running = animator;
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    running.cancel();
                    v.removeOnAttachStateChangeListener(this);
                }
            });
        });
    }
}
