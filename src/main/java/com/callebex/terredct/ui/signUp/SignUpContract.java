/*
 * Declares the presenter and view roles of the sign-up screen; the view side adds toolbar setup
 * and navigation to BaseView's methods.
 */
package com.callebex.terredct.ui.signUp;

import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

public interface SignUpContract {
    interface Presenter extends BasePresenter {
    }
    interface ViewContract extends BaseView<Presenter> {
        @Override
        void iniViews();
        void iniToolbar();
        void jumpToAct(Class activity);
    }
}
