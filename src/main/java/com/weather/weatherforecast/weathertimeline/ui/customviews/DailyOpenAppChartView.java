/*
 * Draws one day of a daily temperature chart. It shows a vertical bar whose height spans the day's
 * low-to-high range. The high label is offset from the top and the low label from the bottom, by
 * where the day sits against the chart-wide extremes. Each constructor inflates a fixed layout
 * into this view and binds the child fields through the generated binding. setChartData must come
 * after that, since it reads and resizes those children, and destroyView releases the binding
 * once.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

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

public class DailyOpenAppChartView extends RelativeLayout {
    private Context mContext;
    private View rootView;

    /**
     * The Celsius branch converts these with convertFtoC, so they are read as Fahrenheit.
     */
    private double temperatureMax;
    private double temperatureMin;

    /**
     * Divisor that turns the 100dp pixel height into pixels per degree.
     */
    private int progressMax;

    private Unbinder unbinder;

    @BindView(R.id.line_chart_daily)
    View viewProgress;

    @BindView(R.id.view_item_daily_weather)
    RelativeLayout viewItemDailyWeather;

    @BindView(R.id.tv_daily_temperature_max)
    TextView tvDailyTemperatureMax;

    @BindView(R.id.tv_daily_temperature_min)
    TextView tvDailyTemperatureMin;

    public DailyOpenAppChartView(Context context) {
        super(context);
        initView(context);
    }


    public DailyOpenAppChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DailyOpenAppChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DailyOpenAppChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true adds the layout's children to this view and returns this
     * view itself, so rootView is the bind source. onFinishInflate is called by hand so the
     * children are bound before any setter runs. When this view is itself inflated from XML, the
     * inflater calls onFinishInflate again and the new binding replaces the unbinder.
     */
    private void initView(Context context){
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_custom_daily_view, this, true);
        onFinishInflate();
    }

    /**
     * Clears the bound child fields; a second call on the same binding throws
     * IllegalStateException.
     */
    public void destroyView(){
        unbinder.unbind();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        unbinder = ButterKnife.bind(rootView);
    }

    public void setChartData(ChartDailyItem chartDailyItem,int marginWidth, AppUnits appUnits){
        temperatureMax = chartDailyItem.maxTemperature;
        temperatureMin = chartDailyItem.minTemperature;
        progressMax = chartDailyItem.progressMax;

        // Only the C and F settings write the labels; any other value leaves their previous text.
        // Example: a high of 77 with the C setting shows "25°".
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)){
            tvDailyTemperatureMax.setText(Math.round(Utils.convertFtoC(temperatureMax))+"\u00B0");
            tvDailyTemperatureMin.setText(Math.round(Utils.convertFtoC(temperatureMin))+"\u00B0");
        }

        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)){
            tvDailyTemperatureMax.setText(Math.round(temperatureMax)+"\u00B0");
            tvDailyTemperatureMin.setText(Math.round(temperatureMin)+"\u00B0");
        }

        LayoutParams lpViewProgress = (LayoutParams) viewProgress.getLayoutParams();
        // The bar spans the day's range, truncated to whole degrees: 80.6 and 60.2 give 20.
        int temp = (int) Math.abs(chartDailyItem.maxTemperature - chartDailyItem.minTemperature);

        // The 100dp pixel count is divided by progressMax in integer arithmetic before
        // multiplying. With 300px and progressMax 40, each degree is 7px and a 20-degree range
        // gives 140px.
        int progressHeight = UtilsLib.convertDPtoPixel(mContext,100) / progressMax * temp;
        lpViewProgress.height = progressHeight;

        LayoutParams lpViewItemDaily = (LayoutParams) viewItemDailyWeather.getLayoutParams();
        lpViewItemDaily.height = UtilsLib.convertDPtoPixel(mContext, 140);
        lpViewItemDaily.width = marginWidth;

        LayoutParams lpDailyTemperatureMax = (LayoutParams) tvDailyTemperatureMax.getLayoutParams();
        // The same integer quotient, stored as a double. With a scale of 10, a chart-wide high of
        // 90 and this day's 80, the high label sits 100px below the top.
        double scaleMaxTemperature = UtilsLib.convertDPtoPixel(mContext,100) / progressMax;
        lpDailyTemperatureMax.topMargin = (int) (scaleMaxTemperature * (chartDailyItem.getMaxMaxTemperature() - temperatureMax));

        LayoutParams lpDailyTemperatureMin = (LayoutParams) tvDailyTemperatureMin.getLayoutParams();
        double scaleMinTemperature = UtilsLib.convertDPtoPixel(mContext , 100) / progressMax;

        // The low label is lifted by how far this day's low sits above the chart-wide low, e.g. 10
        // * |65 - 60| = 50px.
        lpDailyTemperatureMin.bottomMargin = (int) (scaleMinTemperature * (Math.abs(temperatureMin - chartDailyItem.getMinMinTemperature())));
    }

    public void setDate(String date){
    }
}
