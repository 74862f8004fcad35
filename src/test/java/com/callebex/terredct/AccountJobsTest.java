/*
 * Robolectric tests that drive the account screens against TestServer: intro paging, splash
 * seeding and sync with a product link, sign-up checks, login, logout and account deletion. setUp
 * calls TestServer.start and enableClicks before each test and creates the PreferencesManager
 * through which each test reads what the app stored. Main-looper work is run with idle(), and
 * asynchronous server replies are awaited with TestServer.waitFor on a condition. post() asserts
 * that the reply's result is true and returns its data object, while postRaw returns the whole
 * reply for checks on failed requests.
 */
package com.callebex.terredct;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.callebex.terredct.ui.drawer.DrawerFrag;
import com.callebex.terredct.ui.intro.IntroAct;
import com.callebex.terredct.ui.login.LoginAct;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.product.view.ProductFrag;
import com.callebex.terredct.ui.signUp.SignUpAct;
import com.callebex.terredct.ui.splash.SplashAct;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private PreferencesManager prefs;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        prefs = new PreferencesManager();
        TestServer.enableClicks();
    }

    /** Job 1: App is started (fonts, injector) and the launcher IntroAct pages through to SplashAct. */
    @Test
    public void introPagesThroughToSplash() {
        assertNotNull(App.getInjector());
        assertNotNull(App.getInstance().getTypeface("Awesome"));
        Activity intro = Robolectric.buildActivity(IntroAct.class).setup().get();
        TextView button = intro.findViewById(R.id.tv_progress);
        // Each of the first six taps sees "Suivant"; after the sixth tap the label reads
        // "Commancer" and the next tap starts SplashAct. idle() lets each page change finish
        // before the label is read.
        for (int i = 0; i < 6; i++) {
            assertEquals("Suivant", button.getText().toString());
            button.performClick();
            idle();
        }
        assertEquals("Commancer", button.getText().toString());
        button.performClick();
        assertEquals(SplashAct.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 2 (+ job 4's check): seeding, session sync, products into ProductData, VIEW link to MainAct's ProductFrag. */
    @Test
    public void splashSeedsSyncsAndOpensProductLink() throws Exception {
        // A product is created on the server first so that the splash sync has something to fetch;
        // its id forms the VIEW link below.
        int id = post("product/insert", "{\"name\":\"Visa Link\",\"category\":1,\"price\":\"9000\",\"featured\":0,\"deleted\":\"0\"}")
                .getAsJsonObject("product").get("id_product").getAsInt();
        prefs.setFirstTimeLaunchDone();
        JsonObject old = post("user/login", "{\"email\":\"" + signUp() + "\",\"password\":\"secret1\"}").getAsJsonObject("session");
        // The stored session is marked with build 70; the test later waits for build 74 and a new
        // token, which shows that the splash replaced the stored session.
        old.addProperty("build", 70);
        prefs.setSession(new Gson().fromJson(old, Session.class));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.agency.example/product/" + id));
        // runSplash returns the intent the splash started; the link's data must reach MainAct
        // unchanged.
        Intent main = runSplash(link);
        assertEquals(MainAct.class.getName(), main.getComponent().getClassName());
        assertEquals(link.getData(), main.getData());
        Database db = new Database(App.getInstance());
        assertTrue(new LocationData(db).count("Dz_Com") > 0);
        assertTrue(new LocationData(db).count("Dz_Wil") > 0);
        ProductData products = new ProductData(db);
        TestServer.waitFor(() -> prefs.getSession().getBuild() == 74);
        // getProduct takes a raw where-clause fragment, here " where id ='N' " with the new
        // product's id.
        TestServer.waitFor(() -> products.getProduct(" where id ='" + id + "' ") != null);
        assertEquals("Visa Link", products.getProduct(" where id ='" + id + "' ").getName());
        assertNotEquals(old.get("token").getAsString(), prefs.getSession().getToken());
        // Building MainAct with the forwarded intent must open ProductFrag and store the linked
        // product in prefs.
        MainAct act = Robolectric.buildActivity(MainAct.class, main).setup().get();
        idle();
        assertTrue(act.getSupportFragmentManager().findFragmentById(R.id.containerFrag) instanceof ProductFrag);
        assertEquals("Visa Link", prefs.getProduct().getName());
    }

    /** Job 3: SignUpAct refuses empty fields with their message, then signs up and stores the session. */
    @Test
    public void signUpChecksFieldsThenStoresSession() throws Exception {
        runSplash(new Intent());
        SignUpAct act = Robolectric.buildActivity(SignUpAct.class).setup().get();
        View send = act.findViewById(R.id.tv_signUp);
        // An empty form stops at the first check, the name; each later tap shows the message for
        // the next missing field.
        tap(send);
        assertEquals(act.getString(R.string.name_error), toast());
        type(act, R.id.etFirstName, "amel");
        type(act, R.id.etLastName, "kaci");
        tap(send);
        assertEquals(act.getString(R.string.sexe_error), toast());
        // The assertions below expect stored values one above the picked position: item 1 gives
        // gender 2 and item 15 gives state 16.
        pick(act, R.id.tvSexe, 1);
        tap(send);
        assertEquals(act.getString(R.string.state_error), toast());
        pick(act, R.id.tvState, 15);
        // nanoTime makes the email distinct across tests and runs.
        String email = "amel" + System.nanoTime() + "@mail.dz";
        type(act, R.id.etEmail, email);
        type(act, R.id.etPhone, "0550123456");
        type(act, R.id.etPassword, "secret1");
        // A repeat password that differs must give the not-valid password message.
        type(act, R.id.etPasswordRe, "secret2");
        tap(send);
        assertEquals(act.getString(R.string.password_error_not_valide), toast());
        type(act, R.id.etPasswordRe, "secret1");
        tap(send);
        // Sign-up runs asynchronously, so the test waits until the next activity has been started.
        TestServer.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(SplashAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        User user = prefs.getUser();
        assertTrue(user.isLogged());
        assertEquals(email, user.getEmail());
        assertEquals(2, user.getGender());
        assertEquals(16, (int) user.getState());
        assertNotNull(prefs.getSession().getToken());
        // A direct login on the server confirms that the account exists there.
        assertTrue(post("user/login", "{\"email\":\"" + email + "\",\"password\":\"secret1\"}").has("session"));
    }

    /** Job 3 without the server: the failed request is told. */
    @Test
    public void signUpTellsAFailedRequest() throws Exception {
        // The server is made unreachable before anything runs, so the sign-up request fails and
        // the generic error toast is expected.
        TestServer.unreachable();
        runSplash(new Intent());
        SignUpAct act = Robolectric.buildActivity(SignUpAct.class).setup().get();
        type(act, R.id.etFirstName, "amel");
        type(act, R.id.etLastName, "kaci");
        pick(act, R.id.tvSexe, 1);
        pick(act, R.id.tvState, 15);
        type(act, R.id.etEmail, "amel@mail.dz");
        type(act, R.id.etPhone, "0550123456");
        type(act, R.id.etPassword, "secret1");
        type(act, R.id.etPasswordRe, "secret1");
        tap(act.findViewById(R.id.tv_signUp));
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Une erreur est survenue", toast());
    }

    /** Job 4: LoginAct shows its error for a wrong password, then logs a signed-up user in. */
    @Test
    public void loginShowsErrorThenLogsIn() throws Exception {
        // The user is created directly on the server, without going through the sign-up screen.
        String email = signUp();
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        type(act, R.id.etEmail, email);
        type(act, R.id.etPassword, "wrong1");
        tap(act.findViewById(R.id.tvLogin));
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Une erreur est survenue", toast());
        // A failed login must leave no user in prefs.
        assertNull(prefs.getUser());
        type(act, R.id.etPassword, "secret1");
        tap(act.findViewById(R.id.tvLogin));
        TestServer.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(SplashAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getUser().isLogged());
        assertEquals(email, prefs.getUser().getEmail());
        assertNotNull(prefs.getSession().getToken());
        prefs.setVisa(new com.callebex.terredct.model.Visa()); // as opening a visa does: the user stays
        assertEquals(email, prefs.getUser().getEmail());
    }

    /** Job 19: drawer item 4 logs out (server then prefs), item 3 deletes the account on the server. */
    @Test
    public void drawerLogsOutAndDeletesAccount() throws Exception {
        String email = signUp();
        MainAct act = logInAndOpenMain(email);
        // Logout must clear both the user and the session and return to SplashAct.
        click(act, R.string.account_logout);
        TestServer.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(SplashAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertNull(prefs.getUser());
        assertNull(prefs.getSession());

        // A second login is needed because logout cleared prefs.
        MainAct again = logInAndOpenMain(email);
        // Deleting asks for confirmation, and the positive button of the latest dialog confirms
        // it.
        click(again, R.string.account_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertNull(prefs.getUser());
        // postRaw is used because post() would assert success; after deletion the login reply
        // carries result false.
        JsonObject reply = postRaw("user/login", "{\"email\":\"" + email + "\",\"password\":\"secret1\"}");
        assertFalse(reply.get("result").getAsBoolean());
    }

    /**
     * Logs in on the server, stores the user (marked logged) and the session the way the app
     * would, then starts MainAct and lets its main-looper work finish.
     */
    private MainAct logInAndOpenMain(String email) throws Exception {
        JsonObject data = post("user/login", "{\"email\":\"" + email + "\",\"password\":\"secret1\"}");
        User user = new Gson().fromJson(data.get("user"), User.class);
        user.setLogged(true);
        prefs.setUser(user);
        prefs.setSession(new Gson().fromJson(data.get("session"), Session.class));
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        idle();
        return act;
    }

    private static void click(MainAct act, int title) {
        // Finds a drawer row by its title text. A RecyclerView's children are only the rows it has
        // laid out, so the item must be on screen; otherwise the test fails.
        DrawerFrag drawer = (DrawerFrag) act.getSupportFragmentManager().findFragmentById(R.id.drawerFrag);
        ViewGroup list = drawer.getView().findViewById(R.id.rvDrawer);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tvDrawerTitle);
            if (tv.getText().toString().equals(act.getString(title))) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        fail("no drawer item " + act.getString(title));
    }

    private Intent runSplash(Intent intent) throws Exception {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class, intent).setup().get();
        // Each wait step advances the main looper by 500 ms so delayed splash work can run, until
        // the splash has started its next activity.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity consumes the intent, unlike the peek used while waiting.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Signs a user up on the server with the app's own User serialisation; returns the email. */
    private String signUp() throws Exception {
        User user = new User();
        user.setFirstName("nadia");
        user.setLastName("said");
        user.setEmail("nadia" + System.nanoTime() + "@mail.dz");
        user.setPassword("secret1");
        // post() asserts that the server accepted the sign-up.
        post("user/sign_up", new Gson().toJson(user));
        return user.getEmail();
    }

    private static void pick(Activity act, int field, int item) {
        tap(act.findViewById(field));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks list position item with id item and no row view, as if the user had chosen that
        // entry.
        dialog.getListView().performItemClick(null, item, item);
        idle();
    }

    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    private static String toast() {
        // AvenirToast sets a TextView as the toast's view, so the text is read from that view.
        // reset() clears the recorded toasts, so later waits on getLatestToast see only new ones.
        Toast toast = ShadowToast.getLatestToast();
        String text = ((TextView) toast.getView()).getText().toString();
        ShadowToast.reset();
        return text;
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        // Runs everything queued on the main looper up to the current clock time, without
        // advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject post(String path, String json) throws Exception {
        JsonObject reply = postRaw(path, json);
        // The whole reply is the assertion message, so a failed request shows what the server
        // sent.
        assertTrue(reply.toString(), reply.get("result").getAsBoolean());
        return reply.getAsJsonObject("data");
    }

    private JsonObject postRaw(String path, String json) throws Exception {
        return TestServer.post(path, json, null);
    }
}
