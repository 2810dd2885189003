/*
 * ImageView that runs frame animations from its drawable and offers bitmap downsampling helpers.
 * Each constructor captures the current drawable as an AnimationDrawable and starts it, and
 * animation() recaptures it in looping mode. Attaching to a window restarts the captured drawable
 * and detaching stops it. setWeatherIcon swaps the image but does not recapture it, so animation()
 * must follow for a new icon to play. The static helpers decode a resource in two passes, first
 * reading only its size to pick a sample factor.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.weather.weatherforecast.weathertimeline.R;

@SuppressLint("AppCompatCustomView")
public class WeatherIconView extends ImageView {

    private Context mContext;

    private AnimationDrawable animationDrawable;

    public WeatherIconView(Context context) {
        super(context);
        this.mContext = context;
        startAnimation();
    }

    public WeatherIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        startAnimation();
    }

    public WeatherIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        startAnimation();
    }

    /**
     * Picks the smaller of the rounded height and width ratios, so the decoded image stays at
     * least about the requested size on one side. An 800x1000 (h x w) image against 200x300 gives
     * min(4, 3) = 3. An image already within both bounds keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = Math.round((float) height / (float) reqHeight);
            int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(halfHeight, halfWidth);
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Must be reset, since a bounds-only decode returns no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    private void startAnimation() {
        // The drawable must be an AnimationDrawable or null, otherwise this cast throws. Only the
        // drawable captured here or in animation() is stopped by stopAnimation.
        animationDrawable = (AnimationDrawable) getDrawable();
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    public void animation() {
        AnimationDrawable drawable = (AnimationDrawable) getDrawable();
        animationDrawable = drawable;
        if (drawable != null) {
            // Forces looping even if the drawable was defined as one-shot.
            drawable.setOneShot(false);
            drawable.start();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    public void setWeatherIcon(int resourceIcon) {
        try {
            setImageResource(resourceIcon);
        } catch (OutOfMemoryError e) {
            setImageResource(R.drawable.ic_weather_cloudy);
        }
    }

    public void stopAnimation() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }
}
