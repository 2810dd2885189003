/*
 * RecyclerView adapter that shows one row per address, with its notification switch and its
 * morning and afternoon times. Rows read from listAddress, which the click listeners also reach
 * through the holder. Tapping a time area opens a time picker, and its callback writes the picked
 * time into the row's Address and text view; the listener given at construction is then told to
 * save it.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.utility.DebugLog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;

import util.StringFormatter;

import java.util.ArrayList;
import java.util.List;

public class ConfigNotificationAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Replaced as a whole by addAddressItems. Rows and their listeners index into it by adapter
     * position, and time edits go into these same Address objects.
     */
    List<Address> listAddress = new ArrayList();
    NotificationListener mListener;
    private Context mContext;
    private FragmentManager mFragmentManager;

    public ConfigNotificationAdapter(Context context, NotificationListener listener,
            FragmentManager fragmentManager) {
        this.mListener = listener;
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfigNotificationHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_daily_notification_settings,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // onBind runs before onClick, so the switch is set while no listener is attached; the new
        // listeners for this position are installed afterwards.
        holder.onBind(position);
        holder.onClick(position);
    }

    @Override
    public int getItemCount() {
        return listAddress.size();
    }

    public void addAddressItems(List<Address> listAddresses) {
        // Copies the given items into this adapter's own list instead of keeping the caller's
        // list, then redraws every row.
        listAddress.clear();
        listAddress.addAll(listAddresses);
        notifyDataSetChanged();
    }

    public interface NotificationListener {
        void onCheckedChangeItem(Address address);

        void updateAddressNotification(Address address);
    }

    public class ConfigNotificationHolder extends BaseViewHolder {

        // Outer adapter, reachable from the click listeners
        final ConfigNotificationAdapter adapter = ConfigNotificationAdapter.this;
        @BindView(R.id.tv_address_notification)
        TextView tvAddressNotification;
        @BindView(R.id.sw_notification)
        Switch swNotification;
        @BindView(R.id.ll_view_daily_setting)
        LinearLayout llViewDailySetting;
        @BindView(R.id.tv_time_morning)
        TextView tvTimeMorning;
        @BindView(R.id.ll_morning)
        LinearLayout llMorning;
        @BindView(R.id.tv_time_afternoon)
        TextView tvTimeAfternoon;
        @BindView(R.id.ll_afternoon)
        LinearLayout llAfternoon;
        @BindView(R.id.view_settings)
        LinearLayout viewSettings;

        public ConfigNotificationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Address address = ConfigNotificationAdapter.this.listAddress.get(position);

            tvAddressNotification.setText(ConfigNotificationAdapter.this.listAddress.get(position).getFormatted_address());

            // A recycled row still carries the listener for its previous position; removing it
            // first keeps setChecked from firing that old listener.
            swNotification.setOnCheckedChangeListener(null);
            swNotification.setChecked(listAddress.get(position).isNotification);

            // Shown without zero padding, so hour 6 and minute 5 read as 6:5 until a picker writes
            // a padded value.
            tvTimeMorning.setText(address.hourMorning + ":" + address.minuteMorning);

            tvTimeAfternoon.setText(address.hourAfternoon + ":" + address.minuteAfternoon);

            // The time settings area is shown only while notifications are on for this address.
            if (address.isNotification) {
                viewSettings.setVisibility(View.VISIBLE);
            } else {
                viewSettings.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(int position) {
            llAfternoon.setOnClickListener(new AfternoonClickListener(this, position));
            llMorning.setOnClickListener(new MorningClickListener(this, position));
            swNotification.setOnCheckedChangeListener(new AddressNotificationSwitchListener(this,
                    position));
        }

    }

    /**
     * Opens at 6:00 in 12-hour mode and limits the choice to 0:00 through 12:00; the callback's
     * index 1 sends the result to onMorningTimeSet.
     */
    final void pickTimeMorning(TextView textView, Address address) {

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimeSetCallback(this,
                address, textView, 1), 6, 0, false);
        timePickerDialog.setCancelText(mContext.getString(R.string.lbl_cancel));
        timePickerDialog.setOkText(mContext.getString(R.string.lbl_ok));
        timePickerDialog.setMinTime(0, 0, 0);
        timePickerDialog.setMaxTime(12, 0, 0);
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        timePickerDialog.setAccentColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
        timePickerDialog.show(mFragmentManager, "TAG_MORNING_FRAGMENT");

    }

    /**
     * Same setup as the morning picker, but it opens at 18:00 and allows 12:00 to 23:00; index 0
     * sends the result to onAfternoonTimeSet.
     */
    final void pickTimeAfternoon(TextView textView, Address address) {


        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimeSetCallback(this,
                address, textView, 0), 18, 0, false);
        timePickerDialog.setCancelText(mContext.getString(R.string.lbl_cancel));
        timePickerDialog.setOkText(mContext.getString(R.string.lbl_ok));
        timePickerDialog.setMinTime(12, 0, 0);
        timePickerDialog.setMaxTime(23, 0, 0);
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        timePickerDialog.setAccentColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
        timePickerDialog.show(mFragmentManager, "TAG_AFTERNOON_FRAGMENT");
    }

    void onMorningTimeSet(Address address, TextView tvTimeMorning, TimePickerDialog timePickerDialog, int hourOfDay,
            int minute, int second) {

        // Hours below 10 get a leading zero, so 7 becomes 07; minutes below 10 are passed with a
        // "0" prefix before both parts are joined around a colon.
        String hour = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
        String minut = minute < 10 ? StringFormatter.appendInt("0", minute) : StringFormatter.appendInt("", minute);
        String time;

        time = StringFormatter.join(hour, ":", minut);

        // This Address is the object held in listAddress, so updating it here also changes what
        // later binds of this row show.
        address.hourMorning = hourOfDay;
        address.minuteMorning = minute;

        tvTimeMorning.setText(time);

        // Called after the fields change, so the listener receives the address with the new
        // morning time.
        mListener.updateAddressNotification(address);

    }

    /**
     * Uses the same padding as the morning handler, applied to the afternoon fields and text view.
     */
    void onAfternoonTimeSet(Address address, TextView tvTimeAfternoon,
            TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {

        String hour = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
        String minut = minute < 10 ? StringFormatter.appendInt("0", minute) : StringFormatter.appendInt("", minute);
        String time = StringFormatter.join(hour, ":", minut);

        address.hourAfternoon = hourOfDay;
        address.minuteAfternoon = minute;

        tvTimeAfternoon.setText(time);

        DebugLog.logd("addressID :: " + address.getId());

        // The listener gets the address after its afternoon hour and minute are set, so the saved
        // record has the picked time.
        mListener.updateAddressNotification(address);

    }


}
