/*
 * Screen that edits one home-screen widget's settings in one of two modes, which init() picks from
 * the launch intent: pinning a ThemeWidgets entry chosen inside the app, or answering the
 * launcher's configure request for an existing widget id. The presenter loads an AppWidgetConfig
 * and hands it back through setWidgetConfig, and clicks then edit it. The confirm button stores it
 * under the widget id or under the provider class name. In launcher mode the activity result
 * starts as canceled and becomes OK only on confirm or back; confirm also broadcasts an update to
 * the widget's provider.
 */
package com.weather.weatherforecast.weathertimeline.widgets.config;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgets;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;
import com.weather.weatherforecast.weathertimeline.ui.mylocation.MyLocationActivity;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetBroadcastReceiver;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetHelper;

public class WidgetConfigActivity extends BaseActivity implements WidgetConfigMvp {
    private WidgetConfigPresenter mPresenter;
    private static final String KEY_TYPE_WIDGET_CONFIG = "KEY_TYPE_WIDGET_CONFIG";
    private static final String WIDGET_CONFIG_IN_APP = "WIDGET_CONFIG_IN_APP";
    /**
     * Extra key holding the serialized ThemeWidgets that getStartIntent stores and init() casts
     * back.
     */
    private static final String KEY_APP_WIDGET_ID = "KEY_APP_WIDGET_ID";
    Context mContext;
    /**
     * Settings being edited: replaced by setWidgetConfig, updated by the location search result,
     * and passed to the presenter on confirm.
     */
    AppWidgetConfig mAppWidgetConfig = new AppWidgetConfig();
    /**
     * Transparency in percent, which setBackgroundAlpha maps onto the drawable's 0–255 alpha.
     */
    int alpha = 0;
    /**
     * Host widget id. It stays 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID, unless the
     * launcher's configure intent supplies one.
     */
    private int appWidgetId;
    /**
     * Set by init() for getStartIntent launches; it sends setActionForViews and the confirm button
     * down the pin-request path.
     */
    private boolean isInAppWidget = false;
    private ThemeWidgets themeWidgets;

