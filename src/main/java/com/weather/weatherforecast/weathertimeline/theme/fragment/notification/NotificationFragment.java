/*
 * Lets the user pick an ongoing-notification theme from a vertical list. onCreateView attaches the
 * presenter, fills the adapter with themes from ThemeHelper, then asks the presenter for the saved
 * type, which comes back through setPositionChecked to mark an item. Locked themes open the
 * premium screen, or a network-settings dialog when offline; unlocked ones are applied by
 * refreshing the adapter and having the presenter enable ongoing notifications and store the
 * chosen type.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.notification;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ThemeHelper;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.theme.adapter.ThemeNotificationAdapter;
import com.weather.weatherforecast.weathertimeline.theme.fragment.DialogApplyNotificationFragment;
import com.weather.weatherforecast.weathertimeline.theme.fragment.ThemeListener;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.utils.DialogUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class NotificationFragment extends BaseFragment implements ThemeNotificationAdapter.ItemThemeNotificationListener, ThemeNotificationMvp, ThemeListener {
    @BindView(R.id.rv_notification_theme_2)
    RecyclerView rvNotificationTheme2;
    private NotificationPresenter mPresenter;
    /**
     * Cast to ThemeWidgetsActivity when a locked theme is tapped offline, so the host must be that
     * activity.
     */
    private Context mContext;
    private ThemeNotificationAdapter mAdapter;

    private void initRecyclerView() {
        mAdapter = new ThemeNotificationAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvNotificationTheme2.setLayoutManager(layoutManager);
        rvNotificationTheme2.setItemAnimator(new DefaultItemAnimator());
        rvNotificationTheme2.setAdapter(mAdapter);
        mAdapter.setListener(this);
        mAdapter.addListThemeNotification(ThemeHelper.getListThemeNotifications(mContext));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public void setActionForViews() {

    }

    @Override
    public void onCreateView() {
        mContext = getContext();
        mPresenter = new NotificationPresenter(mContext);
        mPresenter.attachView(this);
        initRecyclerView();

        // Must follow initRecyclerView: the presenter answers through setPositionChecked, which
        // uses mAdapter without a null check.
        mPresenter.initData();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(int position, ThemeNotification notification) {
        // Event name ends in the tapped position, e.g. position 0 logs THEME_NOTIFICATION_ITEM_0.
        TrackingUtils.subscribeEvent(mContext, "THEME_NOTIFICATION_ITEM_" + position);
        // Being offline blocks only locked themes; unlocked ones apply without a connection.
        if (!UtilsLib.isNetworkConnect(mContext) && notification.isLockNotification) {
            DialogUtils.showDialogNetworkSetting((ThemeWidgetsActivity) mContext);
        } else {
            if (notification.isLockNotification) {
                mContext.startActivity(PremiumActivity.getStartIntent(mContext));
            } else {
                applyTheme(notification);
            }
        }
    }

    private void showDialogBottomSheet(ThemeNotification notification) {
        DialogApplyNotificationFragment bt = DialogApplyNotificationFragment.newInstance(notification);
        bt.show(getFragmentManager(), bt.getTag());
        // Registers this fragment as the dialog's listener right after showing it.
        bt.setListener(this);
    }

    @Override
    public void setPositionChecked(int position) {
        // The value is the stored notification type from the presenter, used directly as an
        // adapter position.
        mAdapter.checkedPosition(position);
    }

    @Override
    public void applyTheme(Object param) {
        DebugLog.logd("applyTheme");
        // Other argument types do nothing; a missing adapter only skips the list refresh, and the
        // type is still saved.
        if (param instanceof ThemeNotification) {
            if (mAdapter != null) {
                mAdapter.notifyItemNotificationChanged((ThemeNotification) param);
            }
            mPresenter.setPushOngoingNotification(((ThemeNotification) param).notificationType);

        }
    }
}
