/*
 * Builds an exit-confirmation AlertDialog once, in the constructor, from layout_dialog_exitads
 * with an optional custom title. showDialog shows that dialog when the AdsTestUtils flag is on;
 * otherwise it finishes the activity straight away. Exit dismisses the dialog, then finishes the
 * activity and ends the process after 300 ms, while Cancel only dismisses.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.core.adslib.sdk.crossads.CrossTrackingListenner;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.adslib.R;

public class OneDialogExitAdsUtils {

    private AppCompatActivity mContext;
    private AlertDialog mAlertDialog;
    private CrossTrackingListenner mListenner;
    private Lifecycle mLifecycle;

    // Dialog Exit Native Container
    private TextView textViewTitle;
    private OneNativeContainer nativeContainer;

    private DialogExitListener dialogExitListener;

    public interface DialogExitListener{
        void showApplovinAd(FrameLayout container);
    }

    private AlertDialog.Builder mBuilder;

    public OneDialogExitAdsUtils(final AppCompatActivity context, Lifecycle lifecycle,
                                 String message, final CrossTrackingListenner listenner,
                                 boolean showNativeAds, DialogExitListener listener) {
        this.mContext = context;
        this.mLifecycle = lifecycle;
        this.mListenner = listenner;


        mBuilder = new AlertDialog.Builder(mContext, R.style.ThemeDialogExit);


        View viewInflate = context.getLayoutInflater().inflate(R.layout.layout_dialog_exitads, null);

        nativeContainer = viewInflate.findViewById(R.id.dialog_container_native);
        textViewTitle = viewInflate.findViewById(R.id.dialog_title);

        // A null or empty message keeps the title text from the layout.
        if (message != null && !message.isEmpty()) {
            textViewTitle.setText(message);
        }

        mBuilder.setView(viewInflate);

        mBuilder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Handler() binds to the looper of the click thread; the 300 ms delay lets the
                // dismissal run before the activity finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        context.finish();
                        // Ends the whole process after finishing the activity, not just this
                        // screen.
                        System.exit(0);
                    }
                }, 300);
            }
        });
        mBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        mAlertDialog = mBuilder.create();
        // Back presses and outside taps cannot close the dialog, so one of the two buttons must be
        // chosen.
        mAlertDialog.setCancelable(false);
    }


    public void setTrackingListenner(CrossTrackingListenner listenner) {
        this.mListenner = listenner;
    }

    public void showDialog() {
        try {
            if (AdsTestUtils.getIs_show_exit_dlg(mContext)) {
                if (mAlertDialog != null) {
                    mAlertDialog.show();
                }
            } else {
                mContext.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
