/*
 * Shows the bundled Privacy.html asset in a WebView covered by a loading overlay; onCreate binds
 * the views with ButterKnife, then loadDataForWebview loads the page and attaches
 * PrivacyWebViewClient, which reveals the page and fades the overlay once loading finishes.
 */
package com.weather.weatherforecast.weathertimeline.ui.start;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;

public class PrivacyActivity extends AppCompatActivity {

    @BindView(R.id.webview_privacty)
    WebView webviewPrivacty;
    @BindView(R.id.fl_loading_view)
    FrameLayout flLoadingView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Binding must come before loadDataForWebview, because webviewPrivacty stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        loadDataForWebview();
    }

    private void loadDataForWebview() {
        webviewPrivacty.loadUrl(getUrlFromAsset());
        final PrivacyWebViewClient webViewClient = new PrivacyWebViewClient(this);
        webviewPrivacty.setWebViewClient(webViewClient);
    }

    public String getUrlFromAsset() {
        final String fileStr = "Privacy.html";
        return "file:///android_asset/" + fileStr;
    }
}
