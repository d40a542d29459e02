/*
 * Decides where a tapped link leads based on the login data saved in SPManager. Members open the
 * URL in the in-app web view, logged-in non-members go to the apply screen, and users with no
 * saved login go to the login screen.
 */
package com.rj.xcqp.module;

import android.content.Context;

import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.ui.activity.ApplyActivity;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;
import com.rj.xcqp.utils.SPManager;

public class GotoUrl {

    public static void gotoWeb(Context con, String url) {

        LoginData loginData = SPManager.getLoginData();
        // No saved login data means no session, so the URL is dropped and only the login screen
        // opens.
        if (loginData != null) {
            // Only an is_member value of exactly 1 opens the URL; any other value counts as not a
            // member.
            if (loginData.getIs_member() == 1) {
                WebViewWithUrlActivity2.start(con, url);
            } else {
                ApplyActivity.start(con);
            }
        } else {
            LoginActivity.start(con,true);
        }

    }

}
