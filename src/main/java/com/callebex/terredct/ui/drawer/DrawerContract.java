package com.callebex.terredct.ui.drawer;

import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

import java.util.ArrayList;

/**
 * Contract between the drawer and its presenter; the view gets DrawerItem entries mixed with
 * plain strings.
 */
public interface DrawerContract {

    interface ViewContract extends BaseView<Presenter> {

        void iniViews();

        void dataToView(ArrayList<Object> items);
    }

    interface Presenter extends BasePresenter {
    }
}
