package driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import driver.barin.R;

import server.StandInServer;

/**
 * The stand-in backend for the tests: one server on a free local port for the whole run (the app's
 * Retrofit client and Volley queue are built once), with app.baseUrl pointed at it; plus waiting on
 * the main looper while the app's network threads answer.
 */
public final class TestBackend {
    private static StandInServer server;

    private TestBackend() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("app.baseUrl", server.baseUrl());
        return server;
    }

    /** Runs the main looper until condition holds (the app's requests run on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 15 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets queued work and timers run for the given time of the main looper. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Posts a form to the server as the app would, and returns the JSON answer. */
    public static JsonObject post(String path, String... keyValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(keyValues[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Signs the driver in at the server (code request, then code check) and stores the session
     * the way the OTP screen does (preferences "token" and "mobile"). Returns the token.
     */
    public static String signIn(String mobile) throws Exception {
        server();
        post("/api/driver/login", "username", mobile);
        JsonObject answer = post("/api/driver/checkOtp", "mobileNumber", mobile, "requestCode", server.lastOtp(mobile));
        String token = answer.get("token").getAsString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("token", token).putString("mobile", mobile).commit();
        return token;
    }

    /** The seed company (state "companies") that offers the load. */
    public static JsonObject companyOf(JsonObject load) {
        return server.state().getAsJsonArray("companies").get(load.get("companyId").getAsInt() - 1).getAsJsonObject();
    }

    /** Sends text through the comment dialog of the activity's btn_comment; returns the request the server recorded. */
    public static JsonObject sendComment(Activity activity, String text) {
        int before = server.state().getAsJsonArray("requests").size();
        activity.findViewById(R.id.btn_comment).performClick();
        settle(100);
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.edt_comment)).setText(text);
        comment.findViewById(R.id.btn_send_comment).performClick();
        waitFor(() -> server.state().getAsJsonArray("requests").size() == before + 1);
        return server.state().getAsJsonArray("requests").get(before).getAsJsonObject();
    }
}
