/*
 * Shows the product list, optionally limited to the category passed as the "cat" argument, in a
 * two-column staggered grid with category headers, a toolbar, a category picker menu and a delayed
 * text search. onCreateView binds the views and injects the fields before it builds and subscribes
 * the presenter. The presenter then calls back iniViews, getCat and dataToViews, or updateProducts
 * to fetch from the server. Search and default modes both rebuild the shared objects list from the
 * local ProductData store and pass it to dataToViews, which adds headers and feeds one adapter
 * created on the first call.
 */
package com.callebex.terredct.ui.product.all;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.callebex.terredct.App;
import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.model.Empty;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.product.view.ProductFrag;
import com.callebex.terredct.utils.KeyboardUtils;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirTextView;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProductsFrag extends Fragment implements ProductsContract.ViewContract {

    /**
     * These three views are set by the view binding from the inflated layout and stay null until
     * onCreateView has bound them.
     */
    RecyclerView rvPoduct;
    SwipeRefreshLayout swipeContainer;
    Toolbar toolbar;
    private String TAG = getClass().getSimpleName();
    /**
     * The injected fields are filled by App's injector in onCreateView and must not be read before
     * that.
     */
    @Inject
    PreferencesManager prefs;
    @Inject
    ProductData productData;
    private ArrayList<Product> products;
    private ProductAdapter productAdapter;
    @Inject
    ApiSer apiSer;
    private View view;
    private ProductsPresenter productsPresenter;
    /**
     * Mixed list handed to the adapter: Product items, String headers or counts, an Empty
     * placeholder, or the Integer -1 marker from emptyProducts.
     */
    private ArrayList<Object> objects;
    private StaggeredGridLayoutManager manager;
    private String searchedProduct = "";
    /**
     * Latest search text, read by the delayed search runnable when it runs rather than when it is
     * posted.
     */
    private String searchedText = "";
    private Menu menu;
    /**
     * One Bundle is reused for every category picked from the menu, with "cat" overwritten each
     * time.
     */
    private Bundle bundle = new Bundle();
    public enum Data {
        Search,
        Default
    }
    /**
     * The handler and runnable hold the pending search so a newer keystroke can cancel it.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.ui_frag_products, container, false);
        // Order matters: views are bound and fields injected first, because the presenter receives
        // productData and apiSer and subscribe calls back iniViews, which uses the bound views.
        ButterKnife.bind(this, view);
        App.getInjector().inject(this);

        productsPresenter = new ProductsPresenter(this, productData, apiSer);
        productsPresenter.subscribe();
        return view;

    }

    @Override
    public int getCat() {
        // Returns the "cat" argument, or -1 when there are no arguments or no key. Each call also
        // logs an analytics event, so every caller (toolbar, search, presenter) logs one.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getInt("cat", -1) != -1) {
            App.getInstance().logEvent(
                    "products",
                    "products_show",
                    bundle.getInt("cat")
            );
            return bundle.getInt("cat");

        } else {
            App.getInstance().logEvent(
                    "products",
                    "products_show",
                    -1
            );
        }
        return -1;
    }

    @Override
    public void dataToViews(ArrayList<Object> objects) {
        // The list passed in is kept and changed in place, not copied.
        this.objects = objects;
        int i = 0, prReference = 0;
        // Insert a category header before the first product of each category
        for (i = 0; i < this.objects.size(); i++) {
            if (this.objects.get(i) instanceof Product) {
                Product product = ((Product) this.objects.get(i));
                // A header goes in wherever the category differs from the previous product's. For
                // categories [1,2,2] the list becomes [H1,a,H2,b,c]. Inserting at i moves the
                // product to i+1, and the next pass sees the same category and adds nothing.
                // Unsorted input gets repeated headers, and categories outside 1 to 6 get none and
                // leave prReference unchanged.
                if (product.getCategory() != prReference) {
                    switch (product.getCategory()) {
                        case 1:
                            this.objects.add(i, StringUtils.resolve(R.string.cat_visa_title));
                            prReference = product.getCategory();

                            break;
                        case 2:
                            this.objects.add(i, StringUtils.resolve(R.string.cat_omra_title));
                            prReference = product.getCategory();
                            break;
                        case 6:
                            this.objects.add(i, StringUtils.resolve(R.string.cat_hotel_title));
                            prReference = product.getCategory();
                            break;
                        case 5:
                            this.objects.add(i, StringUtils.resolve(R.string.cat_ticket_title));
                            prReference = product.getCategory();
                            break;
                        case 3:
                            this.objects.add(i, StringUtils.resolve(R.string.cat_immi_title));
                            prReference = product.getCategory();
                            break;
                        case 4:
                            this.objects.add(i, StringUtils.resolve(R.string.cat_trip_title));
                            prReference = product.getCategory();
                            break;
                    }
                }
            }


        }
        // An empty result is shown as an Empty item with the error and empty-list texts instead of
        // a blank grid.
        if (this.objects.size() == 0)
            this.objects.add(new Empty(
                    StringUtils.resolve(R.string.error),
                    StringUtils.resolve(R.string.product_empty_desc),
                    -1
            ));

        // Only the first call creates the adapter and the two-column layout manager. Later calls
        // just push the new list.
        if (productAdapter == null) {
            productAdapter = new ProductAdapter(getActivity(), this.objects, this);
            manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rvPoduct.setLayoutManager(manager);
            rvPoduct.setAdapter(productAdapter);
            // With no item animator, each full list update redraws without change animations.
            rvPoduct.setItemAnimator(null);
        }

        productAdapter.setUpdate(this.objects);
    }

    @Override
    public void iniViews() {
        handler = new Handler();
        // Resets objects before any data arrives, since the presenter calls this first in
        // subscribe.
        objects = new ArrayList<>();
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh always fetches again from the server through the presenter.
                productsPresenter.updateProducts();

            }
        });
        rvPoduct.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard while the list is dragged. Returning false leaves the touch
                // to the RecyclerView, so scrolling still works.
                if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
                return false;
            }
        });

        iniToolbar();
    }

    @Override
    public void onException(String e) {

    }

    @Override
    public void openProduct(Product product) {
        // The chosen product is stored in preferences, then MainAct shows a new ProductFrag in
        // containerFrag.
        prefs.setProduct(product);
        ((MainAct) getActivity()).iniFragment(R.id.containerFrag, new ProductFrag(), true);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void emptyProducts() {
        // Called by the presenter on a network error. Only when the whole local store is empty is
        // the list replaced by a single -1 marker. Otherwise the current list stays on screen.
        if (productData.query("").size() == 0) {
            objects.clear();
            objects.add(-1);
            dataToViews(objects);
        }

    }

    @Override
    public void showProgress() {
        swipeContainer.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeContainer.setRefreshing(false);

    }

    @Override
    public ProductsPresenter getProductsPresenter() {
        return productsPresenter;
    }

    private void iniToolbar() {

        if (toolbar != null) {
            AvenirTextView title = toolbar.findViewById(R.id.toolbar_title);
            // The title is set only for a category. Otherwise the layout's own title text stays.
            if (getCat() != -1) {
                CharSequence cateTitle = Html.fromHtml(AppConstant.getCat(getCat()));
                title.setText((getCat() == -1) ? getText(R.string.app_name) : cateTitle);
            }

            AppCompatActivity act = ((AppCompatActivity) getActivity());
            act.setSupportActionBar(toolbar);
            // The toolbar becomes the support action bar, and its up arrow is routed to the
            // activity's back handling.
            act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_item_cat:
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(StringUtils.resolve(R.string.our_services));
                builder.setItems(AppConstant.PRODUCT_CAT, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the 0-based index into PRODUCT_CAT, so the first entry opens
                        // category 1. The new ProductsFrag is shown through MainAct with that
                        // bundle.
                        bundle.putInt("cat", which + 1);
                        ((MainAct) getActivity()).iniFragment(new ProductsFrag(), bundle);
                        App.getInstance().logEvent(
                                "products",
                                "products_show",
                                which + 1
                        );
                        dialog.dismiss();
                    }
                });
                builder.show();
                return true;
            case R.id.menu_item_search:
                getActivity().onSearchRequested();

                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    private void updateData(Data data) {
        switch (data) {
            case Search:
                // A new search cancels the pending one and waits 500 ms, so quickly typing "abc"
                // runs one query for "abc".
                handler.removeCallbacks(runnable);
                // Debounce the search so the query only runs after typing pauses
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Empty text at run time leaves the list unchanged.
                        if (!StringUtils.isEmpty(searchedText)) {
                            objects.clear();
                            // Builds the where clause given to ProductData.query, matching the
                            // text anywhere in json_product. Single quotes are doubled so the text
                            // stays inside the quoted LIKE pattern.
                            String qQuery = " where json_product LIKE '%" + searchedText.replace("'", "''") + "%' ";
                            if (getCat() != -1)
                                qQuery += " and cat_product =" + getCat();
                            products = productData.query(qQuery);
                            objects.addAll(products);
                            // The count header is computed before it is inserted: 3 matches give
                            // "3 " plus the products_found text at index 0. dataToViews then adds
                            // the category headers after it.
                            if (objects.size() == 0)
                                objects.add(0, StringUtils.resolve(R.string.product_empty));
                            else if (objects.size() == 1)
                                objects.add(0, StringUtils.resolve(R.string.product_found));
                            else
                                objects.add(0, objects.size() + " " + StringUtils.resolve(R.string.products_found));
                            dataToViews(objects);
                        }
                    }
                };
                handler.postDelayed(runnable, 500);
                break;
            case Default:
                // The default mode only reloads from the local store and never calls the network.
                if (getCat() != -1) {
                    products = productData.getProductsBy(getCat());
                } else {
                    products = productData.query("");
                }
                objects.clear();
                objects.addAll(products);
                dataToViews(objects);
                break;

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first keeps items from earlier menus from piling up before this fragment's menu
        // is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_product_list, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_item_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.d(TAG, "onQueryTextSubmit: " + query);
                // Returning false leaves the submit to SearchView's default handling. Results
                // already follow each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchedText = newText;
                // Clearing the text runs no search, so the last results stay until the search view
                // collapses.
                if (newText.length() > 0) {
                    updateData(Data.Search);
                }
                return false;
            }
        });

        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search view restores the default list for the current category.
                updateData(Data.Default);
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Expanding runs a search with the stored text, so a previous query is repeated
                // after 500 ms, and nothing happens if the text is empty.
                updateData(Data.Search);
                return true;
            }
        });

        this.menu = menu;
    }
}
