/*
 * Shows a centred, non-cancellable guide dialog that opens the theme and widget screen, and it
 * only works when hosted by MainActivity. A touch on the target button is stored in viewCustom. On
 * onResume, or on an outside call to onResetClick, pushToViewTarget checks the stored view's id,
 * dismisses the dialog and starts ThemeWidgetsActivity with the argument 0. initViews passes the
 * open button to the activity's native ad object when that object exists.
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
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseDialogFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

public class DialogThemesFragment extends BaseDialogFragment implements View.OnTouchListener {
    private Context mContext;
    /**
     * Set by onTouch; pushToViewTarget clears it only after its navigation step finishes without
     * an exception.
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
     * The MainActivity cast fails for any other host. Unlike the ad object, the bound views are
     * used without null checks, so this must run after binding.
     */
    private void initViews() {
        btnTargetTheme.setOnTouchListener(this);
        amoNativeAd = ((MainActivity) mContext).getAmoNativeAd();
        if (amoNativeAd != null) {
            amoNativeAd.addTag(btnOpenTheme);
        }
    }

    public static DialogThemesFragment newInstance() {
        DialogThemesFragment fragment = new DialogThemesFragment();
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
        // Assigned here because the dp-to-pixel conversion below needs a context before
        // onViewCreated runs.
        mContext = getContext();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // The 8 dp inset is rounded to whole pixels and applied on every side, leaving a
        // transparent margin around the content.
        int inset = Math.round(Utils.convertDpToPx(8, mContext));
        InsetDrawable inset_drawable = new InsetDrawable(colorDrawable, inset);
        //This sets the inset between the View and its background Drawable
        dialog.getWindow().setBackgroundDrawable(inset_drawable);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width matches the parent within the inset, and height wraps the content; the window
        // fades in and out using DialogFadeAnimation.
        dialog.getWindow().setWindowAnimations(R.style.DialogFadeAnimation);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_guide_theme;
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
        // A view touched before the pause is handled here, so the navigation runs on return to the
        // dialog.
        super.onResume();
        if (viewCustom != null) {
            pushToViewTarget(viewCustom);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the touch still reaches the view's normal handling; the recorded view
        // is acted on later, not on this event.
        viewCustom = v;

        return false;
    }

    /**
     * Only the target and open theme ids start ThemeWidgetsActivity; other views just clear
     * viewCustom. An exception from startActivity skips the clearing, so the same view is tried
     * again on the next onResume.
     */
    public void pushToViewTarget(View view) {
        if (view == null) return;
        try {
            if (view.getId() == R.id.btn_target_themes || view.getId() == R.id.btn_open_themes) {
                dismiss();
                mContext.startActivity(ThemeWidgetsActivity.getStartIntent(mContext, 0));
            }
            viewCustom = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Commits the add directly and logs, rather than rethrows, the IllegalStateException raised
     * when the state has already been saved.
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
