/*
 * Builds and shows the app's AlertDialogs: air quality, radar intro, widget theme picker,
 * permission pager, exit confirmation, settings and network prompts, news permission, watch-video
 * unlock and delete-location. Most show methods follow the same steps: inflate a layout, create
 * the dialog, give its window a transparent InsetDrawable so the layout's own shape shows with a
 * margin, set the cancel flags, then show it. Static fields carry state between calls:
 * showDialogPermission stores its dialog and, through initViewPagerPermission, its pager, so
 * dismissDialogRequestPermission and setCurrentItemNotification work on the most recently shown
 * permission dialog. Button lambdas call public on*Click methods, which pass straight to private
 * helpers that dismiss or cancel the dialog and perform the action.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.core.adslib.sdk.customize.AmoNativeAd;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.theme.ThemeHelper;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgets;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.ui.customviews.indicator.ArcProgressBar;
import com.weather.weatherforecast.weathertimeline.ui.customviews.indicator.CirclePageIndicatorPurchase;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.adapter.PermissionPagerAdapter;
import com.weather.weatherforecast.weathertimeline.ui.main.adapter.ThemeWidgetsPager;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetHelper;

import java.util.Objects;

/**
 * There is defines Dialogs of this app.
 */

public class DialogUtils {
    /**
     * Each showDialogPermission or showDialogAddWidget call replaces the stored dialog, so only
     * the latest of each kind can be reached from here.
     */
    static AlertDialog dialogRequestPermission, dialogAddWidget;
    static int pageSelected;
    public static int positionSelected = 0;
    /**
     * Null until initViewPagerPermission first runs; afterwards it holds the pager of the most
     * recent permission dialog, even after that dialog closes.
     */
    private static ViewPager viewPagerThemes;

    /**
     * Does nothing if showDialogPermission has never run; otherwise dismisses only the most
     * recently created permission dialog.
     */
    public static void dismissDialogRequestPermission() {
        if (dialogRequestPermission != null) {
            dialogRequestPermission.dismiss();
        }
    }

    /**
     * Moves the permission pager to its second page (index 1); has no effect before
     * initViewPagerPermission has set the pager.
     */
    public static void setCurrentItemNotification() {
        if (viewPagerThemes!=null)
        viewPagerThemes.setCurrentItem(1);
    }

    /**
     * Returns at once when WidgetHelper reports the app already has a widget. Otherwise, on API 26
     * and above the chosen theme is saved through ThemeHelper; on older versions
     * ThemeWidgetsActivity is opened instead, with INVALID_APPWIDGET_ID because no widget id
     * exists yet.
     */
    static void addWidget(Context mContext, ThemeWidgets themeWidgets) {

        WidgetHelper helper = new WidgetHelper(mContext);
        if (helper.hasAppWidget(mContext))
            return;

        if (Build.VERSION.SDK_INT >= 26) {
            ThemeHelper.save(themeWidgets, mContext);
        } else {
            Intent intent = ThemeWidgetsActivity.getStartIntent(mContext, AppWidgetManager.INVALID_APPWIDGET_ID);
            mContext.startActivity(intent);
        }

    }

    /**
     * Starts the Wi-Fi settings screen for a result with request code 1003, so the activity's
     * onActivityResult receives 1003 when the user comes back.
     */
    private static void gotoSettingNetworkIfDisconnect(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        activity.startActivityForResult(intent, 1003);
    }

