/*
 * Binds ReminderRepeatDialogFragment's list view and attaches debounced click listeners to its OK
 * and Cancel views. unbind reverses this once.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ReminderRepeatDialogFragment_ViewBinding implements Unbinder {
    private ReminderRepeatDialogFragment target;
    private View viewCancel;
    private View viewOk;

    @UiThread
    public ReminderRepeatDialogFragment_ViewBinding(ReminderRepeatDialogFragment target, View source) {
        this.target = target;
        // Fails if the layout lacks this id or the view is not a RecyclerView.
        target.rvReminderDialog = Utils.findRequiredViewAsType(source, R.id.rv_reminder_dialog, "field 'rvReminderDialog'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        this.viewOk = view;
        // OK gets index 0 and Cancel index 1, but both reach onViewClicked, which decides by view
        // id.
        view.setOnClickListener(new ReminderRepeatClickListener(target, 0));
        View view2 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        this.viewCancel = view2;
        view2.setOnClickListener(new ReminderRepeatClickListener(target, 1));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled first, so a repeated unbind reaches the throw.
        ReminderRepeatDialogFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.rvReminderDialog = null;
            // Detaching the listeners lets the views drop their reference to the dialog fragment.
            this.viewOk.setOnClickListener(null);
            this.viewOk = null;
            this.viewCancel.setOnClickListener(null);
            this.viewCancel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
