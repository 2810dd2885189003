/*
 * Shows the radar layers from RadarCenter as a vertical list and, when one is picked, saves it as
 * the current radar type and asks the RadarListener to rebuild the map radar. init loads the layer
 * list and the saved type first, then builds the list view and hands both to RadarAdapter with
 * this view as click listener. Only the two-argument constructor stores the context and listener
 * and calls onCreate.
 */
package com.weather.weatherforecast.weathertimeline.maps.view;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.maps.RadarListener;
import com.weather.weatherforecast.weathertimeline.maps.adapter.RadarAdapter;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.maps.helper.RadarCenter;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;

import java.util.ArrayList;
import java.util.List;

public class RadarMenuView extends BaseSubView implements RadarAdapter.ItemClickListener {
    private Context mContext;
    @BindView(R.id.rv_menu_layer)
    RecyclerView rvMenuLayer;
    private RadarAdapter mAdapter;
    private List<RadarLayer> listRadarTypes = new ArrayList<>();
    private String mRadarType = "";
    private String mRadarSource = "";
    private RadarListener radarListener;
    /**
     * Static, so the count is shared by every instance and survives for the life of the process.
     */
    public static int countShowAds = 0;

    /**
     * Leaves mContext and radarListener null and does not call onCreate.
     */
    public RadarMenuView(Context context) {
        super(context);
    }

    public RadarMenuView(Context context, RadarListener radarListener) {
        super(context);
        this.mContext = context;
        this.radarListener = radarListener;
        // Runs after mContext and radarListener are assigned.
        onCreate();
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_menu_radar;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // initData must run first, since initViews passes listRadarTypes and mRadarType to the
        // adapter.
        initData();
        initViews();
    }

    private void initData() {
        // Clearing first keeps a repeated init from listing each layer twice.
        listRadarTypes.clear();
        mRadarType = RadarCenter.getRadarTypeWithSource(mContext);
        listRadarTypes.addAll(RadarCenter.getListLayerRadarWithSource(mContext));
    }

    private void initViews() {
        mAdapter = new RadarAdapter();
        final LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);
        rvMenuLayer.setLayoutManager(linearLayout);
        rvMenuLayer.setItemAnimator(new DefaultItemAnimator());
        rvMenuLayer.setAdapter(mAdapter);
        // The adapter receives the saved type alongside the list, plus this view to report clicks
        // to onSelectItem.
        mAdapter.addItemsLayer(listRadarTypes, mContext, mRadarType, this);
    }

    @Override
    public void onSelectItem(RadarLayer radarLayer) {
        RadarCenter.setRadarTypeWithSource(mContext, radarLayer.type);
        // Only warns with a toast; the type is still saved and the radar still rebuilt when
        // offline.
        checkNetworkConnection();

        // Trace: 0 becomes 1; odd values such as 1 stay unchanged; even non-zero values such as 2
        // become 3.
        if (countShowAds == 0) {
            countShowAds = 1;
        } else if (countShowAds % 2 == 0) {
            countShowAds++;
        }
        // Null when the one-argument constructor was used, so nothing is rebuilt then.
        if (radarListener != null) {
            radarListener.buildMapRadar(radarLayer);
        }

    }

    private void checkNetworkConnection() {
        if (!UtilsLib.isNetworkConnect(mContext)) {
            UtilsLib.showToast(mContext, mContext.getString(R.string.network_not_found));
        }
    }
}
