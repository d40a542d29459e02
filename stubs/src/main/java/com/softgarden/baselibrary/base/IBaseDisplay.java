package com.softgarden.baselibrary.base;

import android.app.Activity;
import android.content.Context;

/**
 * Replacement for the older screens' base library (not served): what every screen of that
 * generation offers its presenter and the network layer.
 */
public interface IBaseDisplay {

    Context getContext();

    Activity getActivity();

    void showProgressDialog();

    void showProgressDialog(CharSequence message);

    void hideProgressDialog();

    void showError(Throwable throwable);

    void onRequestFinish();

    /** The token has expired and is to be renewed. */
    void refreshToken();

    void showReLoginDialog();

    void showVipDialog();
}
