/*
 * Pairs a presenter that has two requests, saving profile fields and uploading an image from a
 * path, with a display whose callbacks receive the updated user bean and the image URL list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.UserInfoBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class UserInfoContract {
    public interface Presenter extends IBasePresenter {
        void changeUserInfo(String user_id,String user_name,String user_icon,String sex,String birthday,String user_from, String label);
        void uploadImage(String path);
    }

    public interface Display extends IBaseDisplay {
        void changeUserInfo(UserInfoBean userInfoBean);
        void uploadImage(List<String> image_url);
    }
}
