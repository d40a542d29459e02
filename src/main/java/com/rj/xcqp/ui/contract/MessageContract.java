/*
 * Declares a presenter request for messages, keyed by a user id string, and the display callback
 * that receives them as a MessageBean list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.MessageBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class MessageContract {

    public interface Display extends IBaseDisplay {
        void getMessages(List<MessageBean> messageBeans);
    }

    public interface Presenter extends IBasePresenter {
        void getMessages(String userId);


    }
}
