/*
 * Shared base for the home-screen weather widgets. onUpdate walks each requested widget id and
 * loads its saved config through WidgetHelper. It then either gives the id a location-search
 * layout or has the subclass's updateWidget fill a RemoteViews that is pushed to AppWidgetManager.
 * Clicks come back as broadcasts to the same provider class, and onReceive turns WIDGET_REFRESH
 * into a loading state plus an update broadcast, and TAB_HOURLY or TAB_DAILY into a saved tab and
 * an update of every Widget_Trans_4x3. The fields are shared state that onUpdate or onReceive set
 * before the helpers and subclasses read them.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.widgets.adapter.WidgetDailyService;
import com.weather.weatherforecast.weathertimeline.widgets.adapter.WidgetHourlyService;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetHelper;

public abstract class BaseAppWidget extends AppWidgetProvider {

    /**
     * Set in onUpdate; subclasses pass it to WeatherUtils.refreshWidgetHourlyItem, so it only
     * holds a value once an update has run on this instance.
     */
    protected Context mContext;

    /**
     * Replaced by onUpdate and by showLoadingRemoteViews; in onUpdate one instance is built before
     * the loop and filled for every configured id.
     */
    protected RemoteViews remoteViews;
    /**
     * Created lazily by onUpdate or refreshTabHourlyDaily; subclasses use it in updateWidget,
     * which only runs from onUpdate after it is set.
     */
    protected WidgetHelper mWidgetHelper;
    /**
     * The id being handled right now: set from the extras in onReceive and on each loop pass in
     * onUpdate, then read by hideLoadingRemoteViews, the adapter setters and the subclasses in
     * place of a parameter.
     */
    protected int appWidgetId;

    AppWidgetConfig appWidgetConfig;

    /**
     * Builds the layout whose whole area opens SearchLocationActivity, for ids with no usable
     * location. onUpdate ignores the return value, so the views reach the widget only through the
     * RemoteViewsUpdateTask posted 300 ms later on this thread's Handler.
     */
    private RemoteViews buildRemoteViewsEmpty(Context context, AppWidgetManager appWidgetManager) {
        DebugLog.logd("buildRemoteViewsEmpty");
        // append layout
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());

        Intent searchIntent = new Intent(context, SearchLocationActivity.class);
        searchIntent.putExtra("KEY_FLAG_SEARCH", 0);
        searchIntent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
        // there; older versions get FLAG_UPDATE_CURRENT, which replaces the extras of a matching
        // existing PendingIntent.
        PendingIntent searchPending = PendingIntent.getActivity(context, 0, searchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.view_widget, searchPending);

        new Handler().postDelayed(new RemoteViewsUpdateTask(this, remoteViews, appWidgetManager), 300);
        return remoteViews;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget broadcasts, such as ACTION_APPWIDGET_UPDATE, to
        // onUpdate and the other callbacks before the custom extras below are checked.
        super.onReceive(context, intent);
        DebugLog.logd("onReceive");

        if (intent == null || intent.getExtras() == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        // Falls back to INVALID_APPWIDGET_ID when the extra is missing, and overwrites the shared
        // field either way.
        appWidgetId = bundle.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);

        if (bundle.containsKey("WIDGET_ACTION")) {
            // The action comes from the WIDGET_ACTION extra, not intent.getAction(), so the id
            // suffix added by getPendingSelfIntent does not affect matching; String.valueOf turns
            // a null into "null", which matches nothing below.
            String action = String.valueOf(bundle.getString("WIDGET_ACTION", ""));
            if (action.equalsIgnoreCase("WIDGET_REFRESH")) {
                // The spinner is shown first; the update broadcast sent next ends in onUpdate,
                // where hideLoadingRemoteViews brings the refresh icon back.
                showLoadingRemoteViews(context, appWidgetId);
                reloadWidgetWithId(context, appWidgetId);
            }

            if (action.equalsIgnoreCase("TAB_HOURLY") || action.equalsIgnoreCase("TAB_DAILY")) {
                refreshTabHourlyDaily(action, context);
            }
        }
    }

    /**
     * Stores the chosen tab and sends ACTION_APPWIDGET_UPDATE to every placed Widget_Trans_4x3,
     * whichever subclass got the click; nothing is sent when none is placed.
     */
    private void refreshTabHourlyDaily(String action, Context context) {
        if (mWidgetHelper == null) {
            mWidgetHelper = new WidgetHelper(context);
        }
        mWidgetHelper.setTabWidget(action);
        Intent intent = new Intent(context, Widget_Trans_4x3.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, Widget_Trans_4x3.class));
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Click intent that returns to this provider's own class with id, action and address id as
     * extras. Its action is action plus id, e.g. "WIDGET_REFRESH" and id 17 give
     * "WIDGET_REFRESH17", because PendingIntent matching ignores extras: without the suffix all
     * widgets would share one PendingIntent under request code 0.
     */
    public PendingIntent getPendingSelfIntent(Context context, int appWidgetId, String action, long addressId) {
        Intent intent = new Intent(context, getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("appWidgetId", appWidgetId);
        intent.putExtra("WIDGET_ACTION", action);
        intent.putExtra("ADDRESS_ID", addressId);
        intent.setAction(action + appWidgetId);
        return PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }


    public PendingIntent getPendingSelfSwitchIntent(Context context, int appWidgetId, String action,
            long addressId) {
        Intent intent = new Intent(context, getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("appWidgetId", appWidgetId);
        intent.putExtra("WIDGET_ACTION", action);
        intent.setAction(action + appWidgetId);
        return PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Layout resource that onUpdate, buildRemoteViewsEmpty and showLoadingRemoteViews inflate for
     * this widget.
     */
    public abstract int getLayoutId();

    /**
     * Reverses showLoadingRemoteViews on the given views and pushes them to the id in the
     * appWidgetId field, which must already hold the target id.
     */
    public void hideLoadingRemoteViews(RemoteViews views, Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        views.setViewVisibility(R.id.iv_update_data_widget, View.VISIBLE);
        views.setViewVisibility(R.id.progress_bar_widget, View.GONE);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only the super call gets the locale-adjusted context; the rest of the method uses the
        // context as passed in.
        super.onUpdate(LocaleHelper.setLocale(context), appWidgetManager, appWidgetIds);
        mContext = context;
        if (mWidgetHelper == null) {
            mWidgetHelper = new WidgetHelper(context);
        }
        mWidgetHelper.requestAppWidgetAccept(context, true);
        DebugLog.logd("onUpdate");
        remoteViews = new RemoteViews(mContext.getPackageName(), getLayoutId());
        for (int id : appWidgetIds) {
            try {
                appWidgetId = id;
                DebugLog.logd("appWidgetId :: " + id);
                appWidgetConfig = mWidgetHelper.getAppWidgetConfig(context, id);

                // An id with no config, or one set to the current-location label, gets the search
                // layout of its own and the loop moves on. Ids after it in appWidgetIds are still
                // updated.
                if (appWidgetConfig == null) {
                    buildRemoteViewsEmpty(mContext, appWidgetManager);
                    continue;
                }

                // String.valueOf guards a null getString result; equalsIgnoreCase returns false
                // when the configured location is null.
                String  current_location = String.valueOf(mContext.getString(R.string.lbl_current_location));
                if (current_location.equalsIgnoreCase(appWidgetConfig.location)) {
                    buildRemoteViewsEmpty(mContext, appWidgetManager);
                    continue;
                }

                AppUnits units = mWidgetHelper.getAppUnit();
                updateWidget(context, remoteViews, units, appWidgetConfig);
                // Posts a task holding the manager and this id, which runs 300 ms later on this
                // thread's looper after onUpdate has returned.
                new Handler().postDelayed(new AppWidgetUpdateTask(this, appWidgetManager, id), 300);
                hideLoadingRemoteViews(remoteViews, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE for just this id to the provider class named in its
     * AppWidgetProviderInfo, so the matching subclass's onUpdate runs. Returns quietly when the id
     * is not bound (info is null) or the class cannot be loaded.
     */
    public void reloadWidgetWithId(Context context, int appWidgetId) {
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
        if (info == null) {
            return;
        }
        DebugLog.logd("reloadWidgetWithId :: " + info.provider.getClassName());

        try {
            Intent intent = new Intent(context, Class.forName(info.provider.getClassName()));
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
            context.sendBroadcast(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ResourceType")
    public void setRemoteDailyAdapter(Context context, RemoteViews views, int itemSize) {
        // Create an Intent to launch WidgetDailyService
        Intent intent = new Intent(context, WidgetDailyService.class);
        // The widget id is stored with the ACTION_APPWIDGET_BIND string as its key, next to
        // ITEM_SIZE, for WidgetDailyService to read.
        intent.putExtra(AppWidgetManager.ACTION_APPWIDGET_BIND, appWidgetId);
        intent.putExtra("ITEM_SIZE", itemSize);
        // Putting the intent's own URI into its data makes intents with different extras unequal;
        // the system compares intents without their extras, so otherwise widgets could share one
        // adapter binding.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        // Set up the RemoteViews object to use a RemoteViews adapter.
        // This adapter connects to a RemoteViewsService to fill in the list child views
        views.setRemoteAdapter(R.id.list_daily_widget, intent);

        // The empty view is displayed when the collection has no items.
        views.setEmptyView(R.id.list_daily_widget, R.layout.widget_empty_view);
    }

    @SuppressLint("ResourceType")
    public void setRemoteHourlyAdapter(Context context, RemoteViews views, int itemSize) {
        // Create an Intent to launch WidgetHourlyService
        Intent intent = new Intent(context, WidgetHourlyService.class);
        intent.putExtra(AppWidgetManager.ACTION_APPWIDGET_BIND, appWidgetId);
        intent.putExtra("ITEM_SIZE", itemSize);
        // Same id, ITEM_SIZE and URI-as-data steps as setRemoteDailyAdapter, so each widget's
        // hourly adapter intent stays distinct.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        // Set up the RemoteViews object to use a RemoteViews adapter.
        // This adapter connects to a RemoteViewsService to fill in the list child views
        views.setRemoteAdapter(R.id.list_hourly_widget, intent);
        views.setEmptyView(R.id.list_hourly_widget, R.layout.widget_empty_view);
    }

    /**
     * Replaces the shared remoteViews with a fresh layout set to the loading state and pushes it
     * with updateAppWidget, which replaces the widget's whole content until the next update.
     */
    public void showLoadingRemoteViews(Context context, int appWidgetId) {
        remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        remoteViews.setViewVisibility(R.id.iv_update_data_widget, View.GONE);
        remoteViews.setViewVisibility(R.id.progress_bar_widget, View.VISIBLE);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Sets a click on the given view id that opens MainActivity when
     * MyRemoteServer.getNotifyResume is true and StartActivity otherwise. The action is the widget
     * id as text, e.g. "17", so each widget gets its own PendingIntent under request code 0; the
     * remoteViews parameter hides the field of the same name.
     */
    public void startActivityWithPendingIntent(Context context,int appWidgetId, int id, RemoteViews remoteViews) {
        Intent intent;
        if (MyRemoteServer.getNotifyResume(context)) {
            intent = new Intent(context, MainActivity.class);
        } else {
            intent = new Intent(context, StartActivity.class);
        }
        intent.setAction(String.valueOf(appWidgetId));
        intent.putExtra("appWidgetId", appWidgetId);
        intent.putExtra("START_APP_FROM_WIDGET", "APP_COME_FROM_WIDGET");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent mainPending = PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(id, mainPending);
    }

    /**
     * Fills the given views for one widget; onUpdate calls it only when the config is non-null and
     * is not the current-location label.
     */
    public abstract void updateWidget(Context context, RemoteViews mRemoteViews, AppUnits units, AppWidgetConfig appWidgetConfig);
}