    /**
     * Shows nothing to users for whom Utils.isAppPurchase is true. The arc scale runs from 0 to
     * 300, so an AQI of 150 fills half of it. mContext must be a MainActivity, because the final
     * show is routed through a cast to it.
     */
    public static void showDialogAQI(Context mContext, int AQI, String address) {
        if (Utils.isAppPurchase(mContext)){
            return;
        }
        AlertDialog.Builder dialogAQI = new AlertDialog.Builder(mContext);
        LayoutInflater inflaterAQI = LayoutInflater.from(mContext);
        final View layoutAQIDialog = inflaterAQI.inflate(R.layout.dialog_show_aqi, null);
        dialogAQI.setView(layoutAQIDialog);
        ArcProgressBar arcProgressBar = layoutAQIDialog.findViewById(R.id.bar3);
        TextView tvQualityTitle = layoutAQIDialog.findViewById(R.id.tv_title_quality);
        TextView tvAddressAQIDialog = layoutAQIDialog.findViewById(R.id.tv_address_aqi_dialog);
        TextView tvQualityIndex = layoutAQIDialog.findViewById(R.id.tv_index_quality);
        TextView tvDescriptionQuality = layoutAQIDialog.findViewById(R.id.tv_description_content_quality);
        ImageView ivCloseAQIDialog = layoutAQIDialog.findViewById(R.id.iv_close_aqi);
        FrameLayout frContentAQIDialog = layoutAQIDialog.findViewById(R.id.fr_native_ad_aqi);
        // The arc is set to 0 before the try block, so if an earlier step inside it throws, the
        // arc stays empty rather than keeping an old value.
        arcProgressBar.setCurrentValues(0f);
        arcProgressBar.setMaxValues(300);
        // Any exception from the text, color or description lookups is only logged; the dialog is
        // still built and shown with whatever fields were filled before the failure.
        try {
            tvAddressAQIDialog.setText(address);
            arcProgressBar.setCurrentValues(AQI);
            tvQualityIndex.setText(String.valueOf(AQI));
            tvQualityTitle.setSelected(true);
            tvQualityTitle.setText(WeatherUtils.getTitleAirQuality(mContext, AQI));
            tvQualityIndex.setTextColor(WeatherUtils.getColorAriQuality(mContext, AQI));
            tvQualityTitle.setTextColor(WeatherUtils.getColorAriQuality(mContext, AQI));
            tvDescriptionQuality.setText(WeatherUtils.getDescriptionAriQuality(mContext, AQI));
        } catch (Exception exception) {
            DebugLog.loge(exception);
        }

        AlertDialog dialog = dialogAQI.create();

        if (dialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            // An inset of 0 dp leaves no margin around the layout; only the default window
            // background is replaced by a transparent one.
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, Math.round(UtilsLib.convertDPtoPixel(mContext, 0)));
            dialog.getWindow().setBackgroundDrawable(insetDrawable);
        }
        ivCloseAQIDialog.setOnClickListener(new ExitRadarClickListener(mContext, dialog));
        // Writes the same "IS_SHOW_DIALOG_RADAR" flag that showDialogIntroRadar writes, so showing
        // either dialog sets it.
        PreferencesHelper.getInstances().setBooleanSPR("IS_SHOW_DIALOG_RADAR", true, mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The show call runs through MainActivity.runOnUiThread; a context that is not a
        // MainActivity throws ClassCastException here.
        if (!dialog.isShowing()) {
            ((MainActivity)mContext).runOnUiThread(dialog::show);


        }
    }

    /**
     * Also skipped for purchased users. A tracking event is sent before the dialog is built, and
     * the 8 dp inset gives the window a margin on every side.
     */
    public static void showDialogIntroRadar(Context mContext) {
        if (Utils.isAppPurchase(mContext)) {
            return;
        }
        TrackingUtils.subscribeEvent(mContext, "EVENT_SHOW_RADAR_DIALOG");

        AlertDialog.Builder dialogAQI = new AlertDialog.Builder(mContext);
        LayoutInflater inflaterAQI = LayoutInflater.from(mContext);
        final View layoutAQIDialog = inflaterAQI.inflate(R.layout.dialog_show_intro_radar, null);
        dialogAQI.setView(layoutAQIDialog);

        AlertDialog dialog = dialogAQI.create();
        if (dialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, Math.round(UtilsLib.convertDPtoPixel(mContext, 8)));
            dialog.getWindow().setBackgroundDrawable(insetDrawable);
        }
        PreferencesHelper.getInstances().setBooleanSPR("IS_SHOW_DIALOG_RADAR", true, mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The title is the lbl_title_widget string, a space, then the address; for address "Hanoi" it
     * reads "<label> Hanoi". The dialog cannot be closed by back press or an outside touch, so the
     * close icon's listener is the way out. initViewPager runs on the inflated view before the
     * dialog is created, which also schedules the pager's delayed jump to its last page.
     */
    public static void showDialogAddWidget(Context mContext, String addressAddWidget) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View layoutPermissionsDialog = inflater.inflate(R.layout.dialog_wiget_config, null);
        builder.setView(layoutPermissionsDialog);
        final TextView tvAddWidget = layoutPermissionsDialog.findViewById(R.id.btn_add_wigdet);
        final ImageView ivCloseDialog = layoutPermissionsDialog.findViewById(R.id.btn_close_dialog_widget);
        TextView tvAddressAddWidget = layoutPermissionsDialog.findViewById(R.id.tv_title_widget);
        tvAddressAddWidget.setText(mContext.getString(R.string.lbl_title_widget) + " " + addressAddWidget);
        initViewPager(mContext, layoutPermissionsDialog);
        dialogAddWidget = builder.create();
        tvAddWidget.setOnClickListener(new AddWidgetClickListener(mContext));
        ivCloseDialog.setOnClickListener(new ExitThemesClickListener(mContext));

        if (dialogAddWidget.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, Math.round(UtilsLib.convertDPtoPixel(mContext, 24)));
            dialogAddWidget.getWindow().setBackgroundDrawable(insetDrawable);
        }


