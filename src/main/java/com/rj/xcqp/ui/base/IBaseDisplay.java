package com.rj.xcqp.ui.base;

import android.app.Activity;
import android.content.Context;

/**
 * Contract shared by the base activity and fragment for dialogs, errors and request callbacks.
 */
public interface IBaseDisplay {

    Context getContext();

    Activity getActivity();

    /**
     * 获取寄主 {@link BaseActivity} 对象
     */
    BaseActivity<?> getBaseActivity();


    /** 显示进度对话框 */
    void showProgressDialog();

    /** 显示进度对话框 */
    void showProgressDialog(CharSequence message);

    /** 隐藏进度对话框 */
    void hideProgressDialog();

    /**
     * 网络请求异常回调
     *
     * @param e Error信息
     */
    void showError(Throwable e);

    /** 网络请求完成回调 */
    void onRequestFinish();

    /**
     * token过期，刷新token
     *
     */
    void refreshToken();

}
