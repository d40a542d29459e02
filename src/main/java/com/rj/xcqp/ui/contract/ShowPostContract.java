/*
 * Declares a checkPost request that takes a post code and a post name, answered by a callback
 * receiving a PostBean list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.PostBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class ShowPostContract {

    public interface Display extends IBaseDisplay {
        void checkPost(List<PostBean> postBeans);
    }

    public interface Presenter extends IBasePresenter {
        void checkPost(String postCode, String postName);
    }
}
