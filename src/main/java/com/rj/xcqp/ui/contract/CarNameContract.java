/*
 * Pairs a request by car id and modlesId with a same-named Display method that receives a List of
 * CodeCarVinSonBean. CodeVinContract declares its own getVinCarModlesSon with an extra vin
 * argument.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeCarVinSonBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class CarNameContract {

    public interface Display extends IBaseDisplay {
        void getVinCarModlesSon(List<CodeCarVinSonBean> list);
    }

    public interface Presenter extends IBasePresenter {
        void getVinCarModlesSon(String carId, String modlesId);
    }

}
