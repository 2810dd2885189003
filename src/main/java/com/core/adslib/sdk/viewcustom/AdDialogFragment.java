/*
 * Shows a full-screen countdown dialog before a rewarded ad. onCreateDialog configures the window,
 * inflates dialog_ad, binds the views, reads the arguments and starts the timer, in that order.
 * The order matters because initData sets COUNTER_TIME, which createTimer then reads. When the
 * countdown ends the dialog is dismissed and the listener's onShowAd runs. A cancel by back press
 * or outside tap calls onCancelAd instead. newInstance packs the reward time and type into the
 * arguments that initData reads.
 */
package com.core.adslib.sdk.viewcustom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.adslib.R;

public class AdDialogFragment extends DialogFragment {

    public static final String REWARD_TYPE = "rewardType";
    public static final String REWARD_TIME = "rewardTime";
    public static final String REWARD_AMOUNT = "rewardAmount";
    private static final String TAG = "AdDialogFragment";

    private TextView tvTitle;
    private TextView tvDismiss;
    private TextView tvTimer;
    private ImageView ivThumbnail;
    private View view;
    private CountDownTimer countDownTimer;
    private long timeRemaining;
    public Dialog dialog;
    /**
     * Countdown length in seconds: 20 when there are no arguments, otherwise the REWARD_TIME
     * argument, or 5 if that key is missing.
     */
    private int COUNTER_TIME = 20;

    private AdDialogInteractionListener listener;

    private void create() {
        // Window features must be requested before setContentView adds content, so this call comes
        // first.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.create();
    }

    private void createTimer(View view) {
        // Ticks every 50 ms so the displayed second changes promptly; a COUNTER_TIME of 5 gives
        // 5000 ms in total.
        countDownTimer = new CountDownTimer(COUNTER_TIME *1000, 50) {
            @Override
            public void onTick(long l) {
                // Rounds up to whole seconds: 4999 ms left gives 4 + 1 = 5, and 950 ms gives 0 + 1
                // = 1, so the label never reads 0.
                timeRemaining = l / 1000 + 1;
                tvTimer.setText(String.format(getString(R.string.video_starting_in_text), timeRemaining));
            }
            @Override
            public void onFinish() {
                // The dialog is dismissed before the listener is told, so the ad opens with the
                // countdown already gone.
                getDialog().dismiss();
                if (listener != null) {
                    Log.d(TAG, "onFinish: Calling onShowAd().");
                    listener.onShowAd();
                }
            }
        };
        countDownTimer.start();
    }

    private void initData() {

        String rewardType = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            rewardType = bundle.getString(REWARD_TYPE);
            // The default of 5 applies only to a bundle without the key; newInstance always sets
            // it.
            COUNTER_TIME = bundle.getInt(REWARD_TIME, 5);
        }
        // rewardType stays null without arguments, and Utils switches on it directly, so a
        // REWARD_TYPE argument is required.
        tvTitle.setText(Utils.getTitle(rewardType, getContext()));
        ivThumbnail.setImageResource(Utils.getThumbnail(rewardType));
    }

    private void initViews() {
        ivThumbnail = view.findViewById(R.id.iv_thumbnail);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvTimer = view.findViewById(R.id.tv_timer);

        // Closing through this button calls dismiss, not cancel, so onCancel does not run and the
        // listener gets neither callback.
        tvDismiss.setOnClickListener(view -> dismiss());
    }

    public static AdDialogFragment newInstance(int rewardTime, String rewardType) {
        AdDialogFragment fragment = new AdDialogFragment();
        Bundle args = new Bundle();
        args.putInt(REWARD_TIME, rewardTime);
        args.putString(REWARD_TYPE, rewardType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAdDialogInteractionListener(AdDialogInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs for back presses and outside taps, both allowed by create, and is the only path
        // that reports onCancelAd.
        if (listener != null) {
            listener.onCancelAd();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        dialog = super.onCreateDialog(savedInstanceState);
        view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_ad, null);
        create();
        initViews();
        initData();
        createTimer(view);

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from firing and calling the listener after the fragment
        // is gone.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e)  {
            Log.e("TAG", e.getMessage());
        }
    }

    public interface AdDialogInteractionListener {
        void onShowAd();
        void onCancelAd();
    }
}
