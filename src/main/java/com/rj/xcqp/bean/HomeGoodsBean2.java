/*
 * Holds two lists for a home screen: one of HomeGoodsThreeBean items and one of HomeSortBean
 * categories, both read and written through plain accessors with no copying or checks.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class HomeGoodsBean2 {

    private List<HomeGoodsThreeBean> hot_recommend_list;
    private List<HomeSortBean> classify_list;

    public List<HomeSortBean> getClassify_list() {
        return classify_list;
    }

    public void setClassify_list(List<HomeSortBean> classify_list) {
        this.classify_list = classify_list;
    }

    public List<HomeGoodsThreeBean> getHot_recommend_list() {
        return hot_recommend_list;
    }

    public void setHot_recommend_list(List<HomeGoodsThreeBean> hot_recommend_list) {
        this.hot_recommend_list = hot_recommend_list;
    }
}
