/*
 * Shows a splash screen that, when the location store is empty, first imports city, state and visa
 * reference data from bundled assets, and then forwards to MainAct after a short delay. onCreate
 * binds the views, injects the data stores and calls iniViews. iniViews either runs the asset
 * import and calls checkUser once it finishes, or calls checkUser at once. checkUser reads the
 * stored user and session and starts the product and session network refreshes without waiting for
 * them. It then builds the intent for MainAct, copying any VIEW data and extras from the launching
 * intent into it.
 */
package com.callebex.terredct.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callebex.terredct.App;
import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.data.VisaData;
import com.callebex.terredct.model.City;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.Respond;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.State;
import com.callebex.terredct.model.User;
import com.callebex.terredct.model.Visa;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.utils.FileUtils;
import com.callebex.terredct.utils.StringUtils;
import com.callebex.terredct.view.AvenirTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class SplashAct extends Activity {

    public static final String TAG = SplashAct.class.getSimpleName();

    /**
     * The injected fields are package-private so they can be assigned from outside the class; they
     * stay null until App.getInjector().inject runs in onCreate.
     */
    @Inject
    PreferencesManager prefs;
    @Inject
    LocationData locationData;
    @Inject
    ProductData productData;
    @Inject
    VisaData visaData;
    @Inject
    ApiSer apiSer;

    /**
     * Assigned by ButterKnife.bind in onCreate, which must run before iniViews writes to them.
     */
    @BindView(R.id.tvProgress)
    AvenirTextView tvProgress;
    @BindView(R.id.tv_build_bersion)
    AvenirTextView tvBuildVersion;

    /**
     * Created in checkUser and written by onNewIntent, so it is null until checkUser has run.
     */
    private Intent mainIntent;
    /**
     * Hold the values last read from prefs; checkSession can replace the session after a
     * successful update reply.
     */
    private User user;
    private Session session;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_act_splash);
        // Binding and injection must both finish before iniViews, which uses the views, prefs and
        // the data stores.
        ButterKnife.bind(this);
        App.getInjector().inject(this);
        App.getInstance().logEvent("splash", "splash_show", -1);
        iniViews();
    }

    private void iniViews() {
        tvBuildVersion.setText("Version 0.5.2.74");
        tvProgress.setText(getText(R.string.welcome));
        // The start counter is raised on every launch, before the first-launch check.
        prefs.updateNumberOfStarts();
        // On the first launch, any stored user, session and token are cleared before the flag is
        // set, so checkUser then finds no logged-in user and takes the 2800 ms path.
        if (prefs.isFirstTimeLaunch()) {
            prefs.setUser(null);
            prefs.setSession(null);
            prefs.setToken(null);
            Log.d(TAG, "iniViews:isFirstTimeLaunch ");
            prefs.setFirstTimeLaunchDone();
        }

        // A count of zero under Dz_Com triggers the full import; any other count skips straight to
        // checkUser.
        if (locationData.count("Dz_Com") == 0) {
            App.getInstance().logEvent("splash", "splash_load_data", -1);
            tvProgress.setText(getText(R.string.wait_please));

            // Only the cities.csv parse in getAll runs on a computation thread. The state import,
            // the city insert and the visa JSON load in the subscriber run on the main thread, and
            // checkUser waits until all of them are done.
            Flowable.fromCallable(() -> getAll(getApplicationContext()))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        // stateCsvToDatabase checks its own Dz_Wil count, so it skips the state
                        // import when states are already stored.
                        stateCsvToDatabase(SplashAct.this);
                        locationData.addAllCities(list);

                        // The anonymous TypeToken subclass keeps the ArrayList<Visa> element type,
                        // so Gson builds Visa objects rather than generic maps.
                        Type listType = new TypeToken<ArrayList<Visa>>() {
                        }.getType();
                        ArrayList<Visa> targetList = new Gson().fromJson(FileUtils.loadData(SplashAct.this, "data/visa_data.json"), listType);
                        visaData.add(targetList, AppConstant.DATA_UPDATED);
                        checkUser();
                    });
        } else {
            checkUser();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Called directly from checkUser with the launching intent. Only a VIEW action that
        // carries a data URI is copied into mainIntent and changes the progress text; any other
        // intent is ignored.
        String action = intent.getAction();
        String data = intent.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            Log.d(TAG, "onNewIntent: " + action + " " + data);
            mainIntent.setData(intent.getData());
            mainIntent.setAction(intent.getAction());
            tvProgress.setText(getText(R.string.product_opening_wait_please));
        }
    }

    /**
     * Check if user has been logged in before and launch MainAct
     */
    private void checkUser() {
        this.user = prefs.getUser();
        // logUser and checkSession each reread the session from prefs and only start asynchronous
        // requests, so the navigation below does not wait for their replies.
        logUser();
        checkSession();
        mainIntent = new Intent(this, MainAct.class);
        // onNewIntent runs before the extras are copied, and it must come after mainIntent is
        // created because it writes into it.
        onNewIntent(getIntent());
        if (getIntent().getExtras() != null) {
            mainIntent.putExtras(getIntent().getExtras());
        }
        // A logged-in user sees a greeting with the name in sentence case and waits 1800 ms;
        // anyone else waits 2800 ms. In both cases MainAct is started and the splash is finished.
        if (user != null && user.isLogged()) {
            tvProgress.setText(Html.fromHtml(getString(R.string.welcome) + "<p>" + StringUtils.sentenceCase(user.getFirstName() + " " + user.getLastName()) + "</p>"));
            // The no-argument Handler uses the current thread's looper, which is the main thread
            // here, because checkUser is reached from onCreate or from a subscriber observed on
            // the main thread.
            new Handler().postDelayed(() -> {
                startActivity(mainIntent);
                finish();
            }, 1800);
        } else {
            new Handler().postDelayed(() -> {
                startActivity(mainIntent);
                finish();
            }, 2800);
        }
    }

    private void checkSession() {
        session = prefs.getSession();
        // Only a stored session whose build is below 74 is updated: the build is set to 74 and the
        // whole session is sent as JSON. For example, a build of 70 becomes 74 and is posted,
        // while a build of 74 or more sends nothing.
        if (session!=null && session.getBuild() < 74) {
            App.getInstance().logEvent("session", "app_update_start", -1);
            session.setBuild(74);
            apiSer.update("session", new Gson().toJson(session))
                    .cache()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(JsonObject jsonData) {
                            Respond respond = new Gson().fromJson(jsonData, Respond.class);
                            // The stored session is replaced only when the result flag is true.
                            // The new session is read from data.session in the raw JSON, not from
                            // the Respond object.
                            if(respond.isResult()) {
                                App.getInstance().logEvent("session", "app_update", -1);
                                session = new Gson().fromJson("" + jsonData.get("data").getAsJsonObject().get("session"), Session.class);
                                prefs.setSession(session);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error prefs.setSession is not called, so the session stored in
                            // prefs is not updated.
                            Log.d(TAG, e.toString());
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "onComplete: #");
                        }
                    });
        }
    }

    private void logUser() {
        // Product refresh is started only when a session is stored; the user is not consulted
        // here.
        this.session = prefs.getSession();
        if (session != null) {
            updateProducts();
        }
    }

    /**
     * Requests the product list on a new thread and, on the main thread, parses data.productList
     * from the reply and stores it through productData with DATA_UPDATED.
     */
    public void updateProducts() {
        apiSer.get("product", null)
                .cache()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonData) {
                        JsonObject data = jsonData.getAsJsonObject("data");
                        Type listType = new TypeToken<ArrayList<Product>>() {}.getType();
                        ArrayList<Product> productList = new Gson().fromJson(data.getAsJsonArray("productList"), listType);
                        productData.addProducts(productList, AppConstant.DATA_UPDATED);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Static, so they are shared by every instance; each loader replaces its list with a new one
     * on every call.
     */
    private static ArrayList<State> stateList;

    private static ArrayList<City> cities;

    /**
     * Loads the states from the wilaya.csv asset into the database if none are stored yet.
     */
    public void stateCsvToDatabase(Context context) {
        // The list is reset even when the Dz_Wil count skips the import, so it is then left empty.
        stateList = new ArrayList<>();
        if (locationData.count("Dz_Wil") == 0) {
            try {
                InputStreamReader is = new InputStreamReader(context.getAssets()
                        .open("wilaya.csv"), "UTF-8");
                BufferedReader reader = new BufferedReader(is);
                String line = "";
                State state = new State();
                String[] data;

                // The first readLine drops the header row.
                line = reader.readLine();
                while ((line = reader.readLine()) != null) {
                    // Fields are split on every comma before the quotes are stripped, so no field
                    // may contain a comma. For example, the row "5","05","Name" gives id 5, code
                    // 05 and name Name.
                    data = line.split(",");
                    state = new State();
                    // A row with fewer than three fields throws here; the catch below then logs
                    // it, and no states are saved, because addAllStates runs only after the loop.
                    state.setId(data[0].replaceAll("\"", ""));
                    state.setCode(data[1].replaceAll("\"", ""));
                    state.setNom(data[2].replaceAll("\"", ""));
                    stateList.add(state);
                }
                reader.close();
                locationData.addAllStates(stateList);
                Log.d("STATE", "WilayaCsvToDatabase: ");
            } catch (Exception e) {
                Log.d("Commune", "WilayaCsvToDatabase: " + e);
            }

        }

    }

    /**
     * Reads cities.csv, skipping its header. Column order is id, postal code, name, lat, lon,
     * state code; a row with fewer than six fields throws. Returns an empty list on any failure.
     */
    public ArrayList<City> getAll(Context context) {
        // Runs on the computation thread from iniViews and touches only the assets and the static
        // list.
        cities = new ArrayList<>();
        try {
            InputStreamReader is = new InputStreamReader(context.getAssets()
                    .open("cities.csv"), "UTF-8");
            BufferedReader reader = new BufferedReader(is);
            String line = "";
            String[] data;
            City city;

            line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                data = line.split(",");
                city = new City();
                city.setId(data[0].replaceAll("\"", ""));
                city.setName(data[2].replaceAll("\"", ""));
                city.setPostalCode(data[1].replaceAll("\"", ""));
                city.setStateCode(data[5].replaceAll("\"", ""));
                city.setLat(data[3].replaceAll("\"", ""));
                city.setLon(data[4].replaceAll("\"", ""));
                // Logs every parsed row, one line per city.
                Log.d("CommuneCsvToDatabase", "CommuneCsvToDatabase: " + data[0] + " " + data[1] + " " + data[2] + " " + data[3] + " " + data[4] + " " + data[5]);
                cities.add(city);
            }
            reader.close();
            return cities;
        } catch (Exception e) {
            Log.d("Bug", "getAll: ");
            // An empty list, not null: Flowable.fromCallable would turn null into an error that
            // the subscriber does not handle.
            return new ArrayList<>();
        }
    }
}
