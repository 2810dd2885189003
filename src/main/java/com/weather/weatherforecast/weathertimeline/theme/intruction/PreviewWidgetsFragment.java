/*
 * Runs a four-page guide for adding a widget by hand: a ViewPager of PagerFragment pages, a circle
 * indicator and one button that shows lbl_next until the last page and lbl_ok on it. onCreateView
 * builds the pages, and PreviewPageListener calls satePreview on each page change. The button
 * either moves forward one page or, on the last page, pops this fragment off the back stack.
 */
package com.weather.weatherforecast.weathertimeline.theme.intruction;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.customviews.indicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class PreviewWidgetsFragment extends BaseFragment {
    @BindView(R.id.view_pager_preview)
    ViewPager viewPagerPreview;
    @BindView(R.id.indicator_preview)
    CirclePageIndicator indicatorPreview;
    @BindView(R.id.tv_state_preview)
    TextView tvStatePreview;
    private Context mContext;
    private PreviewWidgetsPagerAdapter mPagerAdapter;

    /**
     * Each page pairs a step string with its drawable; the order of the adds is the page order,
     * with step 1 first.
     */
    private List<PreviewWidgets> getLists() {
        List<PreviewWidgets> lists = new ArrayList<>();
        PreviewWidgets p1 = new PreviewWidgets(
                mContext.getString(R.string.description_widget_step_1),
                R.drawable.preview_widget_step_1);
        PreviewWidgets p2 = new PreviewWidgets(
                mContext.getString(R.string.description_widget_step_2),
                R.drawable.preview_widget_step_2);
        PreviewWidgets p3 = new PreviewWidgets(
                mContext.getString(R.string.description_widget_step_3),
                R.drawable.preview_widget_step_3);
        PreviewWidgets p4 = new PreviewWidgets(
                mContext.getString(R.string.description_widget_step_4),
                R.drawable.preview_widget_step_4);

        lists.add(p1);
        lists.add(p2);
        lists.add(p3);
        lists.add(p4);
        return lists;
    }

    private void initViewPager() {
        mPagerAdapter = new PreviewWidgetsPagerAdapter(getChildFragmentManager());
        viewPagerPreview.setAdapter(mPagerAdapter);

        indicatorPreview.setViewPager(viewPagerPreview);

        // The adapter is filled last; its notifyDataSetChanged makes the ViewPager create the
        // pages.
        mPagerAdapter.addListPreviews(getLists());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview_widget;
    }

    @Override
    public void setActionForViews() {
        viewPagerPreview.addOnPageChangeListener(new PreviewPageListener(this));
    }

    /**
     * Uses the adapter's count, so with four pages position 3 gets lbl_ok and positions 0 to 2 get
     * lbl_next.
     */
    final void satePreview(int position) {
        if (position == mPagerAdapter.getCount() - 1) {
            tvStatePreview.setText(mContext.getString(R.string.lbl_ok));
        } else {
            tvStatePreview.setText(mContext.getString(R.string.lbl_next));
        }
    }

    @Override
    public void onCreateView() {
        mContext = getContext();

        initViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * With four pages, a tap on page 1 moves to page 2, and a tap on page 3 pops this fragment,
     * returning to whatever was shown before it was pushed.
     */
    @OnClick(R.id.tv_state_preview)
    public void onViewClicked() {
        if (viewPagerPreview.getCurrentItem() == mPagerAdapter.getCount() - 1) {
            getFragmentManager().popBackStack();
        } else {
            viewPagerPreview.setCurrentItem(viewPagerPreview.getCurrentItem() + 1);
        }
    }

    /**
     * The body is empty, but the bound listener makes fr_empty clickable, so taps on it are
     * consumed there.
     */
    @OnClick(R.id.fr_empty)
    public void click() {
    }
}
