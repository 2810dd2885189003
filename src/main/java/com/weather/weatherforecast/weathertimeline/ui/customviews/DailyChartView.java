/*
 * A custom RelativeLayout that draws one column of a daily temperature chart: a bar whose height
 * stands for the day's temperature span, with max and min labels placed by margins. Each
 * constructor inflates view_custom_daily_view into this view and binds the child views.
 * setChartData then reads a ChartDailyItem, writes the labels in the chosen unit, and sizes the
 * bar and margins against a 120 dp track scaled by progressMax. destroyView releases the bindings.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

public class DailyChartView extends RelativeLayout {
    private Context mContext;
    private View rootView;
    private Unbinder unbinder;
    @BindView(R.id.tv_daily_temperature_max)
    TextView tvDailyTemperatureMax;
    @BindView(R.id.line_chart_daily)
    View viewProgress;
    @BindView(R.id.tv_daily_temperature_min)
    TextView tvDailyTemperatureMin;
    @BindView(R.id.view_item_daily_weather)
    RelativeLayout viewItemDailyWeather;

    private int progressMax;

    private double temperatureMax;
    private double temperatureMin;


    public DailyChartView(Context context) {
        super(context);
        initView(context);
    }

    public DailyChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DailyChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DailyChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_custom_daily_view, this, true);
        // Called directly here so the bound fields exist as soon as any constructor returns.
        this.onFinishInflate();
    }

    public void destroyView() {
        // Needs a prior successful bind. The unbinder throws IllegalStateException if this is
        // called twice.
        unbinder.unbind();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        unbinder = ButterKnife.bind(rootView);
    }

    public void setDate(String date) {
    }

    @SuppressLint("SetTextI18n")
    public void setChartData(ChartDailyItem temperatureData, int widthItem, AppUnits aunitszModel) {
        this.temperatureMax = temperatureData.getMaxTemperature();
        this.temperatureMin = temperatureData.getMinTemperature();
        this.progressMax = temperatureData.getProgressMax();

        // For C the labels go through Utils.convertFtoC, and for F they are rounded as stored. If
        // the unit matches neither, the labels keep their old text. The bar and margins below
        // always use the stored values.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(aunitszModel.temperature)) {
            tvDailyTemperatureMax.setText(Math.round(Utils.convertFtoC(this.temperatureMax)) + "°");
            tvDailyTemperatureMin.setText(Math.round(Utils.convertFtoC(this.temperatureMin)) + "°");
        }
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(aunitszModel.temperature)) {
            tvDailyTemperatureMax.setText(Math.round(this.temperatureMax) + "°");
            tvDailyTemperatureMin.setText(Math.round(this.temperatureMin) + "°");

        }

        //config height Layout Item Daily weather progress
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) viewProgress.getLayoutParams();
        // The span is cut down to whole degrees. For example, max 71.8 and min 60.5 give 11.
        int temp = (int) Math.abs(temperatureData.getMaxTemperature() - temperatureData.getMinTemperature());
        // Pixels per degree use integer division, so a progressMax of zero throws
        // ArithmeticException. For example, if 120 dp is 360 px and progressMax is 50, each degree
        // is 7 px (7.2 cut down), and a span of 11 gives a 77 px bar.
        int heightProgress = (UtilsLib.convertDPtoPixel(mContext, 120) / this.progressMax) * temp;
        lpProgress.height = heightProgress; //progress temperature
        //config layout item daily
        RelativeLayout.LayoutParams rlItemDaily = (RelativeLayout.LayoutParams) this.viewItemDailyWeather.getLayoutParams();
        // Each column gets a fixed height of 180 dp and the caller's widthItem as its width.
        rlItemDaily.height = UtilsLib.convertDPtoPixel(mContext, 180);
        rlItemDaily.width = widthItem;

        //max - min
        RelativeLayout.LayoutParams lptvTemperatureMax = (RelativeLayout.LayoutParams) tvDailyTemperatureMax.getLayoutParams();
        // The int quotient is taken before it widens to double, so heightMax is the same cut-down
        // step. The max label moves down one step for each degree that the day's max lies below
        // maxMaxTemperature. For example, 7 × (80 − 71.8) gives 57 px.
        double heightMax = UtilsLib.convertDPtoPixel(mContext, 120) / this.progressMax;
        lptvTemperatureMax.topMargin = (int) (heightMax * (temperatureData.getMaxMaxTemperature() - this.temperatureMax));

        RelativeLayout.LayoutParams lptvTemperatureMin = (RelativeLayout.LayoutParams) tvDailyTemperatureMin.getLayoutParams();
        double heightMin = UtilsLib.convertDPtoPixel(mContext, 120) / this.progressMax;
        // The min label is raised one step for each degree between the day's min and
        // minMinTemperature. abs keeps the margin non-negative whichever value is larger.
        lptvTemperatureMin.bottomMargin = (int) (heightMin * Math.abs(temperatureMin - temperatureData.getMinMinTemperature()));
    }
}
