/*
 * Base activity that builds each screen in a fixed order. onCreate sets the subclass layout, binds
 * ButterKnife views, then calls the subclass hooks onViewCreated and setActionForViews. The base
 * context is wrapped by LocaleHelper, so resources follow the locale it picks. One SubMvpView can
 * be registered through setBaseSubView, which BaseSubView.init calls, and it gets pause, resume,
 * stop and destroy before the activity's own super call. Fragment helpers either stack screens or
 * clear history, and permission requests go through Dexter with a PermissionResultDispatcher of
 * kind 0 that calls back into permissionGranted or permissionDenied here.
 */
package com.weather.weatherforecast.weathertimeline.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.core.adslib.sdk.crossads.CrossTrackingListenner;
import com.karumi.dexter.Dexter;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public abstract class BaseActivity extends AppCompatActivity implements BaseMvpView {

    private Unbinder unbinder;
    private SubMvpView mParentMvpView;
    private BaseListener mCallBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks up views in the content
        // just set. onViewCreated runs after binding, so subclasses can use bound fields there.
        unbinder = ButterKnife.bind(this);
        onViewCreated();
        setActionForViews();
        setupWindowAnimations();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Every resource lookup of this activity goes through the context returned by
        // LocaleHelper.setLocale rather than the raw base.
        super.attachBaseContext(LocaleHelper.setLocale(base));
    }

    /**
     * Layout resource that onCreate passes to setContentView.
     */
    public abstract int getLayoutId();

    /**
     * Called once bound views exist; setActionForViews follows right after it.
     */
    public abstract void onViewCreated();

    public abstract void setActionForViews();

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupWindowAnimations() {
    }

    /**
     * Replaces whatever is in the container. With isHistory true the transaction goes on the back
     * stack, so Back restores the previous fragment; with false the existing back stack is cleared
     * first, so this fragment becomes the new root.
     */
    public void pushFragment(boolean isHistory, int container, Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The new fragment fades in through the enter slot and fades out through the pop-exit
        // slot when popped; 0 means no animation.
        transaction.setCustomAnimations(R.anim.anim_fade_in,
                0
                , 0
                , R.anim.anim_fade_out);
        transaction.replace(container, fragment);
        if (isHistory) {
            transaction.addToBackStack(null);
        } else {
            clearBackStack();
        }
        transaction.commit();
    }

    /**
     * Unlike pushFragment, this adds on top of the fragments already in the container and uses no
     * custom animations; the back stack rule is the same.
     */
    public void addFragment(boolean isHistory, int container, Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(container, fragment);
        if (isHistory) {
            transaction.addToBackStack(null);
        } else {
            clearBackStack();
        }
        transaction.commit();
    }

    /**
     * Pops back to the first entry inclusively, which empties the whole stack: with 3 entries,
     * popping entry 0's id inclusive removes all 3. Does nothing when the stack is empty. The pop
     * is queued before the caller's transaction commits, so the new fragment lands on an empty
     * stack.
     */
    private void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(0);
            manager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onDestroy() {
        // The bound views are released first. The registered sub view is then torn down before the
        // activity itself, as in the other lifecycle forwards below.
        unbinder.unbind();
        if (mParentMvpView != null) {
            mParentMvpView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mParentMvpView != null) {
            mParentMvpView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mParentMvpView != null) {
            mParentMvpView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (mParentMvpView != null) {
            mParentMvpView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestPermission(String permission) {
        // The dispatcher's kind 0 casts its target back to this activity, so results arrive in
        // permissionGranted or permissionDenied, which are empty here for subclasses to override.
        Dexter.withActivity(this).withPermission(permission)
                .withListener(new PermissionResultDispatcher(this, 0)).check();
    }

    @Override
    public void permissionGranted(String permissionName) {

    }

    @Override
    public void permissionDenied() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Single slot: a later call replaces the earlier sub view, so only the last one registered
     * receives lifecycle forwarding.
     */
    public void setBaseSubView(SubMvpView parentMvpView) {
        mParentMvpView = parentMvpView;
    }

    /**
     * Starts one intent with a system fade-in and fade-out transition.
     */
    public void startActivities(Intent intent) {
        this.startActivity(intent);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    public void addListener(BaseListener callBack) {
        mCallBack = callBack;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Loading and alert hooks are empty here; BaseSubView forwards its own calls to these.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showAlertDialog(String message) {
        hideAlertDialog();
        if (message != null) {
            message.trim().isEmpty();
        }
    }

    @Override
    public void hideAlertDialog() {

    }

    // Hides the soft keyboard when a touch ends outside the focused EditText.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatching because the touch may move focus. The keyboard logic
        // runs only if an EditText held focus before and something still holds it afterwards.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);
        if (v instanceof EditText && getCurrentFocus() != null) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates into the coordinate frame of w's parent, where
            // getLeft and getRight live. Example: w's left edge at screen x 100 and parent x 20,
            // touch at raw x 150, gives x = 150 + 20 - 100 = 70, inside w when its right edge is
            // past 70.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];
            // Acts only on ACTION_UP. The horizontal test treats x equal to getRight as outside,
            // while the vertical test treats y equal to getBottom as inside.
            if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
                // Any exception here, such as from a window with no focused view, is dropped so
                // the touch result is still returned.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        }
        // Returns the result of the normal dispatch, so hiding the keyboard never changes whether
        // the touch was consumed.
        return ret;
    }

    /**
     * Each of the four ad callbacks forwards its event name unchanged to
     * TrackingUtils.subscribeEvent with the given context.
     */
    public CrossTrackingListenner getCrossTrackingListener(final Context activity) {
        return new CrossTrackingListenner() {
            @Override
            public void onSponsoredAllClick(String nameEvent) {
                TrackingUtils.subscribeEvent(activity, nameEvent);
            }

            @Override
            public void onClickView(String nameAdsClick) {
                TrackingUtils.subscribeEvent(activity, nameAdsClick);
            }

            @Override
            public void onDisplayView(String nameAdsDisplay) {
                TrackingUtils.subscribeEvent(activity, nameAdsDisplay);
            }

            @Override
            public void onCloseView(String nameAdsClose) {
                TrackingUtils.subscribeEvent(activity, nameAdsClose);
            }
        };
    }
}
