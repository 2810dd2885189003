/*
 * Shows the saved reminders in a list, or an empty view when there are none, and lets the user
 * add, toggle and delete them. Rows come from ReminderHelper.getList into ReminderWeatherAdapter.
 * Switch and delete events come back through ReminderListener and go to ReminderHelper, which
 * saves them and updates the scheduled work. The create screen is pushed as a fragment into
 * fr_container_reminder, and fetchReminderNotification pops the top back-stack entry, if any, and
 * reloads the list. The edit flag lives both here and in the adapter, and resetState and the edit
 * button keep the two equal.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;
import com.weather.weatherforecast.weathertimeline.ui.reminder.adapter.ReminderWeatherAdapter;
import com.weather.weatherforecast.weathertimeline.ui.reminder.fragment.ReminderCreateFragment;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.List;

public class ReminderWeatherActivity extends BaseActivity implements
        ReminderWeatherAdapter.ReminderListener {
    @BindView(R.id.fr_list_reminder)
    FrameLayout frReminder;
    @BindView(R.id.rv_list_reminder)
    RecyclerView rvListReminder;
    @BindView(R.id.view_empty)
    FrameLayout viewEmpty;
    @BindView(R.id.fab_reminder)
    FloatingActionButton fabReminder;
    private ReminderWeatherAdapter mAdapter;
    /**
     * Edit mode flag. It is mirrored into the adapter, where it shows or hides each row's delete
     * button, and into the tvEdit label.
     */
    private boolean isEditItem = false;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.btn_edit_reminder)
    FrameLayout btnEdit;
    private Context mContext;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ReminderWeatherActivity.class);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder;
    }

    @Override
    public void onViewCreated() {
        // mContext must be set before initRecyclerViews, which hands it to the layout manager and,
        // through fetchReminderNotification, to the adapter.
        mContext = getContext();
        initRecyclerViews();
    }

    @Override
    public void setActionForViews() {

    }

    private void initRecyclerViews() {
        mAdapter = new ReminderWeatherAdapter();
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext);
        rvListReminder.setLayoutManager(linearLayoutManager);
        rvListReminder.setItemAnimator(new DefaultItemAnimator());
        rvListReminder.setAdapter(mAdapter);
        // Loads the rows only after the adapter is attached, so the first notifyDataSetChanged
        // reaches the RecyclerView.
        fetchReminderNotification();
    }

    @OnClick({R.id.btn_add_reminder, R.id.fab_reminder, R.id.btn_exit_reminder, R.id.btn_edit_reminder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both add entries leave edit mode first, but only this one logs a tracking event.
            case R.id.btn_add_reminder:
                resetState();
                TrackingUtils.subscribeEvent(mContext, "EVENT_OPEN_ADD_NOTIFICATION_REMINDER");
                pushFragment(true, R.id.fr_container_reminder, new ReminderCreateFragment());
                break;
            case R.id.fab_reminder:
                resetState();
                pushFragment(true, R.id.fr_container_reminder, new ReminderCreateFragment());
                break;
            case R.id.btn_exit_reminder:
                onBack();
                break;
            case R.id.btn_edit_reminder:
                // Flips the mode; false shows the edit label and true shows the done label.
                isEditItem = !isEditItem;
                mAdapter.setEditItem(isEditItem);
                tvEdit.setText(!isEditItem ? mContext.getString(R.string.lbl_edit) : mContext.getString(R.string.lbl_done));
                break;
        }
    }

    public void resetState() {
        isEditItem = false;
        mAdapter.setEditItem(false);
        tvEdit.setText(mContext.getString(R.string.lbl_edit));
    }

    public void fetchReminderNotification() {
        // Pops the top fragment, if one is pushed, so the list is visible again when it reloads.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
        }
        List<ReminderNotification> items = ReminderHelper.newInstance(mContext).getList();
        mAdapter.addItems(items, this, mContext);
        // CollectionUtils.isEmpty treats null and empty lists alike. The edit button becomes
        // INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (CollectionUtils.isEmpty(items)) {
            frReminder.setVisibility(View.GONE);
            btnEdit.setVisibility(View.INVISIBLE);
            viewEmpty.setVisibility(View.VISIBLE);
        } else {
            frReminder.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
        }
    }

    public void onBack() {
        // Back first closes a pushed fragment, and only finishes the activity when no fragment is
        // left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * The adapter has already written the switch state into item.isReminder before calling this,
     * so updateReminder saves it and schedules or cancels accordingly.
     */
    @Override
    public void onCheckedChangeItem(ReminderNotification items) {
        ReminderHelper.newInstance(mContext).updateReminder(items);
    }

    /**
     * Deletes the reminder from storage and cancels its work through ReminderHelper.
     */
    @Override
    public void onDeleteItem(ReminderNotification item) {
        ReminderHelper.newInstance(mContext).removeReminder(item);
    }
}
