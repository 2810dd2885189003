/*
 * Receives one daily forecast from the presenter's subscription and publishes it as a place
 * preview. The index chosen at construction picks the place: 0 builds the Tokyo preview, 1 builds
 * the NewYork preview, and any other value builds the Seoul preview, each with its own view
 * setter. accept casts every item to DailyInfo and passes it to publishPreview.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.DailyInfo;
import com.weather.weatherforecast.weathertimeline.data.model.address.AddressPreview;

import io.reactivex.functions.Consumer;

import java.util.TimeZone;

public final class PreviewResultConsumer implements Consumer {
    public final PreviewPresenter presenter;
    public final int index;

    public PreviewResultConsumer(PreviewPresenter previewPresenter, int i) {
        index = i;
        presenter = previewPresenter;
    }

    public final void publishPreview(DailyInfo dailyInfo) {
        int i = index;
        PreviewPresenter previewPresenter = presenter;
        switch (i) {
            case 0: {
                AddressPreview preview = previewPresenter.buildAddressPreview(dailyInfo, "Tokyo", 226396);
                // Offsets are whole hours that the pager later converts to milliseconds; this
                // place uses a fixed 9.
                preview.offset = 9;
                // The preview is dropped if the view detached before the result arrived.
                if (previewPresenter.getMvpView() != null) {
                    previewPresenter.getMvpView().setTokyoPreview(preview);
                    break;
                }
                break;
            }
            case 1: {
                AddressPreview preview = previewPresenter.buildAddressPreview(dailyInfo, "NewYork", 349727);
                // Computed from the zone's offset at the current time, in whole hours by integer
                // division, so -18,000,000 ms gives -5 and daylight time gives -4.
                preview.offset = TimeZone.getTimeZone("America/New_York").getOffset(System.currentTimeMillis()) / 3600000;
                if (previewPresenter.getMvpView() != null) {
                    previewPresenter.getMvpView().setNewYorkPreview(preview);
                    break;
                }
                break;
            }
            default: {
                AddressPreview preview = previewPresenter.buildAddressPreview(dailyInfo, "Seoul", 226081);
                preview.offset = 9;
                if (previewPresenter.getMvpView() != null) {
                    previewPresenter.getMvpView().setSeoulPreview(preview);
                    break;
                }
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (index) {
            case 0:
                publishPreview((DailyInfo) obj);
                break;
            case 1:
                publishPreview((DailyInfo) obj);
                break;
            default:
                publishPreview((DailyInfo) obj);
                break;
        }
    }
}
