package com.rj.xcqp.data;

/**
 * An event on the bus: its code says what happened, data carries the payload (may be null).
 */
public class EventBusBean {
    private final int code;
    private final Object data;

    private EventBusBean(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public static class Builder {
        private int code;
        private Object data;

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setData(Object data) {
            this.data = data;
            return this;
        }

        public EventBusBean build() {
            return new EventBusBean(code, data);
        }
    }
}
