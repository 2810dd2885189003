/*
 * Shows a centred, non-cancellable dialog that leads to the radar screen, and it only works when
 * hosted by MainActivity. Touching the target button stores that view in viewCustom. onResume, or
 * an outside call to onResetClick, then passes the view to pushToViewTarget, which dismisses the
 * dialog and pushes a RadarFragment into the activity's detail container, using the address from
 * the activity's weather data. initViews also hands the open button to the activity's native ad
 * object through addTag.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.customize.AmoNativeAd;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.maps.RadarFragment;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseDialogFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

public class DialogRadarFragment extends BaseDialogFragment implements View.OnTouchListener {
    private Context mContext;
    /**
     * The view most recently touched, recorded by onTouch and cleared by pushToViewTarget once
     * that method finishes without an exception.
     */
    private View viewCustom;
    @BindView(R.id.btn_open_themes)
    View btnOpenTheme;
    @BindView(R.id.btn_exit_dialog)
    View btnExitTheme;
    @BindView(R.id.btn_target_themes)
    View btnTargetTheme;
    @BindView(R.id.btn_target_exit)
    View btnTargetExit;
    private AmoNativeAd amoNativeAd;


    /**
     * Casting mContext to MainActivity throws if any other activity hosts the dialog. Only
     * btnTargetTheme gets the touch listener, so it is the only view onTouch ever records.
     */
    private void initViews() {
        btnTargetTheme.setOnTouchListener(this);
        amoNativeAd = (((MainActivity) mContext)).getAmoNativeAd();
        amoNativeAd.addTag(btnOpenTheme);
    }

    public static DialogRadarFragment newInstance() {
        DialogRadarFragment fragment = new DialogRadarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext is needed a few lines down to convert 8 dp into pixels, and onCreateDialog runs
        // before onViewCreated sets it again.
        mContext = getContext();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // 8 dp is converted to pixels and rounded to an int. InsetDrawable with a single inset
        // value applies it to all four sides.
        int inset = Math.round(Utils.convertDpToPx(8, mContext));
        InsetDrawable inset_drawable = new InsetDrawable(colorDrawable, inset);
//This sets the inset between the View and its background Drawable
        dialog.getWindow().setBackgroundDrawable(inset_drawable);
        // The window spans the full width minus the inset on each side, and its height follows the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(R.style.DialogFadeAnimation);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_intro_radar;
    }

    @Override
    public void onViewCreated() {
        mContext = getContext();
        initViews();
    }

    @Override
    public void setActionForViews() {

    }

    @OnClick(R.id.btn_exit_dialog)
    public void onDismiss() {
        dismiss();
    }

    public void onResetClick(View view) {
        pushToViewTarget(view);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (viewCustom != null) {
            pushToViewTarget(viewCustom);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the view is recorded.
        viewCustom = v;

        return false;
    }

    /**
     * Only the two theme button ids lead to navigation; any other view just clears viewCustom. If
     * the push throws, for example because the activity cast fails, viewCustom is not cleared, and
     * the next onResume tries again with the same view.
     */
    public void pushToViewTarget(View view) {
        if (view == null) return;
        try {
            if (view.getId() == R.id.btn_target_themes || view.getId() == R.id.btn_open_themes) {
                dismiss();
                ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail, RadarFragment.newInstance(((MainActivity) mContext).getWeatherData().getAddressFormatted()));
            }
            viewCustom = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds and commits without the base show path; an IllegalStateException from committing after
     * state loss is logged, and the dialog is not shown.
     */
    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e) {
            DebugLog.loge(e);
        }
    }

}
