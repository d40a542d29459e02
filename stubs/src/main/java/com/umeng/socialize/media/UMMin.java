package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share (the share service cannot be had here): a WeChat mini program to share
 * (a web page with the program's path and id); the stand-in sends nothing, so its parts are not kept.
 */
public class UMMin extends UMWeb {
    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
