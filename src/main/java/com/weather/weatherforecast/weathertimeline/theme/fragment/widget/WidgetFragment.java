/*
 * Shows the widget styles in a two-column grid and, when one is tapped, either opens the widget
 * configuration screen on Android 8.0 and later or, on older versions, pushes a step-by-step
 * preview guide into fr_container_widget. ThemeHelper supplies the list when the view is created,
 * and the adapter reports taps back through onItemClick. applyTheme handles a chosen style: on
 * Android 8.0 and later it asks the launcher to pin that widget through save, then tells the
 * adapter which item changed. mContext and mAdapter are set in onCreateView, and the other methods
 * read them, so they depend on the view having been created first.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ThemeHelper;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgets;
import com.weather.weatherforecast.weathertimeline.theme.adapter.ThemeWidgetsAdapter;
import com.weather.weatherforecast.weathertimeline.theme.fragment.ThemeListener;
import com.weather.weatherforecast.weathertimeline.theme.intruction.PreviewWidgetsFragment;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;
import com.weather.weatherforecast.weathertimeline.widgets.config.WidgetConfigActivity;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetBroadcastReceiver;

public class WidgetFragment extends BaseFragment implements ThemeWidgetsAdapter.ItemThemeWidgetListener, ThemeListener {
    @BindView(R.id.rv_widget_theme_2)
    RecyclerView rvWidgetTheme2;

    private ThemeWidgetsAdapter mAdapter;
    private Context mContext;

    /**
     * Builds the adapter, registers this fragment as its listener and fills it from ThemeHelper;
     * it needs mContext already set, so it runs from onCreateView.
     */
    private void initRecyclerView() {
        mAdapter = new ThemeWidgetsAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvWidgetTheme2.setLayoutManager(gridLayoutManager);

        rvWidgetTheme2.setItemAnimator(new DefaultItemAnimator());
        rvWidgetTheme2.setAdapter(mAdapter);
        mAdapter.setListener(this);
        mAdapter.addListThemeWidgets(ThemeHelper.getListThemeWidgets(mContext));
    }

    public static WidgetFragment newInstance() {

        Bundle args = new Bundle();

        WidgetFragment fragment = new WidgetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_widget;
    }

    @Override
    public void setActionForViews() {

    }

    @Override
    public void onCreateView() {
        mContext = getContext();
        initRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(int position, ThemeWidgets themeWidgets) {

        // The event name carries the grid position, so a tap on position 3 logs
        // "THEME_WIDGET_ITEM_3".
        TrackingUtils.subscribeEvent(mContext, "THEME_WIDGET_ITEM_" + position);

        // AppWidgetManager.requestPinAppWidget exists from Android 8.0 (API 26), so older devices
        // get the manual guide instead of the configuration screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startActivity(WidgetConfigActivity.getStartIntent(mContext, themeWidgets));
        } else {
            pushFragment(true, R.id.fr_container_widget, new PreviewWidgetsFragment());
        }
    }

    /**
     * Asks the launcher to pin the widget class named by themeWidgets.clazz, with thumbnailWidget
     * as its preview; if the class name does not resolve, the error is printed and nothing is
     * requested.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void save(ThemeWidgets themeWidgets) {
        try {
            Class<?> widget;
            widget = Class.forName(themeWidgets.clazz);
            ComponentName componentName = new ComponentName(mContext, widget);
            Bundle previewBundle = new Bundle();
            previewBundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, themeWidgets.thumbnailWidget);
            Intent intent = new Intent(mContext, WidgetBroadcastReceiver.class);
            // On Android 12 (API 31) and later a PendingIntent must declare its mutability, so the
            // flag becomes FLAG_IMMUTABLE there.
            int PENDING_FLAG = PendingIntent.FLAG_UPDATE_CURRENT;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PENDING_FLAG = PendingIntent.FLAG_IMMUTABLE;
            }

            // The launcher sends this broadcast to WidgetBroadcastReceiver once the widget has
            // been pinned.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 123456, intent, PENDING_FLAG);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);

            appWidgetManager.requestPinAppWidget(componentName, previewBundle, pendingIntent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void applyTheme(Object data) {
        // The cast is outside the try, so data that is not a ThemeWidgets throws
        // ClassCastException to the caller.
        ThemeWidgets themeWidgets = (ThemeWidgets) data;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                save(themeWidgets);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs on every Android version, including those where save was skipped.
        mAdapter.notifyItemWidgetChanged(themeWidgets);
    }
}
