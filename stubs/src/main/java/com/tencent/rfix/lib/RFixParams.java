package com.tencent.rfix.lib;

/**
 * Stand-in for the RFix hot-fix SDK's start parameters: the app id and key, the device and the
 * gray-release user id.
 */
public class RFixParams {
    private final String appId;
    private final String appKey;
    private String deviceManufacturer;
    private String deviceModel;
    private String userId;

    public RFixParams(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public RFixParams setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
        return this;
    }

    public RFixParams setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public RFixParams setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }
}
