/*
 * Collects a new account's details in a form, checks them on the device and posts them to the
 * sign-up endpoint. Setup runs through the presenter: setDataToView builds it, and its subscribe
 * calls back into iniViews, which injects the fields, and then iniToolbar. Gender, state and city
 * are picked from dialogs opened by onViewClicked; choosing a state loads that state's city names
 * and preselects the first, which also fills the user's city. signUpClick copies the text fields
 * into the shared user and stops at the first failing check; on a successful response it stores
 * the returned user and session and moves to the splash screen.
 */
package com.callebex.terredct.ui.signUp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.MaterialDialog;
import com.callebex.terredct.App;
import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.City;
import com.callebex.terredct.model.Respond;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.common.BaseActivity;
import com.callebex.terredct.ui.splash.SplashAct;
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

public class SignUpAct extends BaseActivity implements SignUpContract.ViewContract {

    @Inject
    PreferencesManager prefs;

    AvenirTextView toolbarTitle;
    android.support.v7.widget.Toolbar toolbar;
    AppBarLayout appbar;
    AvenirEditText etFirstName;
    AvenirEditText etLastName;
    AvenirEditText etEmail;
    AvenirEditText etPassword;
    AvenirEditText etPasswordRe;
    AvenirEditText etPhone;
    AvenirTextView tvSexe;
    AvenirTextView tvState;
    CheckBox cbNotif;
    CheckBox cbPrivacy;
    AvenirTextView tvCity;

    @Inject
    LocationData locationData;
    /**
     * Labels of the city dialog, kept in a field so the item listener can map the clicked index
     * back to the city name that was shown.
     */
    private CharSequence[] cs;
    /**
     * City names for the chosen state; null until a state is picked, so a tap on the city view
     * before that opens nothing.
     */
    private ArrayList<String> cities;
    /**
     * The account being built; the dialogs and signUpClick write into it, and after a successful
     * response it is replaced by the user the server returned.
     */
    private User user;
    /**
     * The progress dialog currently shown, if any; showProgress and hideProgress share it so at
     * most one is open.
     */
    private MaterialDialog dialog;
    private AlertDialog.Builder builder;

    @Inject
    Gson gson;
    @Inject
    ApiSer apiSer;

    private SignUpPresenter signUpPresenter;
    public static final String TAG = SignUpAct.class.getSimpleName();

    @Override
    public void setDataToView(Bundle savedInstanceState) {
        // The presenter's subscribe calls iniViews and iniToolbar, so injection and toolbar setup
        // happen inside this call.
        signUpPresenter = new SignUpPresenter(this);
        signUpPresenter.subscribe();
        user = new User();
    }

    @Override
    public int getLayout() {
        return R.layout.ui_act_signup;
    }

    @Override
    public void iniViews() {
        // Fills prefs, locationData, gson and apiSer; every later use of those fields relies on
        // this call having run.
        App.getInjector().inject(SignUpAct.this);
        user = new User();
        // Both boxes start checked; signUpClick does not read either of them.
        cbNotif.setChecked(true);
        cbPrivacy.setChecked(true);
    }

