/*
 * Declares a list query by type and keywords, and a cancel call that takes an id and a content
 * string. Both have same-named Display methods, which receive a List or a String.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.BackAndSaleListBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class BackAndSaleListContract {
    public interface Display extends IBaseDisplay {
        void backAndSaleList(List<BackAndSaleListBean> list);
        void cancelAftersale(String success);

    }

    public interface Presenter extends IBasePresenter {
        void backAndSaleList(String type, String keywords);
        void cancelAftersale(String id, String content);

    }

}
