/*
 * Copies the JPush SDK's standard extras out of a received Bundle into a new JPushBean, or returns
 * null when the bundle is null.
 */
package com.rj.xcqp.utils;

import android.os.Bundle;

import com.rj.xcqp.bean.JPushBean;

public class JPushUtils {

    public static JPushBean getJPushData(Bundle bundle) {
        if (null == bundle)
            return null;
        String title = bundle.getString("cn.jpush.android.TITLE");
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // The message ID is stored through setFile, so readers of JPushBean find it under that
        // field.
        String file = bundle.getString("cn.jpush.android.MSG_ID");
        String notificationTitle = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String notificationContent = bundle.getString("cn.jpush.android.ALERT");
        // Bundle.getInt returns 0 when the key is absent, while each missing string key leaves
        // null in the bean.
        int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

        JPushBean jPushBean = new JPushBean();
        jPushBean.setTitle(title);
        jPushBean.setMessage(message);
        jPushBean.setExtras(extras);
        jPushBean.setFile(file);
        jPushBean.setNotificationTitle(notificationTitle);
        jPushBean.setNotificationContent(notificationContent);
        jPushBean.setNotificationId(notificationId);
        return jPushBean;
    }

}
