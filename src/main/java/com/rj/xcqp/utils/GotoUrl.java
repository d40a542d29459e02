/*
 * Opens a web page only for a logged-in member, meaning is_member equals 1. A logged-in non-member
 * is sent to ApplyActivity, and anyone without a stored login goes to LoginActivity.
 */
package com.rj.xcqp.utils;

import android.content.Context;

import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.ui.activity.ApplyActivity;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;

public class GotoUrl {

    public static void gotoWeb(Context context, String url) {
        LoginData model = SPManager.getLoginData();
        if (model != null) {
            boolean ismember = model.getIs_member() == 1;
            if (ismember) {
                WebViewWithUrlActivity2.start(context, url);
            } else {
                ApplyActivity.start(context);
            }
        } else {
            LoginActivity.start(context, true);
        }
    }
}
