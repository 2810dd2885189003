/*
 * Shows one air quality index value and a place name in a bottom sheet that cannot be dragged away
 * or cancelled. newInstance puts both values in the fragment arguments. onCreateView inflates and
 * binds the layout, then initData reads the arguments and setActionForViews fills the arc, the
 * texts and the colours. updateData later replaces the values on a dialog that is already showing.
 * onCreateDialog installs a show listener that turns off hiding, and onStart gives the sheet a
 * fixed height of 1000 dp.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.customviews.indicator.ArcProgressBar;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class DialogAqiFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView before the WeatherUtils calls in setActionForViews read it; it is null
     * until then.
     */
    private Context mContext;
    private View view;
    /**
     * Stays 0, and address stays null, when no arguments are present.
     */
    private int aqiData;
    private String address;
    @BindView(R.id.bar3)
    ArcProgressBar arcProgressBar;
    @BindView(R.id.tv_title_quality)
    TextView tvTitleQuality;
    @BindView(R.id.tv_address_aqi_dialog)
    TextView tvAddress;
    @BindView(R.id.tv_index_quality)
    TextView tvIndexQuality;
    @BindView(R.id.tv_description_content_quality)
    TextView tvDescriptionContentQuality;
    Unbinder unbinder;

    /**
     * The cast fails for any dialog that is not a BottomSheetDialog. The sheet view is looked up
     * by the design_bottom_sheet id, and this method runs from the show listener, after the dialog
     * is displayed.
     */
    public static void disableBottomSheetHideable(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        View bottomSheet = dialog.findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
// Retrieve the BottomSheetBehaviour and disable hideable
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        if (bottomSheetBehavior != null)
            bottomSheetBehavior.setHideable(false);
    }

    /**
     * Bundle.getInt returns 0 for a missing key and getString returns null, so a fragment created
     * without newInstance shows an index of 0 and no address.
     */
    private void initData() {
        if (getArguments() != null) {
            aqiData = getArguments().getInt("KEY_AQI");
            address = getArguments().getString("KEY_ADDRESS_NAME");
        }
    }

    /**
     * The values go into the arguments rather than straight into fields because the arguments are
     * restored when the system recreates the fragment, and initData reads them back from there.
     */
    public static DialogAqiFragment newInstance(int aqi, String address) {
        DialogAqiFragment fragment = new DialogAqiFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_AQI", aqi);
        args.putString("KEY_ADDRESS_NAME", address);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.iv_close_aqi)
    public void onClose() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 22 no style is set, and the default dialog style applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature must be requested before content is set, which is why this happens in
        // onCreateDialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With cancel and outside-touch turned off, back presses and taps outside do nothing, and
        // within this class only onClose dismisses the sheet.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                disableBottomSheetHideable(dialog);
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is assigned inside this expression, so it is ready before setActionForViews
        // runs a few lines below.
        view = LayoutInflater.from(mContext = getContext()).inflate(R.layout.dialog_show_aqi, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding has to come before setActionForViews because that method writes to the bound
        // views.
        unbinder = ButterKnife.bind(DialogAqiFragment.this, view);
        initData();
        setActionForViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs once the dialog's views exist, so the sheet can be found here. Its peek
        // height and layout height are both set to 1000 dp converted to pixels, and requestLayout
        // applies the new height.
        View bottomSheetInternal = getDialog().findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
        if (bottomSheetInternal != null) {
            BottomSheetBehavior.from(bottomSheetInternal).setPeekHeight(UtilsLib.convertDPtoPixel(getContext(), 1000));
            bottomSheetInternal.getLayoutParams().height =
                    UtilsLib.convertDPtoPixel(getContext(), 1000);
            bottomSheetInternal.requestLayout();
        }
    }

    /**
     * Each view is null-checked, so a call made before the views are bound, or after they are
     * cleared, still keeps the values in fields without failing. With a maximum of 300 on the arc,
     * an index of 150 sits at the middle of the range.
     */
    public void setActionForViews() {
        try {
            if (arcProgressBar != null) {
                arcProgressBar.setCurrentValues(0);
                arcProgressBar.setMaxValues(300);
                arcProgressBar.setCurrentValues(aqiData);
            }
            if (tvAddress != null) tvAddress.setText(address);
            if (tvIndexQuality != null) {
                tvIndexQuality.setText(String.valueOf(aqiData));
                // The index number and the title share the colour WeatherUtils picks for the same
                // value.
                tvIndexQuality.setTextColor(WeatherUtils.getColorAriQuality(mContext, aqiData));
            }
            if (tvTitleQuality != null) {
                tvTitleQuality.setSelected(true);
                tvTitleQuality.setText(WeatherUtils.getTitleAirQuality(mContext, aqiData));
                tvTitleQuality.setTextColor(WeatherUtils.getColorAriQuality(mContext, aqiData));
            }
            if (tvDescriptionContentQuality != null)
                tvDescriptionContentQuality.setText(WeatherUtils.getDescriptionAriQuality(mContext, aqiData));
        } catch (Exception e) {
            DebugLog.loge(e);
        }
    }

    /**
     * Commits the add transaction directly. If the host state is already saved, commit throws
     * IllegalStateException, which is caught and logged, and the dialog simply does not appear.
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

    /**
     * Only the fields and the views change; the arguments keep their old values, so a recreated
     * fragment goes back to the values first passed to newInstance.
     */
    public void updateData(int aqi, String address) {
        aqiData = aqi;
        this.address = address;
        setActionForViews();

    }

}
