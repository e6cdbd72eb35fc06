/*
 * Drives the driver's bills screens against the shared TestBackend server, signed in as one fixed
 * driver phone number before each test. Expected id sets come straight from the server's load
 * state through FreeLoadsTest helpers and are compared with what each tab's fragment holds. Row
 * taps are checked through the intents they start. Tests that reserve a load cancel the
 * reservation in finally, and one also puts the server's loads array back, so later tests see the
 * seeded state.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.kyanogen.signatureview.SignatureView;

import driver.activities.DetailsRedressActivity;
import driver.activities.DetailsReserveGoodActivity;
import driver.activities.FreeGoodsMainActivity;
import driver.activities.ScoreActivity;
import driver.activities.SignatureActivity;
import driver.barin.R;
import unnamed.CompletedBillsFragment;
import unnamed.FreeGood;
import unnamed.LostBillsFragment;
import unnamed.PagedBillsFragment;
import unnamed.RedressAdapter;
import unnamed.ReservationFragment;

/** J26 reservations, J27 completed bills, J28 lost bills, J29 reserved-load details, J31 redress list, J32 signature. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    private static final String DRIVER = "09120000001";
    /**
     * Session token from signIn, used only for API posts made directly, outside the screens.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestBackend.server();
        token = TestBackend.signIn(DRIVER);
    }

    /**
     * Ids of loads in the given status whose reservedBy is this driver. The isJsonNull check comes
     * first because a JSON null there would make getAsString throw.
     */
    private static Set<Long> mine(String status) {
        return FreeLoadsTest.serverLoads(status, l -> !l.get("reservedBy").isJsonNull()
                && l.get("reservedBy").getAsString().equals(DRIVER));
    }

    /**
     * A TreeSet, so the comparison with serverLoads' TreeSet ignores list order and duplicates.
     */
    private static Set<Long> ids(Iterable<FreeGood> goods) {
        Set<Long> out = new TreeSet<>();
        for (FreeGood g : goods) {
            out.add(g.id);
        }
        return out;
    }

    /** The laid-out view of a list row. */
    static View row(RecyclerView list, int position) {
        // Measures and lays out at a fixed 1080x4000 so the RecyclerView creates holders for its
        // rows. Without a layout, findViewHolderForAdapterPosition returns null and the itemView
        // access throws; rows below the 4000 height may still have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the loads screen on the given tab and waits for that tab's first page. */
    private static <T extends PagedBillsFragment> T openTab(FreeGoodsMainActivity activity, int tab, Class<T> type) {
        ((TabLayout) activity.findViewById(R.id.tab_layout_main)).getTabAt(tab).select();
        // Lets the tab switch settle before the fragment is looked up among the attached ones.
        TestBackend.settle(100);
        T fragment = FreeLoadsTest.fragment(activity, type);
        // The first page is taken as arrived once the swipe-refresh indicator stops.
        TestBackend.waitFor(() -> !fragment.getBinding().swipeRefreshLayout.isRefreshing());
        return fragment;
    }

    /** Reserves a free load for the driver at the server; returns its id. */
    private long reserveAFreeLoad() throws Exception {
        // Takes the lowest-id free load that has line items, since the TreeSet is sorted, and
        // reserves it by a direct POST. A Status of 201 in the reply is required.
        long id = FreeLoadsTest.serverLoads("free", l -> l.getAsJsonArray("items").size() > 0).iterator().next();
        assertEquals(201, TestBackend.post("/api/driver/reserveGood", "token", token, "goodId", String.valueOf(id))
                .get("Status").getAsInt());
        return id;
    }

    @Test
    public void reservationsTabListsTheDriversReservedLoadsAndARowOpensItsDetails() {
        FreeGoodsMainActivity activity = Robolectric.buildActivity(FreeGoodsMainActivity.class).setup().get();
        // Tab indexes as these tests use them: 0 lost bills, 1 completed, 2 reservations.
        ReservationFragment tab = openTab(activity, 2, ReservationFragment.class);
        Set<Long> reserved = mine("reserved");
        assertFalse(reserved.isEmpty());
        assertEquals(reserved, ids(tab.freeGoods));
        row(tab.getBinding().recyclerView, 0).performClick();
        // getNextStartedActivity pops the next intent Robolectric recorded, so each click is
        // checked against the activity it started.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsReserveGoodActivity.class.getName(), details.getComponent().getClassName());
        // The row passes the whole load as JSON in the "data" extra; parsing it back with Gson
        // checks that it is the first listed load.
        assertEquals(tab.freeGoods.get(0).id, new Gson().fromJson(details.getStringExtra("data"), FreeGood.class).id);
    }

    @Test
    public void completedTabRowsOpenTheSignatureAndTheCompanyRating() {
        FreeGoodsMainActivity activity = Robolectric.buildActivity(FreeGoodsMainActivity.class).setup().get();
        CompletedBillsFragment tab = openTab(activity, 1, CompletedBillsFragment.class);
        Set<Long> completed = mine("completed");
        assertFalse(completed.isEmpty());
        assertEquals(completed, ids(tab.freeGoods));
        View row = row(tab.getBinding().recyclerView, 0);
        row.findViewById(R.id.btn_sign).performClick();
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the check rather than match an id.
        assertEquals(tab.freeGoods.get(0).id, sign.getLongExtra("FreeGoodReservedId", -1));
        row.findViewById(R.id.btn_rate_company).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), rate.getComponent().getClassName());
        JsonObject load = FreeLoadsTest.serverLoad(tab.freeGoods.get(0).id);
        // The company that TestBackend.companyOf gives for this load must supply the name passed
        // to the rating screen.
        assertEquals(TestBackend.companyOf(load).get("name").getAsString(), rate.getStringExtra("companyName"));
    }

    @Test
    public void lostBillsTabRowOpensTheRedressListWithItsLineItems() {
        FreeGoodsMainActivity activity = Robolectric.buildActivity(FreeGoodsMainActivity.class).setup().get();
        LostBillsFragment tab = openTab(activity, 0, LostBillsFragment.class);
        Set<Long> lost = mine("lost");
        assertFalse(lost.isEmpty());
        assertEquals(lost, ids(tab.freeGoods));
        row(tab.getBinding().recyclerView, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsRedressActivity.class.getName(), open.getComponent().getClassName());
        long goodId = tab.freeGoods.get(0).id;
        assertEquals(goodId, open.getLongExtra("goodId", -1));

        // Builds the redress screen from the very intent the row started, so it gets the same
        // goodId extra.
        DetailsRedressActivity redress = Robolectric.buildActivity(DetailsRedressActivity.class, open).setup().get();
        RecyclerView list = redress.findViewById(R.id.recyclerView);
        int lines = FreeLoadsTest.serverLoad(goodId).getAsJsonArray("redress").size();
        // Waits until the adapter exists and holds one row per entry in the load's redress array
        // on the server.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == lines);
        assertEquals(View.GONE, redress.findViewById(R.id.lyNoData).getVisibility());
        // rebinding the first row, as scrolling does, leaves the second row's views showing its own line
        TextView second = row(list, 1).findViewById(R.id.text_redress);
        // The text is read before the rebind, so the comparison catches any change the rebind
        // makes to the second row.
        String title = second.getText().toString();
        ((RedressAdapter) list.getAdapter()).onBindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        assertEquals(title, second.getText().toString());
        assertEquals(View.GONE, redress.findViewById(R.id.lyNoInternet).getVisibility());
    }

    @Test
    public void redressListOfALoadWithoutCompensationShowsNoData() {
        // Any free load with an empty redress array. The intent is built by hand, since free loads
        // are not in the driver's lost-bills tab.
        long id = FreeLoadsTest.serverLoads("free", l -> l.getAsJsonArray("redress").size() == 0).iterator().next();
        Intent open = new Intent().putExtra("goodId", id);
        DetailsRedressActivity redress = Robolectric.buildActivity(DetailsRedressActivity.class, open).setup().get();
        TestBackend.waitFor(() -> redress.findViewById(R.id.lyNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) redress.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Builds a FreeGood from the server's load, fills its display fields and opens the
     * reserved-load details with it as JSON in "data" and type 2.
     */
    private static DetailsReserveGoodActivity openReserved(long id) {
        JsonObject load = FreeLoadsTest.serverLoad(id);
        FreeGood good = new FreeGood();
        good.id = id;
        good.startCity = load.get("originCity").getAsString();
        good.stopCity = load.get("destCity").getAsString();
        good.fillDisplayFields();
        Intent intent = new Intent().putExtra("data", new Gson().toJson(good)).putExtra("type", 2);
        return Robolectric.buildActivity(DetailsReserveGoodActivity.class, intent).setup().get();
    }

    @Test
    public void reservedLoadDetailsShowItemsCallTheCompanyAndTakeAComment() throws Exception {
        // Read before reserving; finally passes it back to setState after the test has cancelled
        // an item.
        JsonArray loads = TestBackend.server().state().getAsJsonArray("loads");
        long id = reserveAFreeLoad();
        try {
            JsonObject load = FreeLoadsTest.serverLoad(id);
            DetailsReserveGoodActivity activity = openReserved(id);
            RecyclerView items = activity.findViewById(R.id.rec_details_reserve);
            int count = load.getAsJsonArray("items").size();
            // Also waits for reserveGood to be non-null, the same readiness check that cancelTwice
            // uses.
            TestBackend.waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == count
                    && activity.reserveGood != null);

            JsonObject company = TestBackend.companyOf(load);
            activity.findViewById(R.id.btn_call).performClick();
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + company.get("phone").getAsString(), dial.getData().toString());

            // The returned object is compared by referenceId with the load on the server.
            JsonObject request = TestBackend.sendComment(activity, "بارگیری انجام شد");
            assertEquals(load.get("referenceId").getAsString(), request.get("referenceId").getAsString());

            // a cancelled item is taken off the list, and the server leaves it out when the details open again
            row(items, 0).findViewById(R.id.btn_cancel_item).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            TestBackend.waitFor(() -> items.getAdapter().getItemCount() == count - 1);
            // A freshly built screen loads again from the server, so the lower count shows that
            // the server dropped the item, not just the local list.
            RecyclerView reopened = openReserved(id).findViewById(R.id.rec_details_reserve);
            // Waiting for more than zero rows rather than the exact count means a wrong count
            // fails the assert instead of timing out.
            TestBackend.waitFor(() -> reopened.getAdapter() != null && reopened.getAdapter().getItemCount() > 0);
            assertEquals(count - 1, reopened.getAdapter().getItemCount());
        } finally {
            // Cancels through the API even after the test's own item cancel, so the load is free
            // for later tests; the reply is ignored.
            TestBackend.post("/api/driver/cancelReserve", "token", token, "id", String.valueOf(id));
            // Restores the loads array read before the test, which brings back the cancelled item.
            TestBackend.server().setState("loads", loads);
        }
    }

    @Test
    public void cancellingAReservationFreesTheLoadAndASecondCancelShowsTheRefusal() throws Exception {
        long id = reserveAFreeLoad();
        try {
            // cancelTwice leaves the load free; the post in finally covers a failure before that
            // point.
            cancelTwice(id);
        } finally {
            TestBackend.post("/api/driver/cancelReserve", "token", token, "id", String.valueOf(id));
        }
    }

    private void cancelTwice(long id) {
        DetailsReserveGoodActivity activity = openReserved(id);
        TestBackend.waitFor(() -> activity.reserveGood != null);
        View cancel = activity.findViewById(R.id.btnReserve);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // On a reserved load, the button with id btnReserve must carry the cancel label.
        assertEquals(activity.getString(R.string.cancel_reserve_btn), ((TextView) cancel).getText().toString());

        cancel.performClick();
        TestBackend.settle(100);
        // The confirm dialog is kept so the result dialog can be told apart from it.
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.btn_yes).performClick();
        // Polls the server state, not the screen: the load is back to free with a JSON null in
        // reservedBy.
        TestBackend.waitFor(() -> FreeLoadsTest.serverLoad(id).get("status").getAsString().equals("free"));
        assertTrue(FreeLoadsTest.serverLoad(id).get("reservedBy").isJsonNull());
        // the server's answer is what the screen says
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != first);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.success_title), ((TextView) done.findViewById(R.id.msgDialogTitle)).getText().toString());
        assertEquals("رزرو بار لغو شد", ((TextView) done.findViewById(R.id.msgDialogText)).getText().toString());

        // the reservation is gone now: the server refuses and the screen says so
        TestBackend.settle(200);
        cancel.performClick();
        TestBackend.settle(100);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        // Waits for a new dialog that has a title view, so a dialog without msgDialogTitle is
        // never read.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != confirm
                && ShadowDialog.getLatestDialog().findViewById(R.id.msgDialogTitle) != null);
        // The 404 code is appended to the error title with no space, unlike the 409 case in
        // FreeLoadsTest, which has one.
        assertEquals(activity.getString(R.string.error) + "404", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.msgDialogTitle)).getText().toString());
    }

    /**
     * One stroke from (20,20) through (60,50) to (90,70), all inside the 400x200 pad, with events
     * 10 ms apart.
     */
    private static void draw(SignatureView pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 70, 0));
    }

    /**
     * Size of the server's signatures array; tests compare it before and after pressing save.
     */
    private static int signatures() {
        return TestBackend.server().state().getAsJsonArray("signatures").size();
    }

    @Test
    public void aSignedReceiptIsUploadedForTheReservedLoad() {
        // Lowest id among the driver's completed loads; if the seeded data has none, next()
        // throws.
        long id = mine("completed").iterator().next();
        int before = signatures();
        Intent intent = new Intent().putExtra("FreeGoodReservedId", id);
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class, intent).setup().get();
        SignatureView pad = activity.findViewById(R.id.signatureView);
        // Lays the pad out at 400x200 so the stroke's coordinates fall inside it.
        pad.layout(0, 0, 400, 200);
        draw(pad);
        activity.findViewById(R.id.saveButton).performClick();
        // Waits until the activity finishes, and only then reads the server's signatures.
        TestBackend.waitFor(activity::isFinishing);
        assertEquals(before + 1, signatures());
        JsonArray all = TestBackend.server().state().getAsJsonArray("signatures");
        JsonObject saved = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(String.valueOf(id), saved.get("loadId").getAsString());
        assertEquals(DRIVER, saved.get("driver").getAsString());
        // The stored size must exceed 8, so a near-empty upload fails the check.
        assertTrue(saved.get("size").getAsInt() > 8);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClearedOrEmptyPadIsNotSent() {
        long id = mine("completed").iterator().next();
        int before = signatures();
        Intent intent = new Intent().putExtra("FreeGoodReservedId", id);
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class, intent).setup().get();
        SignatureView pad = activity.findViewById(R.id.signatureView);
        pad.layout(0, 0, 400, 200);
        draw(pad);
        activity.findViewById(R.id.clearButton).performClick();
        // Clear must empty the bitmap, so the save that follows meets the empty-pad check.
        assertTrue(pad.isBitmapEmpty());
        activity.findViewById(R.id.saveButton).performClick();
        // A fixed wait rather than waitFor, since the expected outcome is that no upload happens
        // at all.
        TestBackend.settle(500);
        assertEquals(activity.getString(R.string.loads_empty_signature), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, signatures());
    }
}
