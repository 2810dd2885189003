package com.weather.weatherforecast.weathertimeline.ui.customviews.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text can carry a band of light that moves across it (the lock screen's "slide
 * to unlock"). While shimmering, the text is painted through a gradient from the text colour to
 * white and back, shifted to gradientX.
 */
public class ShimmerTextView extends AppCompatTextView {
    private final Matrix gradientMatrix = new Matrix();
    private LinearGradient gradient;
    private float gradientX;
    private boolean shimmering;

    public ShimmerTextView(Context context) {
        super(context);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getGradientX() {
        return gradientX;
    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    public boolean isShimmering() {
        return shimmering;
    }

    public void setShimmering(boolean shimmering) {
        this.shimmering = shimmering;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int color = getCurrentTextColor();
        // The band is a third of the view wide, starting just left of the text.
        gradient = new LinearGradient(-w / 3f, 0, 0, 0,
                new int[]{color, Color.WHITE, color}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shimmering && gradient != null) {
            gradientMatrix.setTranslate(gradientX, 0);
            gradient.setLocalMatrix(gradientMatrix);
            getPaint().setShader(gradient);
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}
