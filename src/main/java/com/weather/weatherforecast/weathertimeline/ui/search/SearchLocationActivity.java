/*
 * Screen for finding a place to add, with a search view, a list of places, a row for the detected
 * current address and a menu action that starts location detection. It is the SearchPresenter's
 * view: the presenter is created and attached in onViewCreated and detached in onDestroy, and list
 * taps, row taps and permission results are forwarded to it. When the presenter reports a finished
 * search, the screen posts an EventBus insert event and closes. It either returns RESULT_OK or,
 * with search flag 1, removes its task and starts MainActivity, after the ad manager's back popup
 * when one exists.
 */
package com.weather.weatherforecast.weathertimeline.ui.search;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.common.api.Status;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.eventbus.Event;
import com.weather.weatherforecast.weathertimeline.data.eventbus.MessageEvent;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.GeoPlace;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.search.adapter.AdapterSearchLocation;
import com.weather.weatherforecast.weathertimeline.utils.DialogUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchLocationActivity extends BaseActivity
    implements SearchMvp, AdapterSearchLocation.ItemClickListener {

  @BindView(R.id.toolbar_details) Toolbar toolbarDetails;
  @BindView(R.id.rv_suggest_location) RecyclerView rvSearchLocation;
  @BindView(R.id.progress_loading_search) ProgressBar progressLoadingSearch;
  @BindView(R.id.tv_no_location) TextView tvNoLocation;
  @BindView(R.id.sv_location) SearchView searchView;
  @BindView(R.id.tv_popular_location) TextView tvPopularLocation;
  @BindView(R.id.btn_popular_location) LinearLayout btnPopularLocation;
  @BindView(R.id.view_current_address) LinearLayout viewCurrentAddress;
  @BindView(R.id.tv_last_name) TextView tvLastName;
  @BindView(R.id.fr_loading_ad) FrameLayout frLoadingAd;

  private SearchPresenter mPresenter;
  private AdapterSearchLocation mAdapter;
  private Address mCurrentAddress;
  /**
   * True from onViewCreated until onDestroy; public and static, so it can be read without an
   * instance.
   */
  public static boolean isOpenSearchActivity = false;
  private AdManager mAdManager;
  /**
   * Exit mode after a search: 1 removes this task and starts MainActivity; any other value sets
   * RESULT_OK and finishes.
   */
  public int FLAG_SEARCH_LOCATION = 0;
  public Context mContext;



  public static Intent getStartIntent(Context context) {
    return new Intent(context, SearchLocationActivity.class);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_search_location;
  }

  @Override
  public void onViewCreated() {
    if (getIntent().getExtras() != null) {
      // Bundle.getInt yields 0 when the key is missing, so an intent without this extra keeps the
      // result-returning exit.
      FLAG_SEARCH_LOCATION = getIntent().getExtras().getInt("KEY_FLAG_SEARCH");
    }
    mContext = getContext();
    mPresenter = new SearchPresenter(mContext);
    // attachView also registers the presenter as LocationCenter's listener, so location callbacks
    // can reach this screen from here on.
    mPresenter.attachView(this);
    // handleFinnishSearch shows the back popup only when this manager is non-null, so creating it
    // here decides how the screen exits.
    mAdManager = new AdManager(this, getLifecycle());
    mAdManager.initPopupInAppOnBack();
    initToolbar();
    initRecyclerViews();
    // Starts the first place fetch after initRecyclerViews, so mAdapter already exists for
    // setDataForViews; when offline it only toasts and hides the loading bar.
    mPresenter.loadCities();
    isOpenSearchActivity = true;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1001: location settings resolution request
    if ((requestCode == 1001)
        && (resultCode == Activity.RESULT_OK)) {
      if (mPresenter != null) {
        mPresenter.startLocationService();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Get the intent, verify the action and get the query
    if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
      String query = intent.getStringExtra(SearchManager.QUERY);
      UtilsLib.showToast(this, query);
      searchView.setQuery(query, false);
    }
  }

  @Override
  public void setCurrentAddressForViews(Address cAddress) {
    // Kept for onViewClicked, which sends this address to the presenter when the row is tapped.
    this.mCurrentAddress = cAddress;
    // Hides the list and popular-places button so only the address row shows; setDataForViews
    // reverses this.
    rvSearchLocation.setVisibility(View.GONE);
    btnPopularLocation.setVisibility(View.GONE);
    viewCurrentAddress.setVisibility(View.VISIBLE);
    tvLastName.setText(cAddress.getFormatted_address());
  }

  @Override public void hidePopularLocation() {
    btnPopularLocation.setVisibility(View.GONE);
  }

  @Override
  public void setDataForViews(List<GeoPlace> geoPlaces) {
    viewCurrentAddress.setVisibility(View.GONE);
    tvNoLocation.setVisibility(View.GONE);
    rvSearchLocation.setVisibility(View.VISIBLE);
    mAdapter.addItemsAddress(geoPlaces);
  }

  @Override
  public void setActionForViews() {
    // The toolbar's navigation button closes the screen; the SearchView is then handed through the
    // presenter to SearchPlaceHelper.
    toolbarDetails.setNavigationOnClickListener(v -> closeScreen(v));
    mPresenter.searchLocation(searchView);
  }

  @Override
  public void showLoading() {
    // The binding nulls this field on unbind, so the check lets late presenter callbacks arrive
    // without failing.
    if (progressLoadingSearch != null) {
      progressLoadingSearch.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideLoading() {
    if (progressLoadingSearch != null) {
      progressLoadingSearch.setVisibility(View.GONE);
    }
  }

  @Override
  public void onSearchFailure() {
    rvSearchLocation.setVisibility(View.GONE);
    tvNoLocation.setVisibility(View.VISIBLE);
    tvNoLocation.setText(mContext.getString(R.string.lbl_location_not_found));
  }

  @Override
  public void finishSearchActivity(Address address, boolean isExist) {
    TrackingUtils.subscribeEvent(mContext, "ADD_LOCATION_ON_SEARCH_SCREEN");
    if (isExist) {
      handleFinnishSearch(address);
    } else {
      handleFinnishSearch(address);
    }
  }

  @Override
  public void startResolutionForResult(Status status) {
    try {
      // This code must match the one onActivityResult checks, or the retry after the user's answer
      // never runs; a send failure is only logged.
      status.startResolutionForResult(SearchLocationActivity.this, 1001);
    } catch (IntentSender.SendIntentException e) {
      DebugLog.loge(e);
    }
  }

  private void closeScreen(View view) {
    finish();
  }

  private void handleFinnishSearch(Address address) {
    // EventBus subscribers get EVENT_INSERT_ADDRESS_CURRENT for the detected current address and
    // EVENT_INSERT_ADDRESS for any other.
    if (address.isCurrentAddress) {
      EventBus.getDefault().post(new MessageEvent(Event.EVENT_INSERT_ADDRESS_CURRENT));
    } else {
      EventBus.getDefault().post(new MessageEvent(Event.EVENT_INSERT_ADDRESS));
    }
    TrackingUtils.subscribeEvent(mContext, "SEARCH_FINNISH");
    // Without an ad manager the exit runs at once; otherwise it runs as the callback of the ad
    // manager's back popup, with the same steps in both branches, so edits must touch both.
    if (mAdManager == null) {
      if (FLAG_SEARCH_LOCATION == 1) {
        // Flag 1: the task is removed, the app-preview flag is set to true, then MainActivity is
        // started from mContext.
        finishAndRemoveTask();
        AdsTestUtils.setAppPreview(mContext, true);
        mContext.startActivity(MainActivity.getStartIntent(mContext));
      } else {
        // Empty result intent: the caller gets RESULT_OK with no extras.
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_OK, resultIntent);
        finish();//close your activity
      }
    } else {
      mAdManager.showPopupInappWithCacheFANTypeThemesBack(
          () -> {
            if (FLAG_SEARCH_LOCATION == 1) {
              finishAndRemoveTask();
              AdsTestUtils.setAppPreview(mContext, true);
              mContext.startActivity(MainActivity.getStartIntent(mContext));
            } else {
              Intent resultIntent = new Intent();
              setResult(Activity.RESULT_OK, resultIntent);
              finish();//close your activity
            }
          });
    }
  }

  @Override public void permissionGranted(String permission) {
    super.permissionGranted(permission);
    // Only a fine-location grant starts GPS setup; the presenter's connectGPS then starts
    // detection and its disConnectGPS asks this screen for a settings resolution.
    if (Manifest.permission.ACCESS_FINE_LOCATION.equalsIgnoreCase(permission)) {
      if (mPresenter != null) {
        mPresenter.buildGPSGoogleApi();
      }
    }
  }

  @Override public void permissionDenied() {
    super.permissionDenied();
  }

  private void initRecyclerViews() {
    // The popular-places button starts visible; search results and a detected address hide it.
    btnPopularLocation.setVisibility(View.VISIBLE);
    mAdapter = new AdapterSearchLocation(mContext,this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    rvSearchLocation.setLayoutManager(layoutManager);
    rvSearchLocation.setAdapter(mAdapter);
    mAdapter.notifyDataSetChanged();
  }

  private void initToolbar() {
    // setSupportActionBar comes first so getSupportActionBar below returns this toolbar's bar.
    setSupportActionBar(toolbarDetails);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayUseLogoEnabled(true);

    SearchManager mSearchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    // Uses the searchable configuration declared for this activity's own component.
    searchView.setSearchableInfo(mSearchManager.getSearchableInfo(getComponentName()));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_search_location, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_detect_location) {
      // Being offline only shows a toast and does not stop the flow; detection still needs the
      // current-location setting enabled before the permission is requested.
      if (!UtilsLib.isNetworkConnect(mContext)) {
        UtilsLib.showToast(mContext, mContext.getString(R.string.network_not_found));
      }
      boolean isAutomationDetect =
          ApplicationModules.getInstances().getDataHelper().isEnableCurrentLocation();
      DebugLog.logd("isAutomationDetectLocation :: " + isAutomationDetect);
      if (isAutomationDetect) {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
      } else {
        UtilsLib.showToast(mContext, mContext.getString(R.string.lbl_enable_detect_location));
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onDestroy() {
    // mPresenter is used without a null check, so onViewCreated must have run; the static flag is
    // cleared so it reflects only a live instance.
    mPresenter.detachView();
    isOpenSearchActivity = false;
    super.onDestroy();
  }

  @OnClick(R.id.view_current_address)
  public void onViewClicked() {
    // The presenter finishes at once if this address is already stored, otherwise it fetches the
    // address's weather first.
    mPresenter.getWeatherApiCall(mCurrentAddress);
  }

  @Override
  public void onItemClick(GeoPlace geoPlace) {
    // Offline taps open the network settings dialog and add nothing.
    if (!UtilsLib.isNetworkConnect(mContext)) {
      DialogUtils.showDialogNetworkSetting(this);
      return;
    }
    mPresenter.insertAddress(geoPlace);
  }
}
