/*
 * Builds the notification list from local NotifData rather than the network and hands a copy to
 * the view. The list starts with a header string followed by every stored notification, or holds a
 * single Integer when none are stored, which the adapter shows as its empty row. update runs
 * synchronously between showProgress and hideProgress.
 */
package com.callebex.terredct.ui.notif.all;

import com.callebex.terredct.R;
import com.callebex.terredct.data.NotifData;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.utils.StringUtils;

import java.util.ArrayList;

public class NotifsPresenter implements NotifsContract.Presenter {

    private NotifData notifData;
    private NotifsContract.ViewContract viewContract;
    private ApiSer apiSer;
    private ArrayList<Object> notifs;

    public NotifsPresenter(NotifsContract.ViewContract viewContract, NotifData notifData, ApiSer apiSer) {
        this.viewContract = viewContract;
        this.notifData = notifData;
        this.apiSer = apiSer;
    }

    @Override
    public void subscribe() {
        viewContract.iniViews();
        notifs = new ArrayList<>();
        update();
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void update() {
        viewContract.showProgress();
        notifs.clear();
        // With 0 stored rows the list becomes [-1]; with 3 it becomes [header, n1, n2, n3],
        // querying once to count and again to add.
        if (notifData.query("").size() == 0) {
            // an Integer item makes the adapter show the empty row
            notifs.add(-1);
        } else {
            notifs.add(StringUtils.resolve(R.string.account_notif));
            notifs.addAll(notifData.query(""));
        }
        // Passes a copy, so the view and adapter never hold the presenter's notifs instance, which
        // the next update clears.
        viewContract.dataToViews(new ArrayList<>(notifs));
        viewContract.hideProgress();
    }
}
