/*
 * Declares the same changeAddress and deleteAddress signatures found in AddressListContract,
 * without the getAddress list call. Both Display methods receive a String.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class EditAddressContract {

    public interface Display extends IBaseDisplay {
        void changeAddress(String success);

        void deleteAddress(String success);
    }

    public interface Presenter extends IBasePresenter {
        void changeAddress(String id, String name, String mobile, String province, String city, String address);

        void deleteAddress(String id);
    }

}
