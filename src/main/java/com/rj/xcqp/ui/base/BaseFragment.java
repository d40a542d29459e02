/*
 * Base fragment that inflates its data-binding layout into b. It forwards progress-dialog and
 * error display to the host activity when that host is a BaseActivity; otherwise those calls do
 * nothing. Fragment's own getContext and getActivity satisfy the matching IBaseDisplay methods.
 */
package com.rj.xcqp.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements IBaseDisplay {
    protected AppCompatActivity mActivity;
    protected Context mContext;
    protected T b;


    protected abstract int getLayoutId();

    protected void bindView(View view) {

    }

    @Override
    public void onAttach(Context context) {
        // The host must be an AppCompatActivity, or this cast throws when the fragment attaches.
        mActivity = (AppCompatActivity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. bindView runs only after b is set.
        b = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view = b.getRoot();
        bindView(view);
        return view;
    }


    /******************************************
     * 显示进度框
     *******************************************/
    @Override
    public void showProgressDialog() {
        // Each forwarding method checks the host on every call, since getActivity is null while
        // the fragment is detached.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showProgressDialog();
        }
    }

    @Override
    public void showProgressDialog(CharSequence message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showProgressDialog(message);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).hideProgressDialog();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showError(throwable);
        }
    }

    @Override
    public void onRequestFinish() {

    }

    /**
     * Returns null when the fragment is detached or its host is not a BaseActivity, so callers
     * must check the result.
     */
    @Override
    public BaseActivity<?> getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity<?>) getActivity();
        }
        return null;
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getActivity(), cls));
    }


}
