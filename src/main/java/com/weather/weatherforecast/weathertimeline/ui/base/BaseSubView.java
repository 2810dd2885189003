/*
 * FrameLayout base for screens embedded inside a BaseActivity. Construction only records the
 * context. onCreate inflates getLayoutId, binds views against that root, adds it as a child, and
 * then init registers this view with the host activity, which forwards its lifecycle calls here.
 * Loading and alert calls are passed to that activity when it was found and are ignored otherwise.
 * finish and onDestroy unbind and remove the children.
 */
package com.weather.weatherforecast.weathertimeline.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

public abstract class BaseSubView extends FrameLayout implements SubMvpView {
    private Unbinder unbinder;
    private MvpView mParentMvpView;
    private BaseActivity mActivity;
    protected static final int DURATION = 200;
    private Context mContext;
    private View rootView;

    public BaseSubView(Context context) {
        super(context);
        // This constructor and the attribute constructor store the context that onCreate inflates
        // with and that init checks.
        this.mContext = context;
    }

    public BaseSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public BaseSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseSubView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onCreate() {
        // Inflated with no parent, so the layout root's own layout params are dropped; addView
        // then gives it the FrameLayout defaults of match parent in both directions.
        rootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        // Binds against the inflated root rather than this view, so lookups search only the new
        // tree.
        unbinder = ButterKnife.bind(this, rootView);
        this.addView(rootView);
        // init runs last, so subclass overrides of init see bound views.
        init(mContext);
    }

    @Override
    public void onDestroy() {
        // unbinder is null if onCreate never ran. Exceptions from unbinding or removing views are
        // dropped so teardown never reaches the caller.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
            removeAllViews();
        }catch (Exception ignored){}

    }

    @Override
    public void finish() {
        // Tears down only this view's children; the host activity keeps its reference and still
        // forwards lifecycle calls.
        onDestroy();
    }

    public abstract int getLayoutId();

    @Override
    public void onPause() {

    }

    public void onResume() {

    }

    public void onStop() {

    }

    /**
     * Empty hook for subclasses to redraw from new weather data and units.
     */
    public void refreshData(Weather weather, AppUnits units) {

    }

    public void init(Context context) {
        // Only a context that is itself a BaseActivity matches. A wrapping context, such as a
        // theme wrapper, leaves mActivity null, which turns the forwarding methods below into
        // no-ops.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            ((BaseActivity) context).setBaseSubView(this);
        }
    }

    @Override
    public void requestPermission(String permission) {
    }

    @Override
    public void permissionGranted(String permissionName) {
    }

    @Override
    public void permissionDenied() {
    }

    @Override
    public void attachParentMvpView(MvpView view) {
        mParentMvpView = view;
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void showLoading(String message) {
        if (mActivity != null) {
            mActivity.showLoading(message);
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void showAlertDialog(String msg) {
        if (mActivity != null) {
            mActivity.showAlertDialog(msg);
        }
    }

    @Override
    public void hideAlertDialog() {
        if (mActivity != null) {
            mActivity.hideAlertDialog();
        }
    }
}
