/*
 * Builds and runs the home screen. onCreateView binds the layout views, fills the injected fields,
 * creates a HomePresenter and subscribes it. The presenter then calls back iniViews, and either
 * starts a network refresh or hands a finished mixed list to dataToViews. The adapter calls back
 * openProduct, openVisa or open when an item is tapped. Those methods put the selection into
 * PreferencesManager and ask MainAct to swap the fragment shown in containerFrag. The toolbar
 * badge is shown or hidden depending on whether notifData returns any rows.
 */
package com.callebex.terredct.ui.main.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.callebex.terredct.App;
import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.NotifData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.data.VisaData;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.Visa;
import com.callebex.terredct.network.ApiError;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.product.all.ProductsFrag;
import com.callebex.terredct.ui.product.view.ProductEmpty;
import com.callebex.terredct.ui.product.view.ProductFrag;
import com.callebex.terredct.ui.visa.all.VisasFrag;
import com.callebex.terredct.ui.visa.view.VisaFrag;
import com.callebex.terredct.utils.KeyboardUtils;
import com.callebex.terredct.utils.NetworkUtils;
import com.callebex.terredct.view.AvenirTextView;
import com.callebex.terredct.view.AvenirToast;
import com.callebex.terredct.view.RecyclerViewItemAnimator;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeFrag extends Fragment implements HomeContract.ViewContract {
    private static final String TAG = "HomeFrag";
    @Inject
    ProductData productData;
    @Inject
    VisaData visaData;
    @Inject
    NotifData notifData;

    @Inject
    Database database;

    @Inject
    ApiSer apiSer;

    @Inject
    PreferencesManager prefs;


    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvHome)
    RecyclerView rvHome;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private AlertDialog.Builder builder;
    private CharSequence[] cs;
    private StaggeredGridLayoutManager manager;

    private HomePresenter presenter;
    private HomeAdapter homeAdapter;
    private View view;
    private MaterialDialog dialog;

    private Menu menu;
    private AvenirTextView tvCountNotifs;
    private ImageView imgNotif;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.ui_frag_home, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before the presenter is built, because the presenter constructor
        // receives prefs, productData, visaData and apiSer by value. Built earlier, it would hold
        // nulls.
        App.getInjector().inject(this);
        App.getInstance().logEvent("home", "home_show", -1);
        presenter = new HomePresenter(this, prefs, productData, visaData, apiSer);
        // subscribe runs start synchronously, and start immediately calls iniViews, which uses
        // refreshLayout, rvHome and toolbar. So ButterKnife.bind must already have run.
        presenter.subscribe();


        return view;
    }

    @OnClick(R.id.llProducts)
    void onClickProducts() {
        ((MainAct) getActivity()).iniFragment(R.id.containerFrag, new ProductsFrag(), true);
    }

    @OnClick(R.id.tv_contact)
    void onClickContact() {
        builder = new AlertDialog.Builder(getContext());

        builder.setTitle(getString(R.string.ad_contact_us));
        // The same array supplies both the dialog labels and the dialed number, so the tapped
        // index which always maps to the number that was shown.
        builder.setItems(AppConstant.PHONE_NUMBERS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String number = AppConstant.PHONE_NUMBERS[which];

                Intent dial = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                dial.setAction(Intent.ACTION_DIAL);
                dial.setData(Uri.parse("tel: " + number));
                getActivity().startActivity(dial);
            }
        });
        builder.show();
    }


    @Override
    public void iniViews() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reaches the presenter only when a connection is available; otherwise the
                // user just sees a toast.
                if (NetworkUtils.isInternetConnectionAvailable()) {
                    presenter.updateProducts();

                } else {

                    AvenirToast.makeText(getContext(), getText(R.string.internet_error).toString(), 3000, AvenirToast.INFO).show();
                    hideProgress();
                }

            }
        });

        rvHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // The keyboard is hidden as soon as the list is dragged. Returning false leaves
                // the event unconsumed, so the RecyclerView still scrolls.
                if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
                return false;
            }
        });
        refreshLayout.setColorSchemeResources(R.color.indigo, R.color.colorAccent, R.color.indigo, R.color.colorAccent);

        iniToolbar();


    }

    @Override
    public void dataToViews(ArrayList<Object> data) {
        homeAdapter = new HomeAdapter(getActivity(), data, this);
        // The grid has 12 spans. Positions 1 and 2 take 6 each and sit side by side; every other
        // position fills the whole row. With the presenter's list order, position 0 is the first
        // heading and positions 1 and 2 are the first two featured products. With fewer than two
        // featured products, other items land in those half-width cells.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 12);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 1 || position == 2)
                    return 6;
                return 12;
            }
        });
        rvHome.setLayoutManager(manager);
        rvHome.setItemAnimator(new RecyclerViewItemAnimator());
        rvHome.setAdapter(homeAdapter);
        rvHome.setNestedScrollingEnabled(false);

        homeAdapter.notifyDataSetChanged();


    }

    @Override
    public void openProduct(Product product) {


        // The product is opened only when it is non-null and a row with its id exists in the
        // product table. ProductFrag reads the selection back from prefs, so setProduct must run
        // before the fragment swap.
        if (product != null && database.exists("product", "id", product.getIdProduct().toString())) {
            prefs.setProduct(product);
            ((MainAct) getActivity()).iniFragment(R.id.containerFrag, new ProductFrag(), true);
        } else {
            new ProductEmpty(getActivity());

        }


    }

    @Override
    public void openVisa(Visa visa) {
        // Unlike openProduct, there is no existence check here. The visa goes to VisaFrag through
        // prefs in the same way.
        prefs.setVisa(visa);
        ((MainAct) getActivity()).iniFragment(R.id.containerFrag, new VisaFrag(), true);

    }

    @Override
    public void openProduct(Integer IdProduct) {
        App.getInstance().logEvent("alert", "alert_click", IdProduct);
        openProduct(productData.getProduct(" where id ='" + IdProduct + "' "));

    }

    @Override
    public void open(String open) {
        // The keys match the ShowMore targets the presenter adds; any other string does nothing. A
        // null argument would throw, because switch on a String dereferences it.
        switch (open) {
            case "products": {
                ((MainAct) getActivity()).iniFragment(R.id.containerFrag, new ProductsFrag(), true);
            }
            break;
            case "visas": {
                ((MainAct) getActivity()).iniFragment(R.id.containerFrag, new VisasFrag(), true);

            }
            break;

        }

    }

    /**
     * setSupportActionBar must run first so that getSupportActionBar returns this toolbar's action
     * bar rather than null.
     */
    private void iniToolbar() {
        if (toolbar != null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.menu));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    ((MainAct) getActivity()).openDrawer(Gravity.LEFT);
                }
            });
        }
    }


    /*
     * Toolbar * */

    @Override
    public void updateNotifCount() {
        // hasNoNotifs is true when there are no notifications, so the badge is GONE for an empty
        // table and VISIBLE otherwise. tvCountNotifs is only assigned in onCreateOptionsMenu, so
        // this must not run before the menu exists.
        tvCountNotifs.setVisibility(hasNoNotifs() ? View.GONE : View.VISIBLE);


    }

    /**
     * Runs notifData.query("") and returns true when it yields zero rows.
     */
    private Boolean hasNoNotifs() {

        return notifData.query("").size() == 0;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This case and the action-view listener below open the same drawer. A custom action
            // view takes its own clicks, so both paths are needed.
            case R.id.menu_item_notif:
                ((MainAct) getActivity()).openDrawer(Gravity.RIGHT);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first keeps items that the activity or an earlier call added from being
        // duplicated when menu_home is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_home, menu);
        this.menu = menu;
        View v = menu.findItem(R.id.menu_item_notif).getActionView();
        tvCountNotifs = v.findViewById(R.id.tvCountNotifs);
        imgNotif = v.findViewById(R.id.imgNotif);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainAct) getActivity()).openDrawer(Gravity.RIGHT);
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
        // Runs last, because the badge view is only found just above.
        updateNotifCount();


    }

    @Override
    public void hideProgress() {
        // Called by the presenter after a list is built, when a request completes, and from
        // onError.
        refreshLayout.setRefreshing(false);

    }

    @Override
    public void onError(Throwable throwable) {
        // The spinner is stopped first. The snackbar is built from the throwable passed in.
        hideProgress();
        ApiError.getInstance(throwable).showSnackbar(view);
    }

    @Override
    public void onException(String message) {

    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);

    }

}
