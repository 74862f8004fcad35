/*
 * Presenter and view contracts for the ticket screen that add nothing to the base types.
 */
package com.callebex.terredct.ui.order.ticket;

import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

public interface TicketContract {
    interface Presenter extends BasePresenter {

    }

    interface ViewContract extends BaseView<Presenter> {
    }
}
