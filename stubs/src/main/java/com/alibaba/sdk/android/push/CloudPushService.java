package com.alibaba.sdk.android.push;

/**
 * Stand-in for the Aliyun push SDK's service (the push service cannot be had here): only its type
 * is used (utils.Constants.pushService).
 */
public interface CloudPushService {
}
