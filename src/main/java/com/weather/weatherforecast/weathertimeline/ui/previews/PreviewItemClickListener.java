/*
 * Ties one AddressPreview to a page's click target, so a tap passes that preview to the listener
 * held by PreviewPagerAdapter.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import android.view.View;

import com.weather.weatherforecast.weathertimeline.data.model.address.AddressPreview;

public final class PreviewItemClickListener implements View.OnClickListener {
    public final PreviewPagerAdapter adapter;
    public final AddressPreview preview;

    public PreviewItemClickListener(PreviewPagerAdapter previewPagerAdapter, AddressPreview previewAddress) {
        adapter = previewPagerAdapter;
        preview = previewAddress;
    }

    @Override
    public final void onClick(View view) {
        // Reads the adapter's listener at click time, so it uses whatever setListDailyInfo stored
        // last.
        adapter.mPreviewListener.onClickPreviewItem(preview);
    }
}
