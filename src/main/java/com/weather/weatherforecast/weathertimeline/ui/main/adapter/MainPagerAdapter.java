/*
 * Supplies the four main tabs (today, hourly, daily and graph) to a ViewPager. Each page's
 * fragment is chosen by comparing the tab title at its position with localized strings. Titles in
 * arrTab fix both the page count and the order, so position 1 is hourly and 2 is daily, which
 * reloadDetailForecast assumes. getItemPosition refreshes each existing fragment when the pager's
 * data set changes, instead of replacing it.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.DetailForecastMainFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs.GraphFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.TodayMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * Static, so entries outlive this adapter and are shared by every instance.
     */
    protected static SparseArray<BaseFragment> registeredFragments = new SparseArray<>();
    List<String> arrTab = new ArrayList<>();
    private int positionHistoryTab;

    public MainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        initList();
        positionHistoryTab = 0;
    }

    private void initList() {
        arrTab.clear();
        arrTab.add(mContext.getString(R.string.lbl_today));
        arrTab.add(mContext.getString(R.string.lbl_hourly));
        arrTab.add(mContext.getString(R.string.lbl_daily));
        arrTab.add(mContext.getString(R.string.lbl_graph));
    }

    @Override
    public int getCount() {
        return arrTab.size();
    }

    @Override
    public Fragment getItem(int position) {
        DebugLog.logd("getItem");

        // A position outside 0 to 3 throws from arrTab.get; a title matching none of the four
        // strings falls back to a today page.
        String title = arrTab.get(position);

        if (title.equalsIgnoreCase(mContext.getString(R.string.lbl_today))) {
            // The cache is written only when empty, so later calls for the same position leave the
            // first stored fragment in place.
            if (registeredFragments.get(position) == null) {
                registeredFragments.put(position, TodayMainFragment.newInstances());
            }
            return TodayMainFragment.newInstances();
        } else if (title.equalsIgnoreCase(mContext.getString(R.string.lbl_hourly))) {
            if (registeredFragments.get(position) == null) {
                registeredFragments.put(position, DetailForecastMainFragment.newInstances("KEY_HOURLY_DETAILS"));
            }
            return DetailForecastMainFragment.newInstances("KEY_HOURLY_DETAILS");
        } else if (title.equalsIgnoreCase(mContext.getString(R.string.lbl_daily))) {
            if (registeredFragments.get(position) == null) {
                registeredFragments.put(position, DetailForecastMainFragment.newInstances("KEY_DAILY_DETAILS"));
            }
            return DetailForecastMainFragment.newInstances("KEY_DAILY_DETAILS");
        } else if (title.equalsIgnoreCase(mContext.getString(R.string.lbl_graph))) {
            if (registeredFragments.get(position) == null) {
                registeredFragments.put(position, GraphFragment.newInstances());
            }
            return GraphFragment.newInstances();
        }

        return TodayMainFragment.newInstances();
    }

    public void reloadDetailForecast(int positionTab) {
        DebugLog.logd("reloadDetailForecast :: " + positionTab);
        // Only the hourly and daily tabs have detail lists to refresh; positions 0 and 3 and any
        // other value do nothing.
        switch (positionTab) {
            case 1:
                DetailForecastMainFragment.getInstanceHourly().notifyDataSetChanged();
                break;
            case 2:
                DetailForecastMainFragment.getInstanceDaily().notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        DebugLog.logd("getItemPosition");
        // Each live fragment reloads its data here; returning the default POSITION_UNCHANGED keeps
        // it in place instead of recreating it.
        if (object instanceof TodayMainFragment) {
            ((TodayMainFragment) object).reloadData();
        } else if (object instanceof GraphFragment) {
            ((GraphFragment) object).reloadData();
        } else if (object instanceof DetailForecastMainFragment) {
            ((DetailForecastMainFragment) object).reloadData();
        }
        return super.getItemPosition(object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Builds a fresh title array from arrTab on each call and indexes it, so an out-of-range
        // position throws.
        return getPagerTitles()[position];
    }

    @NonNull
    private CharSequence[] getPagerTitles() {
        return arrTab.toArray(new CharSequence[arrTab.size()]).clone();
    }

    public int getPositionPageWithTab(String title) {
        // Exact, case-sensitive match on the title, unlike getItem's case-insensitive check; an
        // unknown title gives -1.
        return arrTab.indexOf(title);
    }
}
