/*
 * Declares requests to load a user's history and to delete an entry by goods id. Each is answered
 * by a same-named display callback, and deletion reports back a single string.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.HistoryBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class MyHistoryContract {

    public interface Display extends IBaseDisplay {
        void getMyHistory(List<HistoryBean> historyBeans);
        void deleteHistory(String s);
    }

    public interface Presenter extends IBasePresenter {
        void getMyHistory(String userId);

        void deleteHistory(String goodsId);
    }
}
