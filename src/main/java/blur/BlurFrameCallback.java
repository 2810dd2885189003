package blur;

import android.view.Choreographer;

import com.weather.weatherforecast.weathertimeline.ui.customviews.blurkit.BlurLayout;

/**
 * Redraws the layout, then reposts itself, so it keeps running until removed from the
 * Choreographer. An mFPS of 60 gives 1000 / 60 = 16 ms after integer division.
 */
public final class BlurFrameCallback implements Choreographer.FrameCallback {
    public final BlurLayout layout;

    public BlurFrameCallback(BlurLayout layout) {
        this.layout = layout;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        BlurLayout blurLayout = this.layout;
        blurLayout.invalidate();
        // Schedule the next redraw one frame interval later, based on the layout's frame rate
        Choreographer.getInstance().postFrameCallbackDelayed(this, 1000 / blurLayout.mFPS);
    }
}
