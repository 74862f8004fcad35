/*
 * Tests the messages, talks, notifications and push handling of MainAct against the test server.
 * setUp starts the server before each test; each test then signs users up through post, may store
 * one as the logged user and opens MainAct with start. The controller kept in main is what
 * tearDown destroys, and start replaces it, so a test that restarts MainAct destroys the old one
 * first. Lists are read through texts, which lays out RecyclerViews at 480 by 4000 and flattens
 * every TextView into '[text]' chunks, and rows are tapped by their shown text through click.
 */
package com.callebex.terredct;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.NotifData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.model.Notif;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.firebase.AppFirebaseMessagingService;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.message.list.MessagesFrag;
import com.callebex.terredct.ui.product.view.ProductFrag;
import com.callebex.terredct.ui.splash.SplashAct;
import com.callebex.terredct.ui.talk.list.TalkFrag;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11-14: messages, talks, notifications and push, through MainAct and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MessagingJobsTest {

    /**
     * Used by signUp to store the logged user and by the push test to read tokens and the session.
     */
    private PreferencesManager prefs;
    /**
     * The MainAct last built by start; tearDown stops it.
     */
    private ActivityController<MainAct> main;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Called before any activity is built, in every test.
        TestServer.enableClicks();
        prefs = new PreferencesManager();
    }

    /** Job 12: the talk list shows the users that have messages; a tap opens that talk. */
    @Test
    public void talksListUsersWithMessagesAndOpenOne() throws Exception {
        // Ali is stored as the logged user.
        JsonObject ali = signUp("Ali", true);
        // Sans is signed up but never gets a message, so the talk list must leave Sans out.
        signUp("Sans", false);
        // The message is addressed to Ali's id, taken from the sign-up response.
        post("message/insert", "{\"id_user_from\":-1,\"id_user_to\":" + ali.get("id_user") + ",\"message\":\"bienvenue\"}");
        MainAct act = start();
        openDrawerItem(act, act.getString(R.string.account_messages));
        TalkFrag talks = (TalkFrag) fragmentIn(act);
        RecyclerView list = talks.getView().findViewById(R.id.rv_talk);
        // A talk row shows the user's first and last name; the list fills in the background, so
        // waitFor polls.
        TestServer.waitFor(() -> texts(list).contains("[Ali test]"));
        assertFalse(texts(list).contains("Sans"));
        click(list, "Ali test");
        MessagesFrag messages = (MessagesFrag) fragmentIn(act);
        // The talk's toolbar shows the same full name.
        assertEquals("Ali test", ((TextView) messages.getView().findViewById(R.id.toolbar_title)).getText().toString());
        // The message text is shown capitalized.
        TestServer.waitFor(() -> texts(messages.getView().findViewById(R.id.rvMessages)).contains("[Bienvenue]"));
    }

    /** Job 11: a talk loads its messages; a sent message shows and reaches the server. */
    @Test
    public void messagesLoadAndSend() throws Exception {
        JsonObject karim = signUp("Karim", true);
        post("message/insert", "{\"id_user_from\":-1,\"id_user_to\":" + karim.get("id_user") + ",\"message\":\"bienvenue\"}");
        MainAct act = start();
        openDrawerItem(act, act.getString(R.string.account_messages));
        RecyclerView talks = fragmentIn(act).getView().findViewById(R.id.rv_talk);
        TestServer.waitFor(() -> texts(talks).contains("Karim test"));
        click(talks, "Karim test");
        View view = fragmentIn(act).getView();
        RecyclerView list = view.findViewById(R.id.rvMessages);
        TestServer.waitFor(() -> texts(list).contains("[Bienvenue]"));
        ((TextView) view.findViewById(R.id.et_message_body)).setText("  ");
        // A body of spaces only is not sent.
        view.findViewById(R.id.tv_send_message).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The list still holds only the loaded message.
        assertEquals(1, count(list));
        ((TextView) view.findViewById(R.id.et_message_body)).setText("quand part le vol ?");
        view.findViewById(R.id.tv_send_message).performClick();
        // The sent message shows capitalized, like loaded ones.
        TestServer.waitFor(() -> texts(list).contains("[Quand part le vol ?]"));
        // The input is cleared after the send.
        assertEquals("", ((TextView) view.findViewById(R.id.et_message_body)).getText().toString());
        // Polls the server's messages for Karim until the text appears there in its original
        // lowercase.
        TestServer.waitFor(() -> post("message/getMessages", "" + karim.get("id_user")).toString().contains("quand part le vol ?"));
        post("message/insert", "{\"id_user_from\":-1,\"id_user_to\":" + karim.get("id_user") + ",\"message\":\"demain\"}");
        // An OPEN_MSG push makes the open talk load again, which brings in the message inserted
        // just above.
        Robolectric.buildService(AppFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("to").addData("click_action", "OPEN_MSG").build());
        TestServer.waitFor(() -> texts(list).contains("[Demain]"));
    }

    /** Job 11 without the server: a message sent after the failed load shows, and its failed send is told. */
    @Test
    public void messageSentWhileTheServerCannotBeReached() throws Exception {
        JsonObject nora = signUp("Nora", true);
        // The server is made unreachable before MainAct starts, so both the load and the send
        // fail.
        TestServer.unreachable();
        MainAct act = start();
        MessagesFrag frag = new MessagesFrag();
        android.os.Bundle args = new android.os.Bundle();
        // The talk's user travels as a JSON string under "user".
        args.putString("user", nora.toString());
        frag.setArguments(args);
        act.iniFragment(R.id.containerFrag, frag, true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View view = frag.getView();
        // The load has failed once the spinner stops.
        TestServer.waitFor(() -> !((android.support.v4.widget.SwipeRefreshLayout) view.findViewById(R.id.swipeContainer)).isRefreshing());
        ((TextView) view.findViewById(R.id.et_message_body)).setText("allo ?");
        // No idle or wait comes between the click and the check, so the message must be listed by
        // the click itself.
        view.findViewById(R.id.tv_send_message).performClick();
        assertTrue(texts(view.findViewById(R.id.rvMessages)).contains("[Allo ?]"));
        // The failed send ends in a toast, which arrives later, so it is polled.
        TestServer.waitFor(() -> "Erreur connexion !".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 13: the notifications drawer shows what NotifData holds (or the empty row); a tap opens it. */
    @Test
    public void notifsListAndOpen() throws Exception {
        MainAct act = start();
        RecyclerView list = act.findViewById(R.id.rvNotif);
        // With nothing stored, the list holds one row, the empty-state text.
        assertEquals(1, count(list));
        assertEquals("[Aucune notification]", texts(list));
        Database database = new Database(act);
        ArrayList<Product> products = new ArrayList<>();
        // Product 7 is stored locally only, so the product notification can open it without the
        // server.
        products.add(new Gson().fromJson("{\"id_product\":7,\"name\":\"omra ramadan\",\"price\":\"250000\"}", Product.class));
        new ProductData(database).addProducts(products, "1");
        new NotifData(database).addNotif(notif("web", "Promo", null, "http://www.agency.example/promo"));
        // The id 7 ties this notification to the stored product.
        Notif omra = notif("product", "Omra", 7, null);
        omra.setDesc("départ en mars");
        new NotifData(database).addNotif(omra);
        openDrawerItem(act, act.getString(R.string.notif));
        // Omra, stored after Promo, is listed right after the heading, with its description
        // capitalized.
        assertTrue(texts(list), texts(list).startsWith("[Notifications][Omra][Départ en mars]"));
        // The Omra row bound again to Promo, which has no description, as a recycled row is, shows Promo alone.
        assertEquals(texts(list.findViewHolderForAdapterPosition(2).itemView), rebind(list, 1, 2));
        // A web notification opens its URL with ACTION_VIEW.
        click(list, "Promo");
        Intent web = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.agency.example/promo", web.getDataString());
        click(list, "Omra");
        // A product notification opens ProductFrag for its id.
        assertTrue(fragmentIn(act) instanceof ProductFrag);
        assertTrue(texts(fragmentIn(act).getView()), texts(fragmentIn(act).getView()).contains("[Omra ramadan]"));
    }

    /** Job 14: a new token registers a session; a product push is stored, notified and listed, and its tap opens the product. */
    @Test
    public void pushStoresAndNotifiesAndNewTokenRegisters() throws Exception {
        signUp("Nadia", true);
        // The token from sign-up, kept so the wait below can see it change.
        String oldToken = prefs.getSession().getToken();
        MainAct act = start();
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        // A new token is stored as the FCM token and leads to a new session on the server.
        service.onNewToken("fcm-1");
        assertEquals("fcm-1", prefs.getTokenFcm());
        // The session is replaced in the background, so the test polls until its token differs.
        TestServer.waitFor(() -> !oldToken.equals(prefs.getSession().getToken()));
        // The app's token follows the new session's token.
        assertEquals(prefs.getSession().getToken(), prefs.getToken());
        NotificationManager manager = (NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("click_action", "OPEN_URL")
                .addData("title", "Promo").addData("url", "http://www.agency.example/promo").build());
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("title", "Sans action").build()); // no click_action: nothing
        // Neither push above posts a system notification.
        assertEquals(0, shadowOf(manager).size());
        // Inserted on the server only; the push below carries the product as JSON.
        JsonObject product = post("product/insert", "{\"name\":\"visa turquie\",\"category\":1,\"price\":\"12000\",\"photo\":\"http://x/p.png\"}")
                .getAsJsonObject("data").getAsJsonObject("product");
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("click_action", "OPEN_PRODUCT").addData("title", "Visa turquie")
                .addData("text", "Nouveau").addData("product", product.toString()).build());
        // The product push is posted under notification id 100.
        Notification shown = shadowOf(manager).getNotification(100);
        assertEquals("Visa turquie", shadowOf(shown).getContentTitle().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Both pushes that carry a click_action are listed, the newer first; Promo is listed
        // although it posted no system notification.
        assertTrue(texts(act.findViewById(R.id.rvNotif)).startsWith("[Notifications][Visa turquie][Nouveau][Promo]"));

        // The tap starts SplashAct with the notification's intent; SplashAct hands its extras to MainAct.
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        // Marks the first launch done before SplashAct is built from the notification.
        prefs.setFirstTimeLaunchDone();
        // The last intent saved in the pending intent is the one a tap would start.
        SplashAct splash = Robolectric.buildActivity(SplashAct.class, tap[tap.length - 1]).setup().get();
        TestServer.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        ProductData products = new ProductData(new Database(act));
        // The pushed product must reach the local store before MainAct opens it; the where clause
        // is passed to getProduct as built here.
        TestServer.waitFor(() -> products.getProduct(" where id ='" + product.get("id_product") + "' ") != null);
        // The first MainAct is torn down before the second starts; main then holds the new one for
        // tearDown.
        main.pause().stop().destroy();
        // MainAct gets the intent SplashAct started, carrying the notification's extras.
        start(shadowOf(splash).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(fragmentIn(main.get()) instanceof ProductFrag);
        assertTrue(texts(fragmentIn(main.get()).getView()), texts(fragmentIn(main.get()).getView()).contains("[Visa turquie]"));
    }

    // ---- helpers ----

    /** Starts MainAct; @After stops it, so its fragments leave the shared EventBus. */
    private MainAct start() {
        return start(null);
    }

    private MainAct start(Intent intent) {
        // With a null intent the activity is built with its default intent.
        main = Robolectric.buildActivity(MainAct.class, intent).setup();
        return main.get();
    }

    @After
    public void tearDown() {
        // Null only if the test never started MainAct.
        if (main != null) main.pause().stop().destroy();
    }

    private static Notif notif(String view, String title, Integer id, String url) {
        Notif notif = new Notif();
        notif.setView(view);
        notif.setTitle(title);
        notif.setId(id);
        notif.setUrl(url);
        return notif;
    }

    /** Binds row `from` again with item `to`, as a recycled row is; returns its texts, then binds it back. */
    private static String rebind(RecyclerView list, int from, int to) {
        // Lays the list out first so the row at from has a holder.
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        // The adapter writes item to's data into row from's views.
        list.getAdapter().onBindViewHolder(holder, to);
        String shown = texts(holder.itemView);
        // Binding from again restores the row for later taps.
        list.getAdapter().onBindViewHolder(holder, from);
        return shown;
    }

    private static int count(RecyclerView list) {
        layout(list);
        // Counts the laid-out children, which covers the whole list on a 4000 px tall layout.
        return list.getChildCount();
    }

    /** Signs a user up on the server; when logIn, keeps it as the app's logged user, as LoginAct does. */
    private JsonObject signUp(String name, boolean logIn) throws Exception {
        // System.nanoTime makes every email unique; the last name "test" is why rows read 'Ali
        // test'.
        JsonObject data = post("user/sign_up", "{\"first_name\":\"" + name + "\",\"last_name\":\"test\",\"email\":\""
                + name + System.nanoTime() + "@x.dz\",\"password\":\"secret\"}").getAsJsonObject("data");
        if (logIn) {
            User user = new Gson().fromJson(data.get("user"), User.class);
            user.setLogged(true);
            prefs.setUser(user);
            prefs.setSession(new Gson().fromJson(data.get("session"), Session.class));
        }
        // Returns the user object, whose id_user the tests address messages to.
        return data.getAsJsonObject("user");
    }

    private JsonObject post(String path, String data) throws Exception {
        return TestServer.post(path, data, null);
    }

    private static Fragment fragmentIn(MainAct act) {
        return act.getSupportFragmentManager().findFragmentById(R.id.containerFrag);
    }

    private static void openDrawerItem(MainAct act, String title) {
        // Drawer rows are found by their title text like any list row.
        click((RecyclerView) act.findViewById(R.id.rvDrawer), title);
    }

    /** Clicks the row of a list that shows the given text. */
    private static void click(RecyclerView list, String text) {
        // Lays the list out so its rows exist as children.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The whole bracketed text must match, so 'Ali' alone does not match 'Ali test'.
            if (texts(list.getChildAt(i)).contains("[" + text + "]")) {
                list.getChildAt(i).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // The failure lists every text the list showed.
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static void layout(View view) {
        // 480 px wide and 4000 px tall, both exact.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    private static String texts(View view) {
        // RecyclerViews are laid out first, so their rows exist as children.
        if (view instanceof RecyclerView) layout(view);
        StringBuilder out = new StringBuilder();
        // Every TextView counts, hidden or empty too, written '[text]' with no spaces, so checks
        // read like '[a][b]'.
        if (view instanceof TextView) out.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
