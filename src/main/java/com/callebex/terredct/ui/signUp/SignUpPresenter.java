/*
 * Drives the sign-up screen's setup: subscribe calls the view's iniViews and then iniToolbar, and
 * unSubscribe does nothing.
 */
package com.callebex.terredct.ui.signUp;

import javax.inject.Inject;

public class SignUpPresenter implements SignUpContract.Presenter {

    private SignUpContract.ViewContract viewContract;

    @Inject
    public SignUpPresenter(SignUpContract.ViewContract viewContract) {
        this.viewContract = viewContract;
    }



    @Override
    public void subscribe() {
        // iniViews runs first; in SignUpAct that is where the dependencies get injected.
        viewContract.iniViews();
        viewContract.iniToolbar();
    }

    @Override
    public void unSubscribe() {

    }
}
