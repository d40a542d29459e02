/*
 * Holds a single int flag behind a read-only getter; until set it reads 0.
 */
package com.rj.xcqp.bean;

/**
 * Whether the user has a WeChat account bound (isBingDingWX): is_bind 1 bound, 0 not.
 */
public class IsBingdingWXBean {
    private int is_bind;

    public int getIs_bind() {
        return is_bind;
    }
}
