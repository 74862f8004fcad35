/*
 * Drives the app end to end under Robolectric and checks the home, product and visa screens. Each
 * test seeds the test server through post or product, brings up SplashAct and the MainAct it opens
 * through start or launch, then taps list rows and checks which fragment holds containerFrag and
 * what text it shows. All helpers share the main field: launch sets it, and shown, back,
 * productRows and assertDials read it, so they only work after a launch. Text checks go through
 * texts, which flattens the shown TextViews into bracketed chunks. rebind points a row at another
 * item to check that recycled rows drop stale text.
 */
package com.callebex.terredct;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callebex.terredct.data.Database;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.model.Alert;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.ShowMore;
import com.callebex.terredct.model.Visa;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.main.home.HomeAdapter;
import com.callebex.terredct.ui.order.ticket.TicketFrag;
import com.callebex.terredct.ui.product.all.ProductAdapter;
import com.callebex.terredct.ui.product.all.ProductsFrag;
import com.callebex.terredct.ui.product.view.ProductFrag;
import com.callebex.terredct.ui.splash.SplashAct;
import com.callebex.terredct.ui.visa.all.VisaAdapter;
import com.callebex.terredct.ui.visa.all.VisasFrag;
import com.callebex.terredct.ui.visa.view.VisaFrag;
import com.callebex.terredct.view.SmallBang.SmallBang;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home (job 5), products (job 6) and visas (job 10), in the app started from SplashAct against
 * the backend replacement of stubs/. A tall screen lets every row of a list be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CatalogJobsTest {

    /**
     * Set by launch and replaced on every start or launch; each helper that reads the screen
     * reaches it through this field.
     */
    private MainAct main;

    @Test
    public void homeListsAlertCategoriesProductsVisasShowMoreCallsAndOffline() throws Exception {
        // product returns the id the server gave, which the alert below links to.
        int id = product("{\"name\":\"Safari kenya\",\"category\":4,\"price\":\"300000\",\"featured\":1,\"deleted\":\"0\"}");
        // Featured and with an HTML description, so at least one home product row has a
        // description for rebind to move away from.
        int djanet = product("{\"name\":\"Week-end djanet\",\"category\":4,\"price\":\"150000\",\"featured\":1,\"deleted\":\"0\",\"desc\":\"<p>3 jours</p>\"}");
        // The alert carries the Safari product's id, so tapping its row must open that product.
        post("alert/insert", "{\"title\":\"promo safari\",\"sub_title\":\"-20%\",\"desc\":\"places limitées\",\"id_product\":" + id + "}");
        start();
        RecyclerView rv = main.findViewById(R.id.rvHome);
        // One snapshot of the texts, taken before any navigation, serves every membership check
        // below.
        String texts = texts(rv);
        // Each heading is matched inside brackets, so part of a longer text doesn't count. 'Promo
        // safari' is expected with a capital P although the alert title was sent in lowercase.
        for (String text : new String[]{"À la une", "Votre demande", "Promo safari", "-20%", "Visas", "Turquie",
                "Voir plus de visas", "Nos produits", "Voir plus de produits", "Billetterie", "E-Visa", "Voyages organisés", "Immigration"})
            assertTrue(text + " in" + texts, texts.contains("[" + text + "]"));
        // HomeAdapter.objects is a static list read from the class itself; the ticket tap further
        // down needs its Category row.
        assertTrue(HomeAdapter.objects.stream().anyMatch(o -> o instanceof com.callebex.terredct.model.Category));
        // A product row bound again to a product without description, as a recycled row is, shows none.
        assertEquals("", rebind(rv, HomeAdapter.objects, o -> o instanceof Product && ((Product) o).getDescription() != null,
                o -> o instanceof Product && ((Product) o).getDescription() == null, R.id.tvProductDesc));
        // The server's products (the first 8 by category; other tests may add some) show with their prices.
        assertTrue(HomeAdapter.objects.stream().filter(o -> o instanceof Product).count() >= 2);
        // The check drops each name's first letter and lowercases the rest. For Safari kenya it
        // looks for 'afari kenya] [300000 DZD]', which matches inside '[Safari kenya] [300000
        // DZD]' however the first letter is shown.
        for (Object o : HomeAdapter.objects)
            if (o instanceof Product)
                assertTrue(texts.contains(((Product) o).getName().substring(1).toLowerCase() + "] [" + ((Product) o).getPrice() + " DZD]"));

        // The alert row opens ProductFrag for the alert's id_product.
        click(rv, HomeAdapter.objects, o -> o instanceof Alert);
        assertEquals("Safari kenya", ((TextView) shown(ProductFrag.class).getView().findViewById(R.id.tvProductName)).getText().toString());
        back();
        // ShowMore rows are told apart by getWhat: 'visas' leads to VisasFrag here, 'products' to
        // ProductsFrag below.
        click(rv, HomeAdapter.objects, o -> o instanceof ShowMore && ((ShowMore) o).getWhat().equals("visas"));
        shown(VisasFrag.class);
        back();
        // The Category row holds several tap targets, so the click goes to its inner llTicket
        // view, not to the row.
        rv.findViewHolderForAdapterPosition(HomeAdapter.objects.indexOf(HomeAdapter.objects.stream()
                .filter(o -> o instanceof com.callebex.terredct.model.Category).findFirst().get())).itemView.findViewById(R.id.llTicket).performClick();
        // Fragment transactions run on the main looper, so it is idled before shown reads the
        // container.
        idle();
        shown(TicketFrag.class);
        back();
        click(rv, HomeAdapter.objects, o -> o instanceof ShowMore && ((ShowMore) o).getWhat().equals("products"));
        shown(ProductsFrag.class);
        back();

        // This tv_contact is on the home screen; assertDials then picks the second of the two
        // listed numbers.
        main.findViewById(R.id.tv_contact).performClick();
        assertDials("0500000002", 1);

        // With no active network the refresh must give up at once, show a toast and stop the
        // spinner.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeContainer);
        swipe.setRefreshing(true); // as a pull does
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Runs the refresh's queued work so the toast and the spinner change happen before the
        // checks.
        idle();
        assertEquals("Pas de connexion internet", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The spinner must be off again even though nothing was fetched.
        assertFalse(swipe.isRefreshing());
        post("product/delete", "{\"id_product\":" + djanet + "}"); // the other tests' home lists hold 8 products
    }

    @Test
    public void productsOfACategoryProductScreenAndProductEmpty() throws Exception {
        // administrative_file mixes ';' and ',' separators; the product screen later shows both
        // split into one list.
        int trip = product("{\"name\":\"Circuit istanbul\",\"category\":4,\"price\":\"95000\",\"featured\":0,\"deleted\":\"0\","
                + "\"desc\":\"<p>7 jours <b>tout compris</b></p>\",\"administrative_file\":\"passeport;photo,visa\"}");
        // The only category 3 product seeded here, looked for again after the category picker.
        product("{\"name\":\"Dossier canada\",\"category\":3,\"price\":\"40000\",\"featured\":0,\"deleted\":\"0\"}");
        // Only this id is kept, for the delete at the end.
        int bali = product("{\"name\":\"Sejour bali\",\"category\":4,\"price\":\"120000\",\"featured\":0,\"deleted\":\"0\"}");
        // No product was inserted under this id, so the alert tap cannot open a product screen.
        post("alert/insert", "{\"title\":\"ancienne offre\",\"id_product\":987654}");
        start();
        RecyclerView rv = main.findViewById(R.id.rvHome);

        // The alert's product is not stored: ProductEmpty offers the other products instead.
        click(rv, HomeAdapter.objects, o -> o instanceof Alert);
        // The latest dialog Robolectric recorded is the one the alert tap raised.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvOther).performClick();
        idle();
        // The dialog must have closed itself before ProductsFrag takes the container.
        assertFalse(dialog.isShowing());
        // Every category gets its heading, the last one of the list too.
        shown(ProductsFrag.class);
        // The rows of the shown ProductsFrag: String headings mixed with Product items.
        List<Object> all = productRows();
        assertTrue(all.stream().anyMatch(o -> o instanceof Product && ((Product) o).getIdProduct() == trip));
        // A Product that starts the list, follows a non-product or follows a product of another
        // category must come right after a String heading. With [heading 4, P4, P4, heading 3, P3]
        // every first product of a run passes; a P3 placed right after a P4 fails.
        for (int i = 0; i < all.size(); i++)
            if (all.get(i) instanceof Product && (i == 0 || !(all.get(i - 1) instanceof Product)
                    || !((Product) all.get(i - 1)).getCategory().equals(((Product) all.get(i)).getCategory())))
                assertTrue(all.toString(), i > 0 && all.get(i - 1) instanceof String);
        back();

        // llTrip is another tap target inside the same Category row and opens the list for one
        // category.
        rv.findViewHolderForAdapterPosition(HomeAdapter.objects.indexOf(
                HomeAdapter.objects.stream().filter(o -> o instanceof com.callebex.terredct.model.Category).findFirst().get()))
                .itemView.findViewById(R.id.llTrip).performClick();
        idle();
        View products = shown(ProductsFrag.class).getView();
        // The toolbar shows the category name in the singular with a trailing dot, while the first
        // row holds the plural heading.
        assertEquals("Voyage organisé.", ((TextView) products.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Voyages organisés", productRows().get(0));
        // Heading rows pass through; every Product row must be of category 4.
        assertTrue(productRows().stream().allMatch(o -> !(o instanceof Product) || ((Product) o).getCategory() == 4));
        // The described trip row is bound to a product without description; the returned text must
        // be empty.
        assertEquals("", rebind(products.findViewById(R.id.rvPoduct), productRows(), o -> o instanceof Product && ((Product) o).getIdProduct() == trip,
                o -> o instanceof Product && ((Product) o).getDescription() == null, R.id.tvProductDesc));
        // rvPoduct is the list's id as the layout names it.
        click(products.findViewById(R.id.rvPoduct), productRows(), o -> o instanceof Product && ((Product) o).getIdProduct() == trip);

        View product = shown(ProductFrag.class).getView();
        // Texts come in screen order. The HTML description shows as plain text, and
        // 'passeport;photo,visa' becomes '- passeport\n - photo\n - visa', one line per separator.
        assertTrue(texts(product), texts(product).contains("[Circuit istanbul] [95000 DZD]")
                && texts(product).contains("[7 jours tout compris] [- passeport\n - photo\n - visa]"));
        TextView price = product.findViewById(R.id.tvProductPrice);
        price.performClick();
        // Right after the click, before any idle, the price is caught at scale 0.3, and a
        // SmallBang view has been added as the last child of the window's decor view.
        assertEquals(0.3f, price.getScaleX(), 0.01f);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof SmallBang);
        // Lets the pending animation work run before the menu is used.
        idle();
        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_item_share));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the id the server gave the trip.
        assertEquals("http://www.agency.example/product/" + trip, share.getStringExtra(Intent.EXTRA_TEXT));
        product.findViewById(R.id.tv_contact).performClick();
        // On the product screen the first listed number is picked.
        assertDials("0500000001", 0);

        // The category picker of the list: its third entry is category 3.
        back();
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_item_cat));
        // Once idle has shown the picker, list position 2, the third entry, is clicked.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        idle();
        assertEquals("Immigration.", ((TextView) shown(ProductsFrag.class).getView().findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(productRows().stream().anyMatch(o -> o instanceof Product && ((Product) o).getName().equals("Dossier canada")));

        // A category without products shows the retry row.
        Bundle tickets = new Bundle();
        // No test here inserts a category 5 product, so this list can only end on the retry row.
        tickets.putInt("cat", 5);
        // iniFragment puts the new list on top of the category 3 list, so back returns to that
        // one.
        main.iniFragment(new ProductsFrag(), tickets);
        View empty = shown(ProductsFrag.class).getView();
        // waitFor polls because the list's fetch finishes in the background.
        TestServer.waitFor(() -> texts(empty).contains("[Réessayer]"));
        // Back on the category 3 list: its rows are still its own.
        back();
        // productRows reads the adapter of the ProductsFrag shown again after back.
        assertTrue(productRows().stream().anyMatch(o -> o instanceof Product && ((Product) o).getName().equals("Dossier canada")));
        post("product/delete", "{\"id_product\":" + bali + "}"); // the other tests' home lists hold 8 products
    }

    @Test
    public void visasListAndOneVisa() throws Exception {
        // Two visas have HTML descriptions and Oman has none, so rebind below has a row to move
        // from and one to move to.
        post("visa/insert", "{\"title\":\"Malaisie\",\"desc\":\"<p>E-visa de 30 jours pour un séjour touristique.</p>\",\"img\":\"my.png\"}");
        post("visa/insert", "{\"title\":\"Égypte\",\"desc\":\"<p>Délai : 7 jours ouvrables.</p>\",\"img\":\"eg.png\"}");
        post("visa/insert", "{\"title\":\"Oman\",\"img\":\"om.png\"}");
        start();
        RecyclerView home = main.findViewById(R.id.rvHome);
        click(home, HomeAdapter.objects, o -> o instanceof ShowMore && ((ShowMore) o).getWhat().equals("visas"));
        View visas = shown(VisasFrag.class).getView();
        assertEquals("Visas", ((TextView) visas.findViewById(R.id.toolbar_title)).getText().toString());
        // The list asks the server for its visas; the spinner stops once they are stored.
        SwipeRefreshLayout swipe = visas.findViewById(R.id.swipeContainer);
        // The fetch runs in the background, so waitFor polls until the spinner stops.
        TestServer.waitFor(() -> !swipe.isRefreshing());
        // Row 0 is the 'Visas' heading string and the Visa rows follow it.
        assertEquals("Visas", VisaAdapter.objects.get(0));
        assertEquals(3, VisaAdapter.objects.stream().filter(o -> o instanceof Visa).count());
        String list = texts(visas);
        // The check ends before the description's end, so whatever follows it in that TextView
        // doesn't matter.
        assertTrue(list, list.contains("[Malaisie] [E-visa de 30 jours pour un séjour touristique."));
        assertEquals("", rebind(visas.findViewById(R.id.rv_visa), VisaAdapter.objects, o -> o instanceof Visa && ((Visa) o).getDesc() != null,
                o -> o instanceof Visa && ((Visa) o).getDesc() == null, R.id.tv_visa_desc));

        click(visas.findViewById(R.id.rv_visa), VisaAdapter.objects, o -> o instanceof Visa && ((Visa) o).getTitle().equals("Égypte"));
        View visa = shown(VisaFrag.class).getView();
        assertEquals("Égypte", ((TextView) visa.findViewById(R.id.tv_visa_name)).getText().toString());
        // contains, because the description view may hold more than this sentence.
        assertTrue(((TextView) visa.findViewById(R.id.tv_visa_desc)).getText().toString().contains("Délai : 7 jours ouvrables."));
        back();
        // back pops only VisaFrag, leaving VisasFrag in the container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.containerFrag) instanceof VisasFrag);
        // The search item is clicked through the activity, then expanded on the fragment's own
        // menu field, read by reflection; with no query typed, all three visas must still be
        // listed.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_item_search));
        ((Menu) ReflectionHelpers.getField(shown(VisasFrag.class), "menu")).findItem(R.id.menu_item_search).expandActionView();
        assertEquals(3, VisaAdapter.objects.stream().filter(o -> o instanceof Visa).count());
    }

    /** Job 5 without the server: the home list is built from the stored products. */
    @Test
    public void homeFromTheStoreWhenTheServerCannotBeReached() throws Exception {
        ArrayList<Product> stored = new ArrayList<>();
        // The product is parsed from JSON and only stored locally, never sent to the server, so
        // the store is its only source.
        stored.add(new Gson().fromJson("{\"id_product\":777001,\"name\":\"hotel annaba\",\"category\":6,\"price\":\"7000\",\"featured\":0}", Product.class));
        // The second argument to addProducts is passed as it stands.
        new ProductData(new Database(RuntimeEnvironment.getApplication())).addProducts(stored, "1");
        // the last fetch is more than a day old, so the home screen asks the server first
        RuntimeEnvironment.getApplication().getSharedPreferences("com.callebex.terredct", 0).edit()
                .putLong(PreferencesManager.KEY_LAST_TIME_DATA_UPDATE, 0).commit();
        // The fetch must fail, so the home list has to fall back to the store; the stored 'hotel
        // annaba' is expected as 'Hotel annaba'.
        TestServer.unreachable();
        // launch, not start: start would call TestServer.start first.
        launch();
        TestServer.waitFor(() -> texts(main.findViewById(R.id.rvHome)).contains("[Hotel annaba] [7000 DZD]"));
    }


    @Test
    public void homeBuildsFromTheStoreOnRestartAndSwipeFetchesTheServer() throws Exception {
        // Stored locally by the first start's fetch.
        product("{\"name\":\"Hotel oran\",\"category\":6,\"price\":\"8000\",\"featured\":0,\"deleted\":\"0\"}");
        start();
        // Reaches the server only after that start, so only a new fetch from the server can bring
        // it in.
        product("{\"name\":\"Hotel tlemcen\",\"category\":6,\"price\":\"9000\",\"featured\":0,\"deleted\":\"0\"}");
        Predicate<Object> added = o -> o instanceof Product && ((Product) o).getName().equals("Hotel tlemcen");
        // Products stored and fetched less than a day ago: the home list comes from the store.
        start();
        // The second start builds its list without the later product.
        assertFalse(HomeAdapter.objects.stream().anyMatch(added));
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeContainer);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Nothing set the spinner by hand this time, so onRefresh itself turns it on.
        assertTrue(swipe.isRefreshing());
        TestServer.waitFor(() -> HomeAdapter.objects.stream().anyMatch(added));
        // The spinner is off again once the fetched product is listed.
        assertFalse(swipe.isRefreshing());
    }

    /** Starts the app as IntroAct leaves it: SplashAct, then the MainAct it opens. */
    private void start() throws Exception {
        // start brings the server up; launch alone leaves it as it is, reachable or not.
        TestServer.start();
        launch();
    }

    private void launch() throws Exception {
        // setup takes SplashAct through create, start and resume.
        ActivityController<SplashAct> splash = Robolectric.buildActivity(SplashAct.class).setup();
        // Each poll moves the main looper clock on 500 ms so SplashAct's delayed work can run,
        // until it has started its next activity.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(splash.get()).peekNextStartedActivity() != null;
        });
        // MainAct gets the very intent SplashAct started, extras included.
        main = Robolectric.buildActivity(MainAct.class, shadowOf(splash.get()).getNextStartedActivity()).setup().get();
        // The home adapter is set only once the home data is ready; the idle after it lets layout
        // run so the rows have view holders.
        TestServer.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rvHome)).getAdapter() != null);
        idle();
    }

    private static void click(RecyclerView rv, List<Object> rows, Predicate<Object> which) {
        // rows must be the adapter's own list, so the index found here is the adapter position.
        // get() throws if nothing matches.
        int position = rows.indexOf(rows.stream().filter(which).findFirst().get());
        // findViewHolderForAdapterPosition gives only laid-out rows; the h8000dp screen lets every
        // row be laid out.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Binds the row of the first item again with the second, as a recycled row is; returns the text of view id, then binds it back. */
    private static String rebind(RecyclerView rv, List<Object> rows, Predicate<Object> from, Predicate<Object> to, int id) {
        // Position of the row whose holder is reused.
        int position = rows.indexOf(rows.stream().filter(from).findFirst().get());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // The adapter writes the 'to' item's data into the views of that row's holder.
        rv.getAdapter().onBindViewHolder(holder, rows.indexOf(rows.stream().filter(to).findFirst().get()));
        String text = ((TextView) holder.itemView.findViewById(id)).getText().toString();
        // Binding the first position again restores the row, so later clicks and checks see it as
        // before.
        rv.getAdapter().onBindViewHolder(holder, position);
        return text;
    }

    private List<Object> productRows() {
        // objects is read from this adapter instance, unlike HomeAdapter.objects and
        // VisaAdapter.objects, which are read from their classes.
        return ((ProductAdapter) ((RecyclerView) shown(ProductsFrag.class).getView().findViewById(R.id.rvPoduct)).getAdapter()).objects;
    }

    private <T extends Fragment> T shown(Class<T> type) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.containerFrag);
        // The class must match exactly; a subclass fails.
        assertEquals(type, fragment.getClass());
        return type.cast(fragment);
    }

    private void back() {
        main.onBackPressed();
        idle();
    }

    /** The call dialog lists the agency's numbers; picking one opens the dialer on it. */
    private void assertDials(String number, int index) {
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Exactly two numbers are listed; index picks one, and the dialed number is the tel: data
        // with surrounding spaces trimmed.
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        dialog.getListView().performItemClick(null, index, index);
        idle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(number, dial.getData().getSchemeSpecificPart().trim());
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the server a product, as the agency's back office does; returns its id. */
    private static int product(String json) throws Exception {
        // The id is read from data.product.id_product in the insert response.
        return post("product/insert", json).getAsJsonObject("data").getAsJsonObject("product").get("id_product").getAsInt();
    }

    private static JsonObject post(String path, String json) throws Exception {
        return TestServer.post(path, json, null);
    }

    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Only shown, non-empty TextViews count; each adds ' [text]', which is why checks look for
        // '] ['.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
            texts.append(" [").append(((TextView) view).getText()).append(']');
        // Children are visited depth first in child order, so the texts follow the layout's order.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
