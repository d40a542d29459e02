/*
 * Extends base.EventBusBean only to add a Builder. The Builder collects a code and data, and build
 * passes them to the parent constructor.
 */
package com.rj.xcqp.data;

/**
 * The EventBus message as EventBusUtils builds it. It is a base.EventBusBean, so subscribers of
 * either type receive it.
 */
public class EventBusBean extends com.rj.xcqp.base.EventBusBean {

    public EventBusBean(int code, Object data) {
        super(code, data);
    }

    public static class Builder {
        /**
         * If the setters are not called before build, the code is 0 and the data is null.
         */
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
