/*
 * Shows a Windy radar page in a WebView for a saved address, filling in hooks of BaseRadarFragment
 * and using its menu helpers. setWeatherForRadar builds a page URL from the address coordinates
 * and the radar type stored for source RADAR_WINDY. loadWindyMapForViews loads that URL with a
 * client that drives the loading indicator and switches to a no-data panel on errors. Layer picks
 * from the menu arrive in buildMapRadar, which runs a JavaScript overlay script inside the page
 * already loaded instead of reloading it.
 */
package com.weather.weatherforecast.weathertimeline.maps.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.utility.UtilsLib;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.maps.helper.RadarCenter;
import com.weather.weatherforecast.weathertimeline.maps.helper.WindyHelper;

public class WindyFragment extends BaseRadarFragment {

    @BindView(R.id.ww_radar)
    WebView wwRadar;
    @BindView(R.id.fr_panel_radar)
    FrameLayout frPanelRadar;
    @BindView(R.id.btn_menu_layer)
    FrameLayout btnMenuLayer;
    @BindView(R.id.fr_radar_menu)
    FrameLayout frRadarMenu;
    @BindView(R.id.progress_loading_radar)
    AVLoadingIndicatorView progressLoadingRadar;
    @BindView(R.id.fr_no_data)
    FrameLayout frNoData;

    @Override
    public int layoutResourceId() {
        return R.layout.fragment_radar_windy;
    }

    /**
     * Stores the address id and the fixed source tag RADAR_WINDY in the arguments.
     */
    public static WindyFragment newInstances(String addressId) {
        WindyFragment fragment = new WindyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID_ADDRESS", addressId);
        bundle.putString("KEY_RADAR_SOURCE", "RADAR_WINDY");
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.btn_menu_layer)
    public void onViewClicked() {
        showOrHideLeftMenu(btnMenuLayer, frRadarMenu, frPanelRadar);
    }

    @Override
    public void setWeatherForRadar(Address address, AppUnits unit) {
        // The distance unit is fixed to "km"; the unit argument is not used.
        String script = WindyHelper.getBaseUrl(WindyHelper.getRadarType(RadarCenter.getRadarTypeWithSource(getContext(), "RADAR_WINDY")), address.getLatitude(), address.getLongitude(), "km", mActivity);
        loadWindyMapForViews(script);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadWindyMapForViews(String url) {
        wwRadar.setVisibility(View.VISIBLE);
        frNoData.setVisibility(View.GONE);
        // JavaScript and DOM storage must be on for the page's scripts and for the javascript:
        // calls made by buildMapRadar.
        wwRadar.getSettings().setJavaScriptEnabled(true);
        wwRadar.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android Mobile 69; Nexus 5 Build/_BuildID_) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/30.0.0.0 Mobile Safari/537.36");
        wwRadar.getSettings().setDomStorageEnabled(true);
        wwRadar.getSettings().setAppCacheEnabled(true);
        wwRadar.loadUrl(url);
        // The client is attached after loadUrl. The indicator calls are null-checked because the
        // bound fields can be cleared while a load is still in progress.
        wwRadar.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (null != progressLoadingRadar) {
                    progressLoadingRadar.hide();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (null != progressLoadingRadar) {
                    progressLoadingRadar.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (null != wwRadar && null != frNoData) {
                    wwRadar.setVisibility(View.GONE);
                    frNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.fr_outside_menu_layer)
    public void onClickOutSiteMenu() {
        // Tapping the area outside the menu closes it the same way a layer pick does.
        hideLeftMenuRadar(btnMenuLayer, frRadarMenu, frPanelRadar);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (null != wwRadar) {
            // Passing false clears only the in-memory cache and keeps the cache files on disk.
            wwRadar.clearCache(false);
            wwRadar.clearFormData();
        }
    }

    @Override
    public void buildMapRadar(RadarLayer radarLayer) {
        hideLeftMenuRadar(btnMenuLayer, frRadarMenu, frPanelRadar);
        String script = WindyHelper.buildScriptRadarOverlay(WindyHelper.getRadarType(radarLayer.type), "\u00b0F");
        // Visibility is restored only when a network connection exists, but the script is sent to
        // the page either way.
        if (UtilsLib.isNetworkConnect(getContext())) {
            wwRadar.setVisibility(View.VISIBLE);
            frNoData.setVisibility(View.GONE);
        }
        wwRadar.loadUrl("javascript:" + script);
    }
}
