/*
 * A single int flag with a getter; it stays 0 when the key is absent.
 */
package com.rj.xcqp.data;

/**
 * The membership answer (getIsMember). Field names are the JSON keys.
 */
public class User {
    private int is_member;

    public int getIs_member() {
        return is_member;
    }
}
