/*
 * Declares the home presenter and view pair: the Presenter can request index data, hot data, a
 * token and membership status, while the Display has callbacks only for the IndexData and the
 * HotData list.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.data.HotData;
import com.rj.xcqp.data.IndexData;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class HomeContract1 {
    public interface Display extends IBaseDisplay {

        void getIndexData(IndexData ft);
        void getHotData(List<HotData> ft);

    }

    public interface Presenter extends IBasePresenter {
        void getHotData(int or);
        void getIndexData(String or, String ot, String oc, String token, String version, int flag);
        /**
         * Fifteen positional values; neighbouring ints or Strings can be swapped without a compile
         * error.
         */
        void getToken(String access_token, String nickname, String headimgurl, String unionid, String phone, int sex, String openid, int type, String code, int source, int status, String version, int user_id, int oauth_type, int is_vip);
        void getIsMember(int status, String version);

    }

}
