/*
 * Dialog that invites the user to try premium. Each layout request picks one of two purchase
 * layouts at random. The window fills the screen behind a transparent background inset by 12 dp.
 * Either button closes the dialog, and the try button first stores KEY_DISABLE_DIALOG_PREMIUM as
 * true. The buttons are wired through the generated view binding.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseDialogFragment;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import java.util.Objects;
import java.util.Random;

public class DialogOpenAppTrialFragment extends BaseDialogFragment {

    public static DialogOpenAppTrialFragment newInstance() {
        DialogOpenAppTrialFragment fragment = new DialogOpenAppTrialFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int positionDialog = 0;
    private Context mContext;

    @Override
    public int getLayoutId() {
        // nextInt(2) returns 0 or 1 with equal chance, so each layout appears about half the time.
        int nextInt = new Random().nextInt(2);
        if (nextInt == 0) return R.layout.dialog_purchase_first;
        return R.layout.dialog_purchase_two;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void setActionForViews() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog; below API 22 the
        // base style stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getContext();
        positionDialog = PreferencesHelper.getInstances().getInt("SHOW_DIALOG_PURCHASE_POSITION", mContext, 0);
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature only works before the dialog gets content, which is why it comes right
        // after creation.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Drawable insetDrawable = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), Math.round(Utils.convertDpToPx(12, Objects.requireNonNull(getContext()))));
        // This replaces both earlier backgrounds: the window ends up transparent with a 12 dp
        // margin on every side, converted to pixels and rounded.
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Back press and touches outside the content both dismiss it, and no preference is written
        // in that case.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btn_later_purchase, R.id.btn_try_purchase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_later_purchase:
                // Later only closes the dialog and stores nothing.
                dismiss();
                break;
            case R.id.btn_try_purchase:
                // The flag is written before dismiss so it is stored even as the fragment goes
                // away.
                PreferencesHelper.getInstances().setBooleanSPR("KEY_DISABLE_DIALOG_PREMIUM", true, mContext);
                dismiss();
                break;
        }
    }
}
