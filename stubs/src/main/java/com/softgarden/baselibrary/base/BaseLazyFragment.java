package com.softgarden.baselibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Replacement for the older screens' base library (not served): a fragment that inflates
 * getLayoutId(), binds its ButterKnife fields, gives its presenter this screen, calls
 * initEventAndData() and then lazyLoad() once its view exists and it is visible to the user (again
 * after its view was rebuilt). Dialogs and errors go to the host when it is an IBaseDisplay.
 */
public abstract class BaseLazyFragment<P extends IBasePresenter> extends Fragment implements IBaseDisplay {

    protected Context mContext;
    private P mPresenter;
    private Unbinder mUnbinder;
    private boolean isViewCreated;
    private boolean isLoaded;

    protected abstract int getLayoutId();

    protected void initEventAndData() {
    }

    protected void lazyLoad() {
    }

    /** Without an override, the presenter is made from the type argument P (public no-argument constructor). */
    @SuppressWarnings("unchecked")
    public P createPresenter() {
        for (Class<?> c = getClass(); c != BaseLazyFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    try {
                        return (P) ((Class<?>) argument).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter == null) {
            mPresenter = createPresenter();
            if (mPresenter instanceof BasePresenter) {
                ((BasePresenter) mPresenter).attachView(this);
            }
        }
        initEventAndData();
        isViewCreated = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (isViewCreated && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoaded = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    private IBaseDisplay host() {
        return getActivity() instanceof IBaseDisplay ? (IBaseDisplay) getActivity() : null;
    }

    @Override
    public void showProgressDialog() {
        if (host() != null) host().showProgressDialog();
    }

    @Override
    public void showProgressDialog(CharSequence message) {
        if (host() != null) host().showProgressDialog(message);
    }

    @Override
    public void hideProgressDialog() {
        if (host() != null) host().hideProgressDialog();
    }

    @Override
    public void showError(Throwable throwable) {
        if (host() != null) host().showError(throwable);
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void refreshToken() {
        if (host() != null) host().refreshToken();
    }

    @Override
    public void showReLoginDialog() {
        if (host() != null) host().showReLoginDialog();
    }

    @Override
    public void showVipDialog() {
        if (host() != null) host().showVipDialog();
    }
}
