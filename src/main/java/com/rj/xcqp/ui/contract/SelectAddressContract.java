/*
 * Declares requests to list addresses and to change one by id, using consignee, mobile, province,
 * city and address strings. The change callback receives only a string.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.AddressBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class SelectAddressContract {

    public interface Display extends IBaseDisplay {
        void getAddress(List<AddressBean> addressBeans);
        void changeAddress(String s);
    }

    public interface Presenter extends IBasePresenter {
        void changeAddress(String id, String consignee,String mobile, String province, String city, String address);
        void getAddress();
    }
}
