/*
 * Tests the free-load list with its filter dialog, saved filter bookmarks, a plain list, and the
 * load details screen with reservation, against TestBackend's server as one driver. Static helpers
 * here read the server's loads array to build expected id sets and to find fragments; BillsTest
 * uses them too. Filter tests open FreeGoodsMainActivity and wait for the first load through
 * isFirstLoad. They then drive the dialog controls, submit, and compare the shown ids with
 * serverLoads for the same criteria. Tests that change the server's state put it back in finally.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import driver.activities.DetailsGoodsActivity;
import driver.activities.FreeGoodsMainActivity;
import driver.barin.R;
import unnamed.FreeGood;
import unnamed.FreeGoodAdapter;
import unnamed.FreeGoodFilterFragment;
import unnamed.FreeGoodListFragment;
import unnamed.PreferenceStore;
import unnamed.SpinnerOption;

/** J23 free-load list and filter, J24 filter bookmarks, J25 plain list, J30 load details and reserve. */
@RunWith(RobolectricTestRunner.class)
public class FreeLoadsTest {
    private static final String DRIVER = "09120000001";
    /**
     * Used only for the direct cancelReserve posts.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestBackend.server();
        token = TestBackend.signIn(DRIVER);
    }

    /**
     * Walks every load in the server's state and keeps its id when the status matches exactly and
     * the predicate passes. The TreeSet sorts ids, so iterator().next() in callers gives the
     * lowest one. Returns an empty set when nothing matches.
     */
    static Set<Long> serverLoads(String status, Predicate<JsonObject> keep) {
        Set<Long> out = new TreeSet<>();
        for (JsonElement e : TestBackend.server().state().getAsJsonArray("loads")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("status").getAsString().equals(status) && keep.test(l)) {
                out.add(l.get("id").getAsLong());
            }
        }
        return out;
    }

    /**
     * Linear search by id; a missing id fails the test with an AssertionError instead of returning
     * null.
     */
    static JsonObject serverLoad(long id) {
        for (JsonElement e : TestBackend.server().state().getAsJsonArray("loads")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no load " + id);
    }

    /**
     * Items with id 0 fall back to recordId, so such items still compare with server ids; for
     * example, id 0 with recordId 5008 counts as 5008.
     */
    static Set<Long> shown(Iterable<FreeGood> goods) {
        Set<Long> out = new TreeSet<>();
        for (FreeGood g : goods) {
            out.add(g.id != 0 ? g.id : g.recordId);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FreeGoodsMainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private FreeGoodFilterFragment openList() {
        FreeGoodsMainActivity activity = Robolectric.buildActivity(FreeGoodsMainActivity.class).setup().get();
        // The screen must start on pager page 3; the filter fragment is then looked up among all
        // attached fragments.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        FreeGoodFilterFragment fragment = fragment(activity, FreeGoodFilterFragment.class);
        // Waits for isFirstLoad to turn false, the same flag that submit polls.
        TestBackend.waitFor(() -> !fragment.isFirstLoad);
        return fragment;
    }

    /** Opens the filter dialog from the list screen, as the "filter" label does. */
    private static Dialog openFilter(FreeGoodFilterFragment fragment) {
        fragment.getBinding().txvOpenFilter.performClick();
        TestBackend.settle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Picks an origin province in the origin picker's list. */
    private static void pickOrigin(FreeGoodFilterFragment fragment, String name) {
        fragment.dialogBinding.csOrigin.performClick();
        pick(fragment.dialogBinding.csOrigin.dialog, o -> name.equals(o.name));
    }

    /** Taps the first entry that matches in an open picker's list. */
    private static void pick(Dialog picker, Predicate<SpinnerOption> match) {
        // The settle lets the picker dialog show before its list is read.
        TestBackend.settle(100);
        ListView list = picker.findViewById(R.id.CustomSpinner_lstRoot);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (match.test((SpinnerOption) list.getAdapter().getItem(i))) {
                // A null view is passed, with the position used as both position and id.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no such entry");
    }

    private static void submit(FreeGoodFilterFragment fragment, Dialog dialog) {
        dialog.findViewById(R.id.btnAllGoodsFilterSubmit).performClick();
        // Waits for the reload, after which the dialog must have closed itself.
        TestBackend.waitFor(() -> !fragment.isFirstLoad);
        assertFalse(dialog.isShowing());
    }

    /**
     * Origin tag "13", the value the origin picker sets for this province in these tests, and
     * weight 15 to 20 inclusive. The weight is a string on the server, so it is parsed first.
     */
    private static boolean originFarsWeight15to20(JsonObject l) {
        double w = Double.parseDouble(l.get("weight").getAsString());
        return l.get("originStateId").getAsString().equals("13") && w >= 15 && w <= 20;
    }

    /**
     * Exact string match of loadingDate against a date string such as the fragment's currentDate.
     */
    private static boolean loadsOn(JsonObject l, String day) {
        return l.get("loadingDate").getAsString().equals(day);
    }

    @Test
    public void loadListShowsTheServersFreeLoadsAndFiltersByOriginAndWeight() {
        FreeGoodFilterFragment fragment = openList();
        // the list opens on the loading day "today", the date the filter sends as createDate
        Set<Long> all = serverLoads("free", l -> loadsOn(l, fragment.currentDate));
        assertFalse(all.isEmpty());
        assertEquals(all, shown(fragment.goodsItems));
        assertEquals(all.size(), fragment.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.getBinding().recyclerView.getVisibility());

        // "tomorrow": only the loads that load tomorrow
        Dialog dialog = openFilter(fragment);
        // each control that the filter sends, and each clear icon, has a size inside the form's scrolling view
        View form = dialog.findViewById(R.id.nestedScrollView2);
        // Every control the filter sends, plus each clear icon, is checked.
        for (int id : new int[] {R.id.csOrigin, R.id.img_source, R.id.spinner_des, R.id.img_des, R.id.radio_now, R.id.radio_tomorrow,
                R.id.radio_other, R.id.img_time, R.id.txtGoodsName, R.id.txtMinWeight, R.id.txtMaxWeight}) {
            View control = dialog.findViewById(id);
            ViewParent parent = control.getParent();
            // The parent chain reaches null when the control is outside the form, and the assert
            // then fails with the control's resource name as its message.
            while (parent != null && parent != form) {
                parent = parent.getParent();
            }
            assertTrue(control.getResources().getResourceEntryName(id),
                    parent == form && control.getWidth() > 0 && control.getHeight() > 0);
        }
        fragment.dialogBinding.radioTomorrow.performClick();
        submit(fragment, dialog);
        // The tomorrow date is read back from the fragment after submit and then used for the
        // server query.
        String tomorrowDate = fragment.currentDate;
        Set<Long> tomorrow = serverLoads("free", l -> loadsOn(l, tomorrowDate));
        // The seeded data must give tomorrow some loads, different from today's, or this filter
        // step proves nothing.
        assertFalse(tomorrow.isEmpty() || tomorrow.equals(all));
        assertEquals(tomorrow, shown(fragment.goodsItems));

        // "other days": the day picked from the loading-day list, three days ahead
        String picked = serverLoad(5008).get("loadingDate").getAsString();
        dialog = openFilter(fragment);
        fragment.dialogBinding.radioOther.performClick();
        pick(fragment.dialogBinding.csLoadingDate.dialog, o -> picked.equals(o.secondaryId));
        submit(fragment, dialog);
        assertEquals(serverLoads("free", l -> loadsOn(l, picked)), shown(fragment.goodsItems));

        // the toolbar's navigation icon closes the dialog
        dialog = openFilter(fragment);
        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar; the navigation icon is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertFalse(dialog.isShowing());

        // tomorrow again, a choice made before, then back on today; origin Fars, weight 20..15 typed the wrong way
        // round: the bounds are swapped, not dropped
        dialog = openFilter(fragment);
        fragment.dialogBinding.radioTomorrow.performClick();
        // Choosing tomorrow again gives back the same date string as before.
        assertEquals(tomorrowDate, fragment.currentDate);
        fragment.dialogBinding.radioNow.performClick();
        pickOrigin(fragment, "فارس");
        // The origin picker stores the province id as its view tag.
        assertEquals("13", fragment.dialogBinding.csOrigin.getTag().toString());
        fragment.dialogBinding.txtMinWeight.setText("20");
        fragment.dialogBinding.txtMaxWeight.setText("15");
        submit(fragment, dialog);
        Set<Long> expected = serverLoads("free", l -> originFarsWeight15to20(l) && loadsOn(l, fragment.currentDate));
        assertEquals(expected, shown(fragment.goodsItems));
        // Both outcomes are covered: the empty frame is visible exactly when no load matches.
        assertEquals(expected.isEmpty() ? View.VISIBLE : View.GONE, fragment.getBinding().emptyLayout.getVisibility());

        // an active Joft vehicle whose loader "کفي" was picked from the vehicle form (asset DB, Arabic yeh)
        Application app = RuntimeEnvironment.getApplication();
        // Reads the loader type's local name from the asset database by its English name, so the
        // preference holds the same text as that table.
        String kafi = MainScreenTest.one(app, "select Type from VehicleLoaderType where EnglishType = ?", "Flatbed");
        // With these two preferences written, the next list opened must narrow to the loads
        // checked below.
        app.getSharedPreferences("vehiclePref", 0).edit().putString("vehicleCapacityId", "5").putString("vehicleLoader", kafi).commit();
        FreeGoodFilterFragment joft = openList();
        Set<Long> joftKafi = serverLoads("free", l -> loadsOn(l, joft.currentDate)
                && l.get("vehicleCapacity").getAsString().equals("Joft") && l.get("loaderCode").getAsString().equals("Kafi"));
        assertFalse(joftKafi.isEmpty());
        assertEquals(joftKafi, shown(joft.goodsItems));
    }

    @Test
    public void aFilterThatMatchesNothingShowsTheEmptyFrame() {
        FreeGoodFilterFragment fragment = openList();
        assertFalse(fragment.goodsItems.isEmpty());
        Dialog dialog = openFilter(fragment);
        // A goods name that no free load carries, so the result must be empty.
        fragment.dialogBinding.txtGoodsName.setText("کالای ناموجود");
        submit(fragment, dialog);
        assertTrue(fragment.goodsItems.isEmpty());
        // Of the three layouts, only the empty frame may show.
        assertEquals(View.VISIBLE, fragment.getBinding().emptyLayout.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().errorLayout.getVisibility());
    }

    @Test
    public void aSavedFilterIsBookmarkedInPreferencesAndAppliedLater() {
        FreeGoodFilterFragment fragment = openList();
        Dialog dialog = openFilter(fragment);
        pickOrigin(fragment, "فارس");
        fragment.dialogBinding.txtMinWeight.setText("15");
        fragment.dialogBinding.txtMaxWeight.setText("20");
        // Saving a bookmark stores the filter as JSON under "filterFreeGoods" in PreferenceStore.
        dialog.findViewById(R.id.btn_add_favorite).performClick();
        TestBackend.settle(100);
        String saved = PreferenceStore.getString("filterFreeGoods");
        assertNotNull(saved);
        // Checks only that the three values appear as quoted strings, not which keys hold them.
        assertTrue(saved, saved.contains("\"13\"") && saved.contains("\"15\"") && saved.contains("\"20\""));
        // the loader picker's placeholder is no loader-type criterion
        assertEquals("", JsonParser.parseString(saved).getAsJsonObject().get("g").getAsString());

        // clear the dialog, then pick the bookmark from the saved-filters list
        dialog.findViewById(R.id.btnClearFilter).performClick();
        // After clearing, the origin tag is "-1".
        assertEquals("-1", fragment.dialogBinding.csOrigin.getTag().toString());
        dialog.findViewById(R.id.btn_old_filter).performClick();
        TestBackend.settle(100);
        AlertDialog saves = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView savedList = saves.getListView();
        assertEquals(1, savedList.getAdapter().getCount());
        // Choosing the bookmark fills the dialog's controls again; the search runs only on the
        // submit below.
        savedList.performItemClick(null, 0, 0);
        assertEquals("13", fragment.dialogBinding.csOrigin.getTag().toString());
        assertEquals("15", fragment.dialogBinding.txtMinWeight.getText().toString());
        assertEquals("20", fragment.dialogBinding.txtMaxWeight.getText().toString());
        submit(fragment, dialog);
        assertEquals(serverLoads("free", l -> originFarsWeight15to20(l) && loadsOn(l, fragment.currentDate)),
                shown(fragment.goodsItems));
    }

    @Test
    public void plainFreeLoadListShowsTheServersFreeLoads() {
        FreeGoodsMainActivity activity = Robolectric.buildActivity(FreeGoodsMainActivity.class).setup().get();
        // Added by hand into android.R.id.content with commitNow, so it is attached before the
        // wait starts.
        FreeGoodListFragment list = new FreeGoodListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        TestBackend.waitFor(() -> !list.goodsItems.isEmpty());
        Set<Long> ids = new TreeSet<>();
        for (FreeGood g : list.goodsItems) {
            // This list's ids come from goodId, not from id or recordId as in shown.
            ids.add(g.goodId);
        }
        // All free loads, with no date criterion.
        assertEquals(serverLoads("free", l -> true), ids);
        assertEquals(list.goodsItems.size(), list.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getBinding().recyclerView.getVisibility());
    }

    /** Opens a load's details the app's way: the button of its row in the free-loads list. */
    private DetailsGoodsActivity openDetailsFromList(long id) {
        FreeGoodFilterFragment list = openList();
        RecyclerView rows = list.getBinding().recyclerView;
        RecyclerView.Adapter adapter = rows.getAdapter();
        for (int i = 0; i < list.goodsItems.size(); i++) {
            if (list.goodsItems.get(i).goodId == id) {
                // Creates and binds a holder for the matching row instead of laying out the list;
                // the adapter's getBinding is read right after that bind.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                View button = ((FreeGoodAdapter) adapter).getBinding().btnSetAllocatePrice;
                assertEquals(View.VISIBLE, button.getVisibility());
                button.performClick();
                Intent next = shadowOf(list.requireActivity()).getNextStartedActivity();
                assertEquals(DetailsGoodsActivity.class.getName(), next.getComponent().getClassName());
                // The type extra must be 1 here, while openReserved in BillsTest passes 2.
                assertEquals(1, next.getIntExtra("type", 0));
                return Robolectric.buildActivity(DetailsGoodsActivity.class, next).setup().get();
            }
        }
        throw new AssertionError("no row for load " + id);
    }

    @Test
    public void loadDetailsShowItemsCompanyContactAndSendAComment() throws Exception {
        long id = serverLoads("free", l -> l.getAsJsonArray("items").size() > 0).iterator().next();
        JsonObject load = serverLoad(id);
        // a load without packaging still shows its goods type
        JsonArray unpacked = TestBackend.server().state().getAsJsonArray("loads");
        // Blanks packing on the chosen load only, then puts the whole array back into the server
        // state.
        for (JsonElement e : unpacked) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) e.getAsJsonObject().addProperty("packing", "");
        }
        // The value setState returns is what finally restores.
        JsonElement saved = TestBackend.server().setState("loads", unpacked);
        DetailsGoodsActivity activity;
        try {
            activity = openDetailsFromList(id);
        } finally {
            // Restored as soon as the screen is built, before any assertions run.
            TestBackend.server().setState("loads", saved);
        }
        // The goods type view must still show the load's good when packing is blank.
        assertEquals(load.get("good").getAsString(), ((TextView) activity.findViewById(R.id.text_goods_type_name)).getText().toString());
        RecyclerView items = activity.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> items.getAdapter() != null);
        assertEquals(load.getAsJsonArray("items").size(), items.getAdapter().getItemCount());

        // company contact: name, and a call button that dials the company
        JsonObject company = TestBackend.companyOf(load);
        activity.findViewById(R.id.btn_call).performClick();
        // Waits until the latest dialog is the company contact dialog, recognised by its name
        // view.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txv_company_name) != null);
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals(company.get("name").getAsString(),
                ((TextView) contact.findViewById(R.id.txv_company_name)).getText().toString());
        assertEquals(company.get("phone").getAsString(),
                ((TextView) contact.findViewById(R.id.btn_phone)).getText().toString());
        contact.findViewById(R.id.btn_call_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + company.get("phone").getAsString(), dial.getData().toString());

        // a comment goes to the server as a request on this load
        JsonObject request = TestBackend.sendComment(activity, "بار را بررسی کنید");
        assertEquals("بار را بررسی کنید", request.get("description").getAsString());
        assertEquals(load.get("referenceId").getAsString(), request.get("referenceId").getAsString());
    }

    @Test
    public void reservingALoadIsRecordedAndReservingItAgainShowsTheServersRefusal() throws Exception {
        long id = serverLoads("free", l -> true).iterator().next();
        DetailsGoodsActivity activity = openDetailsFromList(id);
        // Gives the details time to load before the reserve button is checked.
        TestBackend.settle(300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnReserve).getVisibility());
        try {
            activity.findViewById(R.id.btnReserve).performClick();
            TestBackend.settle(100);
            Dialog reserve = ShadowDialog.getLatestDialog();
            reserve.findViewById(R.id.submitButton).performClick();
            // Waits for the submit dialog to close, then reads the server state.
            TestBackend.waitFor(() -> !reserve.isShowing());
            JsonObject load = serverLoad(id);
            assertEquals("reserved", load.get("status").getAsString());
            assertEquals(DRIVER, load.get("reservedBy").getAsString());
            Dialog done = ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.success_title),
                    ((TextView) done.findViewById(R.id.msgDialogTitle)).getText().toString());

            // the same load again: the server refuses and its message is shown
            activity.findViewById(R.id.btnReserve).performClick();
            TestBackend.settle(100);
            Dialog again = ShadowDialog.getLatestDialog();
            again.findViewById(R.id.submitButton).performClick();
            TestBackend.waitFor(() -> !again.isShowing());
            Dialog refused = ShadowDialog.getLatestDialog();
            // The title here is the error text, a space and 409, for a load that is already
            // reserved.
            assertEquals(activity.getString(R.string.error) + " 409",
                    ((TextView) refused.findViewById(R.id.msgDialogTitle)).getText().toString());
            assertEquals("این بار قبلا رزرو شده است",
                    ((TextView) refused.findViewById(R.id.msgDialogText)).getText().toString());
        } finally {
            // Frees the load again so other tests find it free; this runs even when an assertion
            // failed.
            TestBackend.post("/api/driver/cancelReserve", "token", token, "id", String.valueOf(id));
        }
    }
}
