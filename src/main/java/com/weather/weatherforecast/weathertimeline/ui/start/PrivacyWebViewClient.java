/*
 * WebView client for PrivacyActivity: when a page finishes loading it makes the WebView visible
 * after 300 ms and starts fading the activity's loading overlay to transparent after 500 ms, so
 * the page is showing before the cover fades.
 */
package com.weather.weatherforecast.weathertimeline.ui.start;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PrivacyWebViewClient extends WebViewClient {

  public static final int DEFAULT_INDEX = 0;

  public final PrivacyActivity activity;

  public PrivacyWebViewClient(PrivacyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    //show content webview
    new Handler().postDelayed(() -> view.setVisibility(View.VISIBLE), 300L);
    //hide loading view
    new Handler().postDelayed(() -> activity.flLoadingView.animate().alpha(0.0f), 500L);
  }

}
