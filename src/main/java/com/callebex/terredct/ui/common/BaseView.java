package com.callebex.terredct.ui.common;

/**
 * View side of every screen contract; T names the matching presenter contract.
 */
public interface BaseView<T> {

    void iniViews();

    void showProgress();

    void hideProgress();

    void onError(Throwable throwable);

    void onException(String message);
}
