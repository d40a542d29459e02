/*
 * Defines the integer codes that tag event-bus messages, numbered 1 through 38 with no gaps or
 * repeats. RefreshFragment, for example, posts the literal 8, which equals REFRESH_MY_FRAGMENT,
 * each time it sets up its refresh layout. A code is only a number, so two constants sharing a
 * value could not be told apart by whoever receives the EventBusBean. A new code should take the
 * next free value, 39.
 */
package com.rj.xcqp.base;

/**
 * Some meanings appear twice with different values: WeChat payment success is both 27 and 37, and
 * WeChat friend payment is both 28 and 38. Message-centre refresh is 2 while message refresh is
 * 26. A sender and a receiver must therefore use the same constant, not just the same meaning.
 */
public class MEventBus {
    /**
     * 刷新历史浏览记录
     */
    public static final int REFRESH_HISTORY = 1;
    /**
     * 刷新消息中心
     */
    public static final int REFRESH_MESSAGE = 2;
    /**
     * 切换购物车页面
     */
    public static final int CHANGE_CART_FRAGMENT = 3;
    /**
     * 刷新购物车数据
     */
    public static final int REFRESH_CART_DATA = 4;
    /**
     * 刷新订单预览
     */
    public static final int REFRESH_ORDER_PREVIEW = 5;
    /**
     * 修改订单地址
     */
    public static final int CHANGE_ORDER_ADDRESS = 6;
    /**
     * 刷新地址列表
     */
    public static final int REFRESH_ADDRESS = 7;
    /**
     * 刷新我的页面
     */
    public static final int REFRESH_MY_FRAGMENT = 8;
    /**
     * 刷新用户信息
     */
    public static final int REFRESH_USER_INFO = 9;
    /**
     * 刷新我的优惠券
     */
    public static final int REFRESH_MY_COUPONS = 10;
    /**
     * 刷新优惠券
     */
    public static final int REFRESH_COUPONS = 11;
    /**
     * 充值成功
     */
    public static final int RECHARGE_SUCCESS = 12;
    /**
     * 取消订单成功
     */
    public static final int CANCEL_ORDER_SUCCESS = 13;
    /**
     * 删除订单成功
     */
    public static final int DELETE_ORDER_SUCCESS = 14;
    /**
     * 确认下单成功
     */
    public static final int CONFIRM_ORDER_SUCCESS = 15;
    /**
     * 支付完成
     */
    public static final int PAY_SUCCESS = 16;
    /**
     * 购物车支付
     */
    public static final int CART_PAY_SUCCESS = 17;
    /**
     * 订单支付
     */
    public static final int ORDER_PAY_SUCCESS = 18;
    /**
     * 售后评价成功
     */
    public static final int APPRAICE_SUCCESS = 19;
    /**
     * 提交售后成功
     */
    public static final int SUBMIT_BACK_AND_SALE_SUCCESS = 20;
    /**
     * 添加帖子成功
     */
    public static final int ADD_POST_DATA_SUCCESS = 21;
    /**
     * 取消收藏成功
     */
    public static final int CANCEL_COLLECT_SUCCESS = 22;
    /**
     * 全部分类
     */
    public static final int ALL_SORT = 23;
    /**
     * 使用优惠券
     */
    public static final int TO_USE_COUPON = 24;
    /**
     * 主页MainFragment首页切换
     */
    public static final int CHANGE_MAIN_INDEX = 25;

    /**
     * 刷新消息
     */
    public static final int REFRESH_MESSAGES = 26;
    /**
     * 微信支付成功
     */
    public static final int PAY_SUCCESS_WECHAT = 27;
    /**
     * 微信好友支付
     */
    public static final int WECHAT_FRIEND_PAY = 28;
    /**
     * 跳转到第1页
     */
    public static final int PAGE_TO_1 = 29;
    /**
     * 去购物车
     */
    public static final int CHANGE_SHOP_CART = 30;
    /**
     * 重新登陆
     */
    public static final int SHOW_RELOGIN_DIALOG = 31;
    /**
     * 取消申请售后
     */
    public static final int REFUND_APPLY = 32;
    /**
     * 重新调用商品分类
     */
    public static final int CHANGE_SHOP_CART_SORT = 33;
    /**
     * 支付宝支付成功
     */
    public static final int ALIPY_SUCCESS_CODE = 34;
    /**
     * 支付宝支付失败
     */
    public static final int ALIPY_FAIL_CODE = 35;
    /**
     * 支付宝支付取消
     */
    public static final int ALIPY_CANCLE_CODE = 36;
    /**
     * 微信支付成功
     */
    public static final int PAY_SUCCESS_WECHAT_CODE = 37;
    /**
     * 微信好友支付
     */
    public static final int WECHAT_FRIEND_PAY_CODE = 38;

}
