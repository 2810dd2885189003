package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossTrackingListenner;

import java.util.ArrayList;

/**
 * A scrolling row of promoted app icons (iconUrl), in list order; a tap on one opens its store
 * page.
 */
public class CrossIconView extends HorizontalScrollView {
    private static final String NAME = "CrossIcon";
    private LinearLayout row;
    private final ArrayList<CrossEntity> crossEntities = new ArrayList<>();
    private CrossTrackingListenner listenner;

    public CrossIconView(Context context) {
        super(context);
        init(context);
    }

    public CrossIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the icons with those of the given apps.
     */
    public void initCrossIcon(ArrayList<CrossEntity> list) {
        crossEntities.clear();
        crossEntities.addAll(list);
        row.removeAllViews();
        for (CrossEntity crossEntity : crossEntities) {
            ImageView iconView = new ImageView(getContext());
            iconView.setOnClickListener(v -> CrossViews.openStore(getContext(), crossEntity, NAME, listenner));
            row.addView(iconView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            CrossViews.loadImage(iconView, crossEntity.iconUrl);
        }
        if (listenner != null && !crossEntities.isEmpty()) {
            listenner.onDisplayView(NAME);
        }
    }

    /**
     * A listener set after the icons are bound hears their display at once.
     */
    public void setListenner(CrossTrackingListenner listenner) {
        this.listenner = listenner;
        if (listenner != null && !crossEntities.isEmpty()) {
            listenner.onDisplayView(NAME);
        }
    }
}
