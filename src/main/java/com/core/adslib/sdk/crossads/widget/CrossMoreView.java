package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossTrackingListenner;

import java.util.ArrayList;

/**
 * The "more apps" list: one row per promoted app, its full-size icon (iconUrlFull), in list order;
 * a tap on a row opens its store page.
 */
public class CrossMoreView extends LinearLayout {
    private static final String NAME = "CrossMore";
    private final ArrayList<CrossEntity> crossEntities = new ArrayList<>();
    private CrossTrackingListenner listenner;

    public CrossMoreView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CrossMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the rows with those of the given apps.
     */
    public void initCrossMore(ArrayList<CrossEntity> list) {
        crossEntities.clear();
        crossEntities.addAll(list);
        removeAllViews();
        for (CrossEntity crossEntity : crossEntities) {
            ImageView rowView = new ImageView(getContext());
            rowView.setAdjustViewBounds(true);
            rowView.setOnClickListener(v -> CrossViews.openStore(getContext(), crossEntity, NAME, listenner));
            addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            CrossViews.loadImage(rowView, crossEntity.iconUrlFull);
        }
        if (listenner != null && !crossEntities.isEmpty()) {
            listenner.onDisplayView(NAME);
        }
    }

    /**
     * A listener set after the rows are bound hears their display at once.
     */
    public void setListenner(CrossTrackingListenner listenner) {
        this.listenner = listenner;
        if (listenner != null && !crossEntities.isEmpty()) {
            listenner.onDisplayView(NAME);
        }
    }
}
