/*
 * Declares two request and callback pairs: getAddressList takes a String and its Display method
 * receives an AddressBean; getDetailaddress takes a String and its Display method receives a
 * DetailData.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.data.address.AddressBean;
import com.rj.xcqp.data.address.DetailData;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class MapSelectContract {
    public interface Display extends IBaseDisplay {
        void getAddressList(AddressBean data);
        void getDetailaddress(DetailData data);
    }

    public interface Presenter extends IBasePresenter {
        void getAddressList(String naz);
        void getDetailaddress(String res);
    }
}
