/*
 * Declares a no-argument Presenter.getClassify request and a Display.getClassify callback that
 * receives a list of Classify items.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.data.Classify;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class SortContract {
    public interface Display extends IBaseDisplay {
        void getClassify(List<Classify> data);
    }

    public interface Presenter extends IBasePresenter {
        void getClassify();
    }
}
