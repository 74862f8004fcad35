/*
 * Checks the left drawer of MainAct and the screens it leads to. drawerItemsOpenTheirScreens
 * starts the app through SplashAct as a guest, then again after signUp has stored a logged user.
 * For each map entry it opens the drawer, lets it settle, taps the row by its string title and
 * asks opened what appeared; opened undoes what it finds, so the next entry starts from the same
 * screen. The other tests build MainAct or UcAct directly and check the profile fragment, the user
 * conditions page and the about screen.
 */
package com.callebex.terredct;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.splash.SplashAct;
import com.callebex.terredct.ui.user.about.AboutFrag;
import com.callebex.terredct.ui.user.cu.UcAct;
import com.callebex.terredct.ui.user.profil.ProfilFrag;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15-18: the profile, the user conditions, the about screen and the left drawer of MainAct. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    /** Starts the app at SplashAct, as IntroAct hands on to it, and returns the MainAct it opens. */
    private static MainAct startApp() throws Exception {
        // The server must be up before SplashAct is built.
        TestServer.start();
        ActivityController<SplashAct> splash = Robolectric.buildActivity(SplashAct.class).setup();
        // Each poll moves the main looper 500 ms on, until SplashAct has started its next
        // activity.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(splash.get()).peekNextStartedActivity() != null;
        });
        // MainAct is built from the intent SplashAct started.
        return Robolectric.buildActivity(MainAct.class, shadowOf(splash.get()).getNextStartedActivity()).setup().get();
    }

    /** Signs a user up on the server and keeps it logged in, as SignUpAct does. */
    private static void signUp() throws Exception {
        // System.nanoTime keeps each email unique across sign-ups on one server. The drawer
        // expects the mixed-case 'AMEL haddad' as 'Amel haddad'.
        String user = "{\"email\":\"drawer" + System.nanoTime() + "@example.com\",\"password\":\"secret1\",\"first_name\":\"AMEL\",\"last_name\":\"haddad\"}";
        JsonObject data = TestServer.post("user/sign_up", user, null).getAsJsonObject("data");
        User logged = new Gson().fromJson(data.get("user"), User.class);
        logged.setLogged(true);
        // User and session both come from the sign-up response; the drawer header shows this user
        // only for a MainAct started after this call.
        new PreferencesManager().setUser(logged);
        new PreferencesManager().setSession(new Gson().fromJson(data.get("session"), Session.class));
    }

    /** Runs the drawer's slide to its end, as the frames a device draws would. */
    private static void settle(DrawerLayout layout) {
        // 50 steps of 20 ms, one second in all, each followed by computeScroll so the drawer's
        // scroller advances.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            layout.computeScroll();
        }
    }

    /** Taps the drawer row titled title, scrolling down to it if needed. */
    private static void tap(MainAct act, String title) {
        RecyclerView rv = act.findViewById(R.id.rvDrawer);
        // Only laid-out children are searched, so the first pass looks at the top of the list and
        // the second at its bottom.
        for (int pass = 0; pass < 2; pass++) {
            rv.scrollToPosition(pass == 0 ? 0 : rv.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Rows are matched on their exact title text.
                if (((TextView) rv.getChildAt(i).findViewById(R.id.tvDrawerTitle)).getText().toString().equals(title)) {
                    rv.getChildAt(i).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // Neither pass found the title.
        throw new AssertionError("no drawer row " + title);
    }

    /** What a tap opened (a started activity, a dialog, the notifications drawer or a fragment), then back. */
    private static String opened(MainAct act, Dialog before) {
        // Checked in order: a started chooser gives the shared text inside it, any other started
        // activity its short class name, a new showing dialog its first two items, an open end
        // drawer 'notifs', and otherwise the top fragment's simple name.
        Intent started = shadowOf(act).getNextStartedActivity();
        // started may be null, so the action is compared through the constant first.
        if (Intent.ACTION_CHOOSER.equals(started == null ? null : started.getAction()))
            return ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        if (started != null)
            return started.getComponent().getShortClassName();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // before is the latest dialog from ahead of the tap, so an older one is not taken for this
        // tap's.
        if (dialog != before && dialog != null && dialog.isShowing()) {
            ListView list = ((AlertDialog) dialog).getListView();
            // The list is taken before dismissing, and its items are still read after.
            dialog.dismiss();
            return "dialog " + list.getAdapter().getItem(0) + " " + list.getAdapter().getItem(1);
        }
        // GravityCompat.END is the right-hand drawer, closed again with Gravity.RIGHT.
        if (((DrawerLayout) act.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.END)) {
            act.closeDrawer(Gravity.RIGHT);
            return "notifs";
        }
        Fragment top = act.getSupportFragmentManager().findFragmentById(R.id.containerFrag);
        // The fragment is popped so the next tap starts from the same screen.
        act.popFragment();
        return top.getClass().getSimpleName();
    }

    /** Taps each entry of the left drawer and checks what it opens and that the drawer closes. */
    private static void checkDrawer(MainAct act, String name, Map<Integer, String> expected) {
        DrawerLayout layout = act.findViewById(R.id.drawerLayout);
        // The header must show the expected user name before any tap.
        assertEquals(name, ((TextView) act.findViewById(R.id.tvUserName)).getText().toString());
        // LinkedHashMap keeps insertion order, so entries are tapped in the order they were put.
        for (Map.Entry<Integer, String> item : expected.entrySet()) {
            act.openDrawer(Gravity.LEFT);
            settle(layout);
            assertTrue(layout.isDrawerOpen(GravityCompat.START));
            Dialog before = ShadowDialog.getLatestDialog();
            tap(act, act.getString(item.getKey()));
            settle(layout);
            // The drawer must be closed after every tap, whatever the tap opened.
            assertFalse(act.getString(item.getKey()), layout.isDrawerOpen(GravityCompat.START));
            // The item's title is the failure message.
            assertEquals(act.getString(item.getKey()), item.getValue(), opened(act, before));
        }
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        Map<Integer, String> guest = new LinkedHashMap<>();
        guest.put(R.string.notif, "notifs");
        guest.put(R.string.our_services, "ProductsFrag");
        guest.put(R.string.get_visas, "VisasFrag");
        guest.put(R.string.account_login, ".ui.login.LoginAct");
        guest.put(R.string.share_app, "Découvrez l'application Terre de Côte : https://play.google.com/store/apps/details?id=com.callebex.terredct");
        // The contact dialog lists both AppConstant.PHONE_NUMBERS, in order.
        guest.put(R.string.contact_us, "dialog " + AppConstant.PHONE_NUMBERS[0] + " " + AppConstant.PHONE_NUMBERS[1]);
        guest.put(R.string.user_conditions, ".ui.user.cu.UcAct");
        guest.put(R.string.about, "AboutFrag");
        // With no logged user, the header shows 'Visiteur'.
        checkDrawer(startApp(), "Visiteur", guest);

        // Stores the user before the second startApp, so the new MainAct comes up logged.
        signUp();
        Map<Integer, String> logged = new LinkedHashMap<>();
        logged.put(R.string.account_orders, "OrdersFrag");
        logged.put(R.string.account_messages, "TalkFrag");
        // Only entries for a logged user are checked the second time.
        checkDrawer(startApp(), "Amel haddad", logged);
    }

    @Test
    public void profileShowsTheStoredProduct() throws Exception {
        // Built directly, without SplashAct or the server.
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        // The product is stored before ProfilFrag is added, and the fragment shows it: 'VISA
        // TURQUIE' becomes 'Visa turquie' and 'un mois' becomes 'Un mois'.
        new PreferencesManager().setProduct(new Gson().fromJson("{\"name\":\"VISA TURQUIE\",\"desc\":\"un mois\",\"price\":\"12000\",\"administrative_file\":\"passeport;photos,billet\"}", Product.class));
        act.iniFragment(R.id.containerFrag, new ProfilFrag(), true);
        View view = act.getSupportFragmentManager().findFragmentById(R.id.containerFrag).getView();
        assertEquals("Visa turquie", ((TextView) view.findViewById(R.id.tvProductName)).getText().toString());
        assertEquals("Un mois", ((TextView) view.findViewById(R.id.tvProductDesc)).getText().toString());
        assertEquals("12000 DZD", ((TextView) view.findViewById(R.id.tvProductPrice)).getText().toString());
        // 'passeport;photos,billet' is split at both separators into one '- ' line each.
        assertEquals("- passeport\n - photos\n - billet", ((TextView) view.findViewById(R.id.tvProductFolder)).getText().toString());
    }

    @Test
    public void userConditionsShowTheirPage() {
        UcAct act = Robolectric.buildActivity(UcAct.class).setup().get();
        WebView web = act.findViewById(R.id.containerWeb);
        // The page is loaded as data with the assets folder as base URL.
        assertEquals("file:///android_asset/", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h1>Conditions d'utilisation</h1>"));
    }

    @Test
    public void aboutShowsVersionAndDialsAContact() {
        MainAct act = Robolectric.buildActivity(MainAct.class).setup().get();
        act.iniFragment(R.id.containerFrag, new AboutFrag(), true);
        View view = act.getSupportFragmentManager().findFragmentById(R.id.containerFrag).getView();
        assertEquals(act.getString(R.string.about), ((Toolbar) view.findViewById(R.id.toolbar)).getTitle().toString());
        // The expected version string is fixed here, so it must change with the app's version.
        assertEquals("Version 0.5.2.74", ((TextView) view.findViewById(R.id.tv_version)).getText().toString());
        view.findViewById(R.id.tv_contact).performClick();
        // Shows the contact dialog before its list is used.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent dial = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Position 1 dials PHONE_NUMBERS[1], written as a tel: URI.
        assertEquals("tel:" + AppConstant.PHONE_NUMBERS[1], dial.getDataString());
    }
}
