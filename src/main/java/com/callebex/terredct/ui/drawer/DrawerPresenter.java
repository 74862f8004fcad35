/*
 * Builds the ordered list of entries shown in the navigation drawer and hands it to the view.
 * subscribe first asks the view to set up its widgets and reads the stored user from
 * PreferencesManager. It then assembles DrawerItem entries, each with a numeric id, a resolved
 * label and an icon, mixed with plain strings. Whether that user is logged in decides which
 * account entries appear. unSubscribe does nothing, so the presenter keeps its references until it
 * is dropped.
 */
package com.callebex.terredct.ui.drawer;

import com.callebex.terredct.R;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.DrawerItem;
import com.callebex.terredct.model.User;
import com.callebex.terredct.utils.StringUtils;

import java.util.ArrayList;

public class DrawerPresenter implements DrawerContract.Presenter {

    private User user;
    private DrawerContract.ViewContract viewContract;
    private PreferencesManager prefs;

    public DrawerPresenter(DrawerContract.ViewContract viewContract, PreferencesManager prefs) {
        this.viewContract = viewContract;
        this.prefs = prefs;
    }

    @Override
    public void subscribe() {
        viewContract.iniViews();
        user = prefs.getUser();
        // The list is typed Object because it mixes DrawerItem entries with plain String rows, so
        // the view must handle both kinds.
        ArrayList<Object> items = new ArrayList<>();

        DrawerItem drawerItem = new DrawerItem(1, StringUtils.resolve(R.string.notif), R.drawable.bell);
        items.add(drawerItem);


        DrawerItem cat = new DrawerItem(14, StringUtils.resolve(R.string.our_services), R.drawable
                .ic_package);
        items.add(cat);

        cat = new DrawerItem(16, StringUtils.resolve(R.string.get_visas), R.drawable
                .ic_honeymoon);
        items.add(cat);

        // A logged-in user gets the orders, messages, delete-account and logout entries. A null
        // user, or one not logged in, gets only the login entry.
        if (user != null && (user == null || user.isLogged())){
            DrawerItem account = new DrawerItem(13, StringUtils.resolve(R.string.account_orders), R
                    .drawable.ic_folder);
            items.add(account);

            account = new DrawerItem(20, StringUtils.resolve( R.string.account_messages), R
                    .drawable.ic_message);
            items.add(account);

            account = new DrawerItem(3, StringUtils.resolve( R.string.account_delete), R
                    .drawable.close);
            items.add(account);

            account = new DrawerItem(4, StringUtils.resolve( R.string.account_logout), R.drawable
                    .logout);
            items.add(account);

        }
        else {
            DrawerItem account = new DrawerItem(2, StringUtils.resolve( R.string.account_login), R
                    .drawable.ic_login);
            items.add(account);
        }

        // A String entry with no text sits between the account group and the app group.
        items.add("");


        DrawerItem more = new DrawerItem(5, StringUtils.resolve( R.string.share_app), R.drawable
                .share);
        items.add(more);

        more = new DrawerItem(6, StringUtils.resolve( R.string.contact_us), R.drawable
                .envelope);
        items.add(more);

        more = new DrawerItem(7, StringUtils.resolve( R.string.user_conditions), R.drawable
                .book_open);
        items.add(more);

        more = new DrawerItem(8, StringUtils.resolve( R.string.about), R.drawable
                .question);
        items.add(more);

        // The list ends with a String holding the version label.
        items.add("Version 0.5.2.74");


        viewContract.dataToView(items);


    }

    @Override
    public void unSubscribe() {

    }


}
