/*
 * Carries one immutable EventBus message: an int code that subscribers switch on, and an untyped
 * payload that may be null and that the receiver must cast.
 */
package com.rj.xcqp.base;

/**
 * An EventBus message: a code (see MEventBus) and an optional payload. Screens subscribe with this
 * type; utils.EventBusUtils posts the data.EventBusBean subclass, which reaches them too.
 */
public class EventBusBean {
    private final int code;
    private final Object data;

    public EventBusBean(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
