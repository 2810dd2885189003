/*
 * Screen listing saved addresses with a switch for the device's current location, acting as the
 * view side of an MVP pair with MyLocationPresenter. onViewCreated builds the presenter, the ad
 * manager and the list, then asks the presenter for data, which comes back through
 * setCheckCurrentLocation and setListAddressForViews. Tapping a row returns that address's name to
 * the caller and closes the screen. Tapping delete opens a confirmation dialog that hands off to
 * the presenter. The switch, its surrounding frame and the presenter's refusal path all end in the
 * switch's change listener.
 */
package com.weather.weatherforecast.weathertimeline.ui.mylocation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;
import com.weather.weatherforecast.weathertimeline.utils.DialogUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.List;

public class MyLocationActivity extends BaseActivity implements MyLocationMvp, MyLocationAdapter.ItemMyLocationClick {
    @BindView(R.id.rv_my_location)
    RecyclerView rvMyLocation;
    @BindView(R.id.toolbar_my_location)
    Toolbar toolbarMyLocation;
    @BindView(R.id.btn_add_my_location)
    FrameLayout btnAddMyLocation;
    @BindView(R.id.ll_banner_my_location)
    FrameLayout llBannerMyLocation;
    @BindView(R.id.sw_enable_current_location)
    Switch swEnableCurrentLocation;

    private Context mContext;
    private MyLocationAdapter mAdapter;
    private MyLocationPresenter mPresenter;
    private AdManager mAdManager;
    /**
     * Mirrors the switch state so that a tap on the surrounding frame can flip it.
     * setCheckCurrentLocation and the switch listener keep it in step.
     */
    private boolean isEnableCurrentLocation = false;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MyLocationActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_location;
    }

    @Override
    public void onViewCreated() {
        mContext = getContext();
        mPresenter = new MyLocationPresenter(mContext);
        // Attaching also registers the presenter on the EventBus; onDestroy undoes both.
        mPresenter.attachView(this);
        // The ad manager must exist before initRecyclerView, because the adapter's constructor
        // fetches it back through getAdManager.
        mAdManager = new AdManager(this, getLifecycle());
        initRecyclerView();
        mPresenter.initData();
    }

    private void initRecyclerView() {
        mAdapter = new MyLocationAdapter(mContext);
        mAdapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvMyLocation.setLayoutManager(layoutManager);
        rvMyLocation.setItemAnimator(new DefaultItemAnimator());
        rvMyLocation.setAdapter(mAdapter);

        // The banner ad goes into the footer frame, and its collapsible callback is ignored.
        mAdManager.initBannerOther(llBannerMyLocation, isCollapsible -> {});
    }

    public AdManager getAdManager() {
        return mAdManager;
    }

    @Override
    public void setListAddressForViews(List<Address> list, AppUnits appUnits) {
        mAdapter.addLocationList(list, appUnits);
    }

    @Override
    public void setCheckCurrentLocation(boolean enable) {
        isEnableCurrentLocation = enable;
        // If the change listener is already attached, this call fires it whenever the state
        // actually changes, which passes the value back to the presenter.
        swEnableCurrentLocation.setChecked(enable);
    }

    @Override
    public void shouldKeepCurrentLocation(boolean isShouldKeepCurrentLocation) {
        // Called when the presenter refuses to turn the switch off. Forcing the switch back to
        // checked fires handleLocationSwitchChanged with true, so the presenter then stores the
        // location as enabled and refetches the list.
        UtilsLib.showToast(mContext, getString(R.string.lbl_keep_one_location));
        swEnableCurrentLocation.setChecked(true);
    }

    @Override
    public void setActionForViews() {
        toolbarMyLocation.setNavigationOnClickListener(v -> handleNavigationClick(v));
        swEnableCurrentLocation.setOnCheckedChangeListener((compoundButton, b) -> handleLocationSwitchChanged(compoundButton, b));
    }

    private void handleNavigationClick(View v) {
        handleFinish();
    }

    private void handleFinish() {
        finish();
    }

    private void handleLocationSwitchChanged(CompoundButton compoundButton, boolean b) {
        // Every switch change ends here and goes to the presenter, whether it comes from the user,
        // the frame tap or a programmatic setChecked.
        isEnableCurrentLocation = b;
        mPresenter.handleOnOffCurrentLocation(b);
        TrackingUtils.subscribeEvent(mContext, "EVENT_MY_LOCATION_ACTION_ON_OFF_CURRENT_LOCATION");
    }

    @Override
    public void onBackPressed() {
        handleFinish();
    }

    @Override
    public void onDestroy() {
        // Unregisters the presenter from the EventBus before the activity is torn down.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onItemClick(Address address) {
        TrackingUtils.subscribeEvent(mContext, "EVENT_MY_LOCATION_CHOOSE_ITEM_ADDRESS");
        Intent intent = new Intent();
        // The caller receives only the address's formatted name under KEY_ADDRESS_NAME, with
        // RESULT_OK.
        intent.putExtra("KEY_ADDRESS_NAME", address.formatted_address);
        setResult(Activity.RESULT_OK, intent);
        handleFinish();
    }

    @Override
    public void showDialogDeleteLocation(Address address, int position) {
        DialogUtils.showDeleteLocationDialog(mContext, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only the positive button deletes, and deletion is keyed on the Address rather
                // than the row position.
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    mPresenter.handleActionDeleteLocation(address);
                    TrackingUtils.subscribeEvent(mContext, "EVENT_MY_LOCATION_DELETE_ADDRESS");
                }
            }
        });
    }

    @Override
    public void notifyItemRemoveAdapter(int position) {
        mAdapter.notifyItemRemovedAdapter(position);
    }

    @OnClick(R.id.btn_add_my_location)
    public void onViewClicked() {
        // Without a network connection the search screen is not opened; a dialog pointing to
        // network settings is shown instead.
        if (!UtilsLib.isNetworkConnect(mContext)) {
            DialogUtils.showDialogNetworkSetting(this);
            return;
        }
        TrackingUtils.subscribeEvent(mContext, "EVENT_MY_LOCATION_ACTION_ADD");

        Intent intent = SearchLocationActivity.getStartIntent(mContext);
        // This screen does not wait for a result. The list here is refreshed only when the
        // presenter receives an insert or delete address event.
        intent.putExtra("KEY_FLAG_SEARCH", 0);
        startActivity(intent);
    }

    @OnClick(R.id.fr_current_location)
    public void onOnOffCurrentLocation() {
        // Flipping the mirrored flag and setting the switch triggers the change listener, so a
        // frame tap behaves like toggling the switch itself.
        isEnableCurrentLocation = !isEnableCurrentLocation;
        swEnableCurrentLocation.setChecked(isEnableCurrentLocation);
    }
}
