/*
 * Deserialised configuration holding the H5 page address, the bottom tab list and the H5 package
 * version details. It only stores and returns values; there are no checks or defaults beyond
 * Java's null and 0.
 */
package com.rj.xcqp.data;

import java.util.List;

/**
 * 配置文件信息
 */
public class Config {
    private String h5_url; //h5地址
    private List<Tabbar> foot_tabbar; //tabbar列表 视实际需求而定
    /**
     * The version is an int that defaults to 0 when absent, so comparing it with a stored version
     * needs numbers, not strings.
     */
    private int h5_version; //h5版本
    /**
     * Location to download the H5 package for h5_version from. It is null if the response leaves
     * it out.
     */
    private String h5_version_download_url;
    /**
     * Name to save the downloaded H5 package under, paired with h5_version_download_url.
     */
    private String h5_version_download_file_name;

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public List<Tabbar> getFoot_tabbar() {
        return foot_tabbar;
    }

    public void setFoot_tabbar(List<Tabbar> foot_tabbar) {
        this.foot_tabbar = foot_tabbar;
    }

    public int getH5_version() {
        return h5_version;
    }

    public void setH5_version(int h5_version) {
        this.h5_version = h5_version;
    }

    public String getH5_version_download_url() {
        return h5_version_download_url;
    }

    public void setH5_version_download_url(String h5_version_download_url) {
        this.h5_version_download_url = h5_version_download_url;
    }

    public String getH5_version_download_file_name() {
        return h5_version_download_file_name;
    }

    public void setH5_version_download_file_name(String h5_version_download_file_name) {
        this.h5_version_download_file_name = h5_version_download_file_name;
    } 
}
