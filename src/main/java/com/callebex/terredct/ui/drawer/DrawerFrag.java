/*
 * Drawer panel showing the signed-in user or a guest label above a list whose DrawerItem entries
 * are tappable and whose other entries are plain text. onCreateView binds views, injects fields
 * and hands itself and prefs to a DrawerPresenter; iniViews fills the header and dataToView fills
 * the list. A tap goes to openItem, which switches on the item id to swap a fragment into MainAct,
 * start an activity, share, show contacts or sign out. Logout and account deletion both go through
 * signOut, which clears stored identity and local tables only after the server reports success.
 */
package com.callebex.terredct.ui.drawer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.App;
import com.callebex.terredct.R;
import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.MessageData;
import com.callebex.terredct.data.OrderData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.TicketData;
import com.callebex.terredct.di.ApiModule;
import com.callebex.terredct.di.ApiModule_ProvideApiSerFactory;
import com.callebex.terredct.di.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.callebex.terredct.di.ApiModule_ProvideOkHttpClientFactory;
import com.callebex.terredct.di.ApiModule_ProvideRetrofitFactory;
import com.callebex.terredct.model.DrawerItem;
import com.callebex.terredct.model.Respond;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.login.LoginAct;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.order.all.OrdersFrag;
import com.callebex.terredct.ui.product.all.ProductsFrag;
import com.callebex.terredct.ui.splash.SplashAct;
import com.callebex.terredct.ui.talk.list.TalkFrag;
import com.callebex.terredct.ui.user.about.AboutFrag;
import com.callebex.terredct.ui.user.cu.UcAct;
import com.callebex.terredct.ui.visa.all.VisasFrag;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirRecyclerView;
import com.callebex.terredct.view.AvenirTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Left drawer of MainAct: the user header and DrawerPresenter's entries; a tap opens what the
 * entry's id names.
 */
public class DrawerFrag extends Fragment implements DrawerContract.ViewContract {

    /**
     * Filled by App.getInjector() in onCreateView; null until then.
     */
    @Inject
    PreferencesManager prefs;

    /**
     * Injected session, serialized as the body of the logout request.
     */
    @Inject
    Session session;

    @Inject
    Database database;

    @BindView(R.id.rvDrawer)
    AvenirRecyclerView rvDrawer;

    @BindView(R.id.sdvUserPicture)
    SimpleDraweeView sdvUserPicture;

    @BindView(R.id.tvUserName)
    AvenirTextView tvUserName;

