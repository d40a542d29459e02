/*
 * Declares two goods requests, each by one id string. Only getCarGoodsModles has a Display method,
 * and it receives the CodeCarGoodsBean together with an attrId string.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeCarGoodsBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class CodeVinGoodsContract {
    public interface Display extends IBaseDisplay {

        void getCarGoodsModles(CodeCarGoodsBean data,String attrId);


    }

    public interface Presenter extends IBasePresenter {
        void getCarGoodsModles(String id);

        void getCarGoodsModles2(String id);

    }

}
