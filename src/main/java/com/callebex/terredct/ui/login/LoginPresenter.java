/*
 * Presenter whose subscribe asks the view to set up its views and then its toolbar; it holds no
 * other state, and unSubscribe does nothing.
 */
package com.callebex.terredct.ui.login;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter{
    private LoginContract.ViewContract viewContract;

    @Inject
    public LoginPresenter(LoginContract.ViewContract viewContract) {
        this.viewContract=viewContract;
    }

    @Override
    public void subscribe() {
        viewContract.iniViews();
        viewContract.iniToolbar();
    }

    @Override
    public void unSubscribe() {

    }
}
