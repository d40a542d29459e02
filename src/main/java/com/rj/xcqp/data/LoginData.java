/*
 * Carries the session token with the user's id, member flag and sales fields. The token and the
 * member flag have setters, so they can be updated in place.
 */
package com.rj.xcqp.data;

/**
 * The login the server hands out (log-in, token refresh, home data): the token and who the user is.
 * Field names are the JSON keys.
 */
public class LoginData {
    private String token;
    private String id;
    /**
     * UserInfoBean turns this int into text with String.valueOf.
     */
    private int is_member;
    private int is_sales;
    private int sales_id;
    private int customer_id;

    public String getToken() {
        return token;
    }

    /**
     * Lets a refresh replace the token without rebuilding the object.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public int getIs_sales() {
        return is_sales;
    }

    public int getSales_id() {
        return sales_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }
}
