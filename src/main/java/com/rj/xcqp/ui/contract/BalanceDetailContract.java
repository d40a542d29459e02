/*
 * Pairs a request taking power and type strings with a same-named Display method that receives a
 * List of BalanceDetailBean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.BalanceDetailBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class BalanceDetailContract {

    public interface Display extends IBaseDisplay {
        void balanceDetail(List<BalanceDetailBean> data);
    }

    public interface Presenter extends IBasePresenter {
        void balanceDetail(String power, String type);
    }

}
