/*
 * Runs the message list screen: it reads an optional recipient from the "user" argument, builds a
 * MessagesPresenter for that recipient or for the injected user, and starts it. dataToViews
 * creates the adapter and layout manager; until it has run, messageAdapter and linearLayoutManager
 * are null, so add and the keyboard scroll depend on it. Sending builds a Message from the text
 * box and passes it to both the presenter and the adapter. Pull-to-refresh and a matching EventBus
 * event, received only between onStart and onStop, ask the presenter to update.
 */
package com.callebex.terredct.ui.message.list;

import android.os.Bundle;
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
import android.view.ViewTreeObserver;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callebex.terredct.App;
import com.callebex.terredct.R;
import com.callebex.terredct.data.MessageData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Message;
import com.callebex.terredct.model.User;
import com.callebex.terredct.model.event.ViewEvent;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.utils.DateUtils;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.utils.ViewUtil;
import com.callebex.terredct.view.AvenirEditText;
import com.callebex.terredct.view.AvenirLayoutManager;
import com.callebex.terredct.view.AvenirTextView;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessagesFrag extends Fragment implements MessagesContract.ViewContract {

    private String TAG = getClass().getSimpleName();

    private MessagesPresenter messagesPresenter;

    private View view;

    private MessageAdapter messageAdapter;
    private LinearLayoutManager linearLayoutManager;
    private AvenirLayoutManager manager;
    private Menu menu;
    private ArrayList<Object> objects;



    @BindView(R.id.rvMessages)
    RecyclerView rvMessages;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.et_message_body)
    AvenirEditText etMessageBody;

    @Inject
    PreferencesManager prefs;
    @Inject
    MessageData messageData;
    @Inject
    ApiSer apiSer;
    @Inject
    User user;

    /**
     * Recipient decoded from the "user" argument; when null, the send path uses -1 as the target
     * id and the title shows the generic messages label.
     */
    private User userTo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.ui_frag_message_list, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before the presenter is built, because apiSer and user are passed to
        // its constructor.
        App.getInjector().inject(this);

        // The argument is a JSON string that Gson turns into a User; if it is absent, the
        // presenter is built for the injected current user instead.
        if (getArguments() != null && getArguments().getString("user", null) != null) {
            userTo = new Gson().fromJson(getArguments().getString("user", null), User.class);
            messagesPresenter = new MessagesPresenter(this, apiSer, userTo);
        }
        else
            messagesPresenter = new MessagesPresenter(this, apiSer,user);

        messagesPresenter.subscribe();

        return view;
    }

    @Override
    public void dataToViews(ArrayList<Object> objects) {
        this.objects = objects;
        // Every call creates a new adapter and manager, so the list is rebuilt from scratch rather
        // than updated in place.
        linearLayoutManager = new LinearLayoutManager(getContext());
        messageAdapter = new MessageAdapter(getActivity(), objects, this);
        manager = new AvenirLayoutManager();
        rvMessages.setLayoutManager(linearLayoutManager);
        rvMessages.setAdapter(messageAdapter);
        messageAdapter.notifyDataSetChanged();

        // Scrolls toward the end of the list so the newest entry is in view once the data arrives.
        linearLayoutManager.smoothScrollToPosition(rvMessages, new RecyclerView.State(), objects.size());
    }

    @Override
    public void iniViews() {
        objects = new ArrayList<>();
        dataToViews(objects);

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                messagesPresenter.update();
            }
        });

        // Runs on every layout pass; a gap of more than 200dp between the root view's height and
        // this fragment's view is taken to mean the soft keyboard is open. For example, with a
        // 1920px root and a 1000px view the gap is 920px, which exceeds 200dp at density 3
        // (600px), so the list scrolls to its end; nothing scrolls before dataToViews has set
        // linearLayoutManager.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // to detect soft keyboard
                if (view != null)
                    if (view.getRootView().getHeight() - view.getHeight() > ViewUtil.dpToPx(200))
                        if (linearLayoutManager != null)
                            linearLayoutManager.smoothScrollToPosition(rvMessages, new RecyclerView.State(), objects.size());

            }
        });

        iniToolbar();

    }


    @OnClick(R.id.tv_send_message)
    void onClickSend() {

        // Blank input, as judged by StringUtils.isPresent, sends nothing.
        if (StringUtils.isPresent(etMessageBody.getText().toString())) {
            Message message = new Message();
            message.setMessage(etMessageBody.getText().toString());
            message.setAddTime(DateUtils.currentTimeMillis());
            // An admin sends as -1 rather than as their stored user id; with no recipient, the
            // target id is also -1.
            message.setIdUserFrom(user.getUserIsAdmin()? -1:prefs.getIdUser());
            message.setIdUserTo((userTo !=null)? userTo.getIdUser(): -1);

            etMessageBody.setText("");
            add(message);
        }
    }

    private void iniToolbar() {
        if (toolbar != null) {
            // Requires the host activity to be an AppCompatActivity; the back arrow further
            // requires it to be MainAct.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            AvenirTextView title = toolbar.findViewById(R.id.toolbar_title);
            // The title shows the recipient's full name in sentence case, or the generic messages
            // label when there is no recipient.
            if (userTo != null)
                title.setText(StringUtils.sentenceCase(userTo.getFirstName() + " " + userTo.getLastName()));
            else
                title.setText(StringUtils.sentenceCase(StringUtils.resolve(R.string.account_messages)));

            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainAct) getActivity()).onBackPressed();
                }
            });
        }

    }



    /**
     * Hands the message to the presenter first and then appends it to the adapter; messageAdapter
     * is set in dataToViews, which iniViews already runs with an empty list.
     */
    @Override
    public void add(Message message) {
        messagesPresenter.addMessage(message);
        messageAdapter.addItem(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The notifications item opens the right-hand drawer, which requires the host to be
            // MainAct.
            case R.id.menu_item_notif:
                ((MainAct) getActivity()).openDrawer(Gravity.RIGHT);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_message_list, menu);
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The pull-to-refresh spinner also serves as the progress indicator, so hideProgress is also
     * what stops a refresh the user started.
     */
    @Override
    public void showProgress() {
        swipeContainer.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onException(String error) {

    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(getContext(), "Erreur connexion !", Toast.LENGTH_SHORT).show();
    }

    public MessagesPresenter getMessagesPresenter() {
        return messagesPresenter;
    }


    /**
     * Registering here and unregistering in onStop means onMessage fires only while the fragment
     * is started; unregistering before super.onStop stops events from arriving during teardown.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread; only events whose class is MessagesFrag and whose text is
     * exactly "update/messages" trigger an update, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ViewEvent event) {
        String action = event.getMessage();

        if (event.getaClass() == MessagesFrag.class && action.equals("update/messages")) {
            getMessagesPresenter().update();
        }
    }

}
