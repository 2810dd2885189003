/*
 * Shows the current moon phase image, phase name, date and illumination, plus a four-column grid
 * of moon calendar days. onCreateView creates a MoonViewerPresenter, attaches this fragment as its
 * view, sets up the grid and then calls initMoon. The presenter pushes results back through the
 * MoonViewerMvp setters below. onDestroyView detaches the presenter.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.moon;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.moon.MoonCalendarItem;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.moon.adapter.MoonViewerAdapter;

import java.util.List;

public class MoonViewerFragment extends BaseFragment implements MoonViewerMvp {

	@BindView(R.id.iv_moon_phase)
	ImageView ivMoonPhase;
	@BindView(R.id.tv_moon_phase)
	TextView tvMoonPhase;
	@BindView(R.id.tv_date_moon)
	TextView tvDateMoon;
	@BindView(R.id.rv_moon_viewer)
	RecyclerView rvMoonViewer;
	@BindView(R.id.tv_lunation_moon)
	TextView tvLunationMoon;
	private MoonViewerPresenter mPresenter;
	private Context mContext;
	private MoonViewerAdapter mAdapter;

	/**
	 * The argument bundle is always empty, so the fragment needs no arguments.
	 */
	public static MoonViewerFragment newInstances() {
		MoonViewerFragment fragment = new MoonViewerFragment();
		Bundle b = new Bundle();
		fragment.setArguments(b);
		return fragment;
	}


    @Override
	public int getLayoutId() {
		return R.layout.fragment_detail_moon_main;
	}


	@Override
	public void onCreateView() {
		mContext = getContext();
		// The presenter's initMoon casts this context to MainActivity, so the fragment must be
		// hosted there.
		mPresenter = new MoonViewerPresenter(mContext);
		mPresenter.attachView(this);
		// The grid is set up before initMoon because setListMoonViewer drops the list when
		// mAdapter is still null.
		initRecyclerViews();
		mPresenter.initMoon();
	}



	@Override
	public void setActionForViews() {

	}

	@Override
	public void onDestroyView() {
		// mPresenter is null when onCreateView has not run.
		if (mPresenter != null) {
			mPresenter.detachView();
		}
		super.onDestroyView();
	}




	/**
	 * Recomputes everything from the activity's current weather data, and does nothing before
	 * onCreateView.
	 */
	public void reloadData() {
		if (mPresenter != null) {
			mPresenter.initMoon();
		}
	}

	@Override
	public void setDate(String date) {
		tvDateMoon.setText(date);
	}

	@Override
	public void setIllumination(String illumination) {
		// The label string, then one space, then the value, such as "50%".
		tvLunationMoon.setText(mContext.getString(R.string.lbl_illumination) + " " + illumination);
	}

	@Override
	public void setListMoonViewer(List<MoonCalendarItem> list, String tz) {
		DebugLog.logd("setListMoonViewer ::" + list.size());
		if (mAdapter != null) {
			mAdapter.addItems(list, tz);
		}
	}

	@Override
	public void setMoonImage(int res) {
		ivMoonPhase.setImageResource(res);
	}

	@Override
	public void setTextWaxingWeather(String text) {
		tvMoonPhase.setText(text);
	}

	private void initRecyclerViews() {
		mAdapter = new MoonViewerAdapter(mContext);
		// The grid has four columns; ad rows are widened below.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// An ad position takes all four cells of its row, and every other item takes one
				// cell.
				if (mAdapter.isAds(position)) {
					return gridLayoutManager.getSpanCount();
				} else {
					return 1;
				}
			}
		});
		rvMoonViewer.setLayoutManager(gridLayoutManager);
		rvMoonViewer.setItemAnimator(new DefaultItemAnimator());
		rvMoonViewer.setAdapter(mAdapter);
	}


}
