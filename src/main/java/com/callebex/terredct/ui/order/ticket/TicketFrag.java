/*
 * Ticket request form: the user enters from and to places, go and back dates, number of persons,
 * names, gender, state, city, email and phone, and the form posts them as one Ticket to the
 * server. onCreateView binds the views, injects the dependencies, then creates and subscribes the
 * presenter. iniViews builds a fresh Ticket whose unchosen values are -1 sentinels. The picker
 * dialogs write gender, state, city and dates straight into that Ticket. The buy button copies the
 * text fields into it, runs the checks in a fixed order, and only sends the request when every
 * check passes. A successful reply closes the screen.
 */
package com.callebex.terredct.ui.order.ticket;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.CheckBox;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.callebex.terredct.App;
import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.TicketData;
import com.callebex.terredct.model.City;
import com.callebex.terredct.model.Ticket;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.main.MainAct;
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
import java.util.Calendar;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class TicketFrag extends Fragment implements TicketContract.ViewContract {

    /**
     * Log tag taken from the runtime class's simple name.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Ticket being filled in; gender, state, city and dates are set by dialogs as they are picked,
     * the text fields only when buy is pressed.
     */
    private Ticket ticket;
    private TicketPresenter ticketPresenter;
    private User user;
    private Menu menu;
    private MaterialDialog dialog;
    /**
     * City names for the chosen state; stays null until a state is picked, which keeps the city
     * dialog from opening before then.
     */
    private ArrayList<String> cities;
    /**
     * Snapshot of cities shown in the city dialog; its click listener looks up the picked name by
     * index in this array.
     */
    private CharSequence[] cs;
    private Calendar currentDate;
    /**
     * Today's date, refreshed on each pickDate call and used as the picker's starting date.
     */
    private int currentDay, currentMonth, currentYear;
    private DatePickerDialog datePicker;
    private AlertDialog.Builder builder;
    @BindView(R.id.etFrom)
    AvenirEditText etFrom;
    @BindView(R.id.etTo)
    AvenirEditText etTo;
    @BindView(R.id.tvFromDate)
    AvenirTextView tvFromDate;
    @BindView(R.id.tvToDate)
    AvenirTextView tvToDate;
    @BindView(R.id.etNumber)
    AvenirEditText etNumber;
    @BindView(R.id.cbIsFromTo)
    CheckBox cbIsFromTo;
    @BindView(R.id.etLastName)
    AvenirEditText etLastName;
    @BindView(R.id.etFirstName)
    AvenirEditText etFirstName;
    @BindView(R.id.tvSexe)
    AvenirTextView tvSexe;
    @BindView(R.id.tvState)
    AvenirTextView tvState;
    @BindView(R.id.tvCity)
    AvenirTextView tvCity;
    @BindView(R.id.etEmail)
    AvenirEditText etEmail;
    @BindView(R.id.etPhone)
    AvenirEditText etPhone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    PreferencesManager prefs;
    @Inject
    LocationData locationData;
    @Inject
    ApiSer apiSer;
    @Inject
    TicketData ticketData;
    @Inject
    Gson gson;
    private View view;
    private Disposable disposable;

    @OnClick(R.id.buttonBuy)
    void sendTicket() {
        App.getInstance().logEvent("ticket", "ticket_check", -1);
        ticket.setFromPlace(etFrom.getText().toString());
        ticket.setToPlace(etTo.getText().toString());
        try {
            ticket.setNumberPersonnes(Integer.parseInt(etNumber.getText().toString()));
        } catch (NumberFormatException e) {
            AvenirToast.makeText(getContext(), getText(R.string.hint_number).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        // A checked box means go only; unchecked means go and back.
        ticket.setGoOnly(cbIsFromTo.isChecked() ? AppConstant.TICKET_GO_ONLY : AppConstant.TICKET_GO_BACK);
        ticket.setFirstName(etFirstName.getText().toString());
        ticket.setLastName(etLastName.getText().toString());
        ticket.setEmail(etEmail.getText().toString());
        ticket.setPhone(etPhone.getText().toString());
        ticket.setDeleteTime("");
        // Stamped before validation, so every press overwrites the edit time even if the request
        // is never sent.
        ticket.setEditTime(DateUtils.getDateTimeSql());
        if (StringUtils.isEmpty(ticket.getToPlace())) {
            AvenirToast.makeText(getContext(), getText(R.string.to_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }

        // iniViews presets the go time to now, so this normally passes even if no date was picked.
        if (StringUtils.isEmpty(ticket.getGoTime())) {
            AvenirToast.makeText(getContext(), getText(R.string.go_time_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        // A back date is required only for a go-and-back ticket, that is when the box is
        // unchecked.
        if (StringUtils.isEmpty(ticket.getBackTime()) && !cbIsFromTo.isChecked()) {
            AvenirToast.makeText(getContext(), getText(R.string.back_time_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        if (StringUtils.isEmpty(ticket.getFirstName())) {
            AvenirToast.makeText(getContext(), getText(R.string.name_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        if (StringUtils.isEmpty(ticket.getLastName())) {
            AvenirToast.makeText(getContext(), getText(R.string.last_name_error).toString(), 3000, AvenirToast.ERROR).show();
            return;

        }
        // -1 is the "not chosen" value set in iniViews; the dialogs store which+1, so any choice
        // is 1 or more.
        if (ticket.getGender() == -1) {
            AvenirToast.makeText(getContext(), getText(R.string.sexe_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        if (ticket.getState() == -1) {
            AvenirToast.makeText(getContext(), getText(R.string.state_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        // Picking a new state resets the city to -1, so the city must be picked again after a
        // state change.
        if (ticket.getCity() == -1) {
            AvenirToast.makeText(getContext(), getText(R.string.city_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        if (StringUtils.isEmpty(ticket.getEmail())) {
            AvenirToast.makeText(getContext(), getText(R.string.email_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        if (StringUtils.isEmpty(ticket.getFromPlace())) {
            AvenirToast.makeText(getContext(), getText(R.string.from_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        // The email was already checked for presence above; here its format is checked, and the
        // message starts with the typed address.
        if (!StringUtils.isEmail(etEmail.getText().toString())) {
            AvenirToast.makeText(getContext(), etEmail.getText().toString() + StringUtils.resolve(R.string.email_error_not_valide), 3000, AvenirToast.ERROR).show();
            return;
        }
        // The phone is rejected when the whole text is letters or its length is not exactly 10:
        // "0551234567" passes, "055123456" (9 characters) fails.
        if (Pattern.matches("[a-zA-Z]+", ticket.getPhone()) || ticket.getPhone().length() < 10 || ticket.getPhone().length() > 10) {
            etPhone.setError(getText(R.string.phone_error_not_valide).toString());
            etPhone.requestFocus();
            AvenirToast.makeText(getContext(), getText(R.string.phone_error_not_valide).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        App.getInstance().logEvent("ticket", "ticket_request", -1);
        // The wait dialog can be cancelled by the user; onComplete dismisses it only if it is
        // still showing.
        dialog = new MaterialDialog.Builder(getContext())
                .title(getText(R.string.app_name))
                .content(getText(R.string.wait))
                .cancelable(true)
                .progress(true, 0).show();

        Log.d(TAG, "sendTicket: "+gson.toJson(ticket));

        // Sends the Ticket as JSON to the "ticket" endpoint; the work runs on a new thread and the
        // callbacks run on the main thread.
        apiSer.insert("ticket", gson.toJson(ticket)).cache().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(JsonObject jsonObjectReturn) {
                App.getInstance().logEvent("ticket", "ticket_confirmed", -1);
                AvenirToast.makeText(getContext(), getText(R.string.order_received).toString(), 6000, AvenirToast.INFO).show();
                ((MainAct) getActivity()).popFragment();
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError: " + e);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                AvenirToast.makeText(getContext(), getText(R.string.error).toString(), 3000, AvenirToast.ERROR).show();
            }

            @Override
            public void onComplete() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Needed so onCreateOptionsMenu is called for this fragment.
        this.setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.ui_frag_ticket_order, container, false);
        // Views are bound and fields injected before the presenter subscribes, so anything it
        // triggers can use the bound views and the injected fields.
        ButterKnife.bind(this, view);
        App.getInjector().inject(this);

        App.getInstance().logEvent("ticket", "ticket_show", -1);

        ticketPresenter = new TicketPresenter(this);
        ticketPresenter.subscribe();

        return view;
    }

    @Override
    public void iniViews() {
        iniToolbar();
        ticket = new Ticket();
        ticket.setIdTicketOrder("-1-" + StringUtils.getUUID());
        ticket.setIdProduct(-1);
        ticket.setAddTime(DateUtils.getDateTimeSql());
        ticket.setGender(-1);
        // The go time is cleared here and set to now at the end; the back time stays null until a
        // back date is picked.
        ticket.setGoTime(null);
        ticket.setBackTime(null);
        ticket.setState(-1);
        ticket.setCity(-1);
        ticket.setDeleted(-1);
        user = prefs.getUser();
        if (user != null && user.getIdUser() != null) {
            ticket.setIdUser(user.getIdUser());
        } else {
            ticket.setIdUser(-1);
        }
        // The from-date field shows today while the go time holds the current datetime in SQL
        // form; picking a date later replaces both with DateUtils.getDate output.
        tvFromDate.setText(DateUtils.getDate());
        ticket.setGoTime(DateUtils.getDateTimeSql());
    }

    private void iniToolbar() {
        // Without a toolbar in the layout, the action bar setup is skipped. The navigation click
        // casts the host to MainAct to pop this screen.
        if (toolbar != null) {
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            toolbar.setTitle(R.string.product_order_form);
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle(R.string.product_order_form);
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainAct) getActivity()).popFragment();
                }
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Keeps the inflated menu. onOptionsItemSelected returns true for every item, so each
        // selection is consumed and nothing happens.
        inflater.inflate(R.menu.menu_product_order, menu);
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onException(String message) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.tvCity, R.id.tvFromDate, R.id.tvSexe, R.id.tvState, R.id.tvToDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFromDate:
                pickDate(R.id.tvFromDate);
                break;
            case R.id.tvToDate:
                pickDate(R.id.tvToDate);
                break;
            case R.id.tvSexe:
                builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getString(R.string.select_gender));
                builder.setItems(AppConstant.GENDER, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvSexe.setText(AppConstant.GENDER[which]);
                        // Gender is stored 1-based: the first entry is saved as 1.
                        ticket.setGender(which + 1);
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
                        // The state code is the list index plus one, so the third entry gives 3
                        // and loads the cities for "3". The city shown and stored is cleared
                        // because it belonged to the previous state.
                        cities = locationData.getCitiesNames(String.valueOf(which + 1));
                        ticket.setState(which + 1);
                        tvCity.setText("");
                        ticket.setCity(-1);
                    }
                });
                builder.show();

                break;
            case R.id.tvCity:
                // If no state has been picked yet, tapping the city field does nothing.
                if (cities != null) {
                    cs = cities.toArray(new CharSequence[cities.size()]);
                    builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.select_city));
                    builder.setItems(cs, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvCity.setText(cs[which]);
                            // quotes are doubled so names with an apostrophe stay inside the SQL literal
                            City city = locationData.getCity(" where Commune ='" + String.valueOf(cs[which]).replace("'", "''") + "' ");
                            // The stored city value is the matched row's postal code parsed to an
                            // int, not the list index.
                            ticket.setCity(Integer.parseInt(city.getPostalCode()));
                        }
                    });
                    builder.show();

                }

                break;
            default:
                break;
        }
    }

    /**
     * Opens a picker starting at today. from chooses which field and which Ticket time the picked
     * date updates. The date is read from the picker widget through getDateFromDatePicker, not
     * from the year, month and day arguments.
     */
    private void pickDate(final int from) {
        currentDate = Calendar.getInstance();
        currentYear = currentDate.get(Calendar.YEAR);
        currentMonth = currentDate.get(Calendar.MONTH);
        currentDay = currentDate.get(Calendar.DAY_OF_MONTH);
        datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                switch (from) {
                    case R.id.tvFromDate:
                        tvFromDate.setText(DateUtils.getDate(DateUtils.getDateFromDatePicker(datePicker)));
                        ticket.setGoTime(DateUtils.getDate(DateUtils.getDateFromDatePicker(datePicker)));
                        break;
                    case R.id.tvToDate:
                        tvToDate.setText(DateUtils.getDate(DateUtils.getDateFromDatePicker(datePicker)));
                        ticket.setBackTime(DateUtils.getDate(DateUtils.getDateFromDatePicker(datePicker)));
                        break;
                    default:
                        break;
                }
            }
        }, currentYear, currentMonth, currentDay);
        datePicker.setTitle(StringUtils.resolve(R.string.date_select));
        datePicker.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A reply that comes after the screen is gone is dropped.
        if (disposable != null) disposable.dispose();
    }
}
