/*
 * Robolectric tests for the wallet page, the protest dialog and the top-up page, driven through
 * the app's screens against the shared local server. Expected figures come from the server's
 * "wallet" state: transactions filters it by owner and balance sums it, so the assertions follow
 * whatever the server holds. walletOf signs in, opens the wallet from the drawer and waits for the
 * first load. setUp keeps the "wallet" element and restore passes it back to setState; the protest
 * test does the same for "protests" in its own finally block.
 */
package driver;

import static driver.MainScreenTest.DRIVER;
import static driver.MainScreenTest.NEW_DRIVER;
import static driver.MainScreenTest.drawer;
import static driver.MainScreenTest.launchMain;
import static driver.MainScreenTest.page;
import static driver.MainScreenTest.serverDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import driver.activities.MainActivity;
import driver.barin.R;
import unnamed.PaymentFragment;
import unnamed.WalletAdapter;
import unnamed.WalletFragment;

/** Wallet: balance and transactions (J33), protest (J34), top-up (J35). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * Server "wallet" element read in setUp and passed back to setState in restore.
     */
    private JsonElement walletBefore;
    /**
     * Set by walletOf; the top-up test reads the current page and the started activities from it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Starting the server first also sets app.baseUrl before the app reads it.
        TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        walletBefore = TestBackend.server().state().get("wallet");
    }

    @After
    public void restore() {
        TestBackend.server().setState("wallet", walletBefore);
    }

    private WalletFragment walletOf(String mobile) throws Exception {
        TestBackend.signIn(mobile);
        main = launchMain();
        TestBackend.waitFor(() -> prefs.contains("driverId"));
        MainScreenTest.settleRefreshes();
        drawer(main, R.id.nav_wallet);
        WalletFragment wallet = (WalletFragment) page(main);
        // The first load has been handled once the wallet's refresh spinner is off.
        TestBackend.waitFor(() -> !wallet.binding.swipeRefresh.isRefreshing());
        return wallet;
    }

    /**
     * Server-side transactions whose owner equals mobile, in server order; empty for NEW_DRIVER.
     */
    private static JsonArray transactions(String mobile) {
        JsonArray out = new JsonArray();
        for (JsonElement e : TestBackend.server().state().getAsJsonArray("wallet")) {
            if (e.getAsJsonObject().get("owner").getAsString().equals(mobile)) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Only Status 1 transactions count, each adding Creditor minus Debtor; a credit of 250000 with
     * Debtor 0 adds 250000, and any other status adds nothing.
     */
    private static long balance(String mobile) {
        long sum = 0;
        for (JsonElement e : transactions(mobile)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("Status").getAsInt() == 1) {
                sum += t.get("Creditor").getAsLong() - t.get("Debtor").getAsLong();
            }
        }
        return sum;
    }

    /**
     * Lays the list out at 1000×6000 so the asked-for position has a view holder, then returns
     * that row's view.
     */
    private static View row(WalletFragment wallet, int position) {
        RecyclerView list = wallet.binding.transactionList;
        list.measure(1000, 6000);
        list.layout(0, 0, 1000, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Calls the private refresh listener by reflection without setting the spinner, so a test can
     * check that the fragment turns the spinner on by itself.
     */
    private static void pullToRefresh(WalletFragment wallet) throws Exception {
        SwipeRefreshLayout swipe = wallet.binding.swipeRefresh;
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsBalanceBlockedAmountAndTransactionsAndRefreshes() throws Exception {
        WalletFragment wallet = walletOf(DRIVER);
        JsonArray mine = transactions(DRIVER);
        assertTrue(wallet.hasData);
        // The page must show the balance computed from the server's Status 1 transactions, in
        // balanceFormat.
        assertEquals(WalletFragment.balanceFormat.format(balance(DRIVER)), wallet.binding.walletAmount.getText().toString());
        assertEquals(WalletFragment.balanceFormat.format(serverDriver(DRIVER).get("walletBlocked").getAsLong()),
                wallet.binding.blockedAmount.getText().toString());
        assertEquals(View.VISIBLE, wallet.binding.blockedLayout.getVisibility());
        assertEquals(View.VISIBLE, wallet.binding.transactionList.getVisibility());
        assertEquals(View.GONE, wallet.binding.noDataLayout.getVisibility());
        // At most 10 transactions are listed.
        assertEquals(Math.min(10, mine.size()), wallet.transactions.size());
        // newest is the highest TransactionID; the first row has to show it, so the list is
        // ordered newest first.
        int newest = 0;
        for (JsonElement e : mine) {
            newest = Math.max(newest, e.getAsJsonObject().get("TransactionID").getAsInt());
        }
        View first = row(wallet, 0);
        assertEquals(String.valueOf(newest), text(first, R.id.txtID));
        assertEquals(app.getString(R.string.success), text(first, R.id.lblStatus));

        // A credit booked meanwhile shows after pull-to-refresh, with the new balance.
        JsonArray all = TestBackend.server().state().getAsJsonArray("wallet");
        // A credit of 250000 (Status 1, Type 1) with an id 1000 above newest, so it becomes the
        // first row and raises the balance by 250000.
        JsonObject credit = mine.get(0).getAsJsonObject().deepCopy();
        credit.addProperty("TransactionID", newest + 1000);
        credit.addProperty("Debtor", 0);
        credit.addProperty("Creditor", 250000);
        credit.addProperty("Status", 1);
        credit.addProperty("Type", 1);
        all.add(credit);
        // A Type 4 transaction with no amount and an id 999 above newest, so it sorts just after
        // the credit, into the second row.
        JsonObject noAmount = credit.deepCopy();
        noAmount.addProperty("TransactionID", newest + 999);
        noAmount.addProperty("Creditor", 0);
        noAmount.addProperty("Type", 4);
        all.add(noAmount);
        TestBackend.server().setState("wallet", all);
        pullToRefresh(wallet);
        // True right after the call, because the refresh turned the spinner on itself.
        assertTrue(wallet.binding.swipeRefresh.isRefreshing());
        TestBackend.waitFor(() -> !wallet.binding.swipeRefresh.isRefreshing());
        assertEquals(newest + 1000, wallet.transactions.get(0).id);
        assertEquals(Math.min(10, mine.size() + 2), wallet.transactions.size());
        assertEquals(WalletFragment.balanceFormat.format(balance(DRIVER)), wallet.binding.walletAmount.getText().toString());
        // The credit row shows 250000 with thousands separators, "250,000", next to the label used
        // for Type 1.
        assertEquals(app.getString(R.string.WalletPrice, "افزایش", "250,000"), text(row(wallet, 0), R.id.WalletPrice));
        // a row that showed the type-4 transaction (amount hidden) shows the amount again when reused
        RecyclerView.ViewHolder reused = wallet.binding.transactionList.findViewHolderForAdapterPosition(1);
        assertEquals(View.INVISIBLE, reused.itemView.findViewById(R.id.WalletPrice).getVisibility());
        ((WalletAdapter) wallet.binding.transactionList.getAdapter()).onBindViewHolder(reused, 0);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.WalletPrice).getVisibility());
    }

    @Test
    public void anEmptyWalletShowsNoDataAndAnUnreachableServerTheErrorFrame() throws Exception {
        // Precondition: the server holds no transactions for NEW_DRIVER.
        assertEquals(0, transactions(NEW_DRIVER).size());
        WalletFragment wallet = walletOf(NEW_DRIVER);
        assertFalse(wallet.hasData);
        assertEquals(View.VISIBLE, wallet.binding.noDataLayout.getVisibility());
        assertEquals(View.GONE, wallet.binding.walletLayout.getVisibility());
        assertEquals(View.GONE, wallet.binding.blockedLayout.getVisibility());
        assertEquals(0, wallet.transactions.size());
        assertEquals(View.GONE, wallet.binding.errorLayout.getVisibility());

        String base = System.getProperty("app.baseUrl");
        // Port 1 on loopback is expected to refuse the refresh; finally restores the real URL for
        // later tests.
        System.setProperty("app.baseUrl", "http://127.0.0.1:1");
        try {
            pullToRefresh(wallet);
            TestBackend.waitFor(() -> wallet.binding.errorLayout.getVisibility() == View.VISIBLE);
        } finally {
            System.setProperty("app.baseUrl", base);
        }
        // After the failure the error frame shows, the spinner is off and the no-data frame is
        // hidden.
        assertFalse(wallet.binding.swipeRefresh.isRefreshing());
        assertEquals(View.GONE, wallet.binding.noDataLayout.getVisibility());
    }

    /**
     * Opens the protest dialog from the first row, the newest transaction, and checks that its
     * title names that transaction's id.
     */
    private Dialog openProtest(WalletFragment wallet) {
        row(wallet, 0).findViewById(R.id.btnCheckRequest).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog protest = ShadowDialog.getLatestDialog();
        assertTrue(protest.isShowing());
        assertTrue(((TextView) protest.findViewById(R.id.txtProtestTitle)).getText().toString()
                .contains(String.valueOf(wallet.transactions.get(0).id)));
        return protest;
    }

    @Test
    public void aProtestReachesTheServerAndItsAnswerIsShown() throws Exception {
        // Kept here and set back in finally, because restore covers only "wallet".
        JsonElement protestsBefore = TestBackend.server().state().get("protests");
        try {
            WalletFragment wallet = walletOf(DRIVER);
            int id = wallet.transactions.get(0).id;
            String amount = wallet.transactions.get(0).amount;
            Dialog protest = openProtest(wallet);
            ((EditText) protest.findViewById(R.id.txtProtest)).setText("مبلغ اشتباه است");
            protest.findViewById(R.id.btnSubmitProtest).performClick();
            // Once the server has answered, the protest dialog is gone and an AlertDialog with the
            // result is the latest dialog.
            TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertFalse(protest.isShowing());

            JsonArray protests = TestBackend.server().state().getAsJsonArray("protests");
            assertEquals(protestsBefore.getAsJsonArray().size() + 1, protests.size());
            JsonObject recorded = protests.get(protests.size() - 1).getAsJsonObject();
            assertEquals(id, recorded.get("WalletID").getAsInt());
            assertEquals("مبلغ اشتباه است", recorded.get("Description").getAsString());
            assertEquals(DRIVER, recorded.get("driver").getAsString());
            // The expected tracking text is built from the recorded protest id plus 7000; a
            // protest with id 5 gives 7005.
            String answer = "کد پیگیری " + (7000 + recorded.get("id").getAsInt());
            AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.check_request_accepted, amount, answer),
                    ((TextView) shown.findViewById(android.R.id.message)).getText().toString());

            // The transaction is now under review, and the list says so after a refresh.
            shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            pullToRefresh(wallet);
            TestBackend.waitFor(() -> !wallet.binding.swipeRefresh.isRefreshing());
            assertEquals(id, wallet.transactions.get(0).id);
            // After a protest the server reports status 3 for the transaction, shown with the
            // review label.
            assertEquals(3, wallet.transactions.get(0).status);
            assertEquals(app.getString(R.string.review), text(row(wallet, 0), R.id.lblStatus));
        } finally {
            TestBackend.server().setState("protests", protestsBefore);
        }
    }

    @Test
    public void aProtestWithoutDescriptionIsNotSent() throws Exception {
        WalletFragment wallet = walletOf(DRIVER);
        int protests = TestBackend.server().state().getAsJsonArray("protests").size();
        Dialog protest = openProtest(wallet);
        ((EditText) protest.findViewById(R.id.txtProtest)).setText("   ");
        protest.findViewById(R.id.btnSubmitProtest).performClick();
        TestBackend.settle(1000);
        // After 1000 ms the same dialog is still latest and showing, no protest was recorded and
        // the transaction keeps status 1.
        assertSame(protest, ShadowDialog.getLatestDialog());
        assertTrue(protest.isShowing());
        assertEquals(protests, TestBackend.server().state().getAsJsonArray("protests").size());
        assertEquals(1, wallet.transactions.get(0).status);
    }

    @Test
    public void topUpOpensThePaymentPageOfTheServerForAValidAmountOnly() throws Exception {
        WalletFragment wallet = walletOf(DRIVER);
        wallet.binding.btnPayment.performClick();
        PaymentFragment payment = (PaymentFragment) page(main);
        EditText amount = payment.getView().findViewById(R.id.txtmPrice);
        View send = payment.getView().findViewById(R.id.btnNext);
        // Each call to getNextStartedActivity removes one intent; the loop empties the queue so
        // the null checks below concern only this page.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the main screen started earlier (the permission request)
        }
        // An empty amount and an amount of "0" both start nothing.
        send.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        amount.setText("0");
        send.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // A valid amount opens an ACTION_VIEW intent for the server's payment page, with Creditor
        // and Mobile as query parameters.
        amount.setText("1500000");
        send.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        Uri uri = open.getData();
        assertTrue(uri.toString().startsWith(TestBackend.server().baseUrl() + "/apiDriver/payment?"));
        assertEquals("1500000", uri.getQueryParameter("Creditor"));
        assertEquals(DRIVER, uri.getQueryParameter("Mobile"));
        // Fetching that URL checks that the server renders the page with the same amount.
        try (InputStream in = new URL(uri.toString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<b id=\"amount\">1500000</b>"));
        }

        // btnDismiss returns from the payment page to the wallet page.
        payment.getView().findViewById(R.id.btnDismiss).performClick();
        assertTrue(page(main) instanceof WalletFragment);
    }
}
