package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossTrackingListenner;

/**
 * A banner slot showing one promoted app's wide image (nativeUrl); a tap opens its store page.
 */
public class CrossBannerView extends FrameLayout {
    private static final String NAME = "CrossBanner";
    private ImageView imageView;
    private CrossEntity crossEntity;
    private CrossTrackingListenner listenner;

    public CrossBannerView(Context context) {
        super(context);
        init(context);
    }

    public CrossBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> CrossViews.openStore(getContext(), crossEntity, NAME, listenner));
    }

    public void initCrossBanner(CrossEntity crossEntity) {
        this.crossEntity = crossEntity;
        CrossViews.loadImage(imageView, crossEntity.nativeUrl);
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
