/*
 * Dialog that lists repeat options through ReminderRepeatAdapter and reports the chosen one. OK
 * dismisses and passes the adapter's selectedPosition to the listener given through
 * setRepeatListener; Cancel only dismisses. The window is styled without a title, centred, full
 * size and transparent with a 10dp inset. The adapter is built in onViewCreated, which must run
 * before any OK click.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseDialogFragment;
import com.weather.weatherforecast.weathertimeline.ui.reminder.adapter.ReminderRepeatAdapter;

public class ReminderRepeatDialogFragment extends BaseDialogFragment {
    private ReminderRepeatAdapter mAdapter;
    private Context mContext;
    /**
     * Null when no listener was set; OK then dismisses without reporting anything.
     */
    public ReminderCreateFragment.RepeatListener mListener;
    @BindView(R.id.rv_reminder_dialog)
    RecyclerView rvReminderDialog;

    private void initRecyclerViews() {
        // mContext is assigned just before this call in onViewCreated, so the adapter gets a
        // non-stale context.
        this.mAdapter = new ReminderRepeatAdapter(this.mContext);
        this.rvReminderDialog.setAdapter(this.mAdapter);
        this.rvReminderDialog.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reminder_fragment;
    }

    @Override
    public void onViewCreated() {
        this.mContext = getContext();
        initRecyclerViews();
    }

    @Override
    public void setActionForViews() {
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids other than cancel and ok are ignored.
        if (id != R.id.tv_cancel) {
            if (id == R.id.tv_ok) {
                // The dialog is dismissed first, but the listener still runs because it is held in
                // a field.
                dismiss();
                if (this.mListener != null) {
                    this.mListener.onSetTimeRepeat(this.mAdapter.selectedPosition);
                }
            }
        } else {
            dismiss();
        }
    }

    public void setRepeatListener(ReminderCreateFragment.RepeatListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE; below API 22 the default style is kept.
        if (Build.VERSION.SDK_INT >= 22) {
            setStyle(1, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE and gravity 17 is Gravity.CENTER.
        dialog.getWindow().requestFeature(1);
        dialog.getWindow().setGravity(17);
        // These two backgrounds are replaced by the inset drawable set below; only the last call
        // takes effect.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        dialog.getWindow().setBackgroundDrawable(new InsetDrawable(colorDrawable, Math.round(UtilsLib.convertDPtoPixel(getContext(), 10))));
        // -1 is MATCH_PARENT in both directions, so the inset is what leaves the edge margin.
        dialog.getWindow().setLayout(-1, -1);
        return dialog;
    }
}
