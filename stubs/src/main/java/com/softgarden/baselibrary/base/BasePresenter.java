package com.softgarden.baselibrary.base;

/**
 * Replacement for the older screens' base library (not served): the base of a screen's presenter.
 * The screen it serves is mView, set by the base screens when they create the presenter.
 */
public class BasePresenter implements IBasePresenter {

    protected IBaseDisplay mView;

    public void attachView(IBaseDisplay view) {
        mView = view;
    }
}
