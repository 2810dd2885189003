/*
 * Connects ReminderWeatherActivity's fields and clicks to the views of its layout. The constructor
 * looks up each required view by id in source and casts it to the field's type. For the four
 * clickable views it installs a debouncing listener that forwards to onViewClicked, and keeps each
 * such view in a viewSource field. unbind reverses this: it clears the activity's fields, then
 * removes and drops each click listener, and it may run only once per binding.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weather.weatherforecast.weathertimeline.R;

public class ReminderWeatherActivity_ViewBinding implements Unbinder {
  private ReminderWeatherActivity target;

  private View viewSource;

  private View viewSource_1;

  private View viewSource_2;

  private View viewSource_3;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public ReminderWeatherActivity_ViewBinding(ReminderWeatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderWeatherActivity_ViewBinding(final ReminderWeatherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.frReminder = Utils.findRequiredViewAsType(source, R.id.fr_list_reminder, "field 'frReminder'", FrameLayout.class);
    target.rvListReminder = Utils.findRequiredViewAsType(source, R.id.rv_list_reminder, "field 'rvListReminder'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", FrameLayout.class);
    // fab_reminder is both a field and a click target, so it is found once, then cast, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.fab_reminder, "field 'fabReminder' and method 'onViewClicked'");
    target.fabReminder = Utils.castView(view, R.id.fab_reminder, "field 'fabReminder'", FloatingActionButton.class);
    viewSource = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the click on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_reminder, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit_reminder, "field 'btnEdit'", FrameLayout.class);
    viewSource_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_add_reminder and btn_exit_reminder have no field, only a click handler, so only their
    // view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_reminder, "method 'onViewClicked'");
    viewSource_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_reminder, "method 'onViewClicked'");
    viewSource_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderWeatherActivity target = this.target;
    // this.target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frReminder = null;
    target.rvListReminder = null;
    target.viewEmpty = null;
    target.fabReminder = null;
    target.tvEdit = null;
    target.btnEdit = null;

    // Removing the listeners stops the views from holding callbacks into the activity after
    // unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource_1.setOnClickListener(null);
    viewSource_1 = null;
    viewSource_2.setOnClickListener(null);
    viewSource_2 = null;
    viewSource_3.setOnClickListener(null);
    viewSource_3 = null;
  }
}
