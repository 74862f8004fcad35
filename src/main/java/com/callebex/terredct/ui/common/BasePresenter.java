package com.callebex.terredct.ui.common;

/**
 * Presenter side of every screen contract: subscribe starts the screen, unSubscribe releases it.
 */
public interface BasePresenter {

    void subscribe();

    void unSubscribe();
}
