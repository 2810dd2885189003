/*
 * ButterKnife binding for the apply-theme dialog. The constructor looks up nine views by id and
 * stores them in the fragment's fields. It also gives the four clickable ones a
 * DialogClickListener that forwards taps to onViewClicked. References to those four views are kept
 * so that unbind can detach their listeners after clearing the fragment's fields, and unbind may
 * run only once.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DialogApplyNotificationFragment_ViewBinding implements Unbinder {
  private DialogApplyNotificationFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View ivCloseDialogClick;

  private View btnJoinProClick;

  private View btnWatchVideoClick;

  private View btnApplyClick;

  @UiThread
  public DialogApplyNotificationFragment_ViewBinding(DialogApplyNotificationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView then checks that the view is an
    // ImageView; the same find, cast, store and listen sequence repeats for each clickable view.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    ivCloseDialogClick = view;
    // Indices 0 to 3 follow the order close, join pro, watch video, apply.
    view.setOnClickListener(new DialogClickListener(target ,0));
    target.tvTitleShowVideoDialog = Utils.findRequiredViewAsType(source, R.id.tv_title_show_video_dialog, "field 'tvTitleShowVideoDialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_join_pro, "field 'btnJoinPro' and method 'onViewClicked'");
    target.btnJoinPro = Utils.castView(view, R.id.btn_join_pro, "field 'btnJoinPro'", LinearLayout.class);
    btnJoinProClick = view;
    view.setOnClickListener(new DialogClickListener(target ,1));
    target.tvLockVideo = Utils.findRequiredViewAsType(source, R.id.tv_lock_video, "field 'tvLockVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_watch_video, "field 'btnWatchVideo' and method 'onViewClicked'");
    target.btnWatchVideo = Utils.castView(view, R.id.btn_watch_video, "field 'btnWatchVideo'", LinearLayout.class);
    btnWatchVideoClick = view;
    view.setOnClickListener(new DialogClickListener(target ,2));
    target.viewUnLock = Utils.findRequiredViewAsType(source, R.id.view_un_lock, "field 'viewUnLock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", LinearLayout.class);
    btnApplyClick = view;
    view.setOnClickListener(new DialogClickListener(target ,3));
    target.viewApply = Utils.findRequiredViewAsType(source, R.id.view_apply, "field 'viewApply'", LinearLayout.class);
    target.ivThumbnailNotification = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_notification, "field 'ivThumbnailNotification'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogApplyNotificationFragment target = this.target;
    // A second call finds target already null and throws, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the released view tree.
    target.ivCloseDialog = null;
    target.tvTitleShowVideoDialog = null;
    target.btnJoinPro = null;
    target.tvLockVideo = null;
    target.btnWatchVideo = null;
    target.viewUnLock = null;
    target.btnApply = null;
    target.viewApply = null;
    target.ivThumbnailNotification = null;

    // Detaching the listeners stops them from calling into the fragment after its fields are
    // cleared.
    ivCloseDialogClick.setOnClickListener(null);
    ivCloseDialogClick = null;
    btnJoinProClick.setOnClickListener(null);
    btnJoinProClick = null;
    btnWatchVideoClick.setOnClickListener(null);
    btnWatchVideoClick = null;
    btnApplyClick.setOnClickListener(null);
    btnApplyClick = null;
  }
}
