/*
 * Shows the stored weather for one address in a full-screen dialog: the local time there, the
 * current temperature in the chosen unit and a two-column grid of weather details. newInstance
 * puts the address name into the arguments and onCreate reads it back. onCreateView inflates and
 * binds the layout, prepares the grid, then asks DialogFragmentDetailsHomePresenter to load data,
 * which calls setDataDetails back with the weather and unit settings. onDestroyView releases the
 * bindings and detaches the presenter.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.adapter.WeatherDetailsAdapter;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class DialogFragmentDetailsHome extends DialogFragment implements DialogDetailsHomeMvp {
    /**
     * Kept so onDestroyView can release the views bound in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_weather_details)
    RecyclerView rvWeatherDetails;
    @BindView(R.id.tv_time_dialog_fragment_details_home)
    TextClock tvTimeDialogFragmentDetailsHome;
    @BindView(R.id.tv_min_max_temperature_details_home)
    TextView tvMinMaxTemperatureDetailsHome;
    private Context mContext;
    private View view;
    private WeatherDetailsAdapter mAdapter;
    private DialogFragmentDetailsHomePresenter mPresenter;
    private String mAddressName = "";
    private static final String KEY_ADDRESS_NAME = "KEY_ADDRESS_NAME";

    /**
     * Must run before the presenter loads data, since setDataDetails adds items to mAdapter.
     */
    private void initRecyclerView() {
        mAdapter = new WeatherDetailsAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvWeatherDetails.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        rvWeatherDetails.setItemAnimator(animator);
        rvWeatherDetails.setAdapter(mAdapter);

    }

    public DialogFragmentDetailsHome() {

    }

    /**
     * The address name goes into the argument bundle, so the fragment framework keeps it when it
     * recreates the fragment.
     */
    public static DialogFragmentDetailsHome newInstance(String addressName) {
        DialogFragmentDetailsHome mFragment = new DialogFragmentDetailsHome();

        Bundle args = new Bundle();
        args.putString(KEY_ADDRESS_NAME, addressName);
        mFragment.setArguments(args);
        return mFragment;
    }


    /**
     * Rounds the current temperature, read as Celsius and also converted to Fahrenheit, and shows
     * the one matching the unit setting. Values from 0 to 9 get a leading zero: 4.6 rounds to 5
     * and shows as "05" followed by the unit text, while -3 stays "-3".
     */
    private void setTemperatureDetailsHome(Weather weather, AppUnits appUnits) {
        long tempCelic = Math.round(weather.getCurrently().getTemperature());
        long tempFah = Math.round(Utils.convertCtoF(weather.getCurrently().getTemperature()));
        String sTempC = "";
        String sTempF = "";
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
            if (tempCelic < 10 && tempCelic >= 0) {
                sTempC = "0" + tempCelic + appUnits.temperature;
            } else {
                sTempC = tempCelic + appUnits.temperature;

            }
        }
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
            if (tempFah < 10 && tempFah >= 0) {
                sTempF = "0" + tempFah + appUnits.temperature;
            } else {
                sTempF = tempFah + appUnits.temperature;

            }
        } else {
            // When the unit is not Fahrenheit the Celsius text is used; if the unit matches
            // neither type, both strings stay empty and the view is cleared.
            sTempF = sTempC;
        }
        tvMinMaxTemperatureDetailsHome.setText(sTempF);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title alert theme is applied only from API 22 up; older versions keep the default
        // dialog style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }
        // Arguments must be present, as newInstance sets them; without them getArguments() returns
        // null and this line throws a NullPointerException.
        mAddressName = getArguments().getString(KEY_ADDRESS_NAME);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // requestFeature must be called before the window has content, which is why it happens
        // here, before the view is created.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Of the backgrounds set in this method the last one wins: a transparent color wrapped in
        // a 24 dp inset on every side, converted to pixels and rounded.
        ColorDrawable ingoreDrawable = new ColorDrawable(Color.TRANSPARENT);
        int inset = (int) (Math.round(Utils.convertDpToPx(24, getContext())));
        InsetDrawable insetDrawable = new InsetDrawable(ingoreDrawable, inset);
        dialog.getWindow().setBackgroundDrawable(insetDrawable);

        // The window fills the screen, and with both cancel flags set a back press or a tap
        // outside the content closes it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        view = LayoutInflater.from(mContext).inflate(R.layout.fragment_bottom_sheet_home, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must come before initRecyclerView, which uses rvWeatherDetails.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        mPresenter = new DialogFragmentDetailsHomePresenter(mContext);
        // attachView comes before initData because the presenter calls back into this view from
        // initData.
        mPresenter.attachView(this);
        mPresenter.initData(mAddressName);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind() throws IllegalStateException if the bindings were already cleared; that case is
        // caught and logged so destruction continues.
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        super.show(manager, tag);
    }

    @Override
    public void setDataDetails(Weather weather, AppUnits appUnits) {
        // The offset string is taken as hours and turned into milliseconds, e.g. "5.5" gives 5.5 ×
        // 3,600,000 = 19,800,000; a non-numeric string throws NumberFormatException.
        int mOffset = (int) (Float.parseFloat(weather.getOffset()) * 60f * 60f * 1000f);
        // From API 17 the TextClock follows the location's time zone itself. On older versions a
        // fixed text is built from the offset in the device's 24-hour or 12-hour format, e.g.
        // "14:05" or "2:05 PM".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tvTimeDialogFragmentDetailsHome.setTimeZone(weather.getTimezone());
        } else {
            if (DateFormat.is24HourFormat(mContext)) {
                tvTimeDialogFragmentDetailsHome.setText(TimeUtils.getHourTimeByOffset(mOffset, "HH:mm"));
            } else {
                tvTimeDialogFragmentDetailsHome.setText(TimeUtils.getHourTimeByOffset(mOffset, "h:mm a"));
            }
        }
        mAdapter.addItemsDetails(WeatherUtils.getListWeatherDetailsHome(mContext), weather, appUnits);
        setTemperatureDetailsHome(weather, appUnits);
    }

    @OnClick(R.id.btn_close_dialog_details_home)
    public void onViewClicked() {
        dismiss();
    }
}
