/*
 * Carries a non-success status and its message, passing both unchanged to the base library's
 * exception so handlers of either type catch it.
 */
package com.rj.xcqp.network;

/**
 * A request the server answered with a status other than success, and its message. It extends
 * the older screens' ApiException so that both generations' callbacks recognise it.
 */
public class ApiException extends com.softgarden.baselibrary.network.ApiException {

    public ApiException(int status, String message) {
        super(status, message);
    }
}
