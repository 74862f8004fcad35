/*
 * Contract for the login screen: the presenter adds nothing to BasePresenter, and the view adds
 * view and toolbar setup and navigation to another activity.
 */
package com.callebex.terredct.ui.login;

import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

public interface LoginContract {
    interface Presenter extends BasePresenter{}
    interface ViewContract extends BaseView<Presenter>{
        void iniViews();
        void iniToolbar();
        void jumpToAct(Class aClass);
    }
}
