/*
 * Main screen that hosts the home fragment in the main container, a left drawer fragment and a
 * right notifications fragment. Setup injects dependencies and adds the three fragments. If the
 * screen was opened by a view link or a product notification, it looks up that product, stores it
 * in preferences and stacks a product fragment over home. iniFragment is the shared path for
 * adding fragments. While started, the activity listens on the default EventBus and opens the
 * notifications drawer on request.
 */
package com.callebex.terredct.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.callebex.terredct.App;
import com.callebex.terredct.R;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.event.ViewEvent;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.common.BaseActivity;
import com.callebex.terredct.ui.drawer.DrawerFrag;
import com.callebex.terredct.ui.main.home.HomeFrag;
import com.callebex.terredct.ui.notif.all.NotifsFrag;
import com.callebex.terredct.ui.product.view.ProductFrag;
import com.callebex.terredct.utils.StringUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAct extends BaseActivity {
    public static final String TAG = MainAct.class.getSimpleName();
    /**
     * Last fragment passed to iniFragment.
     */
    private Fragment fragment = null;
    private FragmentTransaction fragmentTransaction;
    /**
     * Fetched when the activity is constructed and reused for every transaction.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    private HomeFrag homeFrag;
    private DrawerFrag drawerFrag;
    private NotifsFrag notifsFrag;

    @Inject
    PreferencesManager prefs;
    @Inject
    ProductData productData;
    @Inject
    ApiSer apiSer;
    @BindView(R.id.drawerNoti)
    RelativeLayout drawerNoti;

    @BindView(R.id.drawer)
    RelativeLayout drawer;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @Override
    public int getLayout() {
        return R.layout.ui_act_main;
    }

    @Override
    public void setDataToView(Bundle savedInstanceState) {
        App.getInjector().inject(this);
        // Creates each fragment only if its field is still empty.
        if (homeFrag == null) {
            homeFrag = new HomeFrag();
        }
        if (drawerFrag == null) {
            drawerFrag = new DrawerFrag();
        }
        if (notifsFrag == null) {
            notifsFrag = new NotifsFrag();
        }
        // The three base fragments are added without the back stack, so the back button does not
        // remove them.
        iniFragment(R.id.containerFrag, homeFrag, false);
        iniFragment(R.id.drawerFrag, drawerFrag, false);
        iniFragment(R.id.notiFrag, notifsFrag, false);
        // Runs after the base fragments are added, so a product fragment ends up above home.
        handleIntent(getIntent());

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {}

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {App.getInstance().logEvent("drawer","drawer_open",-1);}

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // The id of the closed panel tells the two drawers apart; any panel other than the
                // notifications drawer is logged as the main drawer.
                int i = drawerView.getId();
                if (i == R.id.drawerNoti) {
                    App.getInstance().logEvent("notifs","notifs_close",-1);

                } else {
                    App.getInstance().logEvent("drawer","drawer_close",-1);
                }

            }

            @Override
            public void onDrawerStateChanged(int newState) {}
        });
    }

    private void handleIntent(Intent intent) {
        String appLinkAction = intent.getAction();
        Uri appLinkData = intent.getData();
        String productId = null;
        // The link branch applies when the action is VIEW and the last path segment is present; a
        // link ending in /42 gives productId "42". Otherwise the "product" extra is parsed for its
        // id.
        if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null && StringUtils.isPresent(appLinkData.getLastPathSegment())) {
            // escape quotes so the link segment stays a literal value in the query
            productId = appLinkData.getLastPathSegment().replace("'", "''");
        } else if (intent.getStringExtra("product") != null) {
            // a tapped product notification carries the pushed product's JSON
            productId = String.valueOf(new Gson().fromJson(intent.getStringExtra("product"), Product.class).getIdProduct());
        }
        if (productId != null) {
            // Looks the product up in the local product data by id and stores it in preferences
            // before the product fragment is added.
            Product product = productData.getProduct(" where id ='" + productId + "' ");
            prefs.setProduct(product);
            // Posted to the main thread's queue, so the transaction runs after the current setup
            // step returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    iniFragment(R.id.containerFrag, new ProductFrag(), true);
                }
            });
        }
    }

    public void popFragment() {
        // Pops every back-stack entry, removing all fragments added with back set and leaving the
        // three base ones.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }


    public void closeDrawer(int gravity) {
        // Only LEFT and RIGHT act; any other gravity value does nothing.
        switch (gravity) {
            case Gravity.LEFT:
                drawerLayout.closeDrawer(drawer);
                break;
            case Gravity.RIGHT:
                drawerLayout.closeDrawer(drawerNoti);
                break;
        }
    }

    public void openDrawer(int gravity) {
        switch (gravity) {
            case Gravity.LEFT:
                drawerLayout.openDrawer(drawer);
                break;
            case Gravity.RIGHT:
                // The notifications list is refreshed before its drawer opens.
                notifsFrag.getNotifsPresenter().update();
                drawerLayout.openDrawer(drawerNoti);
                break;
        }
    }


    public void iniFragment(int container, Fragment fragment, Boolean back) {
        // Hides the keyboard of the focused view before the screen changes.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        this.fragment = fragment;
        if (this.fragment != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            // Adds instead of replacing, so the new fragment stacks over whatever the container
            // already shows.
            fragmentTransaction.add(container, fragment);
            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            // With back set, the back button removes the fragment; without it, it stays.
            if (back) {
                fragmentTransaction.addToBackStack(null);
            }
            fragmentTransaction.commit();
            // Runs the transaction now, so the fragment is attached when this method returns.
            this.getSupportFragmentManager().executePendingTransactions();
        }
    }

    public void iniFragment(Fragment fragment, Bundle bundle) {
        // Arguments are set before the fragment is added; it always goes into the main container
        // on the back stack.
        fragment.setArguments(bundle);
        iniFragment(R.id.containerFrag, fragment, true);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; events posted while stopped are not
        // delivered to this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs on the main thread. Only the message "update/notifs" tagged with NotifsFrag opens the
     * notifications drawer, and opening it also refreshes the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ViewEvent viewEvent) {
        String message = viewEvent.getMessage();
        if (viewEvent.getaClass() == NotifsFrag.class) {
            if (message.equals("update/notifs")) {
                openDrawer(Gravity.RIGHT);
            }
        }
    }
}