    @Override
    public void iniToolbar() {
        if (toolbar != null) {
            AvenirTextView tvToolbar = toolbar.findViewById(R.id.toolbar_title);
            tvToolbar.setText(getText(R.string.sign_up));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onException(String msg) {
        AvenirToast.makeText(this, msg, 2500, AvenirToast.ERROR).show();
    }

    @Override
    public void showProgress() {
        // Dismisses any dialog still showing before building a new one, so repeated calls do not
        // stack dialogs.
        hideProgress();
        dialog = new MaterialDialog.Builder(this)
                .title(getText(R.string.app_name))
                .content(getText(R.string.wait))
                .cancelable(true)
                .progress(true, 0)
                .show();
    }

    @Override
    public void jumpToAct(Class activity) {
        // Navigation only happens for a logged-in user; signUpClick sets that flag on the user it
        // gets back, and finish takes the sign-up screen off the back stack.
        if (user != null && user.isLogged()) {
            startActivity(new Intent(this, activity));
            finish();
        }
    }

    @Override
    public void onError(Throwable e) {
    }


    public void onViewClicked(View view) {
        // Closes the keyboard before any picker opens.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.tvCity:
                if (cities != null) {
                    // Snapshots the list so the index which in the listener refers to the same
                    // order that was shown.
                    cs = cities.toArray(new CharSequence[cities.size()]);
                    builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.select_city));
                    builder.setItems(cs, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvCity.setText(cs[which]);
                            // Looks up the chosen city by name; single quotes are doubled so a
                            // name containing an apostrophe stays inside the SQL string literal.
                            // The city code stored is the postal code parsed as an int.
                            City city = locationData.getCity(" where Commune ='" + String.valueOf(cs[which]).replace("'", "''") + "' ");
                            user.setCity(Integer.parseInt(city.getPostalCode()));
                        }
                    });
                    builder.show();
                }

                break;
            case R.id.tvSexe:
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.select_gender));
                builder.setItems(AppConstant.GENDER, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvSexe.setText(AppConstant.GENDER[which]);
                        // Stores a 1-based code: the first entry, index 0, is saved as 1.
                        user.setGender(which + 1);
                    }
                });
                builder.show();

                break;
            case R.id.tvState:
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.select_state));
                builder.setItems(AppConstant.STATE, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvState.setText(AppConstant.STATE[which]);
                        // The state code is the 1-based index, passed as text for the lookup;
                        // picking the third entry loads cities for "3" and stores 3.
                        cities = locationData.getCitiesNames(String.valueOf(which + 1));
                        user.setState(which + 1);
                        // A state with cities gets its first one preselected, so the city check
                        // passes without opening the city dialog; with no cities, the previous
                        // city text and code stay as they were.
                        if (cities.size() > 0) {
                            tvCity.setText(cities.get(0));
                            City city = locationData.getCity(" where Commune ='" + String.valueOf(cities.get(0)).replace("'", "''") + "' ");
                            user.setCity(Integer.parseInt(city.getPostalCode()));
                        }
                    }
                });
                builder.show();

                break;
        }
    }

    void signUpClick() {
        App.getInstance().logEvent("user", "signUp_check", -1);
        // Copies the fields into user first; the checks below run in order and the first failure
        // shows a toast and returns, so only one error appears per tap.
        user.setFirstName(etFirstName.getText().toString());
        user.setLastName(etLastName.getText().toString());
        user.setPassword(etPassword.getText().toString());
        user.setPhoneNumber(etPhone.getText().toString());
        user.setEmail(etEmail.getText().toString());
        user.setAddTime(DateUtils.getDateTimeSql());
        user.setEditTime(DateUtils.getDateTimeSql());

        if (StringUtils.isEmpty(user.getFirstName())) {
            AvenirToast.makeText(this, getText(R.string.name_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        if (StringUtils.isEmpty(user.getLastName())) {
            AvenirToast.makeText(this, getText(R.string.last_name_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        // Each of these passes only once the field differs from AppConstant.UNKNOWN_VALUE; this
        // screen sets gender, state and city only from the pickers.
        if (user.getGender() == AppConstant.UNKNOWN_VALUE) {
            AvenirToast.makeText(this, getText(R.string.sexe_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }

        if (user.getState() == AppConstant.UNKNOWN_VALUE) {
            AvenirToast.makeText(this, getText(R.string.state_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }

        if (user.getCity() == AppConstant.UNKNOWN_VALUE) {
            AvenirToast.makeText(this, getText(R.string.city_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }

        if (StringUtils.isEmpty(user.getEmail())) {
            AvenirToast.makeText(this, getText(R.string.email_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }

        if (!StringUtils.isEmail(etEmail.getText().toString())) {
            // The message starts with the address as typed, followed by the resolved error text.
            AvenirToast.makeText(this, etEmail.getText().toString() + StringUtils.resolve(R.string.email_error_not_valide), 3000, AvenirToast.ERROR).show();
            return;
        }

        // The phone number must be exactly 10 characters and not made of letters only
        if (Pattern.matches("[a-zA-Z]+", user.getPhoneNumber()) || user.getPhoneNumber().length() < 10 || user.getPhoneNumber().length() > 10) {
            // Besides the toast, the error is attached to the phone field and focus moves there;
            // for example "0612345678" passes, while a 9-digit number or "abcdefghij" ends up
            // here.
            etPhone.setError(getText(R.string.phone_error_not_valide).toString());
            etPhone.requestFocus();
            AvenirToast.makeText(this, getText(R.string.phone_error_not_valide).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }
        if (StringUtils.isEmpty(user.getPassword())) {
            AvenirToast.makeText(this, getText(R.string.password_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }

        // Passwords of four characters or fewer fail: "abcd" is rejected and "abcde" passes.
        if (user.getPassword().length() <= 4) {
            AvenirToast.makeText(this, getText(R.string.password_lenght_error).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }

        // The confirmation must match exactly, case included.
        if (!user.getPassword().equals(etPasswordRe.getText().toString())) {
            AvenirToast.makeText(this, getText(R.string.password_error_not_valide).toString(), 3000, AvenirToast.ERROR).show();
            return;
        }

        App.getInstance().logEvent("user", "signUp_request", -1);
        // The progress dialog stays up until onNext, onError or onComplete dismisses it.
        showProgress();
        // The user is sent as its Gson JSON; the request runs on a new thread and results come
        // back on the main thread, where the callbacks touch views and preferences.
        apiSer.signUp(gson.toJson(user))
                .cache()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        App.getInstance().logEvent("user", "signUp_confirmed", -1);
                        hideProgress();
                        // The envelope's result flag decides between storing the account and
                        // showing an error built from code and message.
                        Respond respond = new Gson().fromJson(jsonObject, Respond.class);
                        if (respond.isResult()) {
                            // Prepending an empty string turns the JSON element into its JSON text
                            // for parsing; the user comes from data.user and the session from
                            // data.session.
                            user = new Gson().fromJson("" + jsonObject.get("data").getAsJsonObject().get("user"), User.class);
                            // Marking the user logged in is what lets jumpToAct navigate.
                            user.setLogged(true);
                            Session session = new Gson().fromJson("" + jsonObject.get("data").getAsJsonObject().get("session"), Session.class);
                            // Both are stored before jumpToAct, so they are in preferences by the
                            // time this screen finishes.
                            prefs.setUser(user);
                            prefs.setSession(session);
                            jumpToAct(SplashAct.class);
                        } else
                            onException(respond.getCode() + " " + respond.getMessage().toString());

                    }

                    @Override
                    public void onError(Throwable e) {
                        App.getInstance().logEvent("user", "signUp_request_error", -1);
                        // A failed request logs an event, closes the progress dialog and shows the
                        // generic error.
                        hideProgress();
                        onException(getResources().getString(R.string.error));
                    }

                    @Override
                    public void onComplete() {
                        // hideProgress checks isShowing, so calling it again after onNext does
                        // nothing.
                        hideProgress();
                        KeyboardUtils.hideSoftInput(SignUpAct.this);
                    }
                });

    }


}
