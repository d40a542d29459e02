package com.softgarden.baselibrary.network;

/**
 * Replacement for the older screens' base library (not served): a request the server answered with
 * a failure status, and its message.
 */
public class ApiException extends RuntimeException {
    private final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
