/*
 * Declares a detail lookup by two ids, a courier-name fetch, and a call that adds return shipping
 * data as id, postName and postNum. Each Presenter method has a same-named Display method.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.BackAndSaleDetailBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class BackAndSaleDetailContract {
    public interface Display extends IBaseDisplay {
        void getRefundDetail(BackAndSaleDetailBean data);

        //获取填写快递单号的快递公司
        void getPostData(List<String> data);

        //添加退货物流信息
        void addPostData(String success);
    }

    public interface Presenter extends IBasePresenter {
        void getRefundDetail(String id, String localOrderId);

        //获取填写快递单号的快递公司
        void getPostData();

        //添加退货物流信息
        void addPostData(String id, String postName, String postNum);


    }

}
