/*
 * Posts an EventBusBean carrying the given code and optional data to the default EventBus, so
 * every registered subscriber receives it.
 */
package com.rj.xcqp.utils;

import com.rj.xcqp.data.EventBusBean;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    /**
     * 发送事件消息
     *
     * @param code 消息标识
     * @param data 消息对象（可以传空值）
     */
    public static void post(int code, Object data) {
        EventBus.getDefault().post(new EventBusBean.Builder().setCode(code).setData(data).build());
    }
}
