/*
 * Bottom-sheet dialog that previews a notification theme, a widget theme or an icon set, and lets
 * the user either unlock it through the premium screen or apply it. newInstance stores the item in
 * the arguments. onCreateView binds the views, and initViews reads the item back, picks the
 * matching preview and shows either the unlock panel or the apply panel. Clicks arrive in
 * onViewClicked, and Apply passes the stored item to the ThemeListener given through setListener.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgets;
import com.weather.weatherforecast.weathertimeline.theme.fragment.iconset.IconSet;
import com.weather.weatherforecast.weathertimeline.theme.fragment.notification.ThemeNotification;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.io.Serializable;

public class DialogApplyNotificationFragment extends BottomSheetDialogFragment {
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.tv_title_show_video_dialog)
    TextView tvTitleShowVideoDialog;
    @BindView(R.id.btn_join_pro)
    LinearLayout btnJoinPro;
    @BindView(R.id.tv_lock_video)
    TextView tvLockVideo;
    @BindView(R.id.btn_watch_video)
    LinearLayout btnWatchVideo;
    @BindView(R.id.view_un_lock)
    LinearLayout viewUnLock;
    @BindView(R.id.btn_apply)
    LinearLayout btnApply;
    @BindView(R.id.view_apply)
    LinearLayout viewApply;
    @BindView(R.id.iv_thumbnail_notification)
    ImageView ivThumbnailNotification;
    private ThemeListener mListener;
    private int position = 0;
    private Unbinder unbinder;
    private Context mContext;
    private ThemeNotification themeNotification;
    private ThemeWidgets themeWidgets;
    private IconSet iconSet;
    /**
     * Together with position, this forms the premium tracking event name; it stays empty for
     * widget themes, which also leave position at 0.
     */
    private String TYPE_PREMIUM = "";

    /**
     * The item must implement Serializable, or the cast throws ClassCastException; it is stored
     * under the key that initViews reads back.
     */
    public static <T> DialogApplyNotificationFragment newInstance(T themeNotification) {
        DialogApplyNotificationFragment fragment = new DialogApplyNotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_THEME_NOTIFICATION", (Serializable) themeNotification);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog from it.
        setStyle(STYLE_NO_TITLE, R.style.CoffeeDialog);


    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before the window gets content; the transparent window
        // background lets the layout draw its own background.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        View view = inflater.inflate(R.layout.fragment_apply_theme, container, false);
        // Views are bound before initViews because it writes to the bound fields; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initViews() {
        Bundle bundle = getArguments();
        // The branch is chosen by runtime type; anything that is neither a ThemeNotification nor a
        // ThemeWidgets is cast to IconSet. Only one of the three item fields gets set, so only one
        // of the blocks below runs.
        Object o = bundle.getSerializable("KEY_THEME_NOTIFICATION");
        if (o instanceof ThemeNotification) {
            themeNotification = (ThemeNotification) o;
            TYPE_PREMIUM = "NOTIFICATION";
            position = themeNotification.notificationType;
        } else if (o instanceof ThemeWidgets) {
            themeWidgets = (ThemeWidgets) o;
        } else {
            TYPE_PREMIUM = "ICONSET";
            iconSet = (IconSet) o;
            position = iconSet.position;
        }
        if (themeNotification != null) {
            // The unlock and apply panels exclude each other: a locked item shows only the unlock
            // panel, and an unlocked one shows only the apply panel.
            viewUnLock.setVisibility(themeNotification.isLockNotification ? View.VISIBLE : View.GONE);
            viewApply.setVisibility(themeNotification.isLockNotification ? View.GONE : View.VISIBLE);
            ivThumbnailNotification.setImageResource(themeNotification.previewNotification);
        }
        if (themeWidgets != null) {
            viewUnLock.setVisibility(themeWidgets.isLockWidget ? View.VISIBLE : View.GONE);
            viewApply.setVisibility(themeWidgets.isLockWidget ? View.GONE : View.VISIBLE);
            ivThumbnailNotification.setImageResource(themeWidgets.thumbnailWidget);

        }
        if (iconSet != null) {
            DebugLog.logd("isLockIconSet :: " + iconSet.isLockIconSet);
            viewUnLock.setVisibility(iconSet.isLockIconSet ? View.VISIBLE : View.GONE);
            viewApply.setVisibility(iconSet.isLockIconSet ? View.GONE : View.VISIBLE);
            ivThumbnailNotification.setImageResource(iconSet.previewIconSet);

        }
    }

    @OnClick({R.id.iv_close_dialog, R.id.btn_join_pro, R.id.btn_watch_video, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.btn_join_pro:
                // The event name joins type and position. For example, a notification theme with
                // notificationType 3 logs EVENT_PREMIUM_JOIN_FROM_NOTIFICATION_3, and a widget
                // theme logs EVENT_PREMIUM_JOIN_FROM__0.
                TrackingUtils.subscribeEvent(mContext, "EVENT_PREMIUM_JOIN_FROM_" + TYPE_PREMIUM + "_" + position);
                mContext.startActivity(PremiumActivity.getStartIntent(mContext));
                dismiss();
                break;
            case R.id.btn_watch_video:
                break;
            case R.id.btn_apply:
                // The sheet is dismissed first, then the item goes to the listener; when no
                // listener is set, Apply only closes the sheet.
                dismiss();
                applyThemes();
                break;
        }
    }

    /**
     * Passes whichever item this dialog holds to the listener as a plain Object, so the listener
     * must check its type.
     */
    private void applyThemes() {
        if (themeNotification != null && mListener != null) {
            mListener.applyTheme(themeNotification);
        }
        if (themeWidgets != null && mListener != null) {
            mListener.applyTheme(themeWidgets);
        }
        if (iconSet != null && mListener != null) {
            mListener.applyTheme(iconSet);
        }
    }

    /**
     * Must be called before the user taps Apply, or the choice never reaches a caller.
     */
    public void setListener(ThemeListener mListener) {
        this.mListener = mListener;
    }
}
