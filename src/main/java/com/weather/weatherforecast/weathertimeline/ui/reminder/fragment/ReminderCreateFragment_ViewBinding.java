/*
 * Binds ReminderCreateFragment's fields to views in the inflated layout and attaches debounced
 * click listeners to its three buttons. unbind reverses this once: it clears the fields, detaches
 * the listeners and drops the references it held.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

/**
 * The fragment's fields are written directly, so they must stay non-private.
 */
public class ReminderCreateFragment_ViewBinding implements Unbinder {
    private ReminderCreateFragment target;
    /**
     * Button references are kept only so unbind can detach their listeners.
     */
    private View viewSaveReminder;
    private View viewSelectRepeatTime;
    private View viewSelectTime;

    @UiThread
    public ReminderCreateFragment_ViewBinding(ReminderCreateFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // string names the field in that error.
        target.tvDayOfWeekRepeat = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tvDayOfWeekRepeat'", TextView.class);
        target.tvTimeReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder_time, "field 'tvTimeReminder'", TextView.class);
        target.etTitleEvent = Utils.findRequiredViewAsType(source, R.id.et_title_event, "field 'etTitleEvent'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
        // The select-time, repeat and save buttons get indices 0, 1 and 2. All three route to
        // onViewClicked, which picks the action by view id.
        View view = Utils.findRequiredView(source, R.id.btn_select_time, "method 'onViewClicked'");
        this.viewSelectTime = view;
        view.setOnClickListener(new ReminderCreateClickListener(target, 0));
        View view2 = Utils.findRequiredView(source, R.id.btn_select_repeat_time, "method 'onViewClicked'");
        this.viewSelectRepeatTime = view2;
        view2.setOnClickListener(new ReminderCreateClickListener(target, 1));
        View view3 = Utils.findRequiredView(source, R.id.btn_save_reminder, "method 'onViewClicked'");
        this.viewSaveReminder = view3;
        view3.setOnClickListener(new ReminderCreateClickListener(target, 2));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled first, so a second unbind finds null and reaches the exception.
        ReminderCreateFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.tvDayOfWeekRepeat = null;
            target.tvTimeReminder = null;
            target.etTitleEvent = null;
            target.etDescription = null;
            // Listeners are removed so the buttons no longer reference the fragment through
            // ReminderCreateClickListener.
            this.viewSelectTime.setOnClickListener(null);
            this.viewSelectTime = null;
            this.viewSelectRepeatTime.setOnClickListener(null);
            this.viewSelectRepeatTime = null;
            this.viewSaveReminder.setOnClickListener(null);
            this.viewSaveReminder = null;
            return;
        }
        // Calling unbind twice throws instead of silently doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