    private String TAG = getClass().getSimpleName();
    private DrawerPresenter drawerPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_frag_drawer, container, false);
        ButterKnife.bind(this, view);
        // Views are bound and fields injected before the presenter is made, because the presenter
        // receives prefs and the contract methods it can reach use the bound views.
        App.getInjector().inject(this);
        drawerPresenter = new DrawerPresenter(this, prefs);
        drawerPresenter.subscribe();
        return view;
    }

    @Override
    public void iniViews() {
        User user = prefs.getUser();
        // Boolean.TRUE.equals treats a null logged flag as signed out, so a stored user without
        // the flag gets the guest label.
        if (user != null && Boolean.TRUE.equals(user.isLogged())) {
            tvUserName.setText(StringUtils.sentenceCase(user.getFirstName() + " " + user.getLastName()));
            // Without a photo the drawee keeps whatever the layout gives it.
            if (StringUtils.isPresent(user.getPhoto())) {
                sdvUserPicture.setImageURI(Uri.parse(user.getPhoto()));
            }
        } else {
            tvUserName.setText(R.string.drawer_guest);
        }
        // dataToView only swaps adapters, so the list can lay out its rows only because of the
        // layout manager set here.
        rvDrawer.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void dataToView(ArrayList<Object> items) {
        rvDrawer.setAdapter(new DrawerAdapter(items));
    }

    /**
     * Assumes the host is MainAct. The left drawer is closed before the switch, so every tap
     * closes it, even one whose id has no case.
     */
    private void openItem(int id) {
        MainAct act = (MainAct) getActivity();
        act.closeDrawer(Gravity.LEFT);
        switch (id) {
            case 1:
                // Id 1 opens the right-hand drawer instead of a screen.
                act.openDrawer(Gravity.RIGHT);
                break;
            case 14:
                act.iniFragment(R.id.containerFrag, new ProductsFrag(), true);
                break;
            case 16:
                act.iniFragment(R.id.containerFrag, new VisasFrag(), true);
                break;
            case 13:
                act.iniFragment(R.id.containerFrag, new OrdersFrag(), true);
                break;
            case 20:
                act.iniFragment(R.id.containerFrag, new TalkFrag(), true);
                break;
            case 2:
                startActivity(new Intent(act, LoginAct.class));
                break;
            case 3:
                // Account deletion waits for the user's OK; Cancel only dismisses the dialog.
                new AlertDialog.Builder(act)
                        .setMessage(R.string.drawer_delete_confirm)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                signOut(apiSer().delete("user", new Gson().toJson(prefs.getUser())));
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            case 4:
                // Gson writes every non-transient field, so the logout body carries token, build
                // and also syc, which has no SerializedName.
                signOut(apiSer().logout(new Gson().toJson(session)));
                break;
            case 5:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The share text is built from the app name and a store link ending in this
                // package's name.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.drawer_share_text, getString(R.string.app_name), "https://play.google.com/store/apps/details?id=" + act.getPackageName()));
                startActivity(Intent.createChooser(share, getString(R.string.share_app)));
                break;
            case 6:
                AboutFrag.showContact(act);
                break;
            case 7:
                startActivity(new Intent(act, UcAct.class));
                break;
            case 8:
                act.iniFragment(R.id.containerFrag, new AboutFrag(), true);
                break;
        }
    }

    /**
     * The drawer has no injected ApiSer, so it builds one through the same module as the app.
     */
    private ApiSer apiSer() {
        // Each call builds a new module, interceptor, client, Retrofit and ApiSer; the client
        // still reads prefs per request, so these calls carry the current tokens.
        ApiModule module = new ApiModule();
        return ApiModule_ProvideApiSerFactory.proxyProvideApiSer(module,
                ApiModule_ProvideRetrofitFactory.proxyProvideRetrofit(module,
                        ApiModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(module,
                                ApiModule_ProvideHttpLoggingInterceptorFactory.proxyProvideHttpLoggingInterceptor(module),
                                prefs, new Gson())));
    }

    /**
     * Sends the request and, once the server agrees, forgets the user, the session and the
     * user's own data, then restarts from the splash screen like a first launch.
     */
    private void signOut(Observable<JsonObject> request) {
        // showProgress is only a toast and hideProgress does nothing, so no step has to hide
        // progress on success or failure.
        showProgress();
        // The request runs on a new thread; results are delivered on the main thread, where
        // toasts, prefs and activity calls happen.
        request.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only a reply with result true goes on; result false shows the generic
                        // error and leaves user, session and local data untouched.
                        if (!new Gson().fromJson(jsonObject, Respond.class).isResult()) {
                            onException(StringUtils.resolve(R.string.error));
                            return;
                        }
                        // Once these read back as null, the header interceptor adds no token
                        // header to later requests.
                        prefs.setUser(null);
                        prefs.setSession(null);
                        prefs.setToken(null);
                        // Removes the signed-out user's orders, tickets and messages from the
                        // local database.
                        database.delete(OrderData.TABLE_ORDER);
                        database.delete(TicketData.TABLE_TICKET);
                        database.delete(MessageData.TABLE_MESSAGE);
                        // The reply can arrive after the fragment is detached; prefs and tables
                        // are then still cleared, but no restart happens.
                        if (getActivity() == null) return;
                        startActivity(new Intent(getActivity(), SplashAct.class));
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Qualified because a plain onError here would call this Observer's own
                        // method and recurse.
                        DrawerFrag.this.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void showProgress() {
        // A detached fragment has no context for a toast, so nothing is shown.
        if (getActivity() == null) return;
        Toast.makeText(getContext(), getText(R.string.wait_please), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onError(Throwable e) {
        // Every failure, whatever its cause, is reported to the user as a connection error.
        Log.d(TAG, "onError: " + e);
        onException(StringUtils.resolve(R.string.connect_error));
    }

    @Override
    public void onException(String message) {
        if (getActivity() == null) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * DrawerItem entries are tappable rows with an icon; plain strings are rows with text only.
     */
    private class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<Object> items;

        DrawerAdapter(ArrayList<Object> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass; both kinds of entry
            // share one row layout and one view type.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_row_drawer, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView tvTitle = holder.itemView.findViewById(R.id.tvDrawerTitle);
            ImageView ivIcon = holder.itemView.findViewById(R.id.ivDrawerIcon);
            Object item = items.get(position);
            if (item instanceof DrawerItem) {
                final DrawerItem drawerItem = (DrawerItem) item;
                tvTitle.setText(drawerItem.getTitle());
                ivIcon.setImageResource(drawerItem.getIcon());
                // The icon is made visible again because a recycled holder may last have shown a
                // text-only row with the icon gone.
                ivIcon.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openItem(drawerItem.getId());
                    }
                });
            } else {
                // Any entry that is not a DrawerItem is shown through its toString.
                tvTitle.setText(String.valueOf(item));
                ivIcon.setVisibility(View.GONE);
                // A recycled holder may still carry a listener from a DrawerItem row; clearing it,
                // and the clickable flag that setting a listener turned on, keeps text rows inert.
                holder.itemView.setOnClickListener(null);
                holder.itemView.setClickable(false);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
