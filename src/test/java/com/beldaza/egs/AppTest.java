package com.beldaza.egs;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldaza.egs.utilities.SessionManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;

/**
 * Shared by the tests and the start: one backend stand-in on loopback for the whole run, with the
 * app's base URL pointed at it, a bounded wait that runs the main looper, and accounts made and
 * signed in on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendStub backend;

    @Before
    public void startBackend() throws IOException {
        backend();
    }

    protected static synchronized BackendStub backend() throws IOException {
        if (backend == null) {
            backend = BackendStub.start(0);
            System.setProperty("egs.baseUrl", backend.baseUrl());
        }
        return backend;
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, for at most 15 seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // A wall-clock limit of 15 s.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round moves the looper's clock 100 ms, so delayed tasks run faster than real
            // time. The real sleep lets other threads move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Checked before the timeout, so a condition met in the last round still passes.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for about this long, so that answers still on their way can arrive. */
    protected static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Uses wall-clock time, while the looper keeps running.
        waitFor("time to pass", () -> System.currentTimeMillis() > end);
    }

    /** Starts, as the system would, the activity that the app asked for last; null when it asked for none. */
    protected static Activity startNext() throws ClassNotFoundException {
        // This removes the intent from the queue, so two calls start two different requests.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Every text shown in the view tree. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not visible are skipped, together with their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * The texts of the dialog shown last, checked to be shown on the activity's window: a dialog
     * made on the application context has no window token, and a device refuses to show it.
     */
    protected static List<String> dialogOn(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog is shown", dialog != null && dialog.isShowing());
        // Must be the same token object, not just equal.
        assertSame("the dialog's window token", activity.getWindow().getAttributes().token,
                dialog.getWindow().getAttributes().token);
        return texts(dialog.getWindow().getDecorView());
    }

    protected static List<String> screenTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Calls the stand-in directly (form body), as test set-up. */
    protected static JSONObject call(String path, String token, String... keyValues) throws Exception {
        StringBuilder body = new StringBuilder();
        // keyValues are key/value pairs, and an odd count throws. Only values are URL-encoded:
        // "User ab" becomes User+ab.
        for (int i = 0; i < keyValues.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so this only suits calls that
        // succeed.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONObject(bytes.toString("UTF-8"));
        }
    }

    /** Registers and activates a fresh account on the stand-in; returns its email. */
    protected static String newAccount() throws Exception {
        String id = UUID.randomUUID().toString().substring(0, 8);
        String email = "u" + id + "@example.com";
        String phone = "0109" + (10000000 + (int) (Math.random() * 89999999));
        JSONObject reg = call("users/register", null, "username", "User " + id, "email", email, "phone", phone,
                "dob", "1990-01-01", "pubg_game_id", "1234", "password", "secret123", "mac_address", "", "lang", "en");
        String token = reg.getJSONObject("data").getString("token");
        call("users/activeAccount", token, "code", backend().lastCodeFor(email), "lang", "en");
        return email;
    }

    /** Logs the account in on the stand-in and stores the session as the login screen does. */
    protected static String signIn(String email) throws Exception {
        // The same fixed password that newAccount registers.
        JSONObject data = call("users/login", null, "email", email, "password", "secret123",
                "firebase_token", "t", "device_type", "0").getJSONObject("data");
        new SessionManager(app()).createLoginSession(data.getString("id"), data.getString("username"),
                data.getString("email"), data.getString("phone"), data.getString("pubg_game_id"),
                data.getString("dob"), data.getString("token"));
        return data.getString("token");
    }
}
