/*
 * Declares detail fetches, collect and cancel-collect, messages by product id, a share-URL fetch,
 * two order calls and add-to-cart. Every Presenter method except getGoodsDetail1 has a same-named
 * Display method. Results come back as a bean, a List or a String.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.MessageBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.ShareBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class GoodsDetailContract {

    public interface Display extends IBaseDisplay {
        void getGoodsDetail(GoodsDetailBean goodsDetailBean);

        void collectProduct(String success);
        void cancelCollectProduct(String success);

        void getMessages(List<MessageBean> messages);

        void getGoodsUrl(ShareBean shareBean);

        /**
         * Receives an int type next to the preview, matching the int type that closes both order
         * calls on the Presenter.
         */
        void addOrder2(OrderPreviewBean data,int type);

        void addOrder(OrderPreviewBean data,int type);

        void addCart(String success);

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

        /**
         * Takes seven arguments, including attr_id, extraJson and model, while the Display side
         * gets only a String back.
         */
        void addCart(String proId,String proNum,String proDiscount,String attr_id,String extraJson,String model,int type);

    }

}
