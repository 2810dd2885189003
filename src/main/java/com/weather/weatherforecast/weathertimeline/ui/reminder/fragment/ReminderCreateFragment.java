/*
 * Collects a reminder's title, description, time of day and repeat option, then saves and
 * schedules it. The time comes from a TimePickerDialog whose callback stores hour and minute and
 * updates the label. The repeat option comes from ReminderRepeatDialogFragment through
 * ReminderRepeatCallback, which writes dayOfWeek and its label straight into this fragment. Saving
 * loads the stored list, appends the new reminder, schedules its work, persists the list and asks
 * the activity to refresh. mContext, set in onCreateView, is used by both dialogs and by saving,
 * so it must be set before they run.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.utility.UtilsLib;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.reminder.ReminderHelper;
import com.weather.weatherforecast.weathertimeline.ui.reminder.ReminderWeatherActivity;

import java.util.List;

public class ReminderCreateFragment extends BaseFragment {
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.et_title_event)
    EditText etTitleEvent;
    /**
     * Defaults give 06:00 when the user saves without picking a time, matching the picker's
     * initial time.
     */
    private int hour = 6;
    private int minute = 0;
    Context mContext;
    @BindView(R.id.tv_day_of_week)
    TextView tvDayOfWeekRepeat;
    @BindView(R.id.tv_reminder_time)
    TextView tvTimeReminder;
    // Repeat option chosen in the repeat dialog
    int dayOfWeek = 0;

    /**
     * Called with the repeat option's position in the dialog's list; ReminderRepeatCallback is the
     * implementation used here.
     */
    public interface RepeatListener {
        void onSetTimeRepeat(int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_reminder;
    }

    @Override
    public void onCreateView() {
        // The host context is later cast to ReminderWeatherActivity when saving, so the fragment
        // must be hosted by that activity.
        this.mContext = getContext();
    }

    @Override
    public void setActionForViews() {
    }

    @OnClick({R.id.btn_save_reminder, R.id.btn_select_repeat_time, R.id.btn_select_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_save_reminder) {
            saveReminder();
        } else if (id == R.id.btn_select_repeat_time) {
            pickSelectRepeatTimes();
        } else if (id == R.id.btn_select_time) {
            pickSelectTimes();
        }
    }

    private void pickSelectRepeatTimes() {
        FragmentManager fm = getChildFragmentManager();
        // Removes a repeat dialog still attached under the same tag so the new one does not stack
        // on top of it.
        Fragment prev = fm.findFragmentByTag("fragment_repeat_name");
        if (prev != null) {
            fm.beginTransaction().remove(prev).commit();
        }
        ReminderRepeatDialogFragment reminderDialogFragment = new ReminderRepeatDialogFragment();
        // The listener is set before show so a choice on OK reaches dayOfWeek.
        reminderDialogFragment.setRepeatListener(new ReminderRepeatCallback(this));
        reminderDialogFragment.show(fm, "fragment_repeat_name");
    }

    /**
     * Zero-pads both parts to two digits, e.g. 7 and 5 become "07:05" and 14 and 30 become
     * "14:30"; seconds are ignored.
     */
    private void onTimePicked(TimePickerDialog view, int hourOfDay, int minute, int second) {
        StringBuilder sb = new StringBuilder();
        sb.append(hourOfDay < 10 ? "0" : "");
        sb.append(hourOfDay);
        String hourString = sb.toString();
        String minuteString = minute < 10 ? "0" + minute : "" + minute;
        this.tvTimeReminder.setText(hourString + ":" + minuteString);
        this.hour = hourOfDay;
        this.minute = minute;
    }

    private void pickSelectTimes() {
        // The picker always opens at 06:00 in 24-hour mode, not at the last chosen time.
        TimePickerDialog tpd = TimePickerDialog.newInstance(this::onTimePicked, 6, 0, true);
        tpd.setCancelText(this.mContext.getString(R.string.lbl_cancel));
        tpd.setOkText(this.mContext.getString(R.string.lbl_ok));
        tpd.setVersion(TimePickerDialog.Version.VERSION_2);
        tpd.setAccentColor(this.mContext.getResources().getColor(R.color.toggle_setting_unit));
        tpd.show(getChildFragmentManager(), "TAG_TIME_FRAGMENT");
    }

    private void saveReminder() {
        // The list is loaded before validation and simply dropped if a field is empty.
        List<ReminderNotification> list = ReminderHelper.newInstance(this.mContext).getList();
        ReminderNotification reminderNotification = new ReminderNotification();
        String title = this.etTitleEvent.getText().toString();
        String description = this.etDescription.getText().toString();
        // Title is checked before description, so one tap shows at most one toast.
        if (TextUtils.isEmpty(title)) {
            UtilsLib.showToast(this.mContext, this.mContext.getString(R.string.msg_title_reminder));
        } else if (TextUtils.isEmpty(description)) {
            UtilsLib.showToast(this.mContext, this.mContext.getString(R.string.msg_des_reminder));
        } else {
            reminderNotification.title = title;
            reminderNotification.description = description;
            reminderNotification.hour = this.hour;
            reminderNotification.minute = this.minute;
            reminderNotification.dayOfWeekRepeat = this.dayOfWeek;
            reminderNotification.isReminder = true;
            StringBuilder sb = new StringBuilder();
            // The job name is this prefix plus the current time in milliseconds, so saves made in
            // different milliseconds get different names.
            sb.append("REMINDER_WORK");
            sb.append(System.currentTimeMillis());
            reminderNotification.jobName = sb.toString();
            list.add(reminderNotification);
            // Work is scheduled before the list is persisted, using the same reminder object that
            // was appended.
            WorkHelper.scheduleReminderNotification(this.mContext, reminderNotification);
            ReminderHelper.newInstance(this.mContext).saveListReminder(list);
            ((ReminderWeatherActivity) this.mContext).fetchReminderNotification();
        }
    }
}
