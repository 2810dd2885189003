/*
 * Presenter for the icon-set screen, backed by its own DatabaseHelper built from the given
 * context. applyIconSet saves a position as the icon-set type and then notifies icon observers,
 * the same two steps the fragment performs in notifyChangedIcon.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.iconset;

import android.content.Context;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.utils.ConstantObserver;

public class IconSetPresenter extends BasePresenter<IconSetMvp> {
    private Context mContext;
    private DatabaseHelper mDataHelper;

    public IconSetPresenter(Context context) {
        mContext = context;
        mDataHelper = new DatabaseHelper(mContext);
    }

    public void initData() {
        mDataHelper.getTypeIconSet();
    }

    public void applyIconSet(int position) {
        DebugLog.logd("applyIconSet :: " + position);
        mDataHelper.setTypeIconSet(position);
        ConstantObserver.publisherIcon.notifyObservers();
    }

    /**
     * Only delegates to the base updateIcon.
     */
    @Override
    public void updateIcon() {
        super.updateIcon();
    }
}
