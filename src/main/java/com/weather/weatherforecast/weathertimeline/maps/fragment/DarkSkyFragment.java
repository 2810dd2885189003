/*
 * Shows a radar web page in one WebView, using a URL that DarkSkyHelper builds from a radar type,
 * a latitude/longitude and a unit. setWeatherForRadar and buildMapRadar both build such a URL and
 * pass it to loadWindyMapForViews. That method creates and configures the WebView on first use,
 * reuses it afterwards, and reattaches it to the fr_dark_sky container each time. The page client
 * drives the loading indicator and shows the no-data panel on errors. After each finished page it
 * hides page controls, and toggles the left menu once. onDestroy detaches and destroys the
 * WebView.
 */
package com.weather.weatherforecast.weathertimeline.maps.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.utility.DebugLog;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.maps.helper.DarkSkyHelper;
import com.weather.weatherforecast.weathertimeline.maps.helper.RadarCenter;

public class DarkSkyFragment extends BaseRadarFragment {

    @BindView(R.id.btn_menu_layer)
    FrameLayout btnMenuLayer;
    @BindView(R.id.fr_radar_menu)
    FrameLayout frRadarMenu;
    @BindView(R.id.progress_dark_sky)
    AVLoadingIndicatorView progressDarkSky;
    @BindView(R.id.fr_panel_radar)
    FrameLayout frPanelRadar;
    @BindView(R.id.fr_no_data)
    FrameLayout frNoData;
    @BindView(R.id.fr_dark_sky)
    FrameLayout frDarkSky;
    /**
     * Created lazily in loadWindyMapForViews and kept across loads; set to null only in onDestroy.
     */
    private WebView wwDarkSky;
    /**
     * Guards the one-time menu toggle after the first finished page; it is flipped to true and
     * never reset here.
     */
    private boolean isPageLoaded = false;

