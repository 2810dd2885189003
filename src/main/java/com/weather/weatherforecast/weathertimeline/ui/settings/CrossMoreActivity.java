/*
 * Shows a list of CrossEntity items in a CrossMoreView on a screen built from activity_cross_more.
 * When the view is created it reads the object returned by CrossUtils.getDataInfo, indexes its
 * adsdata entries by id, then builds the list to show by walking otherList in order. So otherList
 * decides both which entries appear and in what order, and an id listed twice appears twice. The
 * back button only finishes the activity.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossRespose;
import com.core.adslib.sdk.crossads.CrossUtils;
import com.core.adslib.sdk.crossads.widget.CrossMoreView;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CrossMoreActivity extends BaseActivity {

    /**
     * Rebuilt on every fillCrossData call that has adsdata. Only ids above zero become keys, and a
     * later entry with the same id replaces an earlier one.
     */
    private HashMap<Integer, CrossEntity> crossEntityHashMap = new HashMap<Integer, CrossEntity>();
    private CrossMoreView crossMoreView;

    /**
     * Example: adsdata with ids 3, 5 and 0 and otherList [5, 7, 3] gives keys 3 and 5 and the list
     * [entity 5, entity 3]. Id 0 is never a key, and 7 matches nothing. The view is only updated
     * when at least one otherList id matches.
     */
    private void fillCrossData(CrossRespose crossResponse) {
        if (crossResponse != null) {
            if (crossResponse.adsdata != null && crossResponse.adsdata.size() > 0) {
                crossEntityHashMap.clear();
                for (CrossEntity crossEntity : crossResponse.adsdata) {
                    if (crossEntity.id > 0) {
                        crossEntityHashMap.put(crossEntity.id, crossEntity);
                    }
                }
                ArrayList<CrossEntity> listDataMore = new ArrayList<>();

                if (crossResponse.otherList != null && crossResponse.otherList.size() > 0) {
                    for (int id : crossResponse.otherList) {
                        CrossEntity crossEntity = crossEntityHashMap.get(id);
                        if (crossEntity != null) {
                            listDataMore.add(crossEntity);
                        }
                    }
                }

                if (listDataMore.size() > 0) {
                    if (crossMoreView != null) {
                        crossMoreView.initCrossMore(listDataMore);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cross_more;
    }

    @Override
    public void onViewCreated() {
        crossMoreView = findViewById(R.id.cross_more_view);
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            finish();
        });

        crossMoreView.setListenner(getCrossTrackingListener(this));
        // getDataInfo is called again for each check and for the argument. This guard repeats the
        // null and empty checks that fillCrossData also makes.
        if (CrossUtils.getDataInfo(this) != null && CrossUtils.getDataInfo(this).adsdata != null && CrossUtils.getDataInfo(this).adsdata.size() > 0) {
            fillCrossData(CrossUtils.getDataInfo(this));
        }
    }

    @Override
    public void setActionForViews() {

    }

}
