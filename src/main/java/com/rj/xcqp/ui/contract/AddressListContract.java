/*
 * Groups three address operations under shared names on both sides. The Presenter methods take the
 * request inputs, and the Display methods take either a List of AddressBean or a String.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.AddressBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class AddressListContract {

    public interface Display extends IBaseDisplay {
        void getAddress(List<AddressBean> addressBean);

        void changeAddress(String success);

        void deleteAddress(String success);
    }

    public interface Presenter extends IBasePresenter {
        void getAddress();

        void changeAddress(String id, String name, String mobile, String province, String city, String address);

        void deleteAddress(String id);
    }

}
