/*
 * Models the server's reply wrapper, read-only to callers: status is compared with the constants
 * here, message explains it, and data holds the payload typed by T.
 */
package com.rj.xcqp.network;

/**
 * The envelope of every answer of the server: a status, a message and the data.
 */
public class BaseBean<T> {
    public static final int FAILURE = 0;
    public static final int SUCCESS = 1;
    /** The token has expired (or is unknown); the display renews it. */
    public static final int TOKEN_EXPIRED = 401;

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
