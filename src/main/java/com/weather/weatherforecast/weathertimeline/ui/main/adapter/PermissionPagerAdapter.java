/*
 * Provides a one-page ViewPager whose page is the location request layout, using the inflated View
 * itself as the page key.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weather.weatherforecast.weathertimeline.R;

public class PermissionPagerAdapter extends PagerAdapter {

    private Context mContext;

    public PermissionPagerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the View, so identity comparison is enough to match a page to
        // its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = null;

        // Both branches inflate the same layout, so every position shows the location request
        // page.
        switch (position) {
            case 0:
                // With a null root, the layout's own root layout_ attributes are not applied;
                // addView then gives it the container's default parameters.
                layout = inflater.inflate(R.layout.dialog_request_location, null);
                break;
            default:
                layout = inflater.inflate(R.layout.dialog_request_location, null);
                break;
        }

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

}
