/*
 * Declares vehicle-model lookups that return a bean or lists of nested beans, plus a keyword
 * search. Apart from getVinModles and getSearchCar, each Display method receives identifier
 * strings next to the result. Most of these strings share names with arguments of the same-named
 * Presenter call.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.CodeCarBean;
import com.rj.xcqp.bean.CodeCarVinSonBean;
import com.rj.xcqp.bean.CodeCarYearVinSonBean;
import com.rj.xcqp.bean.CodeVinBean;
import com.rj.xcqp.bean.CodeVinSonBean;
import com.rj.xcqp.bean.VinCodeCarBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class CodeVinContract {
    public interface Display extends IBaseDisplay {
        void getVinModles(CodeVinBean data);

        void getVinModlesSon(List<CodeVinSonBean> list, String brandsId, String vin);

        void getVinCarModlesSon(List<CodeCarVinSonBean> list, String brandsId, String parentId, String vin);

        /**
         * Its modelId parameter has no like-named argument on the Presenter's
         * getVinCarYearModlesSon, which takes id, brands_id, brand_name and vin.
         */
        void getVinCarYearModlesSon(List<CodeCarYearVinSonBean> list, String brandsId, String brand_name, String vin, String modelId);

        /**
         * Receives id, parentId and vin, but not the type string that the Presenter's getCarModles
         * also takes.
         */
        void getCarModles(CodeCarBean data, String id, String parentId, String vin);

        void getSearchCar(List<VinCodeCarBean> data);

    }

    public interface Presenter extends IBasePresenter {
        void getVinModles();

        void getVinModlesSon(String id, String vin);

        void getVinCarModlesSon(String id, String modlesId, String vin);

        void getVinCarYearModlesSon(String id, String brands_id, String brand_name, String vin);

        void getCarModles(String id, String parentId, String vin, String type);

        void getSearchCar(String keyword);


    }

}
