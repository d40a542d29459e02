package com.softgarden.baselibrary.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Replacement for the older screens' base library (not served): a short toast, from any thread.
 */
public class ToastUtil {

    public static void s(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
