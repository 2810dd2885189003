/*
 * Sub-view that shows a given array of icon resources in a three-column grid. The constructor
 * assigns listIcon and type before calling onCreate; init, overridden here, runs the base init and
 * then builds the grid from listIcon.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.iconset;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.adapter.IconSetSectionAdapter;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;

@SuppressLint("ViewConstructor")
public class IconSetView extends BaseSubView {
    private Context mContext;
    private int[] listIcon;
    private int type;

    @BindView(R.id.rv_icon_set)
    RecyclerView rvIconSet;

    public IconSetView(Context context, int[] listIcon, int type) {
        super(context);
        mContext = context;
        this.listIcon = listIcon;
        this.type = type;
        onCreate();
    }

    private void initRecyclerViews() {
        IconSetSectionAdapter mAdapter = new IconSetSectionAdapter();
        // Span count 3 lays the grid items out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        rvIconSet.setLayoutManager(layoutManager);
        rvIconSet.setItemAnimator(new DefaultItemAnimator());
        rvIconSet.setAdapter(mAdapter);
        // The adapter is kept only by the RecyclerView, and its data is added after it is
        // attached.
        mAdapter.addListIconSets(listIcon);
    }

    @Override
    public void init(Context context) {
        // initRecyclerViews dereferences rvIconSet, so the view must be bound by the time the base
        // init returns.
        super.init(context);
        initRecyclerViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_icon_set;
    }
}
