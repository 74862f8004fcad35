/*
 * Fragment that lists stored orders and lets the user search them. onCreateView binds the views,
 * injects the data and network services, builds an OrdersPresenter and subscribes it. The
 * presenter-facing methods (iniViews, dataToViews, the progress and error calls) then drive the
 * screen. Each dataToViews call hands a list of Objects, made of String headers and Order items,
 * to a new OrderAdapter. That same list object is later cleared and refilled in place. Search text
 * is debounced on a Handler, then queried through orderData with a LIKE filter over json_order.
 * Collapsing the search reloads the full list.
 */
package com.callebex.terredct.ui.order.all;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callebex.terredct.App;
import com.callebex.terredct.R;
import com.callebex.terredct.data.OrderData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Empty;
import com.callebex.terredct.model.Order;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirRecyclerView;
import com.callebex.terredct.view.AvenirTextView;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrdersFrag extends Fragment implements OrdersContract.ViewContract {
    @Inject
    PreferencesManager prefs;
    @Inject
    OrderData orderData;
    @Inject
    ApiSer apiSer;
    private String TAG = getClass().getSimpleName();
    private OrdersPresenter ordersPresenter;
    @BindView(R.id.rvOrder)
    AvenirRecyclerView rvOrder;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    private StaggeredGridLayoutManager manager;
    private ArrayList<Object> objects;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The latest search text. The delayed runnable reads it when it fires, so the query uses the
     * text as it is at run time, not when the search was scheduled.
     */
    private String searchedOrder = "";
    private Handler handler = new Handler();
    /**
     * The pending search, kept so it can be cancelled with removeCallbacks.
     */
    private Runnable runnable;
    private ArrayList<Order> orders;
    private OrderAdapter orderAdapter;
    private View view;
    private Menu menu;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu never runs and the menu field that the search item
        // relies on stays null.
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.ui_frag_product_orders, container, false);
        ButterKnife.bind(this, view);
        // Injection has to come before the presenter is built, because OrdersPresenter receives
        // orderData and apiSer.
        App.getInjector().inject(this);
        App.getInstance().logEvent("orders", "orders_show", -1);
        ordersPresenter = new OrdersPresenter(this, orderData, apiSer);
        ordersPresenter.subscribe();
        return view;
    }

    @Override
    public void onError(Throwable e) {

        // A null activity means the fragment is detached, and getText would then throw.
        if (getActivity() == null)
            return;
        Toast.makeText(getContext(), getText(R.string.connect_error), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onException(String message) {

    }

    @Override
    public void dataToViews(ArrayList<Object> objects) {
        this.objects = objects;
        if (objects.size() == 0)
            objects.add(new Empty(StringUtils.resolve(R.string.error), StringUtils.resolve(R.string.product_empty_desc), -1));


        orderAdapter = new OrderAdapter(getActivity(), objects, this);
        manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(manager);
        rvOrder.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        if (getActivity() == null)
            return;

        swipeContainer.setRefreshing(true);
        Toast.makeText(getContext(), getText(R.string.search_start), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        if (getActivity() == null)
            return;

        swipeContainer.setRefreshing(false);
        Toast.makeText(getContext(), getText(R.string.search_end), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void iniViews() {
        // Replaces the handler and the list made at construction. Searches posted later use this
        // handler.
        handler = new Handler();
        objects = new ArrayList<>();
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ordersPresenter.updateOrders();
            }
        });

        iniToolbar();
    }

    private void iniToolbar() {
        if (toolbar != null) {
            // The host has to be an AppCompatActivity here, and the navigation click below also
            // needs it to be a MainAct, or the casts throw.
            AppCompatActivity act = (AppCompatActivity) getActivity();

            act.setSupportActionBar(toolbar);
            act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AvenirTextView) toolbar.findViewById(R.id.toolbar_title)).setText(StringUtils.sentenceCase(StringUtils.resolve(R.string.account_orders)));
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainAct) getActivity()).onBackPressed();
                }
            });


        }
    }

    @Override
    public void openOrder(Product product) {

    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_notif:
                Toast.makeText(getContext(), getText(R.string.notif_empty), Toast.LENGTH_SHORT).show();
                return true;
            // menu is set in onCreateOptionsMenu, which must run before this item can be selected.
            case R.id.menu_item_search:
                // Each time the search item is selected, a new SearchView is installed as its
                // action view, replacing the previous one and its listeners.
                getActivity().onSearchRequested();
                final MenuItem myActionMenuItem = menu.findItem(R.id.menu_item_search);
                final SearchView searchView = new SearchView(((MainAct) getActivity()).getSupportActionBar().getThemedContext());
                MenuItemCompat.setShowAsAction(myActionMenuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                MenuItemCompat.setActionView(myActionMenuItem, searchView);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        Log.d(TAG, "onQueryTextSubmit: " + query);

                        // Returning false lets the SearchView run its default submit handling.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // The text is stored before the length check. Clearing the box therefore
                        // empties searchedOrder, and a pending runnable then does nothing.
                        searchedOrder = newText;
                        if (newText.length() > 0) {
                            updateData(Data.Search);
                            // Redraws the current list right away. The filtered result arrives
                            // later, through the runnable's own dataToViews call.
                            dataToViews(objects);
                        }
                        return false;
                    }


                });
                MenuItemCompat.setOnActionExpandListener(myActionMenuItem, new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // Collapsing the search brings back the full list at once.
                        updateData(Data.Default);
                        return true; // Return true to collapse action view
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        // Expanding schedules a search with the stored text. If that text is
                        // empty, the runnable does nothing.
                        updateData(Data.Search);
                        return true; // Return true to expand action view
                    }
                });
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_product_order_list, menu);
        this.menu = menu;
        Log.d(TAG, "onCreateOptionsMenu: ");
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Default clears the shared objects list, which the adapter holds too, and refills it at once;
     * Search leaves it shown until the delayed query clears and refills it.
     */
    private void updateData(Data data) {
        switch (data) {
            case Default:
                objects.clear();

                // An empty filter string is passed, so no WHERE clause is added.
                orders = orderData.query("");

                // Header string at index 0, drawn as a full-span text row.
                objects.add(0, getString(R.string.account_orders));
                objects.addAll(orders);

                dataToViews(objects);
                break;
            case Search:

                // Debounce: only run the search once typing pauses
                handler.removeCallbacks(runnable);
                runnable = new Runnable() {
                    public void run() {

                        if (!StringUtils.isEmpty(searchedOrder)) {
                            objects.clear();
                            // Single quotes are doubled so the text stays inside the SQL literal:
                            // it's becomes '%it''s%'. The characters % and _ typed by the user
                            // still act as LIKE wildcards.
                            orders = orderData.query(" where json_order LIKE '%" + searchedOrder.replace("'", "''") + "%' ");
                            objects.addAll(orders);

                            // No match leaves only the "no orders" string, one match puts the
                            // singular header first, and more matches put a count header first.
                            if (objects.size() == 0)
                                objects.add(getString(R.string.order_empty));
                            else if (objects.size() == 1)
                                objects.add(0, getString(R.string.order_found));
                            else
                                objects.add(0, objects.size() + getString(R.string.orders_found));


                            dataToViews(objects);
                        }
                    }
                };

                // Each keystroke cancels the earlier runnable, so typing "abc" quickly runs one
                // query, 500 ms after the last key.
                handler.postDelayed(runnable, 500);
                break;
        }
    }

    /**
     * Search runs the delayed filtered query, and Default reloads every order right away.
     */
    public enum Data {Search, Default}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A search still waiting for its delay would run on a detached fragment.
        handler.removeCallbacks(runnable);
    }
}