    @BindView(R.id.iv_preview_widget_config)
    ImageView ivThumbnailWidgetConfig;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.seek_bar_alpha)
    AppCompatSeekBar seekBarAlpha;
    @BindView(R.id.btn_detect_location)
    TextView btnDetectLocation;
    @BindView(R.id.tv_alpha)
    TextView tvAlpha;
    @BindView(R.id.tv_title_trans)
    TextView tvTitleTrans;
    @BindView(R.id.view_seek_bar_trans)
    LinearLayout viewSeekBarTrans;
    @BindView(R.id.btn_more_widget)
    TextView btnMoreWidget;
    @BindView(R.id.btn_config_widget)
    TextView btnConfigWidget;
    @BindView(R.id.iv_background_widget_config)
    ImageView ivBackgroundWidgetConfig;
    @BindView(R.id.btn_lock_widget_config)
    ImageView ivLockWidgetConfig;

    /**
     * Builds the in-app launch intent. The marker extra selects pin mode in init(), and the theme
     * must be Serializable because init() reads it back with getSerializableExtra.
     */
    public static Intent getStartIntent(Context context, ThemeWidgets themeWidgets) {
        Intent intent = new Intent(context, WidgetConfigActivity.class);
        intent.putExtra(KEY_TYPE_WIDGET_CONFIG, WIDGET_CONFIG_IN_APP);
        intent.putExtra(KEY_APP_WIDGET_ID, themeWidgets);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_config_widget;
    }

    @Override
    public void onViewCreated() {
        // The presenter is attached before initData runs; init() then reads the launch intent to
        // choose the mode or close the screen.
        mContext = this.getContext();
        mPresenter = new WidgetConfigPresenter(mContext);
        mPresenter.attachView(this);
        mPresenter.initData();

        // The wallpaper lock button is shown only on API 27 and up, the same level
        // getCurrentWallpaperWithAndroid_O requires.
        ivLockWidgetConfig.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 ? View.VISIBLE : View.GONE);
        // When the wallpaper preference was left on, the storage permission check runs again each
        // time the screen opens.
        boolean isBoolean = PreferencesHelper.getInstances().getBooleanSPR("KEY_BOOLEAN_WALLPAPER", false, mContext);
        if (isBoolean) {
            getCurrentWallpaperWithAndroid_O();
        }
        init();
    }

    private void getCurrentWallpaperWithAndroid_O() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Dexter asks for storage read access and reports the outcome to
            // WallpaperPermissionListener; below API 27 nothing is asked.
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new WallpaperPermissionListener(this))
                    .check();
        }
    }

    private void init() {
        Intent intentReceiver = this.getIntent();
        // In-app mode: the theme comes from the extra, the more-widgets button is hidden, and
        // confirm will request a pin instead of returning a result.
        if (intentReceiver != null && WIDGET_CONFIG_IN_APP.equalsIgnoreCase(intentReceiver.getStringExtra(KEY_TYPE_WIDGET_CONFIG))) {
            themeWidgets = (ThemeWidgets) intentReceiver.getSerializableExtra(KEY_APP_WIDGET_ID);
            btnMoreWidget.setVisibility(View.GONE);
            isInAppWidget = true;

        } else if (intentReceiver != null && AppWidgetManager.ACTION_APPWIDGET_CONFIGURE.equals(intentReceiver.getAction())) {
            appWidgetId = intentReceiver.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            // The result is preset to canceled, so closing the screen any way other than confirm
            // or back leaves the host with a canceled configuration.
            Intent resultValue = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(Activity.RESULT_CANCELED, resultValue);
        } else {
            // Any other intent, one with neither the marker extra nor the configure action, closes
            // the screen at once.
            this.finish();
        }
    }

    @Override
    public void setActionForViews() {
        // Uses the mode and id stored by init(). In-app mode takes the thumbnail and class name
        // from the theme; launcher mode takes them from the provider info.
        if (isInAppWidget) {
            ivThumbnailWidgetConfig.setImageResource(themeWidgets.thumbnailWidget);
            setViewConfig(themeWidgets.clazz);
        } else {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(appWidgetId);
            // Without provider info for the id, the preview, tracking and transparency controls
            // are left as laid out.
            if (info == null) {
                return;
            }

            try {
                // The provider class is loaded by name to pick a transparent preview; a failure is
                // only logged and setup goes on.
                int thumbnail = WidgetHelper.getPreviewTransparentImage(Class.forName(info.provider.getClassName()), info.previewImage);
                ivThumbnailWidgetConfig.setImageResource(thumbnail);
            } catch (Exception ex) {
                DebugLog.loge(ex);
            }
            initTrackingConfig(info);

            setViewConfig(info.provider.getClassName());
        }
    }

    private void initTrackingConfig(AppWidgetProviderInfo info) {
        try {
            if (info.provider == null) {
                return;
            }
            String classWidget = info.provider.getClassName();
            // One analytics event per provider: the event name is the prefix followed by the fully
            // qualified provider class name.
            String flagTracking = "CONFIG_WIDGET_FROM_NAME_" + classWidget;
            TrackingUtils.subscribeEvent(mContext, flagTracking);
        } catch (Exception ex) {
            DebugLog.loge(ex);
        }
    }

    private void setViewConfig(String classWidget) {
        // Widgets without a background preview hide the transparency controls and get a fully
        // transparent thumbnail background. The seek bar is reset to 0 before its listener is
        // attached.
        boolean isBackground = WidgetHelper.hasBackgroundPreview(classWidget);
        tvTitleTrans.setVisibility(isBackground ? View.VISIBLE : View.GONE);
        viewSeekBarTrans.setVisibility(isBackground ? View.VISIBLE : View.GONE);
        setBackgroundAlpha(isBackground);
        seekBarAlpha.setProgress(0);
        seekBarAlpha.setOnSeekBarChangeListener(new AlphaSeekBarListener(this, isBackground));
    }


    final void setBackgroundAlpha(boolean isAlpha) {
        if (isAlpha) {
            // alpha is a percent scaled with integer math: 50 gives 50*255/100 = 127, and 100
            // gives 255. This requires the thumbnail view to have a background drawable.
            ivThumbnailWidgetConfig.getBackground().setAlpha(alpha * 255 / 100);
        } else {
            ivThumbnailWidgetConfig.getBackground().setAlpha(0);
        }
    }

    final void setStateIconWallpaper(boolean isState) {
        ivLockWidgetConfig.setImageResource(isState ? R.drawable.ic_lock_wallpaper : R.drawable.ic_unlock_wallpaper);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used when opening the location search. The chosen address
        // updates both the label and the config that will be saved.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            String address = data.getStringExtra("KEY_ADDRESS_NAME");
            if (tvLocation != null) {
                tvLocation.setText(address);
            }
            mAppWidgetConfig.setLocation(address);
        }

    }

    @Override
    public void permissionGranted(String permission) {
        super.permissionGranted(permission);
        // Only a granted fine-location permission starts the presenter's GPS setup; other grants
        // reach only the base class.
        if (Manifest.permission.ACCESS_FINE_LOCATION.equalsIgnoreCase(permission)) {
            if (mPresenter != null) {
                mPresenter.buildGPSGoogleApi();
            }
        }

    }

    @Override
    public void permissionDenied() {
        super.permissionDenied();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // In launcher mode, back reports OK for the id, so the host treats the widget as
            // configured even without confirm. In-app mode keeps id 0 and sets no result.
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                Intent resultValue = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                setResult(Activity.RESULT_OK, resultValue);
            }
            super.onBackPressed();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setWidgetConfig(AppWidgetConfig config) {
        // Shows the loaded config (the location text and the on or off background of the detect
        // button), then keeps it for saving.
        tvLocation.setText(config.getLocation());
        btnDetectLocation.setBackgroundResource(config.isDetectLocation() ? R.drawable.bg_btn_blue_config_widget : R.drawable.bg_btn_blue_config_widget_off);
        mAppWidgetConfig = config;
    }

    @OnClick({
            R.id.btn_config_widget, R.id.btn_detect_location,
            R.id.tv_location, R.id.btn_lock_widget_config,
            R.id.btn_more_widget
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                TrackingUtils.subscribeEvent(mContext, "EVENT_WIDGET_CONFIG_ADD_LOCATION");
                Intent intent = SearchLocationActivity.getStartIntent(mContext);
                intent.putExtra("KEY_FLAG_SEARCH", 0);
                startActivityForResult(intent, 1002);
                break;
            case R.id.btn_detect_location:
                // With detection already on, pressing again asks for fine location, which leads to
                // permissionGranted and the GPS setup. Otherwise the user is sent to the location
                // screen with a hint toast.
                if (mAppWidgetConfig.isDetectLocation()) {
                    requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    TrackingUtils.subscribeEvent(mContext, "EVENT_WIDGET_CONFIG_DETECT_LOCATION");
                    mContext.startActivity(MyLocationActivity.getStartIntent(mContext));
                    UtilsLib.showToast(mContext, mContext.getString(R.string.lbl_enable_detect_location));
                }
                break;
            case R.id.btn_more_widget:
                TrackingUtils.subscribeEvent(mContext, "EVENT_WIDGET_CONFIG_MORE");
                mContext.startActivity(ThemeWidgetsActivity.getStartIntent(mContext, 0));
                break;
            case R.id.btn_config_widget:
                DebugLog.logd("config_widget");
                TrackingUtils.subscribeEvent(mContext, "EVENT_WIDGET_CONFIG_CREATE");
                if (isInAppWidget) {
                    // requestPinAppWidget exists only from API 26, so on older devices confirm
                    // does nothing in this mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        save(themeWidgets);
                    }
                } else {
                    // Launcher mode: the config is saved under the widget id first, then the OK
                    // result is set and the update broadcast is sent, and finally the screen
                    // closes.
                    setWidgetConfigWithId();
                    Intent resultValue = new Intent();
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    setResult(RESULT_OK, resultValue);
                    reloadWidgetWithId(mContext, appWidgetId);

                    this.finish();
                }

                break;
            case R.id.btn_lock_widget_config:
                // Toggles the wallpaper preference. When it is off, the permission check starts;
                // when it is on, it is switched off here with the unlock icon and a plain
                // background.
                boolean isWallpaper = PreferencesHelper.getInstances().getBooleanSPR("KEY_BOOLEAN_WALLPAPER", false, mContext);
                if (!isWallpaper) {
                    getCurrentWallpaperWithAndroid_O();
                } else {
                    setStateIconWallpaper(false);
                    PreferencesHelper.getInstances().setBooleanSPR("KEY_BOOLEAN_WALLPAPER", false, mContext);
                    ivBackgroundWidgetConfig.setImageResource(R.drawable.bg_btn_blue_config_widget);
                }
                break;
        }
    }

    /**
     * Stores the config keyed by the host widget id; any failure is logged, not thrown.
     */
    private void setWidgetConfigWithId() {
        try {
            mPresenter.saveConfig(mContext, appWidgetId, mAppWidgetConfig);
        } catch (Exception e) {
            DebugLog.loge(e);
        }
    }


    /**
     * Stores the config keyed by the provider class name, for pinned widgets whose id is not known
     * yet; failures are logged.
     */
    private void setWidgetConfigName(String widgetClassName) {
        try {
            mPresenter.saveConfig(mContext, widgetClassName, mAppWidgetConfig);
        } catch (Exception e) {
            DebugLog.loge(e);
        }
    }

    /**
     * Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to the widget's provider class for this
     * one id. An unknown id returns quietly, and a class that cannot be loaded only has its stack
     * trace printed.
     */
    public void reloadWidgetWithId(Context context, int appWidgetID) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(appWidgetID);
        if (info == null) {
            return;
        }
        try {
            Class<?> aClass = Class.forName(info.provider.getClassName());

            Intent intent = new Intent(context, aClass);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetID});
            context.sendBroadcast(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the launcher to pin the theme's provider with its thumbnail as preview, and
     * WidgetBroadcastReceiver gets the callback once the widget is added. The config is saved
     * under the class name right away, before the user accepts, and the screen closes.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void save(ThemeWidgets mItemTheme) {
        try {
            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(mContext);
            Class<?> aClass = Class.forName(mItemTheme.clazz);
            ComponentName myProvider = new ComponentName(mContext, aClass);

            Bundle myExtras = new Bundle();
            myExtras.putInt(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, mItemTheme.thumbnailWidget);

            // add a callback intent when widget added
            Intent configIntent = new Intent(mContext, WidgetBroadcastReceiver.class);
            PendingIntent configPendingIntent;
            // API 31 and up require an explicit mutability flag on PendingIntents, so the
            // immutable flag is used there; older levels update any existing intent that has the
            // same request code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                configPendingIntent = PendingIntent.getBroadcast(mContext, 123456, configIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                configPendingIntent = PendingIntent.getBroadcast(mContext, 123456, configIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, configPendingIntent);

            setWidgetConfigName(mItemTheme.clazz);
            this.finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }
}
