/*
 * Declares every call of GoodsDetailContract with identical signatures, plus new detail fetches
 * and a payInAdvance call. getNewGoodsDetail takes three ints, while getNewGoodsDetail1 takes one
 * String id. Only getNewGoodsDetail has a Display method, and it receives a GoodsDetailBean2
 * rather than the GoodsDetailBean that getGoodsDetail delivers.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.GoodsDetailBean2;
import com.rj.xcqp.bean.MessageBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.ShareBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class GoodsDetailContract2 {

    public interface Display extends IBaseDisplay {
        void getGoodsDetail(GoodsDetailBean goodsDetailBean);

        void collectProduct(String success);
        void cancelCollectProduct(String success);

        void getMessages(List<MessageBean> messages);

        void getGoodsUrl(ShareBean shareBean);

        void addOrder2(OrderPreviewBean data,int type);

        void addOrder(OrderPreviewBean data,int type);

        void addCart(String success);

        //   商品详情
        void getNewGoodsDetail(GoodsDetailBean2 goodsDetailBean);

        //  预付订单
        void payInAdvance(PayResultBean data);


    }

    public interface Presenter extends IBasePresenter {
        void getGoodsDetail(String id);
        void getGoodsDetail1(String id);

        void collectProduct(String id);
        void cancelCollectProduct(String id);

        void getMessages(String proId);

        void getGoodsUrl();

        void addOrder2(String proId,String total,String proNum,String proDiscount,String addressId,int type);

        void addOrder(String proId,String total,String proNum,String proDiscount,int type);

        void addCart(String proId,String proNum,String proDiscount,String attr_id,String extraJson,String model,int type);

        //  新商品详情
        void getNewGoodsDetail(int store_id,int autogroup_id,int product_id);

        void getNewGoodsDetail1(String id);

        //支付订单
        void payInAdvance(int autogroup_id,int product_id,int num,int address_id, String remark);


    }

}
