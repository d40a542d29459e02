package com.softgarden.baselibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Replacement for the older screens' base library (not served): money amounts as text.
 */
public class DecimalUtil {

    /** Two decimals, half up: 12.5 gives "12.50", 0.125 gives "0.13". */
    public static String formatDecimal2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
