/*
 * Shows the visa list screen as a two-column staggered grid with pull-to-refresh, a toolbar and a
 * search menu item. onCreateView binds the views, injects dependencies and starts VisasPresenter,
 * whose subscribe calls back iniViews and then dataToViews with the stored visas. Searching
 * rebuilds the shared objects list from a LIKE query on the local visa store once typing pauses
 * for 300 ms, and collapsing the search reloads the full list. Choosing a visa stores it in
 * preferences and opens VisaFrag in the main container.
 */
package com.callebex.terredct.ui.visa.all;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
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
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.VisaData;
import com.callebex.terredct.model.Empty;
import com.callebex.terredct.model.Visa;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.visa.view.VisaFrag;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirRecyclerView;
import com.callebex.terredct.view.AvenirTextView;

import java.util.ArrayList;

import javax.inject.Inject;

public class VisasFrag extends Fragment implements VisasContract.ViewContract {
    @Inject
    PreferencesManager prefs;

    @Inject
    VisaData visaData;

    @Inject
    ApiSer apiSer;

    @BindView(R.id.rv_visa)
    AvenirRecyclerView rvVisa;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Menu menu;
    private String TAG = getClass().getSimpleName();
    private VisaAdapter visaAdapter;
    /**
     * This is the same list object the adapter holds; updateData clears and refills it in place,
     * so changes reach the adapter's data directly.
     */
    private ArrayList<Object> objects;
    private ArrayList<Visa> visas;
    private StaggeredGridLayoutManager manager;
    private VisasPresenter visasPresenter;
    /**
     * Holds the latest search text, which the delayed runnable reads when it fires rather than
     * when it was posted.
     */
    private String searchedvisa = "";
    private Handler handler = new Handler();
    /**
     * Holds the pending search so that the next keystroke can cancel it with removeCallbacks.
     */
    private Runnable runnable;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.ui_frag_visas, container, false);
        // Views are bound before the presenter is created, because subscribe calls iniViews, which
        // uses swipeContainer and toolbar.
        ButterKnife.bind(this, view);
        // Injection has to happen before the presenter is built, since visaData and apiSer are
        // passed into it.
        App.getInjector().inject(this);
        App.getInstance().logEvent("visas", "visas_show", -1);
        visasPresenter = new VisasPresenter(this, visaData, apiSer);
        // subscribe calls iniViews and then dataToViews synchronously, so the grid is already
        // filled from the local store when this returns.
        visasPresenter.subscribe();
        return view;
    }

    @Override
    public void dataToViews(ArrayList<Object> objects) {
        this.objects = objects;
        // An empty list gets an Empty placeholder. The adapter gives it type -1, so it shows as a
        // text row with no text set.
        if (objects.size() == 0)
            objects.add(new Empty(StringUtils.resolve(R.string.error), StringUtils.resolve(R.string.product_empty_desc), -1));
        // A new adapter and layout manager are built on every call, so the grid is fully rebuilt
        // each time the data changes.
        visaAdapter = new VisaAdapter(getActivity(), objects, this);
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvVisa.setLayoutManager(manager);
        rvVisa.setAdapter(visaAdapter);
        visaAdapter.notifyDataSetChanged();
    }

    @Override
    public void iniViews() {
        handler = new Handler();
        // updateData clears this list in place, so it must exist before any search or refresh
        // runs.
        objects = new ArrayList<>();
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes to the presenter, and only hideProgress stops the spinner.
                visasPresenter.updateVisa();
            }
        });
        iniToolbar();
    }

    @Override
    public void openVisa(Visa visa) {
        // The visa is stored in preferences before the detail fragment is added, so the selection
        // is already saved when VisaFrag is created.
        prefs.setVisa(visa);
        ((MainAct) getActivity()).iniFragment(R.id.containerFrag, new VisaFrag(), true);
    }

    @Override
    public void showProgress() {
        // Returns early once the fragment is detached, so no view or toast is touched without an
        // activity.
        if (getActivity() == null) return;
        swipeContainer.setRefreshing(true);
        Toast.makeText(getContext(), getText(R.string.search_start), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        if (getActivity() == null) return;
        swipeContainer.setRefreshing(false);
        Toast.makeText(getContext(), getText(R.string.search_end), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(String throwable) {

    }

    @Override
    public void onError(Throwable e) {
        if (getActivity() == null) return;
        Toast.makeText(getContext(), getText(R.string.connect_error), Toast.LENGTH_SHORT).show();
    }

    private void iniToolbar() {
        if (toolbar != null) {
            AppCompatActivity act = (AppCompatActivity) getActivity();
            // The custom title view shows the visas label, while the Toolbar's own title is set to
            // app_name below.
            AvenirTextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
            tvTitle.setText(R.string.visas);
            act.setSupportActionBar(toolbar);
            act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle(R.string.app_name);
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.menu));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainAct) getActivity()).openDrawer(Gravity.LEFT);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_search:
                // Each selection builds a new SearchView and installs it as the item's action
                // view, replacing the earlier one and its listeners.
                getActivity().onSearchRequested();
                // menu was stored in onCreateOptionsMenu, which runs before any item can be
                // selected.
                MenuItem searchItem = menu.findItem(R.id.menu_item_search);
                SearchView searchView = new SearchView(((MainAct) getActivity()).getSupportActionBar().getThemedContext());
                MenuItemCompat.setShowAsAction(searchItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                MenuItemCompat.setActionView(searchItem, searchView);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        Log.d(TAG, "onQueryTextSubmit: " + query);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // The text is stored before the search is scheduled, so the delayed
                        // runnable sees the newest value. Clearing the field leaves the list as it
                        // was.
                        searchedvisa = newText;
                        if (newText.length() > 0) {
                            updateData(Data.Search);
                            // Redraws the list as it is; the delayed query refills it about 300 ms
                            // later.
                            dataToViews(objects);
                        }
                        return false;
                    }
                });
                MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        // Expanding schedules a search, but the runnable only queries if
                        // searchedvisa is non-empty when it fires.
                        updateData(Data.Search);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // Collapsing reloads every stored visa under the visas heading.
                        updateData(Data.Default);
                        return true;
                    }
                });
                return true;
            case R.id.menu_item_notif:
                Toast.makeText(getContext(), getText(R.string.notif_empty), Toast.LENGTH_SHORT).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_visa_list, menu);
        this.menu = menu;
        Log.d(TAG, "onCreateOptionsMenu: ");
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Selects the updateData mode: Search runs a delayed, filtered query and Default reloads every
     * visa.
     */
    public enum Data {Search, Default}


    /**
     * Default clears the shared list in place, and the adapter holds that same list; Search leaves
     * it shown until the delayed query clears it.
     */
    private void updateData(Data data) {
        switch (data) {
            case Search:
                // Cancels the search posted by the previous keystroke, so only the last change
                // within 300 ms runs.
                handler.removeCallbacks(runnable);
                // Debounce the search so the query runs only after typing pauses
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils.isEmpty(searchedvisa)) {
                            objects.clear();
                            // Quotes are doubled so the search text stays inside the SQL literal
                            visas = visaData.query(" where json_visa LIKE '%" + searchedvisa.replace("'", "''") + "%' ");
                            objects.addAll(visas);
                            // The heading depends on the match count. No match leaves visa_empty
                            // as the only row, and one match puts visa_found above it. With more
                            // matches the count is joined to the visas label at index 0, so 3
                            // matches give 3 followed by that label.
                            if (objects.size() == 0)
                                objects.add(getString(R.string.visa_empty));
                            else if (objects.size() == 1)
                                objects.add(0, getString(R.string.visa_found));
                            else
                                objects.add(0, objects.size() + getString(R.string.visas));
                            dataToViews(objects);
                        }

                    }
                };
                handler.postDelayed(runnable, 300);
                break;
            case Default:
                // An empty where clause returns every stored visa, and the heading is put at index
                // 0 before the visas are added.
                visas = visaData.query("");
                objects.clear();
                objects.add(0, getString(R.string.visas));
                objects.addAll(visas);
                dataToViews(objects);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A search still waiting for its delay would run on a detached fragment.
        handler.removeCallbacks(runnable);
    }
}
