/*
 * Supplies the guide's pages to a ViewPager, creating a new PagerFragment for each PreviewWidgets
 * in the list. addListPreviews replaces the whole list and notifies the pager.
 */
package com.weather.weatherforecast.weathertimeline.theme.intruction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PreviewWidgetsPagerAdapter extends FragmentStatePagerAdapter {
    private List<PreviewWidgets> listPreviews;

    public PreviewWidgetsPagerAdapter(FragmentManager fm) {
        super(fm);
        listPreviews = new ArrayList<>();
    }

    public void addListPreviews(List<PreviewWidgets> previews) {
        listPreviews.clear();
        listPreviews.addAll(previews);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listPreviews.size();
    }

    /**
     * The FragmentStatePagerAdapter calls this when a page must be built; position runs from 0 to
     * getCount() - 1.
     */
    @Override
    public Fragment getItem(int position) {
        return PagerFragment.newInstance(listPreviews.get(position));
    }

    /**
     * POSITION_NONE makes the pager discard and rebuild every page after notifyDataSetChanged, so
     * a replaced list shows new pages instead of old fragments.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
