/*
 * Shows the notification list in a swipe-to-refresh RecyclerView and acts on taps. onCreateView
 * binds the views and injects dependencies, then builds the presenter and calls subscribe, which
 * calls back iniViews and the first update. The bound views must therefore exist before the
 * presenter is created. While started, the fragment listens on the default EventBus for an
 * "update/notifs" event aimed at this class and reloads on it. A tap either opens a product screen
 * from local product data or launches a viewer for the notification's URL.
 */
package com.callebex.terredct.ui.notif.all;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callebex.terredct.App;
import com.callebex.terredct.R;
import com.callebex.terredct.data.NotifData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.model.Notif;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.event.ViewEvent;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.product.view.ProductFrag;
import com.callebex.terredct.view.AvenirLayoutManager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotifsFrag extends Fragment implements NotifsContract.ViewContract {

    private NotifsPresenter notifsPresenter;
    private String TAG = this.getClass().getSimpleName();
    private ArrayList<Object> objects;
    private View view;
    private NotifAdapter notifAdapter;
    private AvenirLayoutManager manager;
    @BindView(R.id.rvNotif)
    RecyclerView rvNotif;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @Inject
    PreferencesManager prefs;
    @Inject
    NotifData notifData;
    @Inject
    ProductData productData;
    @Inject
    ApiSer apiSer;

    public NotifsFrag() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.ui_frag_notifs, container, false);
        // Binding must come first because the presenter's subscribe immediately calls iniViews and
        // showProgress, which touch swipeContainer.
        ButterKnife.bind(this, view);
        // Injection must come before the presenter constructor, which takes notifData and apiSer
        // from the injected fields.
        App.getInjector().inject(this);
        notifsPresenter = new NotifsPresenter(this, notifData, apiSer);
        notifsPresenter.subscribe();
        return view;
    }

    @Override
    public void onException(String message) {

    }

    @Override
    public void dataToViews(ArrayList<Object> objects) {
        this.objects = objects;
        // Every update gets a new adapter and layout manager, so the adapter's static list always
        // points at the latest list.
        notifAdapter = new NotifAdapter(getActivity(), objects, this);
        manager = new AvenirLayoutManager();
        rvNotif.setLayoutManager(manager);
        rvNotif.setAdapter(notifAdapter);
        notifAdapter.notifyDataSetChanged();
    }

    @Override
    public void iniViews() {
        objects = new ArrayList<>();
        // Pull-to-refresh reruns the presenter's update, which rebuilds the list synchronously.
        swipeContainer.setOnRefreshListener(() -> notifsPresenter.update());
    }

    @Override
    public void hideProgress() {
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(getContext(), "Erreur connexion !", Toast.LENGTH_SHORT).show();
    }

    public NotifsPresenter getNotifsPresenter() {
        return notifsPresenter;
    }

    @Override
    public void showProgress() {
        swipeContainer.setRefreshing(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ViewEvent event) {
        String message = event.getMessage();
        Class aClass = event.getaClass();
        // Both checks must match; an event for another class or with another message is ignored.
        if (aClass == NotifsFrag.class && message.equals("update/notifs")) {
            getNotifsPresenter().update();
        }
    }

    @Override
    public void open(Notif notif) {
        if (notif != null) {
            Intent intent = null;
            // Only "product" and "web" act; any other value leaves the screen as it is.
            switch (notif.getView()) {
                case "product":
                    ((MainAct) getActivity()).closeDrawer(Gravity.RIGHT);
                    // quotes are doubled so the id stays inside the SQL literal
                    String id = String.valueOf(notif.getId()).replace("'", "''");
                    // The product is looked up by id in local data and stored in preferences
                    // before ProductFrag is placed in the container.
                    Product product = productData.getProduct(" where id ='" + id + "' ");
                    prefs.setProduct(product);
                    ((MainAct) getActivity()).iniFragment(R.id.containerFrag, new ProductFrag(), true);
                    break;
                case "web":
                    // Hands the notification's URL to whatever activity handles ACTION_VIEW; the
                    // drawer closes after that activity starts.
                    intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(notif.getUrl()));
                    startActivity(intent);
                    ((MainAct) getActivity()).closeDrawer(Gravity.RIGHT);
                    break;
            }
        }
    }
}
