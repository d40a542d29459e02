/*
 * Declares a Presenter whose getVinCode takes an image path, and a Display whose getVinCode
 * receives the result as a String.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ImageSelectContract {
    public interface Display extends IBaseDisplay {
        void getVinCode(String image);
    }

    public interface Presenter extends IBasePresenter {
        void getVinCode(String path);
    }
}
