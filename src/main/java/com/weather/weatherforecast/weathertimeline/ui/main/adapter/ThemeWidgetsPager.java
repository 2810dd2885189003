/*
 * Shows three widget theme intro pages in a ViewPager, each with a thumbnail and a button that
 * reports the matching ThemeWidgets entry through PreviewListener. The list comes from ThemeHelper
 * once at construction. It is shared with ThemeWidgetClickListener, which reads widgets and
 * mListener directly.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ThemeHelper;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgets;

import java.util.List;

public class ThemeWidgetsPager extends PagerAdapter {

    private Context mContext;
    PreviewListener mListener;
    List<ThemeWidgets> widgets;

    public ThemeWidgetsPager(Context context, PreviewListener listener) {
        this.mContext = context;
        this.mListener = listener;
        // The list needs at least three entries, since pages 0 to 2 index it and getCount is fixed
        // at 3.
        this.widgets = ThemeHelper.getListThemeWidgetsIntros(mContext);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each page inflates its own layout with no parent and adds it to the container, returning
        // the View as the page key for isViewFromObject.
        View layout = inflater.inflate(R.layout.adapter_widget_intro, null);

        ImageView thumbnailWidget = layout.findViewById(R.id.iv_thumbnail_widget);
        View button = layout.findViewById(R.id.btn_widget);

        switch (position) {
            case 0:
                thumbnailWidget.setImageResource(widgets.get(0).thumbnailWidget);
                break;
            case 1:
                thumbnailWidget.setImageResource(widgets.get(1).thumbnailWidget);
                break;
            case 2:
                thumbnailWidget.setImageResource(widgets.get(2).thumbnailWidget);
                break;
        }

        // The listener keeps the page's position, so the button on page 1 reports widgets.get(1).
        button.setOnClickListener(new ThemeWidgetClickListener(this, position));

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

    public interface PreviewListener {
        void onItemClick(ThemeWidgets theme);
    }
}
