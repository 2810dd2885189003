/*
 * Shows the icon sets in a vertical list and applies the one the user taps. onCreateView creates
 * and attaches the presenter, then builds the adapter with the saved icon-set type; the adapter
 * reports taps back through onItemClick. A locked set opens the premium screen, or a
 * network-settings dialog when offline, while an unlocked set is applied at once: its position is
 * saved as the new type, icon observers are notified, the adapter is refreshed and a toast
 * confirms.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.iconset;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.theme.adapter.IconSetAdapter;
import com.weather.weatherforecast.weathertimeline.theme.fragment.ThemeListener;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.utils.ConstantObserver;
import com.weather.weatherforecast.weathertimeline.utils.DialogUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class IconSetFragment extends BaseFragment implements IconSetMvp, IconSetAdapter.ItemIconSetListener, ThemeListener {
    @BindView(R.id.rv_icon_set)
    RecyclerView recyclerView;
    private IconSetAdapter mAdapter;
    private IconSetPresenter mPresenter;
    /**
     * Assigned in onCreateView; onItemClick casts it to ThemeWidgetsActivity for the network
     * dialog, so the fragment must be hosted by that activity.
     */
    private Context mContext;

    private void initViews() {
        // The saved type is read before the adapter is built and handed to its constructor.
        int typeIconSet = ApplicationModules.getInstances().getDataHelper().getTypeIconSet();
        mAdapter = new IconSetAdapter(mContext, this, typeIconSet);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    public static IconSetFragment newInstance() {
        Bundle args = new Bundle();
        IconSetFragment fragment = new IconSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_icon_set;
    }

    @Override
    public void setActionForViews() {

    }

    @Override
    public void onCreateView() {
        mContext = getContext();
        mPresenter = new IconSetPresenter(mContext);
        mPresenter.attachView(this);
        initViews();
    }

    private void notifyChangedIcon(int value) {
        ApplicationModules.getInstances().getDataHelper().setTypeIconSet(value);
        // Saving happens before notifying, so observers that read the stored type get the new
        // value.
        ConstantObserver.publisherIcon.notifyObservers();
        mAdapter.notifyItemIconChanged(value);
        UtilsLib.showToast(mContext, mContext.getString(R.string.lbl_apply_successfully));
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(int position, IconSet iconSet) {
        // Position is appended to the event name, e.g. tapping position 2 logs
        // THEME_ICON_SET_ITEM_2.
        TrackingUtils.subscribeEvent(mContext, "THEME_ICON_SET_ITEM_" + position);
        // Connectivity only matters for locked sets; an unlocked set is applied even offline.
        if (!UtilsLib.isNetworkConnect(mContext) && iconSet.isLockIconSet) {
            DialogUtils.showDialogNetworkSetting((ThemeWidgetsActivity) mContext);
        } else {
            if (iconSet.isLockIconSet) {
                mContext.startActivity(PremiumActivity.getStartIntent(mContext));
            } else {
                applyTheme(iconSet);
            }
        }
    }

    @Override
    public void applyTheme(Object obj) {
        IconSet iconSet = (IconSet) obj;
        // The set's position doubles as the stored type.
        notifyChangedIcon(iconSet.position);
    }
}
