package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment (payment cannot be had here): every payment ends as the
 * user cancelling it, unpaid (resultStatus 6001).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the signed order; answers the result map: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Returns at once and ignores both arguments, whereas Alipay's payV2 blocks while its
        // payment runs.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
