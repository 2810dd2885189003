package com.core.adslib.sdk.crossads.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossTrackingListenner;
import com.google.android.adslib.R;

/**
 * What the promotion views share: loading an entity's image and opening its store page.
 */
final class CrossViews {

    private CrossViews() {
    }

    static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.ic_default_app)
                .error(R.drawable.ic_default_app)
                .into(imageView);
    }

    /**
     * Opens the entity's store page and reports the click under the view's name. An entity with no
     * store page, or a device with nothing to open it, does nothing.
     */
    static void openStore(Context context, CrossEntity entity, String name, CrossTrackingListenner listenner) {
        if (entity == null || TextUtils.isEmpty(entity.storeUrl)) {
            return;
        }
        if (listenner != null) {
            listenner.onClickView(name + "_" + entity.id);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.storeUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
