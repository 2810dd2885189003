package com.weather.weatherforecast.weathertimeline.ui.customviews.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text carries a bright band that Shimmer moves from left to right.
 */
public class ShimmerTextView extends AppCompatTextView implements ShimmerViewBase {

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

    /** Read and written by Shimmer's animator. */
    public float getGradientX() {
        return gradientX;
    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    @Override
    public void setShimmering(boolean isShimmering) {
        shimmering = isShimmering;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int base = getCurrentTextColor();
        int shine = 0xFFFFFFFF;
        gradient = new LinearGradient(-w, 0, 0, 0, new int[]{base, shine, base},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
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
