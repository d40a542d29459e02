/*
 * Pulls resultStatus and the result_code value out of the raw map; result is split on & and each
 * pair is checked for that key.
 */
package com.rj.xcqp.bean;

import java.util.Map;

/**
 * The result of an Alipay authorisation, read from the map the SDK returns.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // A later result_code pair overwrites an earlier one; without any such pair, resultCode
        // stays null.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = value(pair.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    private static String value(String value, boolean removeBrackets) {
        // With removeBrackets, "ok" in quotes loses both quotes. The length check leaves a single
        // quote character as it is.
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
