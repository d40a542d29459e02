/*
 * Pairs one Presenter call, which carries the new address fields, with a same-named Display method
 * that takes a single String.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class AddAddressContract {

    public interface Display extends IBaseDisplay {
        void addAddress(String success);
    }

    public interface Presenter extends IBasePresenter {
        void addAddress(String name, String tel, String province, String city, String address);
    }

}
