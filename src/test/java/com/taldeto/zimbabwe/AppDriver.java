/*
 * Holds the helpers the test classes share. Each test calls startServer and then start. After
 * that, show, next and settle move between screens, while rows, texts and dialogTexts read what a
 * screen shows as strings. Background work runs on AsyncTask's thread pool and posts results to
 * the main looper, so any step that may start work ends in settle, which waits until both are
 * quiet. restart empties a Realm static map and reruns the application's onCreate.
 */
package com.taldeto.zimbabwe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;

import com.taldeto.server.ApiServer;

import io.realm.internal.ImplicitTransaction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app under Robolectric as a user would: starts the API stand-in, runs the app from
 * SplashActivity, waits for its background work, and reads what a screen shows.
 */
public class AppDriver {

    /** Starts the API stand-in on the port of the app's API address. */
    public static ApiServer startServer() throws IOException {
        // The port comes from MyApplication.API_URL, so the app reaches this server without
        // changing its address. stubs/server is resolved against the working directory.
        return new ApiServer(new URL(MyApplication.API_URL).getPort(), new File("stubs/server"));
    }

    /**
     * A new start of the app's process: the Realm file and the preferences are read back from
     * disk, not from memory.
     */
    public static void restart() throws ReflectiveOperationException {
        // The private static OPEN map of ImplicitTransaction is emptied through reflection before
        // onCreate runs again, so the rerun finds none of its entries from the earlier start.
        Field open = ImplicitTransaction.class.getDeclaredField("OPEN");
        open.setAccessible(true);
        ((Map<?, ?>) open.get(null)).clear();
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
    }

    /** Shows the section at the position in MainActivity's pager and returns its fragment. */
    public static BaseFragment show(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position);
        // settle lets the page's fragment be created and its loading finish before it is looked
        // up.
        settle();
        // The tag format "android:switcher:<pager id>:<position>" is the one FragmentPagerAdapter
        // gives its pages. The lookup returns null for a page that was never created.
        return (BaseFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /** The texts of each row the adapter makes. */
    public static List<String> rows(Adapter adapter, ViewGroup parent) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with a null convertView. A row with no visible text gives an
            // empty string.
            rows.add(String.join(" | ", texts(adapter.getView(i, null, parent))));
        }
        return rows;
    }

    /** Runs the main looper until no background task is left and nothing is queued. */
    public static void settle() {
        // The cast gives access to the active count and the queue, which settle uses to tell
        // whether background work is pending.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        // It needs three quiet passes in a row, 30 ms apart, because a finished task can post to
        // the looper and the looper can start another task. Any busy pass resets the count to
        // zero. After 20 seconds it returns without an error, so a stuck test fails on its own
        // assertions.
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            sleep(30);
        }
    }

    /**
     * Unlike settle, it throws an AssertionError if the condition still fails after 20 seconds. It
     * idles the main looper between checks so posted work can make the condition true.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(30);
        }
    }

    /** Starts the app from its launcher screen and returns the MainActivity it opens. */
    public static MainActivity start() {
        return mainOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Waits for the launcher screen to finish its work and returns the MainActivity it opens. */
    public static MainActivity mainOf(SplashActivity splash) {
        // It first waits for the splash to record a started activity, then settles so that
        // remaining work finishes before MainActivity is built.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        settle();
        return (MainActivity) next(splash);
    }

    /** Starts the activity that the given one started last. */
    public static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each start is built once. If
        // nothing was started the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of every shown TextView under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out so that blank labels do not show up in the lists. An
        // EditText is a TextView, so typed text is included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts of the dialogs still showing, the latest first. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<String>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The list is walked backwards so the latest dialog comes first. Dialogs that were
        // dismissed are skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                texts.addAll(texts(dialogs.get(i).getWindow().getDecorView()));
            }
        }
        return texts;
    }

    /** Lays the activity out at phone size and draws it into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The root is measured and laid out at exactly 480 by 800 so that drawing has a size to
        // draw into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so that callers can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
