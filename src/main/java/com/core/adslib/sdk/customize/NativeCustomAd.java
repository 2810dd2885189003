package com.core.adslib.sdk.customize;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.adslib.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/**
 * A loaded native ad drawn with one of the library's native layouts. The Builder draws it into a
 * container at once (setContainerView); a built ad also serves "tags": app views whose tap first
 * shows this ad, when the ad is to be shown first, and then runs the app's own action.
 */
public class NativeCustomAd {

    /**
     * The app's own action for a tagged view.
     */
    public interface OnCustomClickListener {
        void onResetClick(View view);
    }

    /**
     * The ads flag value under which a tapped tag shows the ad before its action.
     */
    private static final int TYPE_SHOW_BEFORE_ACTION = 1;

    private final AppCompatActivity activity;
    private final NativeAd nativeAd;
    private final int layoutResourceId;
    private final int type;
    private boolean showFirst;
    private boolean shown;

    private NativeCustomAd(Builder builder) {
        this.activity = builder.activity;
        this.nativeAd = builder.nativeAd;
        this.layoutResourceId = builder.layoutResourceId;
        this.type = builder.type;
    }

    /**
     * Whether the first tap on a tag shows this ad before the tag's action.
     */
    public void setShowFirst(boolean showFirst) {
        this.showFirst = showFirst;
    }

    /**
     * Binds each tag: a tap runs listener.onResetClick for that view, after showing this ad in a
     * dialog the first time when the ad is to be shown first. Later taps run the action at once.
     */
    public void setTags(List<View> tags, OnCustomClickListener listener) {
        if (tags == null) return;
        for (View tag : tags) {
            tag.setOnClickListener(v -> {
                if (shouldShowBeforeAction()) {
                    shown = true;
                    showInDialog(v, listener);
                } else if (listener != null) {
                    listener.onResetClick(v);
                }
            });
        }
    }

    private boolean shouldShowBeforeAction() {
        return showFirst && !shown && type == TYPE_SHOW_BEFORE_ACTION
                && nativeAd != null && activity != null && !activity.isFinishing();
    }

    private void showInDialog(View tag, OnCustomClickListener listener) {
        NativeAdView adView = inflate(activity, layoutResourceId, nativeAd);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(adView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onResetClick(tag);
        });
        dialog.show();
    }

    /**
     * Inflates the layout (its root must be a NativeAdView holding ad_media, ad_headline, ad_body,
     * ad_call_to_action and ad_app_icon) and fills it with the ad's assets. Missing body or
     * call-to-action texts are hidden, a missing icon collapses.
     */
    private static NativeAdView inflate(AppCompatActivity activity, int layoutResourceId, NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutResourceId, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        return adView;
    }

    public static class Builder {
        private AppCompatActivity activity;
        private NativeAd nativeAd;
        private int layoutResourceId;
        private int type;

        public Builder setActivity(AppCompatActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setNativeAd(NativeAd nativeAd) {
            this.nativeAd = nativeAd;
            return this;
        }

        public Builder setLayoutResourceId(int layoutResourceId) {
            this.layoutResourceId = layoutResourceId;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Draws the ad into the container now, replacing what it held, and shows the container.
         * Without a container (not attached yet), an ad or an activity, nothing is drawn.
         */
        public Builder setContainerView(FrameLayout container) {
            if (container == null || nativeAd == null || activity == null || activity.isFinishing()) {
                return this;
            }
            NativeAdView adView = inflate(activity, layoutResourceId, nativeAd);
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
            return this;
        }

        public NativeCustomAd build() {
            return new NativeCustomAd(this);
        }
    }
}
