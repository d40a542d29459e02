/*
 * Wraps a list of CodeCarListBean entries; the list is stored and returned by reference, never
 * copied.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class CodeCarBean {

    private List<CodeCarListBean> list;

    public List<CodeCarListBean> getList() {
        return list;
    }

    public void setList(List<CodeCarListBean> list) {
        this.list = list;
    }
}
