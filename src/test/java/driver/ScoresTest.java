/*
 * Robolectric tests for rating a company, for the driver's score card on the account page and for
 * the score history screen. Each test drives the real activity or fragment against the in-process
 * TestBackend. It then checks both what the screen shows and what the backend recorded in its
 * state JSON (companyScores, driverScores, loads). The static helpers layout, rowText and pull are
 * shared with RoutesTest: layout must run before rowText can find rows, and pull reproduces a
 * user's swipe. Sessions come from TestBackend.signIn. Writing an unknown token into the default
 * shared preferences makes the screens' later requests get refused.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import driver.activities.MainActivity;
import driver.activities.ScoreActivity;
import driver.activities.ScoreProfileActivity;
import driver.barin.R;
import unnamed.ScoreFragment;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {
    /**
     * Mobile number used to sign in, matched against the "driver" field of backend records.
     */
    private static final String DRIVER = "09120000001";

    @Before
    public void setUp() {
        // Only starts the backend. Each test signs in itself, because some sign in another driver
        // or replace the token afterwards.
        TestBackend.server();
    }

    /** Lays the activity's window out so pagers and lists make their pages and rows. */
    static void layout(Activity activity) {
        // Three rounds of settle, then measure and layout, give views created in one pass (pager
        // pages, recycler rows) a later pass in which they are measured and placed. The size is a
        // fixed exact 1080 by 1920.
        for (int i = 0; i < 3; i++) {
            TestBackend.settle(100);
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }

    /**
     * Fails with a message naming the position when that row has no view holder, which happens
     * when it was never laid out.
     */
    static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", holder);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Pulls to refresh as the user does: the spinner on, then the layout's refresh listener. */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection. Calling setRefreshing(true) first leaves the layout in the state a real
        // swipe leaves before the listener fires.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    /**
     * Scans only rows currently attached as children, so the option must already be laid out. It
     * clicks the first checkbox whose label equals text and fails if none matches.
     */
    private static void tick(Fragment page, String text) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.chk_score_option);
            if (box.getText().toString().equals(text)) {
                box.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    /**
     * Passes the title and company as extras, then lays out so the pager's fragments and their
     * option lists exist before ticking.
     */
    private static ScoreActivity openScore(String title, String company) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class)
                .putExtra("Title", title).putExtra("companyName", company);
        ScoreActivity activity = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
        layout(activity);
        return activity;
    }

    /**
     * Linear search of the backend's companyScores for the first record with that company name. A
     * null result means nothing was saved, which the tests use to prove no submit reached the
     * server.
     */
    private static JsonObject companyScore(String company) {
        for (JsonElement e : TestBackend.server().state().getAsJsonArray("companyScores")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("companyName").getAsString().equals(company)) {
                return s;
            }
        }
        return null;
    }

    // J36: the rating screen sends stars, description, ticked strengths and weaknesses; 201 closes it.
    @Test
    public void ratingACompanySendsTheScoreAndClosesTheScreen() throws Exception {
        TestBackend.signIn(DRIVER);
        String company = "\u0628\u0627\u0631\u0628\u0631\u06cc \u0622\u0632\u0645\u0648\u0646 \u06cc\u06a9";
        ScoreActivity activity = openScore("\u0628\u0627\u0631 \u0634\u0645\u0627\u0631\u0647 \u06f5", company);
        assertEquals("\u0628\u0627\u0631 \u0634\u0645\u0627\u0631\u0647 \u06f5", activity.binding.txvTitle.getText().toString());
        assertTrue(activity.binding.txvName.getText().toString().contains(company));
        // Two tabs, with tab 1's label checked and the pager starting on item 1.
        assertEquals(2, activity.binding.tablayout.getTabCount());
        assertEquals("\u0646\u0642\u0627\u0637 \u0642\u0648\u062a", activity.binding.tablayout.getTabAt(1).getText().toString());
        assertEquals(1, activity.binding.viewpager.getCurrentItem());

        // No stars: nothing is sent.
        activity.binding.btnSubmit.performClick();
        // Submitting with no rating shows the select-rating toast and stores nothing for the
        // company.
        assertEquals(activity.getString(R.string.score_select_rating), ShadowToast.getTextOfLatestToast());
        assertNull(companyScore(company));

        activity.binding.ratingBar.setRating(4f);
        // Setting four stars must also update the score label's text.
        assertTrue(activity.binding.txvScore.getText().toString().contains("\u062e\u0648\u0628"));
        ScoreActivity.ScorePagerAdapter pages = (ScoreActivity.ScorePagerAdapter) activity.binding.viewpager.getAdapter();
        // Pager fragment 1 takes a strength and fragment 0 a weakness, matching the "strengths"
        // and "weaknesses" fields checked below.
        tick((Fragment) pages.fragments.get(1), "\u067e\u0627\u0633\u062e\u06af\u0648\u06cc\u06cc \u0628\u0647 \u0645\u0648\u0642\u0639");
        tick((Fragment) pages.fragments.get(0), "\u0622\u0633\u06cc\u0628 \u0628\u0647 \u06a9\u0627\u0644\u0627");
        activity.binding.edtDesc.setText("\u0628\u0627\u0631 \u062f\u06cc\u0631 \u0622\u0645\u0627\u062f\u0647 \u0634\u062f");
        activity.binding.btnSubmit.performClick();
        // A successful submit shows up as the activity finishing, so the test waits on that.
        TestBackend.waitFor(activity::isFinishing);

        assertEquals(activity.getString(R.string.success_score), ShadowToast.getTextOfLatestToast());
        JsonObject saved = companyScore(company);
        assertNotNull(saved);
        assertEquals(DRIVER, saved.get("driver").getAsString());
        // The stars arrive as exactly 4.0, and each single ticked option is stored as a plain
        // string.
        assertEquals(4.0, saved.get("score").getAsDouble(), 0.0);
        assertEquals("\u0628\u0627\u0631 \u062f\u06cc\u0631 \u0622\u0645\u0627\u062f\u0647 \u0634\u062f", saved.get("description").getAsString());
        assertEquals("\u067e\u0627\u0633\u062e\u06af\u0648\u06cc\u06cc \u0628\u0647 \u0645\u0648\u0642\u0639", saved.get("strengths").getAsString());
        assertEquals("\u0622\u0633\u06cc\u0628 \u0628\u0647 \u06a9\u0627\u0644\u0627", saved.get("weaknesses").getAsString());
    }

    // J36: a company this driver has already rated answers HTTP 402; the screen says so and stays.
    @Test
    public void ratingTheSameCompanyAgainIsRefusedWith402() throws Exception {
        String token = TestBackend.signIn(DRIVER);
        String company = "\u0628\u0627\u0631\u0628\u0631\u06cc \u0622\u0632\u0645\u0648\u0646 \u062f\u0648";
        // Seeds a score of 2 for this company straight through the API, so the screen's submit is
        // this driver's second rating.
        TestBackend.post("/api/driver/submitScore", "token", token, "mobile", DRIVER, "companyName", company, "score", "2");
        int before = TestBackend.server().state().getAsJsonArray("companyScores").size();

        ScoreActivity activity = openScore("", company);
        activity.binding.ratingBar.setRating(5f);
        activity.binding.btnSubmit.performClick();
        // Waits until a toast mentioning 402 appears, since the refusal arrives asynchronously.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("402"));

        // The toast is the error prefix, the status code and the second-score message, joined with
        // no separators.
        assertEquals(activity.getString(R.string.error) + 402 + activity.getString(R.string.second_score_message),
                ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No new record was added and the first score of 2 was not overwritten.
        assertEquals(before, TestBackend.server().state().getAsJsonArray("companyScores").size());
        assertEquals(2.0, companyScore(company).get("score").getAsDouble(), 0.0);
    }

    /**
     * Opens MainActivity and selects the profile item through the activity's own listener. It then
     * switches the profile pager to page index 2 and returns the ScoreFragment among the profile
     * fragment's children. The settle pauses let fragment transactions run between steps.
     */
    private static ScoreFragment openScoreCard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.settle(200);
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_profile));
        TestBackend.settle(200);
        ViewPager tabs = main.profileFragment.getView().findViewById(R.id.container);
        tabs.setCurrentItem(2);
        layout(main);
        for (Fragment f : main.profileFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof ScoreFragment) {
                return (ScoreFragment) f;
            }
        }
        throw new AssertionError("score tab not shown");
    }

    // J37: the account page's score tab shows the server's card; "my scores" opens the history.
    @Test
    public void scoreCardShowsTheDriversScoreAndLoads() throws Exception {
        TestBackend.signIn(DRIVER);
        ScoreFragment card = openScoreCard();
        // The loading overlay turning GONE marks the card's request as finished.
        TestBackend.waitFor(() -> card.binding.clLoading.getVisibility() == View.GONE);

        JsonObject state = TestBackend.server().state();
        // The expected figures are recomputed from backend state: this driver's ratings in
        // driverScores (sum and count), loads reserved by this driver, and how many of those are
        // still in "reserved" status.
        double sum = 0;
        int count = 0;
        for (JsonElement e : state.getAsJsonArray("driverScores")) {
            if (e.getAsJsonObject().get("driver").getAsString().equals(DRIVER)) {
                sum += e.getAsJsonObject().get("score").getAsDouble();
                count++;
            }
        }
        int all = 0;
        int current = 0;
        for (JsonElement e : state.getAsJsonArray("loads")) {
            JsonObject l = e.getAsJsonObject();
            // Loads with a JSON-null reservedBy are skipped before the string comparison, since
            // getAsString would fail on them.
            if (!l.get("reservedBy").isJsonNull() && l.get("reservedBy").getAsString().equals(DRIVER)) {
                all++;
                if (l.get("status").getAsString().equals("reserved")) {
                    current++;
                }
            }
        }
        // Rounded to one decimal. Scores 4, 4 and 5 give 13 / 3 = 4.333; times 10 is 43.33,
        // rounded to 43, divided by 10 gives 4.3.
        double average = Math.round(sum / count * 10) / 10.0;
        // The rating bar is compared within 0.05, but the label must show exactly the string form
        // of the rounded average, such as "4.3".
        assertEquals((float) average, card.binding.scoreRating.getRating(), 0.05f);
        assertEquals(String.valueOf(average), card.binding.lblPerformanceScore.getText().toString());
        assertEquals(String.valueOf(count), card.binding.lblCompanyScore.getText().toString());
        assertEquals(String.valueOf(all), card.binding.lblAllGoods.getText().toString());
        assertEquals(String.valueOf(current), card.binding.lblCurrentGoods.getText().toString());
        // An empty txtInfo means no error was reported.
        assertEquals("", card.binding.txtInfo.getText().toString());

        card.binding.btnMyScore.performClick();
        // Robolectric records started activities instead of launching them, and the next one must
        // be the history screen.
        Intent next = shadowOf(card.requireActivity()).getNextStartedActivity();
        assertEquals(ScoreProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    // J37: a session the server does not know gets its refusal written into txtInfo.
    @Test
    public void scoreCardWithAnUnknownSessionShowsTheError() throws Exception {
        TestBackend.signIn(DRIVER);
        // Overwrites the stored token after sign-in, so the card's request carries a session the
        // backend rejects. commit writes it synchronously before the activity is built.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("token", "no-such-session").commit();
        ScoreFragment card = openScoreCard();
        TestBackend.waitFor(() -> card.binding.txtInfo.getText().length() > 0);
        String info = card.binding.txtInfo.getText().toString();
        // The message must begin with the getInfoError string followed by " : " and then include
        // the server's text. The goods label stays empty because no card data arrived.
        assertTrue(info, info.startsWith(card.getString(R.string.getInfoError) + " : "));
        assertTrue(info, info.contains("\u0646\u0634\u0633\u062a"));
        assertEquals("", card.binding.lblAllGoods.getText().toString());
    }

    // J38: the history lists this driver's ratings from the server, newest first; pulling stops the spinner.
    @Test
    public void scoreHistoryListsTheDriversRatings() throws Exception {
        String token = TestBackend.signIn(DRIVER);
        String company = "\u0628\u0627\u0631\u0628\u0631\u06cc \u0622\u0632\u0645\u0648\u0646 \u0633\u0647";
        // Seeds a rating with a description and a strength so the first history row has known
        // texts.
        TestBackend.post("/api/driver/submitScore", "token", token, "mobile", DRIVER, "companyName", company,
                "score", "3", "description", "\u0645\u0639\u0645\u0648\u0644\u06cc", "strengths", "\u0631\u0641\u062a\u0627\u0631");

        ScoreProfileActivity activity = Robolectric.buildActivity(ScoreProfileActivity.class).setup().get();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe);
        // The spinner turning off marks the first load as done, and layout afterwards creates the
        // rows that rowText reads.
        TestBackend.waitFor(() -> !swipe.isRefreshing());
        layout(activity);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter().getItemCount() >= 1);
        assertEquals(company, rowText(list, 0, R.id.txv_score_company));
        String desc = rowText(list, 0, R.id.txv_score_desc);
        // The row's description text must contain both the strength and the description that were
        // sent.
        assertTrue(desc, desc.contains("\u0631\u0641\u062a\u0627\u0631") && desc.contains("\u0645\u0639\u0645\u0648\u0644\u06cc"));
        assertEquals(View.GONE, activity.findViewById(R.id.lyNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lyNoInternet).getVisibility());

        pull(swipe);
        // After a pull and a pause, the spinner must be off and the first row must still be the
        // same company.
        TestBackend.settle(200);
        assertFalse(swipe.isRefreshing());
        assertEquals(company, rowText(list, 0, R.id.txv_score_company));
    }

    // J38: a driver with no ratings sees the empty view; a refused session sees the no-internet view.
    @Test
    public void scoreHistoryEmptyAndUnreachable() throws Exception {
        // A second driver who has no ratings, so the list comes back empty and the empty view
        // shows.
        TestBackend.signIn("09120000002");
        ScoreProfileActivity empty = Robolectric.buildActivity(ScoreProfileActivity.class).setup().get();
        TestBackend.waitFor(() -> !((SwipeRefreshLayout) empty.findViewById(R.id.swipe)).isRefreshing());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.lyNoData).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.lyNoInternet).getVisibility());

        // The same unknown-token approach: a refused request must show the no-internet view
        // instead of the empty one, with no rows in the adapter.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("token", "no-such-session").commit();
        ScoreProfileActivity refused = Robolectric.buildActivity(ScoreProfileActivity.class).setup().get();
        TestBackend.waitFor(() -> !((SwipeRefreshLayout) refused.findViewById(R.id.swipe)).isRefreshing());
        assertEquals(View.VISIBLE, refused.findViewById(R.id.lyNoInternet).getVisibility());
        assertEquals(0, ((RecyclerView) refused.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
