package com.callebex.terredct.ui.message.list;

import com.callebex.terredct.model.Message;
import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

import java.util.ArrayList;

/**
 * Declares both sides of the message list screen: the view accepts a whole item list through
 * dataToViews or one Message through add, and the presenter exposes update, which MessagesFrag
 * calls on pull-to-refresh and on an update event.
 */
public interface MessagesContract {


    interface ViewContract extends BaseView<Presenter> {

        void dataToViews(ArrayList<Object> objects);

        void add(Message message);
    }

    interface Presenter extends BasePresenter {

        void update();
    }
}
