/*
 * Pairs a presenter request for a user's purchased goods, which takes an int user id and an int
 * limit, with a display callback that receives the resulting GoodsPurchasedBean list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.GoodsPurchasedBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class GoodsPurchasedContract {

    public interface Display extends IBaseDisplay {
        void getGoodsPurchased(List<GoodsPurchasedBean> goodsBeans);
    }

    public interface Presenter extends IBasePresenter {
        void getGoodsPurchased(int user_id, int limit);
    }
}
