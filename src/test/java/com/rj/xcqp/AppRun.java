/*
 * Gathers the process-wide pieces the Robolectric tests need. One server serves the whole process;
 * it starts on first use and is named to the app through a system property. Other helpers reset
 * static state left by the previous test, or pump the main looper, since network answers come on
 * other threads and reach the screens only when the looper runs.
 */
package com.rj.xcqp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import xcqp.server.Server;

/**
 * What the tests and the start command share: the stand-in server in this process, the app pointed
 * at it, and the steps a person takes through the screens.
 */
public final class AppRun {
    private static Server server;
    /**
     * port 0 means the server has not started; server and port are set together and never reset,
     * so every caller of server() shares one server.
     */
    private static int port;

    private AppRun() {
    }

    /**
     * What outlives a test in this process is set afresh; each test calls it (through server() or
     * itself) first: utilcode's application, and the EventBus, whose main-thread delivery would wait
     * for a message the last test's looper dropped.
     */
    public static void fresh() {
        Utils.init(RuntimeEnvironment.getApplication());
        try {
            // defaultInstance is EventBus's private static singleton; setting it to null makes the
            // next EventBus.getDefault build a new bus with no subscribers left from before.
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the stand-in server once and points the app's base URL at it. */
    public static synchronized int server() {
        fresh();
        if (port == 0) {
            try {
                server = new Server();
                port = server.start(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        // The property is set on every call, since a test such as AppUpdateTest points it at its
        // own server in between.
        System.setProperty("xcqp.base_url", "http://127.0.0.1:" + port + "/");
        return port;
    }

    /** Runs the main looper until the condition holds: requests answer on their own threads. */
    public static void await(BooleanSupplier condition) {
        // Ten seconds in all. Each round advances the looper's clock by 50 ms, then sleeps 20 ms
        // of real time so the network threads can answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs the main looper until the server has answered every request for a moment: an answer
     * that came later would reach the next test's set-up.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 5_000;
        // It ends after three idle rounds in a row; any busy round resets the count, and five
        // seconds cap the wait even if the server never goes quiet.
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            quiet = server == null || server.idle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * PictureSelector ignores a call that comes within a moment of its last one (a double tap), and
     * its last-call time outlives a test: each test's picker call starts afresh.
     */
    public static void pickerReady() {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A time far in the past makes the next call look long after the last one, and half of
            // MIN_VALUE keeps the current time minus it from overflowing.
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the given one started, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // Takes and removes the next intent from the shadow's queue, so each started activity is
        // returned once; null means nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create, resume and visible, so the returned screen is
            // laid out and takes clicks.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden group hides its children too, so the whole branch is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
