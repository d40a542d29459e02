/*
 * Groups three lists, each stored and returned by reference: activity_list of HomeGoodsOneBean,
 * hot_recommend_list of HomeGoodsThreeBean, and xc_warm_prompt of the nested Xc_warm_promptBean.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class HomeGoodsBean {

    /**
     * Prints only activity_list and hot_recommend_list, leaving xc_warm_prompt out of the text; a
     * null list prints as null.
     */
    @Override
    public String toString() {
        return "HomeGoodsBean{" +
                "activity_list=" + activity_list +
                ", hot_recommend_list=" + hot_recommend_list +
                '}';
    }

    private List<HomeGoodsOneBean> activity_list;
    private List<HomeGoodsThreeBean> hot_recommend_list;
    private List<Xc_warm_promptBean> xc_warm_prompt;

    public List<HomeGoodsOneBean> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<HomeGoodsOneBean> activity_list) {
        this.activity_list = activity_list;
    }

    public List<HomeGoodsThreeBean> getHot_recommend_list() {
        return hot_recommend_list;
    }

    public void setHot_recommend_list(List<HomeGoodsThreeBean> hot_recommend_list) {
        this.hot_recommend_list = hot_recommend_list;
    }

    public List<Xc_warm_promptBean> getXc_warm_prompt() {
        return xc_warm_prompt;
    }

    public void setXc_warm_prompt(List<Xc_warm_promptBean> xc_warm_prompt) {
        this.xc_warm_prompt = xc_warm_prompt;
    }

    /**
     * Static nested holder with one content string, so it can be created without a HomeGoodsBean
     * instance.
     */
    public static class Xc_warm_promptBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
