/*
 * Shows a dialog listing languages through ChangeLanguageAdapter, preselected with the position
 * stored by LocaleHelper. OK with a changed choice stores the new language and applies the locale.
 * It then dismisses and, after one second, refreshes widgets and the ongoing notification and
 * relaunches StartActivity before ending the process. Cancel, or OK with an unchanged choice, only
 * dismisses. onCreateDialog gives the window a transparent, inset background and full height.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.lan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseDialogFragment;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class ChangeLanguageDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rv_country_dialog)
    RecyclerView rvChangeLanguage;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private Context mContext;
    private ChangeLanguageAdapter adapter;

    @Override
    public void onViewCreated() {
        // Every later step uses this context, including the delayed refresh that runs after
        // dismissal.
        mContext = getContext();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_language_fragment;
    }

    @Override
    public void setActionForViews() {

    }

    /**
     * lang is the adapter position and name its display name, both mapped through LocaleHelper.
     */
    private void changeLanguage(int lang, String name) {
        PreferencesHelper.getInstances().setBooleanSPR("IS_REALTIME_DATA_PURCHASE",
                true, mContext);

        String langAccurate = LocaleHelper.getLanguageCodeAccurateByDisplayName(name, mContext);
        PreferencesHelper.getInstances().saveString("KEY_LANGUAGE_ACCURATE",
                langAccurate, mContext);

        LocaleHelper.setSelectedLanguagePosition(lang, mContext);
        String languageCode = LocaleHelper.getLanguageCodeByDisplayName(mContext, name);
        DebugLog.logd("changeLanguage :: languageCode :: " + languageCode);
        // The locale is applied to the activity, stored, and then applied to the application
        // context, all before the restart is scheduled.
        LocaleHelper.setNewLocale(getActivity(), languageCode);
        LocaleHelper.setLanguageCode(mContext, languageCode);
        LocaleHelper.applyLanguageForApplicationContext(mContext, languageCode);
        restartToApplyLanguage();
    }

    private void initData() {
        adapter = new ChangeLanguageAdapter();
        // updateData reloads the same stored position, so this assignment only matters before that
        // call.
        adapter.selectedLanguagePosition = LocaleHelper.getSelectedLanguagePosition(mContext);
        adapter.updateData(LocaleHelper.getListCountries(mContext), mContext);
        rvChangeLanguage.setAdapter(adapter);
        rvChangeLanguage.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void refreshAndRestart(FragmentActivity activity) {
        // Widgets and the ongoing notification are refreshed before restartApp ends the process.
        WeatherUtils.refreshWidgets(mContext);
        WorkHelper.workUpdateOnGoingNotification(mContext);

        restartApp(activity, StartActivity.class);
    }

    // Relaunches the given activity in a fresh task and ends the current process.
    public static void restartApp(FragmentActivity activity, Class<?> cls) {
        // getActivity() may have been null when captured; then nothing is relaunched and the
        // process keeps running.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        // NEW_TASK with CLEAR_TASK replaces the existing task, so the relaunched activity becomes
        // its only root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        // Ends the process right after startActivity, so the relaunched task starts in a fresh
        // process.
        Runtime.getRuntime().exit(0);
    }

    private void restartToApplyLanguage() {
        // The activity is captured before dismiss, because the delayed task needs it after the
        // fragment is dismissed.
        final FragmentActivity activityWeak = getActivity();
        dismiss();
        // The Handler posts to the calling thread's looper, so the refresh runs there about 1000
        // ms later.
        new Handler().postDelayed(() -> refreshAndRestart(activityWeak), 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alert dialog theme without a title is set only on API 22 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature must precede adding content, which is why it follows directly after the
        // base dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ColorDrawable dialogColor = new ColorDrawable(Color.TRANSPARENT);
        // Converts 10 dp to pixels, e.g. 30 px at a density of 3.0, used as the inset on every
        // side.
        int margin = Math.round(UtilsLib.convertDPtoPixel(getContext(), 10));
        InsetDrawable insetDrawable = new InsetDrawable(dialogColor, margin);

        // This third background replaces the two set above, leaving a transparent inset frame.
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        // The width wraps the content and the height fills the window.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // For example, with 0 stored and 3 picked, changeLanguage(3, name at 3) runs;
                // picking 0 again just dismisses.
                if (adapter.selectedLanguagePosition != LocaleHelper.getSelectedLanguagePosition(mContext)) {
                    changeLanguage(adapter.selectedLanguagePosition, adapter.getSelectedLanguage(mContext));
                } else {
                    dismiss();
                }
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
