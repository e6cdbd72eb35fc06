/*
 * Robolectric tests that drive the driver app's sign-in against the test backend: the start button
 * leads to the phone screen, a valid number with the policy ticked opens the code screen, and the
 * code, typed or read from an SMS, signs in and stores a token the server maps back to the number.
 * setUp fetches the backend and the default preferences for each test. Each screen is built from
 * the intent the previous one started, read back with started or nextScreen. type and boxes work
 * the four code fields, and codeScreenController reaches the code screen only after the server has
 * issued a code. Error cases check the toast and that no code was issued and no screen opened.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Telephony;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import driver.activities.LogInActivity;
import driver.activities.MainActivity;
import driver.activities.OtpActivity;
import driver.activities.StartupActivity;
import driver.barin.R;
import driver.services.CountDownServiceSMS;
import unnamed.AppUtils;
import unnamed.WebViewActivity;

/** J09 sign-in with a phone number, J10 the policy page, J11 the one-time code screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Robolectric application, used for service starts and broadcasts and as the context for
     * preferences.
     */
    private Application app;
    /**
     * Default shared preferences, where the app keeps "token" and "mobile" after a sign-in.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Set before any activity is built so every test starts with AppUtils.isActive true.
        AppUtils.isActive = true;
    }

    /** Waits for the activity to open the given screen and returns that intent (other starts are passed over). */
    static Intent started(Activity activity, Class<?> screen) {
        // Holds the match found inside the lambda, since a lambda can only write to an effectively
        // final holder.
        AtomicReference<Intent> next = new AtomicReference<>();
        TestBackend.waitFor(() -> {
            // Drains every start recorded so far; starts for other screens are consumed and lost,
            // so a later nextScreen call won't see them.
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
                // Implicit intents such as permission prompts have no component, so the null check
                // keeps them from throwing.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    next.set(i);
                    return true;
                }
            }
            return false;
        });
        // Returns the intent captured by the first poll whose lambda returned true.
        return next.get();
    }

    /** The next screen the activity started, passing over the system's permission prompts. */
    static Intent nextScreen(Activity activity) {
        Intent i = shadowOf(activity).getNextStartedActivity();
        // Compares with the constant first so a null action can't throw; returns null when nothing
        // but permission prompts was started.
        while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
            i = shadowOf(activity).getNextStartedActivity();
        }
        return i;
    }

    /**
     * Writes one character per box from the first four characters of code; a code shorter than
     * four characters throws StringIndexOutOfBoundsException.
     */
    private static void type(OtpActivity otp, String code) {
        EditText[] boxes = {otp.binding.txtCode1, otp.binding.txtCode2, otp.binding.txtCode3, otp.binding.txtCode4};
        for (int i = 0; i < 4; i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
    }

    private static String boxes(OtpActivity otp) {
        // The leading "" turns the chain into String concatenation; the Editable values could not
        // be added with + on their own. All empty boxes give "".
        return "" + otp.binding.txtCode1.getText() + otp.binding.txtCode2.getText()
                + otp.binding.txtCode3.getText() + otp.binding.txtCode4.getText();
    }

    /**
     * Builds the code screen after the login post and returns the activity.
     */
    private OtpActivity codeScreen(String mobile) throws Exception {
        return codeScreenController(mobile).get();
    }

    private ActivityController<OtpActivity> codeScreenController(String mobile) throws Exception {
        // Posts the login before the screen exists, so the server has a code for this number that
        // lastOtp can read.
        TestBackend.post("/api/driver/login", "username", mobile);
        Intent intent = new Intent(app, OtpActivity.class).putExtra("mobile", mobile);
        return Robolectric.buildActivity(OtpActivity.class, intent).setup();
    }

    private long codeSentAt(String mobile) {
        // Reads otps.<mobile>.sentAt from the server's state; throws NullPointerException if no
        // code was ever issued for that number.
        return TestBackend.server().state().getAsJsonObject("otps").getAsJsonObject(mobile).get("sentAt").getAsLong();
    }

    @Test
    public void newDriverStartsSignsInWithTheServersCodeAndReachesTheMainScreen() {
        String mobile = "09125550101";
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Button start = startup.findViewById(R.id.btnStart);
        // The start button gets its listener only after the start screen's timed steps, so
        // clicking earlier would do nothing.
        TestBackend.waitFor(start::hasOnClickListeners);
        start.performClick();
        Intent toLogin = started(startup, LogInActivity.class);

        LogInActivity login = Robolectric.buildActivity(LogInActivity.class, toLogin).setup().get();
        login.binding.txtMelliCode.setText(mobile);
        // Tapping the policy row ticks the checkbox, as the next line asserts.
        login.binding.layoutPolicy.performClick();
        assertTrue(login.binding.policyCheckBox.isChecked());
        login.binding.btnNext.performClick();
        Intent toOtp = started(login, OtpActivity.class);
        // A progress dialog was shown for the request and is no longer showing once the code
        // screen has been started.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertEquals(mobile, toOtp.getStringExtra("mobile"));
        assertTrue(login.isFinishing());
        String code = TestBackend.server().lastOtp(mobile);
        assertNotNull(code);

        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, toOtp).setup().get();
        type(otp, code);
        Intent toMain = started(otp, MainActivity.class);
        String token = prefs.getString("token", "");
        // The stored token is a key in the server's sessions that maps to this number.
        assertEquals(mobile, TestBackend.server().state().getAsJsonObject("sessions").get(token).getAsString());
        assertEquals(mobile, prefs.getString("mobile", ""));
        // A code that has been used no longer appears on the server.
        assertNull(TestBackend.server().lastOtp(mobile));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Gives the main screen a second to run its start-up work; it does not finish with a valid
        // session.
        TestBackend.settle(1000);
        assertFalse(main.isFinishing());
    }

    @Test
    public void aNumberOfWrongLengthOrAnUntickedPolicyAsksForNoCode() {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        // Seven digits fail the length check, so the phone error toast appears even though the
        // policy is ticked.
        login.binding.txtMelliCode.setText("0912555");
        login.binding.policyCheckBox.setChecked(true);
        login.binding.btnNext.performClick();
        assertEquals(login.getString(R.string.phoneError), ShadowToast.getTextOfLatestToast());

        login.binding.txtMelliCode.setText("09125550105");
        // The checkbox was ticked at setChecked above, so this tap clears it and a valid
        // eleven-digit number is stopped by the policy alert instead.
        login.binding.layoutPolicy.performClick();
        assertFalse(login.binding.policyCheckBox.isChecked());
        login.binding.btnNext.performClick();
        assertEquals(login.getString(R.string.policyAlert), ShadowToast.getTextOfLatestToast());
        // Gives any request the tap might have sent time to land before checking that no code was
        // issued.
        TestBackend.settle(500);
        assertNull(TestBackend.server().lastOtp("09125550105"));
        assertNull(nextScreen(login));
    }

    @Test
    public void aBlockedAccountGetsTheBlockedDialogAndNoCode() {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        login.binding.txtMelliCode.setText("09120000009");
        login.binding.policyCheckBox.setChecked(true);
        login.binding.btnNext.performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast joins the error string, two spaces and the HTTP status the server returns for
        // this number.
        assertEquals(login.getString(R.string.error) + "  405", ShadowToast.getTextOfLatestToast());
        Dialog blocked = ShadowDialog.getLatestDialog();
        assertTrue(blocked.isShowing());
        assertTrue(((TextView) blocked.findViewById(R.id.msgDialogText)).getText().toString().contains("مسدود"));
        assertNull(TestBackend.server().lastOtp("09120000009"));
        assertNull(nextScreen(login));
    }

    @Test
    public void thePolicyLinkOpensTheServersPolicyPageInTheAppsWebView() throws Exception {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        login.binding.seePolicy.performClick();
        Intent web = nextScreen(login);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("URL");
        // The policy URL is built from the server's base URL, so the page is served by the test
        // backend.
        assertEquals(TestBackend.server().baseUrl() + "/assets/files/Policy.pdf", url);

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // Robolectric's WebView only records the URL, so the next lines fetch it directly to prove
        // the server serves the page.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("حریم خصوصی"));
    }

    @Test
    public void aWrongCodeShowsTheServersErrorAndEmptiesTheBoxes() throws Exception {
        String mobile = "09125550102";
        OtpActivity otp = codeScreen(mobile);
        assertTrue(otp.binding.txtTitlePhoneNumber.getText().toString().contains("۰۹۱۲۵۵۵۰۱۰۲"));
        String right = TestBackend.server().lastOtp(mobile);
        // Adds one to the first digit modulo 10 and keeps the rest: "1234" becomes "2234", and
        // "9234" becomes "0234", so the code always differs only in its first digit.
        String wrong = (char) ('0' + (right.charAt(0) - '0' + 1) % 10) + right.substring(1);
        type(otp, wrong);
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("کد وارد شده اشتباه است"));
        // A rejected code clears all four boxes.
        assertEquals("", boxes(otp));
        assertNull(nextScreen(otp));
        assertEquals("", prefs.getString("token", ""));
        // A wrong guess does not consume the server's code.
        assertEquals(right, TestBackend.server().lastOtp(mobile));
    }

    @Test
    public void resendWaitsOutItsCountdownsThenAsksTheServerForANewCode() throws Exception {
        String mobile = "09125550103";
        OtpActivity otp = codeScreen(mobile);
        Button resend = otp.binding.btnResend;
        Button getCode = otp.binding.btnGetCode;
        // Resend starts disabled while its countdown runs.
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After 30 of the 121 idled seconds the button text shows the re_send_code_in label
        // followed by a count pattern.
        assertTrue(resend.getText().toString().matches(otp.getString(R.string.re_send_code_in) + " \\( \\d+ : 1 \\)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertTrue(resend.isEnabled());
        assertEquals(otp.getString(R.string.re_send_code), resend.getText().toString());

        // The code screen started CountDownServiceSMS; it is built and started by hand here
        // because Robolectric does not run started services.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CountDownServiceSMS.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(CountDownServiceSMS.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(getCode.isEnabled());
        // One second after the service starts, the get-code button shows 1:59 and stays disabled;
        // 120 more seconds enable it.
        assertEquals(otp.getString(R.string.GetNewCode, "1:59"), getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertTrue(getCode.isEnabled());
        assertEquals(otp.getString(R.string.GetNewCodeNP), getCode.getText().toString());

        // A new request is detected by sentAt changing on the server, not by the code, which could
        // repeat.
        long before = codeSentAt(mobile);
        getCode.performClick();
        // Waits until both the server holds a newer sentAt and the progress dialog is gone.
        TestBackend.waitFor(() -> codeSentAt(mobile) != before && !otp.progressDialog.isShowing());
        assertFalse(getCode.isEnabled());
        // Each new code request starts the countdown service again.
        assertEquals(CountDownServiceSMS.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        long second = codeSentAt(mobile);
        resend.performClick();
        TestBackend.waitFor(() -> codeSentAt(mobile) != second && !otp.progressDialog.isShowing());
        assertFalse(resend.isEnabled());
    }

    @Test
    public void belowAndroid11TheBarsAreHiddenThroughTheDecorViewFlags() throws Exception {
        OtpActivity otp = codeScreen("09125550106");
        int sdk = Build.VERSION.SDK_INT;
        // Android 11 is API 30, so 29 forces the flag-based branch; the real value is put back in
        // finally so later tests see the true SDK level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            AppUtils.hideSystemBars(otp.getWindow());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        int flags = otp.getWindow().getDecorView().getSystemUiVisibility();
        // Masks to the two flags so other visibility bits set by the window don't affect the
        // check.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                flags & (View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
    }

    /** An SMS-DELIVER PDU (3GPP, UCS-2 text) as the radio hands it to the system. */
    private static byte[] deliverPdu(String from, String text) {
        // Assembles the PDU byte by byte in an in-memory stream.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        // The address length field counts digits, not bytes.
        pdu.write(from.length());
        pdu.write(0x81);
        // Packs the sender's digits two per byte with the first digit in the low nibble; an odd
        // count pads the last high nibble with 0xF, so "123" gives 0x21 and 0xF3, and "3000" gives
        // 0x03 and 0x00.
        for (int i = 0; i < from.length(); i += 2) {
            int high = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
            pdu.write((high << 4) | (from.charAt(i) - '0'));
        }
        pdu.write(0x00);
        pdu.write(0x08);
        // Fixed bytes written as they are between the data coding field and the body.
        for (int b : new int[]{0x52, 0x10, 0x71, 0x21, 0x43, 0x50, 0x00}) {
            pdu.write(b);
        }
        // The body is UTF-16BE, and its length field is that byte count, so a text longer than 127
        // characters would overflow the single length byte.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    @Test
    public void theCodeSmsWithTheUsersConsentFillsTheBoxesAndSignsIn() throws Exception {
        String mobile = "09125550104";
        ActivityController<OtpActivity> screen = codeScreenController(mobile);
        // the user leaves the screen for a moment before the message comes
        screen.pause().resume();
        OtpActivity otp = screen.get();
        String code = TestBackend.server().lastOtp(mobile);
        // Broadcasts the message as the platform would, with the 3gpp format and a subscription
        // index alongside the PDU.
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{deliverPdu("3000", "کد ورود شما " + code)})
                .putExtra("format", "3gpp")
                .putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", 1);
        app.sendBroadcast(sms);
        // The consent screen is started for a result, so it is read from
        // getNextStartedActivityForResult rather than the plain start list.
        AtomicReference<Intent> consent = new AtomicReference<>();
        TestBackend.waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(otp).getNextStartedActivityForResult();
            if (asked != null) consent.set(asked.intent);
            return consent.get() != null;
        });
        // Passes back the message the consent request carried, as the platform does when the user
        // allows it.
        String message = consent.get().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        shadowOf(otp).receiveResult(consent.get(), Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
        // Accepting the consent fills the four boxes with the code from the message, which then
        // signs in.
        assertEquals(code, boxes(otp));
        Intent toMain = started(otp, MainActivity.class);
        assertEquals(mobile, TestBackend.server().state().getAsJsonObject("sessions")
                .get(prefs.getString("token", "")).getAsString());
    }
}
