/*
 * Drives the order, orders-list and ticket screens of MainAct under Robolectric against
 * TestServer. Each test checks both the toasts a form shows and what the server then holds. logIn
 * signs a fresh user up and keeps the session token in the token field, which post sends with
 * every later call. Screens are pushed into R.id.containerFrag and read back through top. click
 * and pick idle the main looper so the work a tap posts runs before the next assertion. Background
 * replies are awaited with TestServer.waitFor, and leaveBeforeReply checks that a reply arriving
 * after its screen closed raises no RxJava error.
 */
package com.callebex.terredct;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.LocationData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.City;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.order.add.OrderFrag;
import com.callebex.terredct.ui.order.all.OrdersFrag;
import com.callebex.terredct.ui.order.ticket.TicketFrag;
import com.callebex.terredct.ui.product.view.ProductFrag;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7-9: adding an order, listing the user's orders, and asking for a ticket. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Session token from the last logIn; it stays null until logIn runs, and post sends it with
     * each call.
     */
    private String token;

    /** Job 7: a product's order button opens OrderFrag, prefilled; sending lands in the orders list. */
    @Test
    public void orderFromProductShowsInOrdersList() throws Exception {
        // The product is inserted on the server first, and its reply object, holding the id the
        // server gave it, is kept so it can be compared with the stored order below.
        JsonObject product = post("product/insert", "{\"name\":\"Omra\",\"category\":2,\"price\":\"250000\",\"deleted\":\"0\"}")
                .getAsJsonObject("product");
        logIn("order7@x.dz");
        new PreferencesManager().setProduct(new Gson().fromJson(product, Product.class));
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        TestServer.waitFor(() -> new Database(App.getInstance()).count("product") > 0); // HomeFrag stores the products
        act.iniFragment(R.id.containerFrag, new ProductFrag(), true);
        // The tap must replace ProductFrag with OrderFrag, and the first name must come filled
        // with "Amine", the first_name given at sign-up.
        click(top(act), R.id.tvOrder);
        Fragment form = top(act);
        assertTrue(form instanceof OrderFrag);
        assertEquals("Amine", text(form, R.id.etFirstName));
        click(form, R.id.tvOrder);
        // Waits until the sent order has led to OrdersFrag and its rows are bound; the name row
        // reads "Amine kaci" although sign-up gave the last name as "Kaci".
        TestServer.waitFor(() -> top(act) instanceof OrdersFrag && rowTexts(top(act)).contains("[Amine kaci]"));
        assertTrue(rowTexts(top(act)).contains("[Alger centre]"));
        assertTrue(rowTexts(top(act)).contains("[Omra][250000 DZD]"));
        // (?s) lets . cross line breaks in the joined row texts; the pattern wants one bracketed
        // timestamp such as [2027-01-15 10:30:00], and the texts themselves are the failure
        // message.
        assertTrue(rowTexts(top(act)), rowTexts(top(act)).matches("(?s).*\\[\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\].*"));
        assertTrue(toasts().contains("[Commande reçue]"));
        // get(0) takes the first order of the list, which at this point is the only order this
        // user has sent.
        JsonObject stored = post("order/get", "{}").getAsJsonArray("orderList").get(0).getAsJsonObject();
        assertEquals(product.get("id_product").getAsInt(), stored.get("id_product").getAsInt());
        // The stored phone begins with a 0 that the sign-up value 551234567 lacks.
        assertEquals("0551234567", stored.get("phone").getAsString());
        // Sent again and left before the reply: the reply goes with the screen.
        act.iniFragment(R.id.containerFrag, new OrderFrag(), true);
        // Idling lets the new OrderFrag build its view before its button is reached.
        shadowOf(Looper.getMainLooper()).idle();
        // The tap is made without idling afterwards, so the request is still under way when
        // leaveBeforeReply starts waiting for the second order.
        top(act).getView().findViewById(R.id.tvOrder).performClick();
        leaveBeforeReply(act, "order/get", "orderList");
    }

    /** Job 7 rules: the form refuses a missing name, an unchosen gender and a bad email or phone. */
    @Test
    public void orderFormRefusesBadFields() throws Exception {
        TestServer.start();
        // Once the server is started, the endpoint is pointed at a port with nothing listening, so
        // the MainAct built next reaches no server and the last step exercises the failure path.
        TestServer.unreachable();
        new PreferencesManager().setProduct(new Gson().fromJson("{\"id_product\":3,\"name\":\"Omra\",\"price\":\"1\"}", Product.class));
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        act.iniFragment(R.id.containerFrag, new OrderFrag(), true);
        Fragment form = top(act);
        // With an empty form, the first field refused is the first name.
        click(form, R.id.tvOrder);
        assertEquals("Saisissez votre prénom", lastToast());
        type(form, R.id.etFirstName, "Amine");
        type(form, R.id.etLastName, "Kaci");
        click(form, R.id.tvOrder);
        assertEquals("Choisissez votre sexe", lastToast());
        click(form, R.id.tvSexe);
        // Index 1 chooses the second entry of the gender dialog; once a gender is chosen, the next
        // refusal concerns the wilaya.
        pick(1);
        click(form, R.id.tvOrder);
        assertEquals("Choisissez votre wilaya", lastToast());
        // A fresh form after a user is saved gets past name, gender and wilaya without typing,
        // since the next refusal is about the email.
        logIn("order7b@x.dz");
        act.iniFragment(R.id.containerFrag, new OrderFrag(), true);
        form = top(act);
        type(form, R.id.etEmail, "amine@");
        click(form, R.id.tvOrder);
        // Only the start of the message is checked: it begins with the email that was typed.
        assertTrue(lastToast().startsWith("amine@"));
        type(form, R.id.etEmail, "amine@x.dz");
        // Nine digits, one short of the ten in 0551234567, are refused.
        type(form, R.id.etPhone, "055123456");
        click(form, R.id.tvOrder);
        assertEquals(act.getString(R.string.phone_error_not_valide), lastToast());
        assertTrue(top(act) instanceof OrderFrag);
        // A valid form that cannot reach the server: the wait dialog closes and the error is told.
        type(form, R.id.etPhone, "0551234567");
        click(form, R.id.tvOrder);
        TestServer.waitFor(() -> "Une erreur est survenue".equals(lastToast()));
        // After the failure, the latest dialog, the wait dialog, must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(top(act) instanceof OrderFrag);
    }

    /** Job 8: OrdersFrag says Empty with no orders, then lists the user's orders from the server and from OrderData. */
    @Test
    public void ordersListEmptyThenFromServerAndStore() throws Exception {
        TestServer.start();
        logIn("order8@x.dz");
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        act.iniFragment(R.id.containerFrag, new OrdersFrag(), true);
        // A freshly signed-up user has no orders, so the list shows the single "Aucune commande"
        // row.
        TestServer.waitFor(() -> rowTexts(top(act)).contains("Aucune commande"));
        // The order is inserted straight on the server with this user's token. Gender 2, state 1
        // and city 1001 show as "Femme", "01 - adrar" and "Adrar", and "sara"/"B" shows as "Sara
        // b".
        post("order/insert", "{\"id_product_order\":\"9-a\",\"id_product\":9,\"first_name\":\"sara\",\"last_name\":\"B\",\"gender\":2,\"state\":1,\"city\":1001,\"statu\":-1}");
        act.iniFragment(R.id.containerFrag, new OrdersFrag(), true);
        TestServer.waitFor(() -> rowTexts(top(act)).contains("Sara b"));
        assertTrue(rowTexts(top(act)).contains("[Femme][01 - adrar][Adrar]"));
        act.popFragment();
        // No idle follows this push, so the rows checked on the next line are those already stored
        // locally.
        act.iniFragment(R.id.containerFrag, new OrdersFrag(), true);
        // before the server answers, the rows come from OrderData
        assertTrue(rowTexts(top(act)).startsWith("[Mes commandes][Sara b]"));
        // The search field opened before any typing keeps the list; a search typed just before leaving never runs.
        Fragment orders = top(act);
        // Idling lets the options menu be created before its search item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(act).clickMenuItem(R.id.menu_item_search));
        // The fragment's menu field is read by reflection to reach the search item and its action
        // view.
        MenuItem search = ((Menu) ReflectionHelpers.getField(orders, "menu")).findItem(R.id.menu_item_search);
        search.expandActionView();
        assertTrue(rowTexts(orders).startsWith("[Mes commandes][Sara b]"));
        ((SearchView) search.getActionView()).setQuery("sara", false);
        act.onBackPressed(); // as the toolbar's arrow does
        // A second of looper time runs any delayed work the typed query left after the screen is
        // gone; the test fails if that work throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Job 9: TicketFrag refuses a missing destination or back date; filled in with its pickers, it sends the ticket and closes. */
    @Test
    public void ticketIsSent() throws Exception {
        TestServer.start();
        logIn("order9@x.dz");
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        // One city, Alger Centre with postal code 16001 in state 16, is stored so the city picker
        // has an entry to choose.
        seedCity();
        act.iniFragment(R.id.containerFrag, new TicketFrag(), true);
        Fragment form = top(act);
        // The persons count is cleared first, so the first refusal concerns it.
        type(form, R.id.etNumber, "");
        click(form, R.id.tvOrder);
        assertEquals("Nombre de personnes", lastToast());
        type(form, R.id.etNumber, "1");
        click(form, R.id.tvOrder);
        assertEquals("Saisissez la destination", lastToast());
        type(form, R.id.etTo, "Istanbul");
        click(form, R.id.tvOrder);
        // With a destination typed but no back date chosen, the back-date error is shown.
        assertEquals(act.getString(R.string.back_time_error), lastToast());
        fillTicket(form);
        click(form, R.id.tvOrder);
        // Sending succeeds once TicketFrag is no longer on top.
        TestServer.waitFor(() -> !(top(act) instanceof TicketFrag));
        assertTrue(toasts().contains("[Commande reçue]"));
        JsonObject ticket = post("ticket/get", "{}").getAsJsonArray("ticketList").get(0).getAsJsonObject();
        assertEquals("Istanbul", ticket.get("to_place").getAsString());
        // 16001 is the seeded city, reached in fillTicket by picking index 15, the 16th state, and
        // then index 0 of its cities.
        assertEquals(16001, ticket.get("city").getAsInt());
        // DatePickerDialog months are zero-based, so updateDate(2027, 0, 15) in fillTicket is
        // stored as 2027-01-15.
        assertEquals("2027-01-15", ticket.get("back_time").getAsString());
        assertEquals(0, ticket.get("go_only").getAsInt());
        assertEquals(1, ticket.get("number_personnes").getAsInt());
        // Sent again and left before the reply: the reply goes with the screen.
        act.iniFragment(R.id.containerFrag, new TicketFrag(), true);
        Fragment again = top(act);
        // The second ticket uses a different destination, "Oran".
        type(again, R.id.etTo, "Oran");
        fillTicket(again);
        again.getView().findViewById(R.id.tvOrder).performClick();
        leaveBeforeReply(act, "ticket/get", "ticketList");
    }

    /** Job 9 without the server: the failed request closes the wait dialog and is told; the form stays. */
    @Test
    public void ticketTellsAFailedRequest() throws Exception {
        TestServer.start();
        logIn("order9b@x.dz");
        TestServer.unreachable();
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        seedCity();
        act.iniFragment(R.id.containerFrag, new TicketFrag(), true);
        Fragment form = top(act);
        type(form, R.id.etTo, "Istanbul");
        fillTicket(form);
        click(form, R.id.tvOrder);
        TestServer.waitFor(() -> "Une erreur est survenue".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(top(act) instanceof TicketFrag);
    }

    /** Fills the ticket form but its destination, a go-and-back ticket with its back date. */
    private static void fillTicket(Fragment form) {
        // The destination is left to the caller, so tests can first check its refusal or choose a
        // different one.
        type(form, R.id.etFrom, "Alger");
        type(form, R.id.etFirstName, "Amine");
        type(form, R.id.etLastName, "Kaci");
        type(form, R.id.etEmail, "amine@x.dz");
        type(form, R.id.etPhone, "0551234567");
        click(form, R.id.tvSexe);
        pick(0);
        click(form, R.id.tvState);
        // Index 15 is the 16th state, matching the state code 16 of the city seedCity stores.
        pick(15);
        click(form, R.id.tvCity);
        pick(0);
        click(form, R.id.tvToDate);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, because DatePickerDialog months are zero-based.
        date.updateDate(2027, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the confirmed date reach the form before it is sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the form once the server holds the second entry sent, before its reply has run; that reply then may fail nothing. */
    private void leaveBeforeReply(MainAct act, String call, String list) throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // RxJava's global error handler collects errors that have no subscriber left to receive
        // them, so the assertion below can see them.
        RxJavaPlugins.setErrorHandler(errors::add);
        long end = System.currentTimeMillis() + 10000;
        while (post(call, "{}").getAsJsonArray(list).size() < 2 && System.currentTimeMillis() < end) Thread.sleep(20);
        act.onBackPressed();
        // The pause lets the reply reach the app after the screen is gone, and the idle below runs
        // it.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The handler is reset before asserting, so a failure here leaves no handler behind for
        // other tests.
        RxJavaPlugins.reset();
        assertTrue(errors.toString(), errors.isEmpty());
    }

    private void logIn(String email) throws Exception {
        // Each test passes its own email so that every sign-up creates a new user. The JSON is
        // built by concatenation, so the email must not contain quotes.
        JsonObject data = post("user/sign_up", "{\"email\":\"" + email + "\",\"password\":\"1234\",\"first_name\":\"Amine\","
                + "\"last_name\":\"Kaci\",\"phone_number\":\"551234567\",\"gender\":1,\"state\":16,\"city\":16001}");
        User user = new Gson().fromJson(data.get("user"), User.class);
        user.setLogged(true);
        Session session = new Gson().fromJson(data.get("session"), Session.class);
        // The token is kept for post, and the session and user are also saved in preferences for
        // the app.
        token = session.getToken();
        PreferencesManager prefs = new PreferencesManager();
        prefs.setUser(user);
        prefs.setSession(session);
    }

    private static void seedCity() {
        City city = new City();
        city.setName("Alger Centre");
        city.setPostalCode("16001");
        city.setStateCode("16");
        new LocationData(new Database(App.getInstance())).addAllCities(new ArrayList<>(Collections.singletonList(city)));
    }

    /**
     * Only the "data" object of the reply is returned.
     */
    private JsonObject post(String call, String json) throws Exception {
        return TestServer.post(call, json, token).getAsJsonObject("data");
    }

    /**
     * The fragment shown in the container right now, which is the last one pushed or what a tap
     * replaced it with.
     */
    private static Fragment top(MainAct act) {
        return act.getSupportFragmentManager().findFragmentById(R.id.containerFrag);
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Idling runs what the tap posted before the caller's next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike click, setting text does not idle the looper.
     */
    private static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Picks item `which` of the list dialog that a picker opened. */
    private static void pick(int which) {
        // The list dialog the picker opened is expected to be the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the toasts shown so far, AvenirToast's own views included. */
    private static String toasts() {
        StringBuilder texts = new StringBuilder();
        // Toasts whose view is not a TextView add nothing.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (toast.getView() instanceof TextView) texts.append('[').append(((TextView) toast.getView()).getText()).append(']');
        return texts.toString();
    }

    /**
     * Text of the most recent toast, read from its view as a TextView, as toasts does.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView()).getText().toString();
    }

    /** Texts of the list rows that OrdersFrag binds. */
    private static String rowTexts(Fragment fragment) {
        StringBuilder texts = new StringBuilder();
        // For any other fragment, or before its view exists, the result is "", so waitFor
        // conditions simply stay false.
        if (fragment instanceof OrdersFrag && fragment.getView() != null) {
            RecyclerView list = fragment.getView().findViewById(R.id.rvOrder);
            list.measure(0, 0);
            // Measuring and laying the list out at 1080x5000 makes the RecyclerView create its
            // rows without a window; only rows that fit in that height are read.
            list.layout(0, 0, 1080, 5000);
            for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), texts);
        }
        return texts.toString();
    }

    /**
     * Walks the views depth-first, adding each TextView's text in brackets in layout order.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) texts.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }
}
