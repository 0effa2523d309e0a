package com.dortevel.uavproject;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortevel.commonsdk.http.OkHttpManager;
import com.jess.arms.utils.ArmsUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in on 127.0.0.1 and points the app at it; helpers to wait and to read the screen. */
public final class Backend {
    public static BackendServer server;

    private Backend() {
    }

    /** A fresh stand-in (its seed data only) for each test class; the app's requests go to it through the backend.url setting. */
    public static synchronized BackendServer start() {
        if (server != null) server.stop();
        server = new BackendServer().start();
        // The address is taken from the server just started and set again on every start, so the
        // setting never points at a stopped server.
        System.setProperty("backend.url", server.baseUrl());
        return server;
    }

    /** Runs the main looper, its clock moving on, until the condition holds (HTTP callbacks arrive from OkHttp's threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // The 10 s limit is measured on the wall clock, because idleFor below moves the looper's
        // own clock instead.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round moves the looper's clock 20 ms, so delayed tasks run along with callbacks
            // that OkHttp's threads posted to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // A short real sleep lets the HTTP threads make progress between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while and until the answers to the requests already sent have arrived. */
    public static void settle() {
        // The wait lasts at least 800 ms, so an answer that leads to a further request still
        // counts before the clients look idle.
        long end = System.currentTimeMillis() + 800;
        waitUntil(() -> System.currentTimeMillis() > end && answered());
        // A last 20 ms of looper time delivers callbacks posted for the final answers, since the
        // dispatcher counts drop before those callbacks run on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** No request of the app's two HTTP clients (OkHttpManager's and the framework's) still waits for its answer. */
    private static boolean answered() {
        try {
            // Reads OkHttpManager's private field "client" by name; renaming that field makes
            // every settle fail with an AssertionError.
            Field field = OkHttpManager.class.getDeclaredField("client");
            field.setAccessible(true);
            OkHttpClient[] clients = {(OkHttpClient) field.get(OkHttpManager.getInstance()),
                    ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).okHttpClient()};
            for (OkHttpClient c : clients) {
                // Queued calls count too, so a call still waiting for a free slot keeps this
                // false.
                if (c.dispatcher().runningCallsCount() + c.dispatcher().queuedCallsCount() > 0) return false;
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Skipping a view that isn't VISIBLE also skips its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
            CharSequence h = ((TextView) v).getHint();
            // An empty field shows its hint in brackets, e.g. hint "abc" gives "[abc]", so a hint
            // never equals a plain text.
            if ((t == null || t.length() == 0) && h != null && h.length() > 0) out.add("[" + h + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth first, parent before children, so the list follows the view tree order.
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** Clicks the view showing the text, or the nearest ancestor that listens for clicks. */
    public static boolean clickText(View root, String text) {
        // Only an exact match of the whole text counts. Unlike texts(), views that aren't visible
        // are searched too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.performClick();
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            // The first match in tree order is clicked and the search stops there.
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Draws a window's views into a PNG under target/screenshots. */
    public static File screenshot(View root, String name) throws Exception {
        // A window that was never laid out measures 0, and createBitmap needs positive sizes, so
        // the size falls back to 1080x1920.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This path is relative to the working directory.
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
