/*
 * Robolectric tests drive the identity check dialog opened from MainActivity's drawer, the
 * FormAuthActivity form with its two photo slots, and its state and city pickers, all against the
 * TestBackend server. The tests read that server's JSON state to see what was stored. Each test
 * signs a driver in, directly or through form(), before any activity is built, so every screen
 * starts with a session. Helpers open dialogs, choose spinner entries through their search box,
 * and hand camera or gallery results back through Robolectric's shadows. TestBackend.settle and
 * waitFor give the asynchronous requests time to answer before any assertion. State and city
 * expectations are queried from AppConfig.database, so they follow whatever rows that database
 * holds.
 */
package driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import driver.activities.FormAuthActivity;
import driver.activities.MainActivity;
import driver.barin.R;
import driver.customviews.CustomSpinner;
import unnamed.AppConfig;
import unnamed.FormAuthDialog;

/** J13 identity check by national code, J14 the authentication form with its photos, J43 state/city pickers. */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    private Application app;

    @Before
    public void setUp() {
        // The returned server is not kept; the call is made so the shared backend is in place
        // before the test builds any activity.
        TestBackend.server();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * setup() runs the whole create-start-resume lifecycle. The 500 ms settle then lets the
     * requests started at launch answer, so the drawer acts on a screen whose session data is
     * already loaded.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.settle(500);
        return main;
    }

    /** Opens the identity check from the drawer, enters the code and sends it. */
    private static Dialog check(MainActivity main, String nationalCode) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_auth, 0);
        // The latest shown dialog must be the identity check. If the drawer action had raised a
        // toast or another dialog instead, these asserts fail before any code is typed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FormAuthDialog);
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.edtMelliCode)).setText(nationalCode);
        // The dialog is returned rather than its outcome, because the answer arrives
        // asynchronously and each caller checks a different result: a toast, a new screen or a
        // message dialog.
        dialog.findViewById(R.id.btnSubmit).performClick();
        return dialog;
    }

    /**
     * Linear search of the server's drivers by mobile. An absent driver fails the test here with a
     * named AssertionError instead of a null dereference further on.
     */
    private static JsonObject driver(String mobile) {
        for (com.google.gson.JsonElement d : TestBackend.server().state().getAsJsonArray("drivers")) {
            if (d.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return d.getAsJsonObject();
        }
        throw new AssertionError("no driver " + mobile);
    }

    /**
     * The number of stored authentication forms. Tests take it before and after a submit to tell
     * whether anything reached the server.
     */
    private static int forms() {
        return TestBackend.server().state().getAsJsonArray("authForms").size();
    }

    @Test
    public void theIdentityCheckOpensTheFormInTheModeTheServerAnswers() throws Exception {
        TestBackend.signIn("09120000002");
        MainActivity main = main();
        Dialog dialog = check(main, "0087654321");
        // The mobile field is filled from the signed-in driver and disabled, so the check always
        // runs for the session's own number.
        assertEquals("09120000002", ((TextView) dialog.findViewById(R.id.edtMobile)).getText().toString());
        assertFalse(dialog.findViewById(R.id.edtMobile).isEnabled());
        // Starting the form must also close the dialog, which the next assertion confirms.
        Intent registered = SignInTest.started(main, FormAuthActivity.class);
        assertFalse(dialog.isShowing());
        assertEquals(1, registered.getIntExtra("isAuth", -1));
        assertEquals("0087654321", registered.getStringExtra("nationalCode"));
        // The register extra is a JSON string; only its mobile field is checked here against the
        // signed-in number.
        assertEquals("09120000002", JsonParser.parseString(registered.getStringExtra("register")).getAsJsonObject().get("mobile").getAsString());

        check(main, "0011111111");
        Intent otherMobile = SignInTest.started(main, FormAuthActivity.class);
        // A single submit starts exactly one screen. No second activity follows the
        // FormAuthActivity intent.
        assertNull(SignInTest.nextScreen(main));
        assertEquals(0, otherMobile.getIntExtra("isAuth", -1));
        assertEquals("0011111111", otherMobile.getStringExtra("nationalCode"));
        // In mode 0 no register extra is passed at all, rather than an empty one.
        assertNull(otherMobile.getStringExtra("register"));

        check(main, "0000000009");
        Intent unknown = SignInTest.started(main, FormAuthActivity.class);
        assertEquals(2, unknown.getIntExtra("isAuth", -1));
        // Building the form from the mode-2 intent shows the auth_error message and pre-fills the
        // rejected code, so the driver can edit it.
        FormAuthActivity form = Robolectric.buildActivity(FormAuthActivity.class, unknown).setup().get();
        assertEquals(form.getString(R.string.auth_error), form.getBinding().txvMsg.getText().toString());
        assertEquals("0000000009", form.getBinding().edtMelliCode.getText().toString());
    }

    @Test
    public void aShortCodeOrAFaultyPersonKeepsTheDialogWithAMessage() throws Exception {
        TestBackend.signIn("09125550201");
        MainActivity main = main();
        Dialog dialog = check(main, "12345");
        // The expected text is the resource trimmed, so surrounding whitespace in the resource
        // does not reach the toast.
        assertEquals(main.getString(R.string.error_national_code).trim(), ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Clearing the toast history lets the wait below see only a toast raised by the second
        // submission, not the earlier format error.
        ShadowToast.reset();
        ((TextView) dialog.findViewById(R.id.edtMelliCode)).setText("0022222222");
        dialog.findViewById(R.id.btnSubmit).performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.faulty_account), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(SignInTest.nextScreen(main));
    }

    @Test
    public void aDriverWhoseFormAwaitsReviewIsToldItIsPending() throws Exception {
        String mobile = "09125550202";
        String token = TestBackend.signIn(mobile);
        MainActivity main = main();
        RequestBody photo = RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/*"));
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token).addFormDataPart("mobileNumber", mobile)
                .addFormDataPart("first_name", "سعید").addFormDataPart("last_name", "نوری")
                .addFormDataPart("national_card_number", "0011111111")
                .addFormDataPart("MelliCardImage", "a.jpg", photo).build();
        // The response is closed unread; only the server-side effect matters, and closing releases
        // the connection.
        new OkHttpClient().newCall(new Request.Builder().url(TestBackend.server().baseUrl() + "/api/driver/addDriverInfo")
                .post(body).build()).execute().close();
        // This precondition shows that the later message comes from the pending state and not from
        // some other refusal.
        assertEquals("pending", driver(mobile).get("authState").getAsString());

        check(main, "0011111111");
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof unnamed.MessageDialog);
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.pending_auth_request), ((TextView) message.findViewById(R.id.msgDialogText)).getText().toString());
        assertNull(SignInTest.nextScreen(main));
    }

    /**
     * The form is opened directly in mode 0 with the given code, skipping the dialog. The 300 ms
     * settle lets the form's startup loading finish before pickers are touched.
     */
    private FormAuthActivity form(String mobile, String nationalCode) throws Exception {
        TestBackend.signIn(mobile);
        Intent intent = new Intent(app, FormAuthActivity.class).putExtra("isAuth", 0).putExtra("nationalCode", nationalCode);
        FormAuthActivity form = Robolectric.buildActivity(FormAuthActivity.class, intent).setup().get();
        TestBackend.settle(300);
        return form;
    }

    /**
     * Clicking the spinner shows its search dialog, which the spinner keeps in its own dialog
     * field.
     */
    private static Dialog open(CustomSpinner spinner) {
        spinner.performClick();
        return spinner.dialog;
    }

    /**
     * Reads the adapter's current rows, so the result reflects any search filter in force.
     */
    private static List<String> shown(CustomSpinner spinner) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.adapter.getCount(); i++) names.add(spinner.adapter.getItem(i).name);
        return names;
    }

    /**
     * The name must narrow the list to exactly one row, or the count assertion fails. That single
     * row is then clicked at position 0 and the dialog must close. The short settle lets selection
     * effects run, such as the city list reloading after a state is chosen.
     */
    static void pick(CustomSpinner spinner, String name) {
        Dialog dialog = open(spinner);
        ((TextView) dialog.findViewById(R.id.CustomSpinner_txtSearch)).setText(name);
        assertEquals(1, spinner.adapter.getCount());
        ((ListView) dialog.findViewById(R.id.CustomSpinner_lstRoot)).performItemClick(null, 0, 0);
        assertFalse(dialog.isShowing());
        TestBackend.settle(50);
    }

    /**
     * Runs the query on the app's own database and collects the first column in cursor order.
     * try-with-resources closes the cursor even if reading fails.
     */
    private static List<String> names(String sql, String... args) {
        List<String> names = new ArrayList<>();
        try (Cursor c = AppConfig.database.rawQuery(sql, args)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    /** Takes a photo through the image-slot sheet's camera option, as the camera app fills the file. */
    private static void photo(FormAuthActivity form, View slot) throws Exception {
        slot.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.constraintLayout_camera_image).performClick();
        assertFalse(sheet.isShowing());
        // Robolectric records the capture intent instead of launching a camera. Its EXTRA_OUTPUT
        // Uri names the file the form expects the picture in.
        ShadowActivity.IntentForResult capture = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            // A real 64×64 JPEG at quality 90 is written, so the form can decode and compress the
            // file as it would a camera picture.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries a null data intent, since the picture already sits at the output
        // path.
        shadowOf(form).receiveResult(capture.intent, Activity.RESULT_OK, null);
        TestBackend.settle(300);
    }

    /** Picks a photo through the image-slot sheet's gallery option: a content Uri with no file path behind it. */
    private static void gallery(FormAuthActivity form, View slot, Uri picked) {
        slot.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.constraintLayout_gallery_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // Only the picked content Uri is returned, through setData. The form has to read the image
        // through the content resolver.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        TestBackend.settle(300);
    }

    @Test
    public void galleryPhotosAreTheImagesTheFormKeeps() throws Exception {
        FormAuthActivity form = form("09125550206", "0011111111");
        Uri card = Uri.parse("content://media/external/images/media/1");
        Uri licence = Uri.parse("content://media/external/images/media/2");
        // The shadow content resolver serves these byte streams for the two Uris: three bytes for
        // the card and two for the licence.
        shadowOf(app.getContentResolver()).registerInputStream(card, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(app.getContentResolver()).registerInputStream(licence, new ByteArrayInputStream(new byte[]{4, 5}));
        gallery(form, form.getBinding().layoutEmptyImages, card);
        gallery(form, form.getBinding().layoutEmptyImages2, licence);
        // The stored files hold exactly the picked bytes. The form copies each stream into its own
        // file unchanged at pick time, rather than keeping the Uri.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(Paths.get(form.getFirstImagePath())));
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(Paths.get(form.getSecondImagePath())));
    }

    @Test
    public void aPhotoThatCannotBeCompressedIsAskedForAgainAndNothingIsSent() throws Exception {
        FormAuthActivity form = form("09125550207", "0011111111");
        int before = forms();
        pick(form.getBinding().lstBiddings, "فارس");
        pick(form.getBinding().lstCities, "شیراز");
        photo(form, form.getBinding().layoutEmptyImages);
        photo(form, form.getBinding().layoutEmptyImages2);
        // no room for the card's compressed copy: a folder holds its name
        String card = new File(form.getFirstImagePath()).getName().replaceFirst("\\.[^.]*$", "");
        // mkdirs returns true only when it creates the folder, which shows the path was free
        // before the test claimed it.
        assertTrue(new File(form.getCacheDir(), "compressed_" + card + ".jpg").mkdirs());
        form.getBinding().chkTerm.setChecked(true);
        form.getBinding().btnSubmit.performClick();
        TestBackend.settle(500);
        assertFalse(form.progressDialog.isShowing());
        // The literal toast is compared, not a resource, so a change in its wording fails this
        // test.
        assertEquals("لطفا تصویر کارت ملی خود را بارگذاری کنید.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, forms());
    }

    @Test
    public void statePickerListsTheDatabaseStatesAndTheCityPickerOnlyThatStatesCities() throws Exception {
        FormAuthActivity form = form("09125550204", "0011111111");
        CustomSpinner states = form.getBinding().lstBiddings;
        CustomSpinner cities = form.getBinding().lstCities;
        assertEquals(View.GONE, cities.getVisibility());
        Dialog dialog = open(states);
        assertTrue(dialog.isShowing());
        // Unfiltered, the picker shows every state row in name order, matching the database query.
        assertEquals(names("SELECT StateName FROM State ORDER BY StateName"), shown(states));
        TextView search = dialog.findViewById(R.id.CustomSpinner_txtSearch);
        search.setText("ف");
        assertEquals(List.of("فارس"), shown(states));
        ((ListView) dialog.findViewById(R.id.CustomSpinner_lstRoot)).performItemClick(null, 0, 0);
        TestBackend.settle(50);
        // The state's id is kept as a string tag beside the shown name. The city query below
        // filters on that same number.
        assertEquals("13", states.getTag());
        assertEquals("فارس", states.getText().toString());
        // Choosing clears the search box and restores the full list, so reopening the picker
        // starts unfiltered.
        assertEquals("", search.getText().toString());
        assertEquals(names("SELECT StateName FROM State").size(), states.adapter.getCount());

        assertEquals(View.VISIBLE, cities.getVisibility());
        assertEquals(names("SELECT CityName FROM City WHERE CityXID / 100 = 13 ORDER BY CityName"), shown(cities));
        pick(cities, "شیراز");
        assertEquals("1301", cities.getTag());

        // Changing the state resets the chosen city: the tag becomes empty, the text returns to
        // the Birth_City placeholder, and the list reloads for state 11.
        pick(states, "تهران");
        assertEquals("", cities.getTag());
        assertEquals(form.getString(R.string.Birth_City), cities.getText().toString());
        assertEquals(names("SELECT CityName FROM City WHERE CityXID / 100 = 11 ORDER BY CityName"), shown(cities));
    }

    @Test
    public void theFilledFormWithBothPhotosIsKeptByTheServer() throws Exception {
        String mobile = "09125550203";
        FormAuthActivity form = form(mobile, "0011111111");
        int before = forms();
        form.getBinding().edtName.setText("سعید");
        form.getBinding().edtLastName.setText("نوری");
        form.getBinding().edtFatherName.setText("کاظم");
        form.getBinding().edtBrithYear.setText("1368");
        form.getBinding().edtBrithMonth.setText("1");
        form.getBinding().edtBrithDay.setText("20");
        form.getBinding().edtAddress.setText("شیراز، خیابان زند");
        pick(form.getBinding().lstBiddings, "فارس");
        pick(form.getBinding().lstCities, "شیراز");
        photo(form, form.getBinding().layoutEmptyImages);
        photo(form, form.getBinding().layoutEmptyImages2);
        // Both previews must show before the submit, so the photos have been processed before the
        // form reads them.
        TestBackend.waitFor(() -> form.getBinding().imgMelliCard.getDrawable() != null && form.getBinding().imgCertificate.getDrawable() != null);
        form.getBinding().chkTerm.setChecked(true);
        form.getBinding().btnSubmit.performClick();
        // The form count growing marks the upload as answered; the last array element is the entry
        // just added.
        TestBackend.waitFor(() -> forms() > before);

        JsonArray all = TestBackend.server().state().getAsJsonArray("authForms");
        JsonObject sent = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(mobile, sent.get("mobile").getAsString());
        assertEquals("سعید", sent.get("first_name").getAsString());
        assertEquals("0011111111", sent.get("national_card_number").getAsString());
        // The date is joined as year/month/day from the three fields without zero padding: 1368, 1
        // and 20 give 1368/1/20.
        assertEquals("1368/1/20", sent.get("birth_date").getAsString());
        // The city's tag 1301 is sent as the single location id; the state's id of 13 is its
        // leading digits.
        assertEquals("1301", sent.get("state_city_id").getAsString());
        // A size above zero for each image part shows both files were uploaded, not only named.
        assertTrue(sent.get("MelliCardImage.size").getAsInt() > 0);
        assertTrue(sent.get("CertificateImage.size").getAsInt() > 0);
        assertEquals("pending", driver(mobile).get("authState").getAsString());
    }

    @Test
    public void aMissingPhotoOrAnEmptyStateStopsTheFormBeforeSending() throws Exception {
        FormAuthActivity form = form("09125550205", "0011111111");
        int before = forms();
        form.getBinding().edtName.setText("سعید");
        form.getBinding().edtLastName.setText("نوری");
        form.getBinding().btnSubmit.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("قوانین"));
        form.getBinding().chkTerm.setChecked(true);
        photo(form, form.getBinding().layoutEmptyImages);
        form.getBinding().btnSubmit.performClick();
        assertEquals("لطفا تصویر گواهینامه خود را بارگذاری کنید.", ShadowToast.getTextOfLatestToast());
        photo(form, form.getBinding().layoutEmptyImages2);
        form.getBinding().btnSubmit.performClick();
        assertEquals("لطفا استان خود را مشخص کنید.", ShadowToast.getTextOfLatestToast());
        TestBackend.settle(500);
        assertEquals(before, forms());
        // A refused submit keeps the second photo's path, so the driver need not take it again.
        assertNotNull(form.getSecondImagePath());
    }
}
