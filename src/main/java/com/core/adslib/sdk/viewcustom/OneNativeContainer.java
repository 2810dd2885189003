package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout slot that a native ad view is added to once the ad has loaded.
 */
public class OneNativeContainer extends FrameLayout {

    public OneNativeContainer(Context context) {
        super(context);
    }

    public OneNativeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneNativeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
