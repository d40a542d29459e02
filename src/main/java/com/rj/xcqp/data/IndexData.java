/*
 * Holds the home-page response: category, banner, notice and column lists, the snap-up and seckill
 * blocks, a popup, login data and recommendations. It is a data holder; each list or object is
 * null if the response leaves it out.
 */
package com.rj.xcqp.data;

import java.util.List;

/**
 * 首页数据
 */
public class IndexData {
    private List<NewGoodsClassify> goods_classify; //商品分类
    private List<HeadBanner> head_banner; //头部的轮播图
    private List<MiddleBanner> middle_banner; //广告图
    private List<Notice> notice; //红色通知文案
    private Snapup snapup;//抢购列表
    /**
     * Missing in the response means 0, the same as an explicit 0.
     */
    private int is_visit; //是否第一次进入app广告，0不是，1是
    private Seckill seckill;//秒杀列表
    private Popup popup;
    private List<Column> column;//一个图标4个九宫格 3栏
    /**
     * Login data carried along with the home-page payload.
     */
    private LoginData auth;
    /**
     * This class has a getter for this field but no setter, so only code that writes the field
     * directly can fill it.
     */
    private RecommendData recommend_data;

    public List<NewGoodsClassify> getGoods_classify() {
        return goods_classify;
    }

    public void setGoods_classify(List<NewGoodsClassify> goods_classify) {
        this.goods_classify = goods_classify;
    }

    public List<HeadBanner> getHead_banner() {
        return head_banner;
    }

    public void setHead_banner(List<HeadBanner> head_banner) {
        this.head_banner = head_banner;
    }

    public List<MiddleBanner> getMiddle_banner() {
        return middle_banner;
    }

    public void setMiddle_banner(List<MiddleBanner> middle_banner) {
        this.middle_banner = middle_banner;
    }

    public List<Notice> getNotice() {
        return notice;
    }

    public void setNotice(List<Notice> notice) {
        this.notice = notice;
    }

    public Snapup getSnapup() {
        return snapup;
    }

    public void setSnapup(Snapup snapup) {
        this.snapup = snapup;
    }

    public int getIs_visit() {
        return is_visit;
    }

    public void setIs_visit(int is_visit) {
        this.is_visit = is_visit;
    }

    public Seckill getSeckill() {
        return seckill;
    }

    public void setSeckill(Seckill seckill) {
        this.seckill = seckill;
    }

    public Popup getPopup() {
        return popup;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public List<Column> getColumn() {
        return column;
    }

    public void setColumn(List<Column> column) {
        this.column = column;
    }

    public LoginData getAuth() {
        return auth;
    }

    public void setAuth(LoginData auth) {
        this.auth = auth;
    }

    public RecommendData getRecommend_data() {
        return recommend_data;
    }
}
