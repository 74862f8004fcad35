/*
 * Defines the two sides of the visa list screen. The view sets up its widgets, shows a mixed list
 * of headings and visas, and opens one visa. The presenter refreshes the data.
 */
package com.callebex.terredct.ui.visa.all;

import com.callebex.terredct.model.Visa;
import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

import java.util.ArrayList;

public interface VisasContract {
    interface ViewContract extends BaseView<Presenter> {

        void iniViews();

        void dataToViews(ArrayList<Object> objects);

        void openVisa(Visa visa);
    }

    interface Presenter extends BasePresenter {

        void updateVisa();

    }
}
