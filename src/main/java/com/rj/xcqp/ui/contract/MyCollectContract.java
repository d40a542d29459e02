/*
 * Declares requests to list a user's collected items and to cancel one by goods id. Each request
 * has a same-named display callback, and the cancel callback receives only a string.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.MyCollectBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class MyCollectContract {

    public interface Display extends IBaseDisplay {
        void getCollects(List<MyCollectBean> collectBeans);
        void cancelCollectProduct(String s);
    }

    public interface Presenter extends IBasePresenter {
        void getCollects(String userId);

        void cancelCollectProduct(String goodsId);
    }
}
