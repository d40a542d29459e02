/*
 * Declares requests to load and to delete a message, each with a same-named display callback.
 * Loading returns a MessageDetailBean, while deletion reports back only a plain string.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.MessageDetailBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class MessageDetailContract {

    public interface Display extends IBaseDisplay {
        void messageDetail(MessageDetailBean messageBeans);

        void messageDelete(String page);
    }

    public interface Presenter extends IBasePresenter {
        void messageDetail(String userId);

        void messageDelete(String userId);

    }
}
