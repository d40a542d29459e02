/*
 * Declares image upload, a return-address fetch, a courier-list fetch, backAndSale2 and two refund
 * submit calls. Each Presenter method has a same-named Display method that takes a result value
 * instead of the request inputs.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.ApplyRefundBean;
import com.rj.xcqp.bean.CourierBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class ApplyRefundContract {

    public interface Display extends IBaseDisplay {
        void backAndSale2(String success);
        /**
         * Repeats the type and position given to the Presenter's uploadImage, next to the list of
         * image strings.
         */
        void uploadImage(int type, int position, List<String> imgs);

        void refundApplyOrder(String success);
        void refundApplyLocalOrder(String s);

        //退货地址
        void refundAddress(ApplyRefundBean data);

        //物流公司
        void refundCourier(List<CourierBean> data);

    }

    public interface Presenter extends IBasePresenter {
        void uploadImage(int type, int position, String filePath);

        void backAndSale2(String id);

        //退货地址
        void refundAddress();

        //物流公司
        void refundCourier();

        //申请退货
        void refundApplyOrder(String id, String type, String content, String code, String postTel, String postName, String cover, String expressPhone);

        /**
         * Takes the same eight String parameters, in the same order, as refundApplyOrder.
         */
        void refundApplyLocalOrder(String id, String type, String content, String code, String postTel, String postName, String cover, String expressPhone);

    }

}
