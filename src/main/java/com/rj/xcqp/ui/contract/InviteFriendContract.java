/*
 * Declares a request for the invite link that takes no parameters, and the display callback that
 * receives it wrapped in a ShareBean.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.ShareBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

/**
 * 邀请好友
 */
public class InviteFriendContract {

    public interface Display extends IBaseDisplay {
        void getInviteUrl(ShareBean shareUrl);
    }

    public interface Presenter extends IBasePresenter {
        void getInviteUrl();
    }
}
