/*
 * Declares goods lookups, two order calls and an add-to-cart call. getCarGoodsModles2 and
 * getGoodsDetail1 have no Display method of their own name; the Display side has only
 * getCarGoodsModles and getGoodsDetail for goods data.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeCarGoodsBean;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class CodeCarGoodesContract {

    public interface Display extends IBaseDisplay {

        void getCarGoodsModles(CodeCarGoodsBean data);

        void getGoodsDetail(GoodsDetailBean data);

        /**
         * Takes an int type alongside the preview, matching the int type that ends both addOrder2
         * and addOrder on the Presenter.
         */
        void addOrder2(OrderPreviewBean data, int type);

        void addOrder(OrderPreviewBean data, int type);

        void addCart(String success);

    }

    public interface Presenter extends IBasePresenter {
        void getCarGoodsModles(String id);

        void getCarGoodsModles2(String id);

        void getGoodsDetail1(String proId);

        /**
         * Differs from addOrder only by the addressId argument placed before type.
         */
        void addOrder2(String proId, String total, String proNum, String proDiscount, String addressId, int type);

        void addOrder(String proId, String total, String proNum, String proDiscount, int type);

        void addCart(String proId, String proNum, String proDiscount, String attr_id, String extraJson, String model, int type);

    }

}
