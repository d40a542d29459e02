/*
 * Describes one time-limited sale: an id, a name, a state label as text and its goods as a list of
 * HomeGoodsTwoBean.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * A time-limited sale (seckill) with its goods.
 */
public class HomeGoodsOneBean {
    private String activity_id;
    private String name;
    private String state_name;
    /**
     * Null until filled; check it before iterating.
     */
    private List<HomeGoodsTwoBean> list;

    public String getActivity_id() {
        return activity_id;
    }

    public String getName() {
        return name;
    }

    public String getState_name() {
        return state_name;
    }

    public List<HomeGoodsTwoBean> getList() {
        return list;
    }
}
