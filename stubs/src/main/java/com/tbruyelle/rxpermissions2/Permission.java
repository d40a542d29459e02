package com.tbruyelle.rxpermissions2;

/**
 * Replacement for RxPermissions (not served): the answer for one runtime permission, as a
 * permission request emits it.
 */
public class Permission {
    /**
     * Unlike RxPermissions, there is no rationale flag here.
     */
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
