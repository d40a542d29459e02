/*
 * Keeps two word lists, the server-wide hot words and the user's past searches. Either list is
 * null when absent.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * The search words (getSearchHistory): the hot ones and the user's own.
 */
public class SearchHistoryBean {
    private List<String> hot;
    private List<String> history;

    public List<String> getHot() {
        return hot;
    }

    public List<String> getHistory() {
        return history;
    }
}
