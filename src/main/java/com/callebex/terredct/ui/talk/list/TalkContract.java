/*
 * Defines the two sides of the talk list: the view shows a list and opens one user's messages, and
 * the presenter reloads that list when asked.
 */
package com.callebex.terredct.ui.talk.list;

import com.callebex.terredct.model.User;
import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

import java.util.ArrayList;

public interface TalkContract {

    interface ViewContract extends BaseView<Presenter>{
        void dataToViews(ArrayList<Object> list);

        void openMessages(User user);

    }

    interface Presenter extends BasePresenter{

        void update();
    }
}
