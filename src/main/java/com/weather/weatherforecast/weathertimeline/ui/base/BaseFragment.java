package com.weather.weatherforecast.weathertimeline.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.karumi.dexter.Dexter;

/**
 * Base for fragments: subclasses supply the layout, which is inflated and bound here; onCreateView()
 * and then setActionForViews() run once the views are bound, as BaseActivity does. Loading and alert
 * calls go to the hosting BaseActivity when there is one.
 */
public abstract class BaseFragment extends Fragment implements BaseMvpView {

    protected BaseActivity mActivity;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void onCreateView();

    public abstract void setActionForViews();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreateView();
        setActionForViews();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    /**
     * Replaces the content of an activity container: the fragment's host does the transaction.
     */
    public void pushFragment(boolean isHistory, int container, Fragment fragment) {
        if (mActivity != null) {
            mActivity.pushFragment(isHistory, container, fragment);
        }
    }

    @Override
    public void requestPermission(String permission) {
        // Any kind other than 0 makes the dispatcher call back this fragment.
        Dexter.withActivity(requireActivity()).withPermission(permission)
                .withListener(new PermissionResultDispatcher(this, 1)).check();
    }

    @Override
    public void permissionGranted(String permissionName) {
    }

    @Override
    public void permissionDenied() {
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
