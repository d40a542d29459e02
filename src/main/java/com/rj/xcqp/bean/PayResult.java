/*
 * Copies the two entries the Alipay SDK returns after a payment out of its raw result map.
 */
package com.rj.xcqp.bean;

import java.util.Map;

/**
 * The result of an Alipay payment, read from the map the SDK returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing, so callers must handle a null
        // status.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
