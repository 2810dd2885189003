/*
 * Shows the saved reminders as rows with a title, a time, an on/off switch and a delete button
 * that appears only in edit mode. addItems refills the adapter's own list and stores the listener
 * and context, and every bind reads its row from that list. Each bind first fills the views and
 * then attaches the listeners, so a switch change or delete on a row reaches ReminderListener with
 * that row's item.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReminderWeatherAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * A separate list refilled by addItems. The ReminderNotification objects inside are the
     * caller's own, so a switch change edits them directly.
     */
    List<ReminderNotification> items = new ArrayList<>();
    private boolean isEditItem;
    Context mContext;
    ReminderListener mReminderListener;

    public void addItems(List<ReminderNotification> arrayList, ReminderListener
            reminderListener, Context mContext) {
        // Replaces all rows. The listener must be set before any row is bound, because the switch
        // and delete handlers call mReminderListener.
        items.clear();
        items.addAll(arrayList);
        this.mContext = mContext;
        this.mReminderListener = reminderListener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setEditItem(boolean editItem) {
        isEditItem = editItem;
        // Rebinds all rows so each delete button's visibility follows the new flag.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
        // onBind runs before onClick, so the switch's old listener is cleared before setChecked
        // and the new listener is attached afterwards.
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_reminder_notifications, viewGroup, false);
        return new ReminderHolder(view);
    }

    public class ReminderHolder extends BaseViewHolder {
        // The adapter this row belongs to, for ReminderDeleteListener.
        final ReminderWeatherAdapter adapter = ReminderWeatherAdapter.this;
        @BindView(R.id.ll_reminder_setting)
        LinearLayout llReminderSettings;
        @BindView(R.id.tv_time_notification)
        TextView tvTimeNotificaion;
        @BindView(R.id.tv_title_notification)
        TextView tvTitleNotification;
        @BindView(R.id.sw_reminder)
        Switch swReminder;
        @BindView(R.id.btn_remove_item)
        FrameLayout btnRemoveItem;

        public ReminderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            btnRemoveItem.setVisibility(isEditItem ? View.VISIBLE : View.GONE);
            ReminderNotification reminderNotification = items.get(position);
            // Clears the listener left from this holder's previous row, so the setChecked call
            // below does not report a change for the wrong item or send an update just because the
            // row was rebound.
            swReminder.setOnCheckedChangeListener(null);
            swReminder.setChecked(reminderNotification.isReminder);
            tvTitleNotification.setText(reminderNotification.title);
            // Neither part is padded: hour 7 and minute 5 show as "7:5".
            tvTimeNotificaion.setText(reminderNotification.hour + ":" + reminderNotification
                    .minute);
        }

        @Override
        public void onClick(int position) {
            ReminderNotification item = items.get(position);
            // The switch first writes isReminder on the shared item, then the activity saves it
            // and schedules or cancels its work.
            swReminder.setOnCheckedChangeListener((compoundButton, b) -> {
                item.isReminder = b;
                mReminderListener.onCheckedChangeItem(item);
            });
            // The delete handler is built from this holder, the row's item and its position at
            // bind time.
            btnRemoveItem.setOnClickListener(new ReminderDeleteListener(this, item, position));
        }

    }

    /**
     * ReminderWeatherActivity implements this interface. A switch toggle or a delete on a row is
     * reported with that row's item.
     */
    public interface ReminderListener {
        void onCheckedChangeItem(ReminderNotification item);

        void onDeleteItem(ReminderNotification item);
    }
}
