package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossTrackingListenner;

/**
 * A native-style slot: the promoted app's icon above its large image (iconUrl, nativeUrl); a tap
 * opens its store page.
 */
public class CrossNativeView extends LinearLayout {
    private static final String NAME = "CrossNative";
    private ImageView iconView;
    private ImageView mediaView;
    private CrossEntity crossEntity;
    private CrossTrackingListenner listenner;

    public CrossNativeView(Context context) {
        super(context);
        init(context);
    }

    public CrossNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        iconView = new ImageView(context);
        mediaView = new ImageView(context);
        mediaView.setAdjustViewBounds(true);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mediaView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> CrossViews.openStore(getContext(), crossEntity, NAME, listenner));
    }

    public void initCrossNative(CrossEntity crossEntity) {
        this.crossEntity = crossEntity;
        CrossViews.loadImage(iconView, crossEntity.iconUrl);
        CrossViews.loadImage(mediaView, crossEntity.nativeUrl);
        if (listenner != null) {
            listenner.onDisplayView(NAME + "_" + crossEntity.id);
        }
    }

    /**
     * A listener set after the entity is bound hears its display at once.
     */
    public void setListenner(CrossTrackingListenner listenner) {
        this.listenner = listenner;
        if (listenner != null && crossEntity != null) {
            listenner.onDisplayView(NAME + "_" + crossEntity.id);
        }
    }
}
