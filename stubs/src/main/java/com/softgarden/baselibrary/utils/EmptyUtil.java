package com.softgarden.baselibrary.utils;

import java.util.List;

/**
 * Replacement for the older screens' base library (not served): empty checks.
 */
public class EmptyUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
