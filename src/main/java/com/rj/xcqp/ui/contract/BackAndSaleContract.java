/*
 * Declares an image upload and a submit by id. The Display side gets the upload's type and
 * position back with the resulting image list, and gets a String for the submit.
 */
package com.rj.xcqp.ui.contract;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class BackAndSaleContract {
    public interface Display extends IBaseDisplay {
        void backAndSale(String success);
        void uploadImage(int type, int position, List<String> imgs);

    }

    public interface Presenter extends IBasePresenter {
        void uploadImage(int type, int position, String filePath);

        void backAndSale(String id);

    }

}
