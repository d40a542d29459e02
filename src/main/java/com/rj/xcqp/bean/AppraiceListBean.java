/*
 * Pairs an evaluation count with a list of GoodsDetailBean.EvaluationListBean entries. The count
 * is stored separately and is not derived from the list size.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class AppraiceListBean {

    private int evaluation_count;
    private List<GoodsDetailBean.EvaluationListBean> list;

    public int getEvaluation_count() {
        return evaluation_count;
    }

    public void setEvaluation_count(int evaluation_count) {
        this.evaluation_count = evaluation_count;
    }

    public List<GoodsDetailBean.EvaluationListBean> getList() {
        return list;
    }

    public void setList(List<GoodsDetailBean.EvaluationListBean> list) {
        this.list = list;
    }

    /**
     * Builds text from both fields, rendering the list through its own toString; a null list
     * prints as null.
     */
    @Override
    public String toString() {
        return "AppraiceListBean{" +
                "evaluation_count=" + evaluation_count +
                ", list=" + list +
                '}';
    }
}
