package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

/**
 * Explains why the app asks for location before the system asks. "Apply" records the consent
 * (KEY_PERMISSION_LOCATION, which Utils.isGrantPermission reads) and has MainActivity launch the
 * system request; the close button only dismisses.
 */
public class DialogApplyPermissionFragment extends BottomSheetDialogFragment {

    LinearLayout btnApply;
    private Unbinder unbinder;

    public static DialogApplyPermissionFragment newInstance() {
        DialogApplyPermissionFragment fragment = new DialogApplyPermissionFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The sheet opens fully expanded.
     */
    public static void onDialogShown(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(0));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_apply_permission, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_apply) {
            PreferencesHelper.getInstances().setBooleanSPR("KEY_PERMISSION_LOCATION", true, requireContext());
            dismiss();
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).requestLocations(false);
            }
        } else if (view.getId() == R.id.btn_close_dialog_permission) {
            dismiss();
        }
    }
}
