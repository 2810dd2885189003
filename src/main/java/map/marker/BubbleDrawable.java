/*
 * Draws a tinted bubble from two drawables: the mask is drawn, recolored with tintColor, and then
 * the shadow is drawn over it. Bounds changes go to both layers so they stay aligned, and padding
 * comes from the mask. Changes to alpha or the color filter are refused by throwing.
 */
package map.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weather.weatherforecast.weathertimeline.R;

public final class BubbleDrawable extends Drawable {
    public final Drawable maskDrawable;
    public final Drawable shadowDrawable;
    /**
     * Public and mutable, and read on every draw, so a new value shows on the next redraw.
     */
    public int tintColor = -1;

    public BubbleDrawable(Context context) {
        this.maskDrawable = ContextCompat.getDrawable(context,  R.drawable.amu_bubble_mask);
        this.shadowDrawable = ContextCompat.getDrawable(context, R.drawable.amu_bubble_shadow);
    }

    @Override
    public final void draw(Canvas canvas) {
        this.maskDrawable.draw(canvas);
        // SRC_IN keeps the color only where the canvas already has alpha, so the tint takes the
        // mask's shape; it also recolors anything else already inside the clip.
        canvas.drawColor(this.tintColor, PorterDuff.Mode.SRC_IN);
        // Drawn after the tint so the shadow keeps its own colors.
        this.shadowDrawable.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return this.maskDrawable.getPadding(rect);
    }

    @Override
    public final void setAlpha(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setBounds(int i, int i2, int i3, int i4) {
        this.maskDrawable.setBounds(i, i2, i3, i4);
        this.shadowDrawable.setBounds(i, i2, i3, i4);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setBounds(Rect rect) {
        this.maskDrawable.setBounds(rect);
        this.shadowDrawable.setBounds(rect);
    }
}