    /**
     * Stores the address id and the fixed RADAR_DARK_SKY source under string keys in the arguments
     * bundle.
     */
    public static DarkSkyFragment newInstances(String addressId) {
        DarkSkyFragment fragment = new DarkSkyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID_ADDRESS", addressId);
        bundle.putString("KEY_RADAR_SOURCE", "RADAR_DARK_SKY");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void buildMapRadar(RadarLayer layer) {
        // The unit depends on the layer type and app units, while the layer type is mapped
        // separately to the radar type placed in the URL.
        String currentUnit = DarkSkyHelper.getDefaultUnitRadar(layer.type, getAppUnits());
        String url = DarkSkyHelper.buildUrlRadar(DarkSkyHelper.getRadarType(layer.type), getLatitude(), getLongitude(), currentUnit);
        loadWindyMapForViews(url);
        // Switching layer closes the layer menu.
        hideLeftMenuRadar(btnMenuLayer, frRadarMenu, frPanelRadar);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadWindyMapForViews(String url) {
        // Any exception during setup or loading is only logged, and the attach step after this
        // block still runs.
        try {
            // Clears a no-data panel left by an earlier failed load before loading again.
            frNoData.setVisibility(View.GONE);
            if (wwDarkSky == null) {
                wwDarkSky = new WebView(getContext());
                // Above KITKAT the WebView renders on a hardware layer; otherwise it uses a
                // software layer.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    wwDarkSky.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else {
                    wwDarkSky.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                WebSettings webSettings = wwDarkSky.getSettings();
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                // Enable Local Storage
                webSettings.setDomStorageEnabled(true);
                webSettings.setAppCacheEnabled(true);
                // Cache files go in a private app directory named cache under the application
                // context.
                webSettings.setAppCachePath(getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // 1024 * 1024 * 10 = 10,485,760 bytes, a 10 MiB app cache limit.
                webSettings.setAppCacheMaxSize(1024 * 1024 * 10);
                webSettings.setAllowFileAccess(true);
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

                webSettings.setDatabaseEnabled(true);
                String databasePath = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
                webSettings.setDatabasePath(databasePath);

                webSettings.setGeolocationEnabled(false);
                // The geolocation database shares the database directory even though geolocation
                // is turned off.
                webSettings.setGeolocationDatabasePath(databasePath);

                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                // A wide viewport together with overview mode scales the page so its full width
                // fits the view.
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setJavaScriptEnabled(true);
                wwDarkSky.setWebChromeClient(new WebChromeClient());
                wwDarkSky.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageStarted(WebView view, String urlX, Bitmap bitmap) {
                        super.onPageStarted(view, urlX, bitmap);
                        // Null checks cover callbacks that arrive after unbind has cleared the
                        // bound views.
                        if (progressDarkSky != null) {
                            progressDarkSky.show();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String urlX) {
                        super.onPageFinished(view, urlX);
                        if (progressDarkSky != null) {
                            progressDarkSky.hide();
                        }
                        // Every reference is checked because a page may finish after unbinding, or
                        // after onDestroy has nulled the WebView.
                        if (btnMenuLayer != null && frRadarMenu != null && frPanelRadar != null && wwDarkSky != null) {
                            // Hide the page's own controls and zoom buttons
                            wwDarkSky.loadUrl("javascript:function css(){  " +
                                    "document.querySelectorAll('#controls')[0].style.display = 'none'; " +
                                    "document.querySelectorAll('.ol-zoom')[0].style.display = 'none';" +
                                    "} css();");
                            // Only the first finished page toggles the left menu; later loads,
                            // such as a layer change, skip it.
                            if (!isPageLoaded) {
                                showOrHideLeftMenu(btnMenuLayer, frRadarMenu, frPanelRadar);
                                isPageLoaded = !isPageLoaded;
                            }
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String urlX) {
                        // Every navigation is loaded inside this same WebView, and returning true
                        // marks the URL as handled here.
                        view.loadUrl(urlX);
                        DebugLog.logd("shouldOverrideUrlLoading");
                        return true;
                    }


                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        DebugLog.logd("onReceivedError");
                        if (frNoData != null) {
                            frNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

                wwDarkSky.loadUrl(url);

            } else {
                // A reused WebView keeps its settings and client and just loads the new URL.
                wwDarkSky.loadUrl(url);
            }


        } catch (Exception e) {
            DebugLog.loge(e);
        }
        // A View can have only one parent. Detaching it from its current parent first lets the
        // reused WebView be added again without an IllegalStateException.
        if (wwDarkSky.getParent() instanceof ViewGroup) {
            ((ViewGroup) wwDarkSky.getParent()).removeView(wwDarkSky);
        }
        // Empties the container so it holds only the WebView.
        frDarkSky.removeAllViews();
        frDarkSky.addView(wwDarkSky);
    }

    @OnClick(R.id.btn_menu_layer)
    public void onViewClicked() {
        // The menu button toggles the layer menu open or closed.
        showOrHideLeftMenu(btnMenuLayer, frRadarMenu, frPanelRadar);
    }

    @OnClick(R.id.fr_panel_radar)
    public void onClickOutSite() {
        // A tap on the outer panel only closes the menu.
        hideLeftMenuRadar(btnMenuLayer, frRadarMenu, frPanelRadar);
    }

    @Override
    public void setWeatherForRadar(Address address, AppUnits appUnits) {
        // The stored radar type for the RADAR_DARK_SKY source is looked up twice, once for the
        // URL's radar type and once for the unit.
        String radarSource = RadarCenter.getRadarTypeWithSource(getContext(), "RADAR_DARK_SKY");
        String radarType = DarkSkyHelper.getRadarType(radarSource);
        String unit = DarkSkyHelper.getDefaultUnitRadar(RadarCenter.getRadarTypeWithSource(getContext(), "RADAR_DARK_SKY"), appUnits);
        // Uses the passed address's coordinates rather than getLatitude and getLongitude.
        String url = DarkSkyHelper.buildUrlRadar(radarType, address.getLatitude(), address.getLongitude(), unit);
        loadWindyMapForViews(url);
    }

    @Override
    public int layoutResourceId() {
        return R.layout.fragment_radar_dark_sky;
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy. Nulling it lets a later load
        // build a fresh one.
        if (wwDarkSky != null) {
            if (wwDarkSky.getParent() instanceof ViewGroup) {
                ((ViewGroup) wwDarkSky.getParent()).removeView(wwDarkSky);
            }
            wwDarkSky.destroy();
            wwDarkSky = null;
        }
        super.onDestroy();
    }
}
