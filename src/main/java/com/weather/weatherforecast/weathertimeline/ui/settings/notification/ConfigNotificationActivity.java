/*
 * Screen listing saved addresses, each with a daily notification switch and morning and afternoon
 * times. The activity builds a presenter and the list adapter, and the presenter loads the
 * addresses and passes them back through setDataForViews. Every switch or time change from the
 * adapter comes back here and goes to the presenter to be saved and rescheduled.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings.notification;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;

import java.util.List;

public class ConfigNotificationActivity extends BaseActivity implements ConfigMvp,
        ConfigNotificationAdapter.NotificationListener {

    @BindView(R.id.rv_config_notification)
    RecyclerView rvConfigNotifications;
    @BindView(R.id.tool_bar_notification)
    Toolbar toolBarNotification;

    private Context mContext;
    private ConfigNotificationPresenter mPresenter;
    private ConfigNotificationAdapter notificationAdapter;

    @Override
    public void onViewCreated() {
        // Order matters: the adapter must exist before initData, because initData calls back into
        // setDataForViews, which uses the adapter. The view must also be attached first, or the
        // presenter's null check skips the data.
        mContext = this.getContext();
        mPresenter = new ConfigNotificationPresenter(mContext);
        mPresenter.attachView(this);
        initRecyclerViews();
        mPresenter.initData();
    }

    private void initRecyclerViews() {
        notificationAdapter = new ConfigNotificationAdapter(mContext, this,
                getSupportFragmentManager());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        rvConfigNotifications.setItemAnimator(new DefaultItemAnimator());
        rvConfigNotifications.setLayoutManager(layoutManager);
        rvConfigNotifications.setAdapter(notificationAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_settings;
    }

    @Override
    public void setActionForViews() {
        toolBarNotification.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void setDataForViews(List<Address> listAddress) {
        notificationAdapter.addAddressItems(listAddress);
    }

    @Override
    public void onDestroy() {
        // Detached before the activity is torn down, so the presenter holds no view after destroy.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void updateAddressNotification(Address address) {
        mPresenter.setNotification(address);
    }

    @Override
    public void onCheckedChangeItem(Address address) {
        mPresenter.setNotification(address);
    }
}
