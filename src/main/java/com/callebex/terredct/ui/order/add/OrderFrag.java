/*
 * Shows the product order form: it prefills the customer's details from the logged-in user, lets
 * them pick gender, state and city from list dialogs, checks every field and posts the order as
 * JSON. onCreateView injects the dependencies and binds the views before starting the presenter,
 * whose subscribe calls iniViews, which builds the Order in iniProduct from the product kept in
 * prefs. The pickers and sendOrder all write into that one Order field, so iniProduct must have
 * run before any of them. A successful post replaces this screen with the orders list.
 */
package com.callebex.terredct.ui.order.add;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.callebex.terredct.App;
import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.OrderData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.City;
import com.callebex.terredct.model.Order;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.order.all.OrdersFrag;
import com.callebex.terredct.utils.DateUtils;
import com.callebex.terredct.utils.KeyboardUtils;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirEditText;
import com.callebex.terredct.view.AvenirTextView;
import com.callebex.terredct.view.AvenirToast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class OrderFrag extends Fragment implements OrderContract.ViewContract {

    /**
     * Reused by the contact dialog and every picker; each click builds a fresh builder into this
     * field.
     */
    private AlertDialog.Builder builder;
    /**
     * Wait dialog shown while the order is being sent; onComplete or onError dismisses it.
     */
    private MaterialDialog dialog;
    /**
     * City names of the chosen state; null until a state is picked or prefilled, and while null
     * the city picker does not open.
     */
    private ArrayList<String> cities;
    /**
     * Snapshot of cities taken when the city picker opens; its click listener reads the chosen
     * name from here by index.
     */
    private CharSequence[] cs;
    private Menu menu;
    /**
     * The order being filled in; created by iniProduct, then updated by the pickers and by
     * sendOrder.
     */
    private Order order;
    private User user;
    private OrderPresenter orderPresenter;
    private View view;
    /**
     * Handle on the pending insert request, kept so onDestroy can cancel it.
     */
    private Disposable disposable;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Filled by App.getInjector().inject in onCreateView; package-private so code in this package
     * can assign it directly.
     */
    @Inject
    Gson gson;
    @Inject
    PreferencesManager prefs;
    @Inject
    LocationData locationData;
    @Inject
    ApiSer apiSer;
    @Inject
    OrderData orderData;

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and stay null until then.
     */
    AvenirEditText etFirstName;
    AvenirEditText etLastName;
    AvenirTextView tvSexe;
    AvenirTextView tvState;
    AvenirTextView tvCity;
    AvenirEditText etEmail;
    AvenirEditText etPhone;
    Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.ui_frag_product_order, container, false);

        // Injection and binding must come before the presenter starts, because subscribe leads
        // straight to iniProduct, which reads prefs, locationData and the bound views.
        App.getInjector().inject(this);
        ButterKnife.bind(this, view);

        orderPresenter = new OrderPresenter(this);
        orderPresenter.subscribe();

        return view;
    }

    @Override
    public void iniProduct(Product product) {
        App.getInstance().logEvent("order", "order_show", product.getIdProduct());
        iniToolbar();
        order = new Order();
        // Order id is the product id, a dash and a fresh UUID: product 42 gives "42-" followed by
        // the UUID, so two orders for the same product get different ids.
        order.setIdProductOrder(product.getIdProduct() + "-" + StringUtils.getUUID());
        order.setIdProduct(product.getIdProduct());
        order.setAddTime(DateUtils.getDateTimeSql());
        // -1 marks gender, state and city as not yet chosen; sendOrder refuses to send while any of
        // them is still -1.
        order.setGender(-1);
        order.setState(-1);
        order.setCity(-1);
        order.setDeleted(-1);
        user = prefs.getUser();
        // Only a logged-in user prefills the form; otherwise idUser is set to -1 and the fields
        // are left for the user to fill.
        if (user != null && user.isLogged()) {
            order.setIdUser(user.getIdUser());
            // If any step in this block throws, the steps after it are skipped; gender, state and
            // city may then stay -1, and sendOrder asks the user to pick them.
            try {
                etFirstName.setText(user.getFirstName());
                etLastName.setText(user.getLastName());
                // A leading "0" is prepended to the stored phone number, so the prefilled value
                // counts toward the 10-character check in sendOrder.
                etPhone.setText("0" + user.getPhoneNumber());
                etEmail.setText(user.getEmail());
                // Stored gender and state are 1-based while the arrays are 0-based: gender 1 shows
                // GENDER[0], matching the pickers, which store which + 1.
                tvSexe.setText(AppConstant.GENDER[user.getGender() - 1]);
                tvState.setText(AppConstant.STATE[user.getState() - 1]);
                // Loading the cities of the stored state lets the city picker open without picking
                // a state again.
                cities = locationData.getCitiesNames(String.valueOf(user.getState()));
                tvCity.setText(AppConstant.getCityName(user.getCity().toString()));
                // Order values are read back from the views, so they hold exactly what the form
                // now shows.
                order.setFirstName(etFirstName.getText().toString());
                order.setLastName(etLastName.getText().toString());
                order.setPhone(etPhone.getText().toString());
                order.setEmail(etEmail.getText().toString());
                order.setGender(user.getGender());
                order.setState(user.getState());
                order.setCity(user.getCity());
                Log.d(TAG, "iniProduct: " + new Gson().toJson(order));
            } catch (Exception e) {
            }
        } else {
            order.setIdUser(-1);
        }
    }

    @Override
    public void iniViews() {
        // Reached from OrderPresenter.subscribe; the product to order is the one kept in prefs.
        iniProduct(prefs.getProduct());
    }

    void onClickContact() {
        builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.ad_contact_us));
        // Tapping a number opens the dialer with it filled in; ACTION_DIAL does not place the call
        // by itself.
        builder.setItems(AppConstant.PHONE_NUMBERS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String number = AppConstant.PHONE_NUMBERS[which];
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel: " + number));
                getActivity().startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * Copies the four text fields into order, then runs the checks in turn; the first that fails
     * shows its message and nothing is sent. Gender, state and city are not copied here; they come
     * from the pickers or the prefill.
     */
    void sendOrder() {
        App.getInstance().logEvent("order", "order_check", order.getIdProduct());
        order.setFirstName(etFirstName.getText().toString());
        order.setLastName(etLastName.getText().toString());
        order.setPhone(etPhone.getText().toString());
        order.setEmail(etEmail.getText().toString());
        // An empty delete time and the current edit time are stamped on each attempt, so a retry
        // carries a fresh edit time.
        order.setDeleteTime("");
        order.setEditTime(DateUtils.getDateTimeSql());

        if (StringUtils.isEmpty(order.getFirstName())) {
            AvenirToast.makeText(getContext(), getText(R.string.name_error).toString(), 3000, AvenirToast.ERROR).show();
        } else if (StringUtils.isEmpty(order.getLastName())) {
            AvenirToast.makeText(getContext(), getText(R.string.last_name_error).toString(), 3000, AvenirToast.ERROR).show();
        } else if( order.getGender() == -1) {
            AvenirToast.makeText(getContext(), getText(R.string.sexe_error).toString(),
                    3000, AvenirToast.ERROR).show();
        } else if( order.getState() == -1) {
            AvenirToast.makeText(getContext(), getText(R.string.state_error).toString(),
                    3000, AvenirToast.ERROR).show();
        } else if( order.getCity() == -1) {
            AvenirToast.makeText(getContext(), getText(R.string.city_error).toString(),
                    3000, AvenirToast.ERROR).show();
        } else if (StringUtils.isEmpty(order.getEmail())){
            AvenirToast.makeText(getContext(), getText(R.string.email_error).toString(), 3000, AvenirToast.ERROR).show();
        } else if (!StringUtils.isEmail(etEmail.getText().toString())){
            AvenirToast.makeText(getContext(), etEmail.getText().toString()+StringUtils.resolve(R.string.email_error_not_valide),
                    3000, AvenirToast.ERROR).show();
        } else if (Pattern.matches("[a-zA-Z]+", order.getPhone()) ||
                order.getPhone().length() < 10 || order.getPhone().length() > 10) {
            // Phone must be exactly 10 characters long and not made of letters only
            etPhone.setError(getText(R.string.phone_error_not_valide).toString());
            // Focus moves to the phone field so the error set above shows on it; for example
            // "0555123456" passes, while "055512345" (9 characters) and "abcdefghij" (letters
            // only) fail.
            etPhone.requestFocus();
            AvenirToast.makeText(getContext(), getText(R.string.phone_error_not_valide).toString(),
                    3000, AvenirToast.ERROR).show();
        } else {
            App.getInstance().logEvent("order", "order_request", order.getIdProduct());
            // Cancelable wait dialog with an indeterminate spinner, kept up until the request
            // ends.
            dialog = new MaterialDialog.Builder(getContext())
                    .title(getText(R.string.app_name))
                    .content(getText(R.string.wait))
                    .cancelable(true)
                    .progress(true, 0)
                    .show();
            // The request runs on a new background thread and its callbacks come back on the main
            // thread, since they touch views and the activity.
            apiSer.insert("order", gson.toJson(order))
                    .cache()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(JsonObject response) {
                            // On success this form is popped and the orders list is shown in its
                            // place; the cast requires the host activity to be a MainAct, and the
                            // wait dialog is left for onComplete to dismiss.
                            App.getInstance().logEvent("order", "order_confirmed", order.getIdProduct());
                            AvenirToast.makeText(getContext(), getText(R.string.order_received).toString(),
                                    6000, AvenirToast.INFO).show();
                            ((MainAct) getActivity()).popFragment();
                            ((MainAct) getActivity()).iniFragment(R.id.containerFrag, new OrdersFrag(), true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // onComplete is not called after onError, so the wait dialog is
                            // dismissed here and the error shown.
                            App.getInstance().logEvent("order", "order_request_error", order.getIdProduct());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            AvenirToast.makeText(getContext(), getText(R.string.error).toString(),
                                    3000, AvenirToast.ERROR).show();
                        }

                        @Override
                        public void onComplete() {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Hides the keyboard that may still be open from typing in the form.
                            KeyboardUtils.hideSoftInput(getActivity());
                        }
                    });
        }
    }

    private void iniToolbar() {
        // Runs from iniProduct, after binding; the title is set both on the custom title view and
        // on the toolbar itself.
        if (toolbar != null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            AvenirTextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
            tvTitle.setText(R.string.product_order_form);
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle(R.string.product_order_form);
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            // The up arrow is routed to the host MainAct's onBackPressed.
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
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items already in the menu, so only this screen's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_product_order, menu);
        this.menu = menu;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onException(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public void onViewClicked(View view) {
        // Called by the view binding for the gender, state and city fields; each case opens a list
        // dialog and writes the choice into both the text view and order.
        switch (view.getId()) {
            case R.id.tvSexe:
                builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getString(R.string.select_gender));
                builder.setItems(AppConstant.GENDER, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvSexe.setText(AppConstant.GENDER[which]);
                        // Stored 1-based, so the first entry (which = 0) becomes 1 and iniProduct
                        // reads it back as GENDER[1 - 1].
                        order.setGender(which + 1);
                    }
                });
                builder.show();
                break;
            case R.id.tvState:
                builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getString(R.string.select_state));
                builder.setItems(AppConstant.STATE, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvState.setText(AppConstant.STATE[which]);
                        // Picking the third state loads the cities for state 3; the previous city
                        // is cleared and reset to -1 so a city from another state cannot be sent.
                        cities = locationData.getCitiesNames(String.valueOf(which + 1));
                        order.setState(which + 1);
                        tvCity.setText("");
                        order.setCity(-1);
                    }
                });
                builder.show();
                break;
            case R.id.tvCity:
                // With no state chosen there is no list, so tapping the city field does nothing.
                if (cities != null) {
                    cs = cities.toArray(new CharSequence[cities.size()]);
                    builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.select_city));
                    builder.setItems(cs, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvCity.setText(cs[which]);
                            // Quotes in the commune name are doubled for the SQL literal
                            City c = locationData.getCity(" where Commune ='"
                                    + String.valueOf(cs[which]).replace("'", "''") + "' ");
                            // The city is stored as the postal code of the matching City row,
                            // parsed as an int.
                            order.setCity(Integer.parseInt(c.getPostalCode()));
                        }
                    });
                    builder.show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A reply that comes after the screen is gone is dropped.
        if (disposable != null) disposable.dispose();
    }
}
