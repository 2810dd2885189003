/*
 * Shows weather preview cards for Tokyo, New York and Seoul plus a native ad slot, then hands off
 * to MainActivity. onViewCreated creates the PreviewPresenter, attaches this activity as its
 * PreviewMvp view and asks it to load data; the presenter answers through the set…Preview
 * callbacks, each of which swaps an AddressSubView into its container. Skip, a tapped city, back,
 * either permission outcome and a resume after a native ad click each call setConfirmAddLocation
 * on the presenter, then open MainActivity and finish this screen.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import butterknife.BindView;

import com.core.adslib.sdk.customize.AmoNativeAd;
import com.core.adslib.sdk.customize.NativeCustomAd;
import com.core.adslib.sdk.openbeta.AppOpenConfig;
import com.google.android.gms.common.api.Status;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.AddressPreview;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PreviewActivity extends BaseActivity implements PreviewMvp {

    @BindView(R.id.ad_native)
    FrameLayout frNativePreview;

    @BindView(R.id.btn_skip_screen)
    View btnSkipScreen;

    @BindView(R.id.fr_address_tokyo)
    FrameLayout frAddressTokyo;

    @BindView(R.id.fr_address_newyork)
    FrameLayout frAddressNewYork;

    @BindView(R.id.fr_address_seoul)
    FrameLayout frAddressSeoul;

    private Context mContext;

    private PreviewPresenter mPresenter;

    private NativeCustomAd.OnCustomClickListener customClickListener = new PreviewAdClickListener(this);

    AmoNativeAd amoNativeAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    /**
     * CLEAR_TASK together with NEW_TASK clears the task this activity starts in, so it opens as
     * the root and back cannot return to an earlier screen.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onViewCreated() {
        mContext = getContext();
        mPresenter = new PreviewPresenter(mContext);
        // attachView comes before initData so that view callbacks fired while loading find a view
        // to reach.
        mPresenter.attachView(this);
        mPresenter.initData();
    }

    @Override
    public void onDestroy() {
        // mPresenter stays null if onViewCreated never ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When AppOpenConfig reports a native ad click on resuming, the screen is treated as done
        // and moves on to MainActivity.
        if (AppOpenConfig.isIsAdNativeClick()) {
            mPresenter.setConfirmAddLocation();
            showMainActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNavigationBar();

    }

    private void hideNavigationBar() {
        if (getWindow() != null) {
            // Display cutout mode exists only from API 28, so older devices skip straight to
            // hiding the navigation bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());

            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
            // With the bar hidden, a swipe brings it back briefly instead of restoring it for
            // good.
            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public void startResolutionForResult(Status status) {
        try {
            // Launches the resolution carried by status with request code 1001; a failure to send
            // the intent is only logged.
            status.startResolutionForResult(this, 1001);
        } catch (IntentSender.SendIntentException e) {
            DebugLog.loge(e);
        }
    }

    @Override
    public void setTokyoPreview(AddressPreview address) {
        // A null address leaves the container as it was; otherwise removeAllViews runs first, so
        // repeated calls replace the card instead of stacking a second one.
        if (address != null) {
            AddressSubView addressSubView = new AddressSubView(mContext, address);
            frAddressTokyo.removeAllViews();
            frAddressTokyo.addView(addressSubView);
        }
    }

    @Override
    public void setNewYorkPreview(AddressPreview address) {
        if (address != null) {
            AddressSubView addressSubView = new AddressSubView(mContext, address);
            frAddressNewYork.removeAllViews();
            frAddressNewYork.addView(addressSubView);
        }
    }

    @Override
    public void setSeoulPreview(AddressPreview address) {
        if (address != null) {
            AddressSubView addressSubView = new AddressSubView(mContext, address);
            frAddressSeoul.removeAllViews();
            frAddressSeoul.addView(addressSubView);
        }
    }

    @Override
    public void setAppUnit(AppUnits appUnit) {
    }


    private void showMainActivity() {
        mContext.startActivity(MainActivity.getStartIntent(this.mContext));
        // finish() runs after starting MainActivity so back from the main screen does not return
        // here.
        this.finish();
    }

    private void loadNativeAd() {

        MyRemoteServer.countRefreshNative(mContext);
        boolean isLoadNativeFirst = MyRemoteServer.isShowNativeFirst(mContext);

        View[] viewArr = {btnSkipScreen, frAddressNewYork, frAddressTokyo, frAddressSeoul};
        List<View> listViewIgnoreTouch = new ArrayList<>(Arrays.asList(viewArr));

        // The ad is bound to frNativePreview, and clicks on it go to customClickListener, which
        // was built from this activity at field initialization.
        amoNativeAd = new AmoNativeAd(this);

        amoNativeAd.setFrameContainer(frNativePreview);
        amoNativeAd.setOnCustomClick(customClickListener);

    }

    @Override
    public void setActionForViews() {
        // Read, increment and write of a persisted counter: an absent or stored value of 0 becomes
        // 1, and a stored 4 becomes 5.
        int countOpenApp = PreferencesHelper.getInstances().getInt("COUNT_OPEN_APP_CHOOSE_LANGUAGE", mContext, 0) + 1;
        PreferencesHelper.getInstances().
                setIntSPR("COUNT_OPEN_APP_CHOOSE_LANGUAGE", countOpenApp, this);
    }

    final void startDetailWithView(View view) {
        int id = view.getId();
        // All four ids lead to the same confirm-and-leave path; clicks from any other view do
        // nothing.
        if (id == R.id.btn_skip_screen || id == R.id.fr_address_tokyo
                || id == R.id.fr_address_newyork || id == R.id.fr_address_seoul) {
            mPresenter.setConfirmAddLocation();
            showMainActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close the screen; it goes through the same confirm-and-leave path
        // as skip.
        mPresenter.setConfirmAddLocation();
        showMainActivity();
    }

    /**
     * Granted and denied results both end in startMainActivity, so the permission answer never
     * keeps the user on this screen.
     */
    @Override
    public void permissionGranted(String permission) {
        super.permissionGranted(permission);
        startMainActivity();
    }

    @Override
    public void permissionDenied() {
        super.permissionDenied();
        startMainActivity();
    }

    @Override
    public void startMainActivity() {
        mPresenter.setConfirmAddLocation();
        showMainActivity();
    }
}
