/*
 * Pairs the notification screen's view, which receives the row list and opens a tapped
 * notification, with a presenter whose update rebuilds that list.
 */
package com.callebex.terredct.ui.notif.all;

import com.callebex.terredct.model.Notif;
import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

import java.util.ArrayList;

public interface NotifsContract {
    interface ViewContract extends BaseView<Presenter> {

        void dataToViews(ArrayList<Object> arrayList);

        void open(Notif notif);
    }

    interface Presenter extends BasePresenter {

        void update();
    }
}