        // Uses the same "IS_SHOW_DIALOG_THEME" key that showDialogGuideNotifications writes.
        PreferencesHelper.getInstances().setBooleanSPR("IS_SHOW_DIALOG_THEME", true, mContext);
        dialogAddWidget.setCanceledOnTouchOutside(false);
        dialogAddWidget.setCancelable(false);
        if (!dialogAddWidget.isShowing()) {
            dialogAddWidget.show();
        }

    }


    /**
     * Both buttons use PermissionDialogClickListener and differ only by the int passed: 0 for
     * continue, 1 for close. The dialog is stored statically and cannot be cancelled by back press
     * or an outside touch.
     */
    public static void showDialogPermission(Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View layoutPermissionsDialog = inflater.inflate(R.layout.dialog_premission_config, null);
        builder.setView(layoutPermissionsDialog);
        final ImageView ivCloseDialog = layoutPermissionsDialog.findViewById(R.id.btn_close_dialog_widget);
        final TextView tvAddWidget = layoutPermissionsDialog.findViewById(R.id.btn_continue_permission);
        // Must run before setCurrentItemNotification can move any page, because this call stores
        // the pager in viewPagerThemes.
        initViewPagerPermission(mContext, layoutPermissionsDialog);
        dialogRequestPermission = builder.create();
        tvAddWidget.setOnClickListener(new PermissionDialogClickListener(mContext, 0));
        ivCloseDialog.setOnClickListener(new PermissionDialogClickListener(mContext, 1));

        if (dialogRequestPermission.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, Math.round(UtilsLib.convertDPtoPixel(mContext, 16)));
            dialogRequestPermission.getWindow().setBackgroundDrawable(insetDrawable);
        }

        dialogRequestPermission.setCanceledOnTouchOutside(false);
        dialogRequestPermission.setCancelable(false);
        if (!dialogRequestPermission.isShowing()) {
            dialogRequestPermission.show();
        }

    }

    /**
     * mContext must be a MainActivity: its native ad is loaded without the flag and attached to
     * the dialog's frame before the dialog exists.
     */
    public static void showDialogExitApp(Context mContext) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View layoutPermissionsDialog = inflater.inflate(R.layout.dialog_exit_app, null);
        builder.setView(layoutPermissionsDialog);
        AmoNativeAd amoNativeAd = ((MainActivity) mContext).getAmoNativeAd();
        FrameLayout frameLayout = layoutPermissionsDialog.findViewById(R.id.fr_native_exit_app);
        amoNativeAd.loadAd(false);
        amoNativeAd.setFrameContainerTop(frameLayout);
        final TextView tvAddWidget = layoutPermissionsDialog.findViewById(R.id.btn_exit_app);
        final TextView tvCancel = layoutPermissionsDialog.findViewById(R.id.btn_cancel);
        AlertDialog alertDialog = builder.create();
        // The dialog is dismissed before MainActivity is finished.
        tvAddWidget.setOnClickListener(v -> {
            alertDialog.dismiss();
            ((MainActivity) mContext).finishMainActivity();
        });
        tvCancel.setOnClickListener(new DismissDialogClickListener(alertDialog, 2));
        if (alertDialog.isShowing()){
            return;
        }
        alertDialog.show();
        // The inset background is applied only after show().
        if (alertDialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, Math.round(UtilsLib.convertDPtoPixel(mContext, 6)));
            alertDialog.getWindow().setBackgroundDrawable(insetDrawable);
        }

    }

    /**
     * Page changes go to ThemePageChangeListener, and the indicator follows the pager.
     */
    public static void initViewPager(Context context, View view) {
        ThemeWidgetsPager adapter = new ThemeWidgetsPager(context, new WidgetPreviewItemListener(context));
        CirclePageIndicatorPurchase indicator = view.findViewById(R.id.indicator_widget_version);
        ViewPager viewPager = view.findViewById(R.id.view_pager_widgets);
        // Converts 4 dp to pixels with the screen density; at density 2.0 the dot radius is 8 px.
        indicator.setRadius(4 * context.getResources().getDisplayMetrics().density);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one created, so swiping between
        // nearby previews does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ThemePageChangeListener());
        // new Handler() binds to the calling thread's Looper, so this method must be called from a
        // thread with a Looper. After 3000 ms the pager jumps to its last page, index getCount() -
        // 1.
        new Handler().postDelayed(() -> {
            viewPager.setCurrentItem(adapter.getCount() - 1);

        }, 3000);
    }

    /**
     * Replaces the shared viewPagerThemes, so setCurrentItemNotification then acts on this
     * dialog's pager.
     */
    public static void initViewPagerPermission(Context context, View view) {


        PermissionPagerAdapter permissionPagerAdapter = new PermissionPagerAdapter(context);
        viewPagerThemes = view.findViewById(R.id.view_pager_widgets);
        viewPagerThemes.setAdapter(permissionPagerAdapter);
        // Only the page on each side of the current one stays created.
        viewPagerThemes.setOffscreenPageLimit(1);
        // Swiping is disabled; pages change only through the buttons
        viewPagerThemes.setOnTouchListener((view12, motionEvent) -> true);


        viewPagerThemes.addOnPageChangeListener(new DialogPageChangeListener());

    }

    /**
     * The title, message and button texts are fixed English strings, not resources. The positive
     * button cancels the dialog, then opens this app's details page in system settings.
     */
    public static void showSettingsDialog(Context mcontext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GO TO SETTINGS", (dialogInterface, which) -> onOpenSettingsClick(mcontext, dialogInterface, which));
        builder.setNegativeButton("Cancel", (dialogInterface, which) -> onCancelSettingsDialogClick(dialogInterface, which));
        builder.show();

    }

    /**
     * The guide-shown state is recorded through Utils before the dialog is even built. The open
     * button gets a MultiActionClickListener holding this dialog, and the close icon a
     * DismissDialogClickListener with 0.
     */
    public static void showDialogGuideNotifications(Context mcontext) {
        Utils.setShowDialogGuideThemes(mcontext);
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        LayoutInflater inflater = LayoutInflater.from(mcontext);
        final View layoutPermissionsDialog = inflater.inflate(R.layout.dialog_enable_notification, null);
        builder.setView(layoutPermissionsDialog);
        final TextView btn_open_explorer = layoutPermissionsDialog.findViewById(R.id.btn_open_explorer);
        final ImageView ivCloseDialog = layoutPermissionsDialog.findViewById(R.id.btn_close_dialog_widget);
        AlertDialog dialogNotification = builder.create();
        btn_open_explorer.setOnClickListener(new MultiActionClickListener(mcontext, dialogNotification));
        ivCloseDialog.setOnClickListener(new DismissDialogClickListener(dialogNotification, 0));
        if (dialogNotification.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            // 12 dp inset; the dialog cannot be closed by back press or an outside touch.
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, Math.round(UtilsLib.convertDPtoPixel(mcontext, 12)));
            dialogNotification.getWindow().setBackgroundDrawable(insetDrawable);
        }

        PreferencesHelper.getInstances().setBooleanSPR("IS_SHOW_DIALOG_THEME", true, mcontext);
        dialogNotification.setCanceledOnTouchOutside(false);
        dialogNotification.setCancelable(false);
        if (!dialogNotification.isShowing()) {
            dialogNotification.show();
        }

    }

    /**
     * This and the following public on*Click methods are lambda targets that hand their arguments
     * unchanged to private helpers, which do the work.
     */
    public static void onGotoNetworkSettingsClick(Activity activity, DialogInterface dialogInterface, int i) {
        gotoNetworkSettings(activity, dialogInterface, i);
    }

    public static void onGrantSystemAlertPermissionClick(Context mcontext, DialogInterface dialog, int which) {
        grantSystemAlertPermission(mcontext, dialog, which);
    }

    public static void onJoinPremiumClick(Context context, AlertDialog alertDialog, View view) {
        joinPremium(context, alertDialog, view);
    }

    public static void onOpenSettingsClick(Context context, DialogInterface dialog, int which) {
        openSettingsFromDialog(context, dialog, which);
    }

    /**
     * Always returns true, so every touch is consumed, the same effect as the lambda set in
     * initViewPagerPermission.
     */
    public static boolean onPermissionPagerTouch(View view, MotionEvent event) {
        return consumePermissionPagerTouch(view, event);
    }

    private static boolean consumePermissionPagerTouch(View view, MotionEvent event) {
        return true;
    }

    public static void onWatchVideoClick(DialogListener listener, AlertDialog dialog, View view) {
        watchVideo(listener, dialog, view);
    }

    /**
     * The dialog is created around an empty FrameLayout, and the layout is then inflated into it
     * with the dialog's own inflater, so it picks up the dialog's theme. Objects.requireNonNull
     * throws NullPointerException on a null context or window. No cancel flags are set, so back
     * press and outside touches close it.
     */
    public static void showDeleteLocationDialog(Context context, DialogInterface.OnClickListener onConfirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        FrameLayout frameLayout = new FrameLayout(context);
        builder.setView(frameLayout);
        AlertDialog alertDialog = builder.create();
        LayoutInflater inflater = alertDialog.getLayoutInflater();
        int paddingMargin = Math.round(Utils.convertDpToPx(24f, Objects.requireNonNull(context)));
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, paddingMargin);
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(insetDrawable);
        View dialogLayout = inflater.inflate(R.layout.layout_dialog_delete_location, frameLayout);
        final TextView btnDelete = dialogLayout.findViewById(R.id.btn_delete_location);
        final TextView btnCancel = dialogLayout.findViewById(R.id.btn_cancel_delete_location);
        btnCancel.setOnClickListener(v -> onCancelDeleteLocationClick(alertDialog, v));
        btnDelete.setOnClickListener(v -> onDeleteLocationConfirmClick(onConfirmListener, alertDialog, v));


        alertDialog.show();

    }

    /**
     * cancel() runs any OnCancelListener and then dismisses.
     */
    private static void cancelDeleteLocation(final AlertDialog alertDialog, final View v) {
        alertDialog.cancel();

    }

    /**
     * The caller's listener runs first with which = -1, the value of
     * DialogInterface.BUTTON_POSITIVE; the dialog is cancelled only afterwards, so an exception in
     * the listener leaves it open.
     */
    private static void confirmDeleteLocation(final DialogInterface.OnClickListener onConfirmListener, final AlertDialog dialog, final View v) {
        onConfirmListener.onClick(dialog, -1);
        dialog.cancel();
    }

    public static void onDeleteLocationConfirmClick(final DialogInterface.OnClickListener onConfirmListener, final AlertDialog dialog, final View v) {
        confirmDeleteLocation(onConfirmListener, dialog, v);
    }

    /**
     * The prompt is dismissed before the Wi-Fi settings screen opens.
     */
    private static void gotoNetworkSettings(final Activity activity, final DialogInterface dialog, final int i) {
        dialog.dismiss();
        gotoSettingNetworkIfDisconnect(activity);
    }

    public static void onCancelDeleteLocationClick(final AlertDialog alertDialog, final View v) {
        cancelDeleteLocation(alertDialog, v);
    }

    /**
     * The system-alert permission screen is requested first, then the prompt is dismissed.
     */
    private static void grantSystemAlertPermission(final Context mcontext, final DialogInterface dialog, final int which) {
        Utils.intentPermissionSystemAlertDialog(mcontext);
        dialog.dismiss();
    }

    public static void onDismissNetworkDialogClick(final DialogInterface dialog, final int which) {
        dismissNetworkDialog(dialog, which);
    }

    private static void cancelPermissionNews(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }

    public static void onCancelPermissionNewsClick(final DialogInterface dialog, final int which) {
        cancelPermissionNews(dialog, which);
    }

    /**
     * The prompt is cancelled, then the app-details settings screen opens.
     */
    private static void openSettingsFromDialog(final Context context, final DialogInterface dialog, final int which) {
        dialog.cancel();

        openSettings(context);
    }

    private static void cancelSettingsDialog(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }

    public static void onCancelSettingsDialogClick(final DialogInterface dialog, final int which) {
        cancelSettingsDialog(dialog, which);
    }

    private static void dismissNetworkDialog(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    /**
     * Unlike showSettingsDialog, all texts come from string resources; the positive button leads
     * to the Wi-Fi settings screen.
     */
    public static void showDialogNetworkSetting(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.network_not_found);
        builder.setMessage(R.string.lbl_go_to_network_settings);
        builder.setPositiveButton(R.string.lbl_goto_settings, (dialogInterface, which) -> onGotoNetworkSettingsClick(activity, dialogInterface, which));
        builder.setNegativeButton(R.string.lbl_cancel, (dialogInterface, which) -> onDismissNetworkDialogClick(dialogInterface, which));
        builder.show();


    }

    /**
     * The positive button opens the system-alert permission screen; the negative one cancels the
     * prompt.
     */
    public static void showDialogPermissionNews(final Context mcontext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setTitle(R.string.lbl_today_weather_news);
        builder.setMessage(R.string.lbl_description_today_weather_news_permission);
        builder.setPositiveButton(R.string.btn_grant, (dialogInterface, which) -> onGrantSystemAlertPermissionClick(mcontext, dialogInterface, which));
        builder.setNegativeButton(R.string.lbl_cancel, (dialogInterface, which) -> onCancelPermissionNewsClick(dialogInterface, which));
        AlertDialog dialog = builder.create();
        if (dialog != null && dialog.isShowing()) return;
        dialog.show();

    }

    /**
     * With isUnlockFailed true the title is lbl_un_lock_failed, the feature line is hidden and the
     * text is lbl_retry; with false they are lbl_watch_video, a visible feature line and
     * lbl_watch_short_ads_to_continue. The feature text is set in both cases. No cancel flags are
     * set, so back press closes it.
     */
    public static void showWatchVideo(Context context, String feature, boolean isUnlockFailed, DialogListener onWatchVideo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_show_watch_video, null);
        builder.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title_show_video_dialog);
        tvTitle.setText(isUnlockFailed ? context.getString(R.string.lbl_un_lock_failed) : context.getString(R.string.lbl_watch_video));
        TextView tvShortFeature = view.findViewById(R.id.tv_short_feature_video_dialog);
        tvShortFeature.setVisibility(isUnlockFailed ? View.GONE : View.VISIBLE);
        tvShortFeature.setText(feature);
        TextView tvDescription = view.findViewById(R.id.tv_lock_video);
        tvDescription.setText(isUnlockFailed ? context.getString(R.string.lbl_retry) : context.getString(R.string.lbl_watch_short_ads_to_continue));
        LinearLayout tvWatchVideo = view.findViewById(R.id.btn_watch_video);
        LinearLayout tvJoinPremium = view.findViewById(R.id.btn_join_pro);
        ImageView ivClose = view.findViewById(R.id.iv_close_dialog);
        AlertDialog alertDialog = builder.create();
        tvJoinPremium.setOnClickListener(v -> onJoinPremiumClick(context, alertDialog, v));
        tvWatchVideo.setOnClickListener(v -> onWatchVideoClick(onWatchVideo, alertDialog, v));
        ivClose.setOnClickListener(new DismissDialogClickListener(alertDialog, 1));
        if (alertDialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, Math.round(UtilsLib.convertDPtoPixel(context, (int) 24)));
            alertDialog.getWindow().setBackgroundDrawable(insetDrawable);
        }
        alertDialog.show();
    }

    /**
     * Logs "EVENT_PREMIUM_JOIN_FROM_AQI_INDEX" for every join from this dialog, opens
     * PremiumActivity, then dismisses.
     */
    private static void joinPremium(Context context, AlertDialog alertDialog, View v) {
        TrackingUtils.subscribeEvent(context, "EVENT_PREMIUM_JOIN_FROM_AQI_INDEX");
        Intent intent = PremiumActivity.getStartIntent(context);
        context.startActivity(intent);
        alertDialog.dismiss();
    }

    /**
     * The callback runs before the dismiss; if it throws, the dialog stays open.
     */
    private static void watchVideo(DialogListener onWatchVideo, AlertDialog alertDialog, View v) {
       onWatchVideo.onWatchVideo();
        alertDialog.dismiss();
    }

    /**
     * Builds a "package:" URI from this app's own package name, so the settings screen opens on
     * this app's details page.
     */
    private static void openSettings(Context mcontext) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mcontext.getPackageName(), null);
        intent.setData(uri);
        mcontext.startActivity(intent);
    }
}
