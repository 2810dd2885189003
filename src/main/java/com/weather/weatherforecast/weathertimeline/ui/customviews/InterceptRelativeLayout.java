/*
 * RelativeLayout that can swallow every touch event before it reaches its children or its own
 * handlers, controlled by a flag that starts on.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class InterceptRelativeLayout extends RelativeLayout {
    /**
     * Defaults to true, so touches are blocked until setIntercept(false) is called.
     */
    private boolean mIntercept = true;

    public InterceptRelativeLayout(Context context) {
        super(context);
    }

    public InterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true reports the event as consumed, so no child ever receives it.
        if (mIntercept)
            return true;
        return super.dispatchTouchEvent(ev);
    }

    public void setIntercept(boolean intercept) {
        mIntercept = intercept;
    }
}
