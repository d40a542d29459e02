/*
 * Binds ChangeThePaymentPasswordContract.Presenter to BasePresenter without adding any members of
 * its own.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.ui.contract.ChangeThePaymentPasswordContract;
import com.softgarden.baselibrary.base.BasePresenter;

public class ChangeThePaymentPasswordPresenter extends BasePresenter implements ChangeThePaymentPasswordContract.Presenter {
}
