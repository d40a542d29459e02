package com.softgarden.baselibrary.base;

/**
 * Replacement for the older screens' base library (not served): the mark of a screen's presenter.
 */
public interface IBasePresenter {
}
