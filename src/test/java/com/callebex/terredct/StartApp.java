/*
 * Walks the app from its launcher onward under Robolectric. It first seeds the stub server with
 * two featured products and two visas. It then taps IntroAct's progress view until IntroAct starts
 * an activity, builds that SplashAct from the recorded intent, and waits for it to start MainAct,
 * which it builds in turn. The visible, non-empty texts of each screen are printed as it shows.
 */
package com.callebex.terredct;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callebex.terredct.ui.intro.IntroAct;
import com.callebex.terredct.ui.main.MainAct;
import com.callebex.terredct.ui.splash.SplashAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does (README: mvn test -Dtest=StartApp): App, then the launcher
 * IntroAct paged through to SplashAct and MainAct, against the backend replacement of stubs/.
 * Prints each screen's texts as it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String url = TestServer.start().url();
        System.out.println("backend replacement at " + url);
        post("product/insert", "{\"name\":\"Visa Turquie\",\"category\":1,\"price\":\"12000\",\"featured\":1,\"deleted\":\"0\"}");
        post("product/insert", "{\"name\":\"Omra\",\"category\":2,\"price\":\"250000\",\"featured\":1,\"deleted\":\"0\"}");
        post("visa/insert", "{\"title\":\"Turquie\",\"desc\":\"<p>E-visa touristique, séjour de 30 jours maximum.</p>\",\"img\":\"tr.png\"}");
        post("visa/insert", "{\"title\":\"Égypte\",\"desc\":\"<p>Visa touristique de 30 jours.</p>\",\"img\":\"eg.png\"}");
        Activity intro = Robolectric.buildActivity(IntroAct.class).setup().get();
        show(intro);
        Intent next = null;
        // At most seven taps; the loop stops as soon as IntroAct records a started activity.
        for (int i = 0; i < 7 && next == null; i++) {
            intro.findViewById(R.id.tv_progress).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            next = shadowOf(intro).getNextStartedActivity();
        }
        assertEquals(SplashAct.class.getName(), next.getComponent().getClassName());
        // Building SplashAct from the recorded intent passes it whatever IntroAct put in that
        // intent.
        ActivityController<SplashAct> splash = Robolectric.buildActivity(SplashAct.class, next).setup();
        show(splash.get());
        TestServer.waitFor(() -> {
            // Each poll runs 500 ms of looper time, so delayed splash work can run; peek leaves
            // the intent in place for getNextStartedActivity below.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(splash.get()).peekNextStartedActivity() != null;
        });
        Intent main = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), main.getComponent().getClassName());
        show(Robolectric.buildActivity(MainAct.class, main).setup().get());
    }

    /** Gives the server a product or a visa, as the agency's back office does. */
    private static void post(String path, String json) throws Exception {
        // A null token sends the call without a token header.
        System.out.println("server: " + TestServer.post(path, json, null));
    }

    private static void show(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Only views that are shown and have text are printed, each in brackets.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
