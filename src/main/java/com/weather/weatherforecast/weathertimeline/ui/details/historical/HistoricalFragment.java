/*
 * Screen listing historical weather. It takes the History list kept by MainActivity and the stored
 * unit settings and hands both to a HistoricalAdapter. All setup happens in onCreateView. The
 * toolbar's back arrow goes through handleFinish, which may show an ad popup before popping the
 * activity's back stack. The fragment assumes throughout that its host is a MainActivity.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.historical;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.List;

public class HistoricalFragment extends BaseFragment {


    @BindView(R.id.rv_history_detail)
    RecyclerView rvHistoryDetail;
    @BindView(R.id.toolbar_history_detail)
    Toolbar toolbarDetail;
    @BindView(R.id.ll_banner_history)
    LinearLayout llBannerHistory;
    private HistoricalAdapter mAdapter;

    private Context mContext;
    private DatabaseHelper mDataHelper;
    private AdManager mAdManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_history;
    }

    @Override
    public void onCreateView() {
        mContext = getContext();
        mAdManager = ((MainActivity) mContext).getAdManager();
        // The adapter is attached before setHistoryForViews fills it, so its refresh reaches a
        // list that is already on screen.
        mAdapter = new HistoricalAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvHistoryDetail.setLayoutManager(linearLayoutManager);
        rvHistoryDetail.setItemAnimator(new DefaultItemAnimator());
        rvHistoryDetail.setAdapter(mAdapter);
        rvHistoryDetail.setNestedScrollingEnabled(true);
        mDataHelper = new DatabaseHelper(mContext);
        // Units are read only here, so a later unit change doesn't reach this list unless
        // setHistoryForViews is called again.
        AppUnits appUnits = mDataHelper.getAppUnits();
        setHistoryForViews(appUnits);
        // Users who have made the in-app purchase get no banner area.
        if (AdsTestUtils.isInAppPurchase(mContext)){
            llBannerHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void setActionForViews() {
        toolbarDetail.setNavigationOnClickListener(v -> handleFinish());
    }

    public void handleFinish() {
        if (mAdManager == null) {
            onBack();
        } else {
            // With an ad manager present, the event is logged and the pop is handed to the manager
            // as a callback, so the fragment leaves only when that callback runs.
            TrackingUtils.subscribeEvent(mContext, "CURRENT_BACK");
            mAdManager.showPopupInappWithCacheFANTypeThemesBack(() -> onBack());
        }
    }

    public final void onBack() {
        MainActivity activity = (MainActivity) mContext;
        activity.getSupportFragmentManager().popBackStack();
    }

    public void setHistoryForViews(AppUnits unit) {
        List<History> mList = ((MainActivity) mContext).getHistories();
        // A null or empty list returns early and leaves whatever the adapter already shows.
        if (CollectionUtils.isEmpty(mList)) {
            return;
        }
        mAdapter.addListItems(mContext, mList, unit);
    }
}
