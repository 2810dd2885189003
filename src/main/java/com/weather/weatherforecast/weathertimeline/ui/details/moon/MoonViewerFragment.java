/*
 * Shows the moon details screen for one address: the large current phase, date, illumination, a
 * grid of dated phases and a toolbar back button. onCreateView reads the address, creates and
 * attaches MoonViewerPresenter, builds the grid, then asks the presenter to load. The presenter
 * answers through the MoonViewerMvp setters. Leaving goes through the host activity's ad manager
 * when one exists.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.moon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.moon.MoonCalendarItem;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.List;

public class MoonViewerFragment extends BaseFragment implements MoonViewerMvp {
    @BindView(R.id.iv_moon_phase)
    ImageView ivMoonPhase;
    @BindView(R.id.tv_moon_phase)
    TextView tvMoonPhase;
    @BindView(R.id.tv_date_moon)
    TextView tvDateMoon;
    @BindView(R.id.rv_moon_viewer)
    RecyclerView rvMoonViewer;
    @BindView(R.id.tv_lunation_moon)
    TextView tvLunationMoon;
    @BindView(R.id.toolbar_moon_details)
    Toolbar toolbarMoon;
    @BindView(R.id.ll_banner_moon)
    LinearLayout llBannerMoon;

    private Context mContext;

    private AdManager mAdManager;

    private MoonViewerPresenter mPresenter;

    MoonViewerAdapter mAdapter;

    /**
     * The address travels in the argument bundle so it is restored with the fragment.
     */
    public static MoonViewerFragment newInstances(String addressName) {
        MoonViewerFragment nextFragment = new MoonViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ADDRESS_NAME", addressName);
        nextFragment.setArguments(bundle);
        return nextFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_moon_main;
    }

    @Override
    public void onCreateView() {
        // Falls back to an empty address when no arguments were set.
        String addressName = "";
        if (getArguments() != null) {
            addressName = this.getArguments().getString("KEY_ADDRESS_NAME");
        }
        mContext = getContext();
        // The host must be MainActivity, otherwise this cast throws ClassCastException.
        mAdManager = ((MainActivity) mContext).getAdManager();
        mPresenter = new MoonViewerPresenter(mContext);
        // The view is attached and the adapter built before initMoon, so presenter callbacks find
        // both ready.
        mPresenter.attachView(this);
        initRecyclerViews();
        mPresenter.initMoon(addressName);
    }

    private void initRecyclerViews() {
        mAdapter = new MoonViewerAdapter(mContext);
        // Four columns; AdsSpanSizeLookup, given this fragment and the manager, decides how many
        // columns each cell spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        AdsSpanSizeLookup spanSizeLookup = new AdsSpanSizeLookup(this, gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        rvMoonViewer.setLayoutManager(gridLayoutManager);
        rvMoonViewer.setItemAnimator(new DefaultItemAnimator());
        rvMoonViewer.setAdapter(mAdapter);
        // Users with an in-app purchase get no banner area.
        if (AdsTestUtils.isInAppPurchase(mContext)) {
            llBannerMoon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching here means the presenter no longer holds this view once its views are
        // destroyed.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void setActionForViews() {
        toolbarMoon.setNavigationOnClickListener(v -> handleFinish());

    }

    @Override
    public void setMoonImage(int id) {
        ivMoonPhase.setImageResource(id);
    }

    @Override
    public void setTextWaxingWeather(String str) {
        tvMoonPhase.setText(str);
    }

    @Override
    public void setDate(String str) {
        tvDateMoon.setText(str);
    }

    @Override
    public void setIllumination(String str) {
        // Prefixes the presenter's string with the localized illumination label and a space.
        tvLunationMoon.setText(mContext.getString(R.string.lbl_illumination) + " " + str);
    }

    @Override
    public void setListMoonViewer(List<MoonCalendarItem> itemList, String timeZone) {
        DebugLog.logd("setListMoonViewer ::" + itemList.size());
        // The adapter is null only before initRecyclerViews runs.
        if (mAdapter != null) {
            mAdapter.addItems(itemList, timeZone);
        }
    }

    public final void onBack() {
        ((MainActivity) mContext).getSupportFragmentManager().popBackStack();
    }

    public void handleFinish() {
        // Without an ad manager the screen pops directly; otherwise the back event is logged and
        // popping waits for the ad popup's callback.
        if (mAdManager == null) {
            onBack();
            return;
        }
        TrackingUtils.subscribeEvent(mContext, "CURRENT_BACK");
        mAdManager.showPopupInappWithCacheFANTypeThemesBack(() -> onBack());

    }
}
