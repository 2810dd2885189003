/*
 * Draws one bar of the wind chart. Each constructor inflates a fixed layout and binds its two
 * children. setDataForViews then sizes the bar as a share of an 80dp track inside a 100dp-high
 * item whose width the caller supplies. destroyView releases the binding and may run only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;

public class WindChartView extends RelativeLayout {
    private Context mContext;
    private View rootView;

    private Unbinder unbinder;
    
    @BindView(R.id.view_progress_chart)
    View viewProgressChart;

    @BindView(R.id.view_item_chart)
    RelativeLayout viewItemChart;

    public WindChartView(Context context) {
        super(context);
        initView(context);
    }

    public WindChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public WindChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * rootView is this view itself because the layout is attached to it. onFinishInflate is called
     * here so the fields are bound before setDataForViews.
     */
    private void initView(Context context){
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_chart_wind, this, true);
        onFinishInflate();
    }

    public void destroyView(){
        unbinder.unbind();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        unbinder = ButterKnife.bind(rootView);
    }

    public void setDataForViews(int marginWidth, int progressMax, int progressCurrent){
        LayoutParams lpLeftProgress = (LayoutParams) viewProgressChart.getLayoutParams();
        // The 80dp pixel count is divided by progressMax in integer arithmetic, with a zero or
        // negative maximum treated as 1, then scaled by progressCurrent. For example, 240px, a
        // maximum of 12 and a current value of 5 give 20 * 5 = 100px.
        lpLeftProgress.height = (UtilsLib.convertDPtoPixel(mContext, 80) / Math.max(1, progressMax)) * progressCurrent;
        lpLeftProgress.alignWithParent = true;
        lpLeftProgress.addRule(RelativeLayout.ALIGN_BOTTOM);

        LayoutParams lpItemChart = (LayoutParams) viewItemChart.getLayoutParams();
        lpItemChart.width = marginWidth;
        lpItemChart.height = UtilsLib.convertDPtoPixel(mContext, 100);
    }
}
