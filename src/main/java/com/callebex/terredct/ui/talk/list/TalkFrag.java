/*
 * Shows the list of talks as a fragment. It inflates and binds its layout, receives its injected
 * data sources, and then builds a presenter whose subscribe call prepares the views and starts the
 * first load. Each loaded list comes back through dataToViews, which builds a new adapter every
 * time. The swipe gesture and a matching bus event both ask the presenter to reload. Tapping a
 * user row hands that user to openMessages, which puts a message screen into the main activity.
 * The bus subscription lasts only from onStart to onStop.
 */
package com.callebex.terredct.ui.talk.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.callebex.terredct.data.MessageData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.User;
import com.callebex.terredct.model.event.ViewEvent;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.message.list.MessagesFrag;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirLayoutManager;
import com.callebex.terredct.view.AvenirTextView;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkFrag extends Fragment implements TalkContract.ViewContract{

    private String TAG = getClass().getSimpleName();

    private View view;

    @Inject
    PreferencesManager prefs;

    @Inject
    ApiSer apiSer;

    @Inject
    MessageData messageData;

    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    private Menu menu;
    private TalkPresenter talkPresenter;
    private UserAdapter userAdapter;

    private LinearLayoutManager linearLayoutManager;
    private AvenirLayoutManager manager;

    private ArrayList<Object> objects;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this call, the framework does not invoke onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment, so its menu would not appear.
        setHasOptionsMenu(true);

        view = inflater.inflate(R.layout.ui_frag_talk_list, container, false);
        // Binding must happen before the presenter is built, because subscribe calls iniViews
        // right away and iniViews uses swipeContainer and toolbar.
        ButterKnife.bind(this, view);

        // Injection has to run before the presenter below is constructed, because the presenter
        // receives messageData and apiSer.
        App.getInjector().inject(this);

        talkPresenter = new TalkPresenter(this, messageData, apiSer);
        // subscribe calls iniViews and then update synchronously, so the refresh spinner is
        // already showing when onCreateView returns.
        talkPresenter.subscribe();

        return view;
    }

    @Override
    public void dataToViews(ArrayList<Object> list) {
        this.objects = list;

        linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter gets this fragment as its view contract, so a tapped user row calls back
        // into openMessages.
        userAdapter = new UserAdapter(getActivity(), list, this);
        manager = new AvenirLayoutManager();

        rvTalk.setLayoutManager(linearLayoutManager);
        rvTalk.setAdapter(userAdapter);

        userAdapter.notifyDataSetChanged();

        // Scrolls smoothly toward the end of the list after each load.
        linearLayoutManager.smoothScrollToPosition(rvTalk, new RecyclerView.State(), list.size());
    }

    @Override
    public void iniViews() {
        // This empty list is replaced by dataToViews once the first response arrives.
        objects = new ArrayList<>();

        // A pull-to-refresh reloads through the presenter. The presenter's hideProgress calls stop
        // the spinner whether the request succeeds, fails or completes.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                talkPresenter.update();
            }
        });

        iniToolbar();
    }

    private void iniToolbar() {
        // The cast requires the host activity to be an AppCompatActivity and throws
        // ClassCastException otherwise.
        if (toolbar != null){
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            appCompatActivity.setSupportActionBar(toolbar);
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AvenirTextView)toolbar.findViewById(R.id.toolbar_title))
                    .setText(StringUtils.sentenceCase(StringUtils.resolve(R.string.account_messages)));
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            // Navigation goes to the activity's back handling, so the host must be a MainAct.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainAct)getActivity()).onBackPressed();
                }
            });
        }
    }

    @Override
    public void openMessages(User user) {
        // The user is serialized with Gson into the fragment arguments under the key "user", so
        // anything that reads those arguments must use the same key.
        MessagesFrag frag = new MessagesFrag();
        Bundle bundle = new Bundle();
        bundle.putString("user", new Gson().toJson(user));
        frag.setArguments(bundle);
        ((MainAct)getActivity()).iniFragment(R.id.containerFrag, frag, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the notification item is handled here, by opening MainAct's right-hand drawer.
        // Every other item falls through to the default handling.
        if (id == R.id.menu_item_notif){
            ((MainAct)getActivity()).openDrawer(Gravity.RIGHT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first means the items inflated next replace whatever the menu already held.
        menu.clear();
        inflater.inflate(R.menu.menu_message_list, menu);
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void showProgress() {
        // Progress uses the swipe layout's own spinner, so presenter loads and pull-to-refresh
        // share one indicator.
        swipeContainer.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable throwable) {
        // Every load failure shows the same short toast, and the throwable's details are not
        // shown.
        Toast.makeText(getContext(), "Erreur connexion !", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onException(String msg) {
    }

    public TalkPresenter getTalkPresenter() {
        return talkPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration must match the unregister in onStop, because EventBus throws if the same
        // subscriber is registered twice. Events posted while the fragment is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs on the main thread. A reload happens only for events whose class is TalkFrag.class and
     * whose message is "update/messages"; all other events are ignored.
     */
    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onMessage(ViewEvent event) {

        String msg = event.getMessage();

        if ( event.getaClass() == TalkFrag.class){

            if (msg.equals("update/messages"))
                getTalkPresenter().update();
        }
    }

}
