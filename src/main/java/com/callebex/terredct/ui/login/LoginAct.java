/*
 * Login screen: checks the typed email and password, posts them as JSON through the injected API
 * service, and on a successful reply saves the returned user and session in preferences before
 * moving to the splash screen. setDataToView injects dependencies first, then lets a short-lived
 * LoginPresenter call back iniViews and iniToolbar, both empty here. The dialog field is shared by
 * showProgress and hideProgress. The user field carries the typed credentials into the request and
 * is then replaced by the server's user, whose logged flag decides whether jumpToAct navigates.
 */
package com.callebex.terredct.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.callebex.terredct.App;
import com.callebex.terredct.R;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Respond;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.common.BaseActivity;
import com.callebex.terredct.ui.signUp.SignUpAct;
import com.callebex.terredct.ui.splash.SplashAct;
import com.callebex.terredct.utils.KeyboardUtils;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirEditText;
import com.callebex.terredct.view.AvenirToast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginAct extends BaseActivity implements LoginContract.ViewContract{

    private static final String TAG = "LoginAct";
    /**
     * Progress dialog currently shown, or null; showProgress replaces it and hideProgress
     * dismisses it.
     */
    private MaterialDialog dialog;
    /**
     * Holds the typed credentials while the request is built, then the user parsed from a
     * successful reply; jumpToAct reads its logged flag.
     */
    private User user;
    @BindView(R.id.etEmail)
    AvenirEditText etEmail;

    @BindView(R.id.etPassword)
    AvenirEditText etPassword;
    @Inject
    PreferencesManager prefs;

    @Inject
    ApiSer apiSer;
    /**
     * Serialises the request body; replies are parsed with fresh Gson instances instead.
     */
    private Gson gson = new Gson();

    @Override
    public int getLayout() {
        return R.layout.ui_act_login_v4;
    }

    @Override
    public void setDataToView(Bundle savedInstanceState) {
        // Injection has to come first, because the login click handler uses prefs and apiSer.
        App.getInjector().inject(this);
        // The presenter is not kept; subscribe only calls iniViews and then iniToolbar on this
        // activity.
        new LoginPresenter(this).subscribe();
    }

    @Override
    public void iniViews() {

    }

    @Override
    public void iniToolbar() {

    }

    @Override
    public void hideProgress() {
        // The guard lets this be called more than once per request, since onNext and onComplete
        // both call it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
    }
    @Override
    public void onException(String message) {
        // Error toast shown for 2500 ms.
        AvenirToast.makeText(this,message,2500,AvenirToast.ERROR).show();
    }

    @Override
    public void showProgress() {
        // Dismisses any earlier dialog first, so the field never loses track of one still on
        // screen.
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
        // Does nothing until a user with the logged flag exists. After a successful login it
        // starts the target screen and finishes this one, so back does not return to the login
        // form.
        if (user != null && user.isLogged()) {
            startActivity(new Intent(this,activity));
            finish();
        }
    }

    @OnClick(R.id.tvLogin)
    void onLoginClick() {
        // Logged before validation, so rejected attempts are counted too.
        App.getInstance().logEvent("user","login_check",-1);
        user=new User();
        user.setEmail(etEmail.getText().toString());
        user.setPassword(etPassword.getText().toString());
        // Checks run in order: empty email, malformed email, empty password, password shorter than
        // 4 characters. The first failure shows a message and no request is sent; a 3-character
        // password such as "abc" reaches the length branch.
        if (StringUtils.isEmpty(user.getEmail())) {
            AvenirToast.makeText(this,getText(R.string.email_error).toString(),3000,AvenirToast.ERROR).show();
        }else if(!StringUtils.isEmail(etEmail.getText().toString())){
            // The typed email is put in front of the message so the user sees what was rejected.
            AvenirToast.makeText(this,etEmail.getText().toString()+StringUtils.resolve(R.string.email_error_not_valide),3000,AvenirToast.ERROR).show();
        }
        else if (StringUtils.isEmpty(user.getPassword())) {
            AvenirToast.makeText(this,getText(R.string.password_error).toString(),3000,AvenirToast.ERROR).show();
        }else if(user.getPassword().length()<4){
            // The length error is shown on the field, focus moves there, and a toast repeats it.
            etPassword.setError(getText(R.string.password_lenght_error).toString());
            etPassword.requestFocus();
            AvenirToast.makeText(this,getText(R.string.password_lenght_error).toString(),3000,AvenirToast.ERROR).show();
        }
        else {
            showProgress();
            // Sends the user as JSON with email and password. The request is subscribed on a new
            // thread, and results are delivered on the main thread so the dialog and toasts can be
            // touched.
            apiSer.login(gson.toJson(user))
                    .cache()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onNext(JsonObject jsonObject) {
                            hideProgress();
                            Session session;
                            // The whole reply is read as a Respond to get the result flag and the
                            // error code.
                            Respond respond= new Gson().fromJson(jsonObject, Respond.class);
                            if (respond.isResult()) {
                                Log.d(TAG, "onNext: login confirmed");
                                App.getInstance().logEvent("user","login_confirmed",-1);
                                // A successful reply is expected to hold data.user and
                                // data.session. Each is turned back into a string by concatenation
                                // and parsed into its own type.
                                user = new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("user") + "", User.class);
                                // Sets the flag that jumpToAct checks; without it the navigation
                                // below is skipped.
                                user.setLogged(true);
                                session= new Gson().fromJson(jsonObject.get("data").getAsJsonObject().get("session") + "", Session.class);
                                // User and session are stored before navigating, so the next
                                // screen can read them.
                                prefs.setUser(user);
                                prefs.setSession(session);
                                jumpToAct(SplashAct.class);
                            } else {
                                // Reply code 302 selects the email_used message; any other failed
                                // result shows the generic error.
                                if(respond.getCode()==302){
                                    onException(getResources().getString(R.string.email_used));
                                }
                                else {
                                    onException(getResources().getString(R.string.error));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport or parsing failure is logged, the dialog is closed, and
                            // the generic error is shown.
                            App.getInstance().logEvent("user","login_request_error",-1);
                            Log.d(TAG, "onError: " + e);
                            hideProgress();
                            onException(getResources().getString(R.string.error));
                        }

                        @Override
                        public void onComplete() {
                            // Closes the dialog again, which does nothing if onNext already did,
                            // and hides the keyboard; this is not reached after onError.
                            hideProgress();
                            KeyboardUtils.hideSoftInput(LoginAct.this);
                        }
                    });
        }
    }

    @OnClick(R.id.llSignUp)
    void onllSignUpClick() {
        // Sign-up opens on top without finishing this screen, so back returns to login.
        startActivity(new Intent(this,SignUpAct.class));
    }
}
