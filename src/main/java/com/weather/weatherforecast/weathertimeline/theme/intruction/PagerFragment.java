/*
 * Displays one page of the widget guide: a description text and an image, both taken from a
 * PreviewWidgets passed in the arguments. newInstance stores the item under "KEY_PREVIEW_WIDGETS",
 * onCreate reads it back, and onCreateView puts it into the bound views.
 */
package com.weather.weatherforecast.weathertimeline.theme.intruction;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

public class PagerFragment extends BaseFragment {
    @BindView(R.id.iv_previews)
    ImageView ivPreviews;
    @BindView(R.id.tv_description_previews)
    TextView tvDescriptionPreviews;
    private Context mContext;
    private PreviewWidgets mPreview;

    /**
     * The arguments hold the item rather than a constructor parameter, so the FragmentManager can
     * rebuild the page after recreation.
     */
    public static PagerFragment newInstance(PreviewWidgets preview) {

        PagerFragment fragment = new PagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PREVIEW_WIDGETS", preview);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only set by newInstance; a fragment created any other way fails here
        // with a NullPointerException.
        mPreview = (PreviewWidgets) getArguments().getSerializable("KEY_PREVIEW_WIDGETS");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview_widget_page;
    }

    @Override
    public void setActionForViews() {

    }

    @Override
    public void onCreateView() {
        mContext = getContext();

        tvDescriptionPreviews.setText(mPreview.description);

        // previewImage is a drawable resource id, not a URL.
        Utils.loadImageWithGlideV2(mContext, ivPreviews, mPreview.previewImage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
