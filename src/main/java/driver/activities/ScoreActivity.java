/*
 * Builds a rating screen: it inflates the layout, checks that each required view is present, wires
 * the submit button, close icon and rating bar, and fills a two-page tab pager with a problems
 * page and a strengths page, each given six fixed entries. onCreate tests the views one by one and
 * keeps the ID under test, so the first absent view is named in the NullPointerException thrown at
 * the end. The pager adapter's two lists are filled before the adapter is attached, and the header
 * texts come from the launching intent's extras.
 */
package driver.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityScoreBinding;
import unnamed.AppUtils;
import unnamed.CallbackDispatcher;
import unnamed.ClickListener;
import unnamed.ClickListener2;
import unnamed.ErrorListener2;
import unnamed.ProblemsFragment;
import unnamed.RatingChangeListener;
import unnamed.StrengthsFragment;
import unnamed.ViewUtils;

public final class ScoreActivity extends AppCompatActivity {
    /**
     * Set only once every required view has been found, just before setContentView; until then it
     * is null, and getBinding returns it as it is.
     */
    public ActivityScoreBinding binding;
    public List<String> labels = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, so nothing is attached yet; the root is later cast to
        // LinearLayout, which the layout's top element has to be.
        View view = getLayoutInflater().inflate(driver.barin.R.layout.activity_score, null, false);
        // missingId always holds the ID of the view being looked up next, and each view that is
        // found moves it on. When a lookup returns null, control falls out of the nested ifs to
        // the throw with that ID still set. Example: with edt_desc absent, missingId is still
        // edt_desc and the message names it.
        int missingId = driver.barin.R.id.btn_submit;
        AppCompatButton btnSubmit = (AppCompatButton) ViewUtils.findChildViewById(view, driver.barin.R.id.btn_submit);
        if (btnSubmit != null) {
            missingId = driver.barin.R.id.edt_desc;
            EditText edtDesc = (EditText) ViewUtils.findChildViewById(view, driver.barin.R.id.edt_desc);
            if (edtDesc != null) {
                missingId = driver.barin.R.id.img_close;
                ImageView imgClose = (ImageView) ViewUtils.findChildViewById(view, driver.barin.R.id.img_close);
                if (imgClose != null) {
                    missingId = driver.barin.R.id.ratingBar;
                    RatingBar ratingBar = (RatingBar) ViewUtils.findChildViewById(view, driver.barin.R.id.ratingBar);
                    if (ratingBar != null) {
                        missingId = driver.barin.R.id.tablayout;
                        TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(view, driver.barin.R.id.tablayout);
                        if (tabLayout != null) {
                            missingId = driver.barin.R.id.textView92;
                            // textView92 here, and view3front below, are only checked for presence
                            // and are not kept in the binding, yet a missing one still stops
                            // creation.
                            if ((TextView) ViewUtils.findChildViewById(view, driver.barin.R.id.textView92) != null) {
                                missingId = driver.barin.R.id.txv_name;
                                TextView txvName = (TextView) ViewUtils.findChildViewById(view, driver.barin.R.id.txv_name);
                                if (txvName != null) {
                                    missingId = driver.barin.R.id.txv_score;
                                    TextView txvScore = (TextView) ViewUtils.findChildViewById(view, driver.barin.R.id.txv_score);
                                    if (txvScore != null) {
                                        missingId = driver.barin.R.id.txv_title;
                                        TextView txvTitle = (TextView) ViewUtils.findChildViewById(view, driver.barin.R.id.txv_title);
                                        if (txvTitle != null) {
                                            missingId = driver.barin.R.id.view3front;
                                            if (ViewUtils.findChildViewById(view, driver.barin.R.id.view3front) != null) {
                                                missingId = driver.barin.R.id.viewpager;
                                                ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(view, driver.barin.R.id.viewpager);
                                                if (viewPager != null) {
                                                    LinearLayout root = (LinearLayout) view;
                                                    // The binding gets the root and nine child views;
                                                    // the two presence-only views are left out.
                                                    this.binding = new ActivityScoreBinding(root, btnSubmit, edtDesc, imgClose,
                                                            ratingBar, tabLayout, txvName, txvScore, txvTitle, viewPager);
                                                    setContentView(getBinding().rootView);
                                                    AppUtils.hideSystemBars(getWindow());
                                                    getBinding().btnSubmit.setOnClickListener(new ClickListener2(this, 7));
                                                    getBinding().imgClose.setOnClickListener(new ClickListener(this, 14));
                                                    getBinding().txvScore.setText("");
                                                    getBinding().ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
                                                    // Any exception from here on is printed and
                                                    // swallowed, so the screen still shows with whatever
                                                    // was done before it. Example: with no extras
                                                    // bundle, getExtras returns null and the first
                                                    // getString call throws, leaving the pager attached
                                                    // but the title and name texts unset.
                                                    try {
                                                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                                                        ScorePagerAdapter adapter = new ScorePagerAdapter(supportFragmentManager);
                                                        // These are the adapter's own lists, reached through
                                                        // raw ArrayList references. Both are filled before
                                                        // setAdapter, because ViewPager throws
                                                        // IllegalStateException if an adapter's page count
                                                        // changes without notifyDataSetChanged.
                                                        ArrayList pageTitles = adapter.titles;
                                                        ArrayList pageFragments = adapter.fragments;
                                                        // Six entries each, added in this order and handed
                                                        // on as whole lists; the strings are fixed in code.
                                                        ArrayList<String> strengthItems = new ArrayList<>();
                                                        ArrayList<String> weaknessItems = new ArrayList<>();
                                                        strengthItems.add("\u0627\u0646\u062c\u0627\u0645 \u0628\u0647 \u0645\u0648\u0642\u0639 \u062d\u0645\u0644");
                                                        strengthItems.add("\u0645\u0639\u0631\u0641\u06cc \u0628\u0647 \u0645\u0648\u0642\u0639 \u0631\u0627\u0646\u0646\u062f\u0647");
                                                        strengthItems.add("\u0627\u0631\u0627\u06cc\u0647 \u06af\u0632\u0627\u0631\u0634\u0627\u062a \u0645\u0646\u0627\u0633\u0628");
                                                        strengthItems.add("\u067e\u0627\u0633\u062e\u06af\u0648\u06cc\u06cc \u0628\u0647 \u0645\u0648\u0642\u0639");
                                                        strengthItems.add("\u0631\u0641\u062a\u0627\u0631 \u0648 \u06af\u0641\u062a\u0627\u0631 \u0645\u0646\u0627\u0633\u0628");
                                                        strengthItems.add("\u0627\u0631\u0627\u06cc\u0647 \u062a\u062e\u0641\u06cc\u0641");
                                                        weaknessItems.add("\u0645\u0637\u0627\u0644\u0628\u0647 \u0647\u0632\u06cc\u0646\u0647 \u0627\u0636\u0627\u0641\u0647 \u062a\u0631");
                                                        weaknessItems.add("\u0622\u0633\u06cc\u0628 \u0628\u0647 \u06a9\u0627\u0644\u0627");
                                                        weaknessItems.add("\u0639\u062f\u0645 \u062a\u062d\u0648\u06cc\u0644 \u0628\u0647 \u0645\u0648\u0642\u0639");
                                                        weaknessItems.add("\u0639\u062f\u0645 \u0627\u0631\u0627\u06cc\u0647 \u06af\u0632\u0627\u0631\u0634");
                                                        weaknessItems.add("\u0639\u062f\u0645 \u067e\u0627\u0633\u062e\u06af\u0648\u06cc\u06cc \u0628\u0647 \u0645\u0648\u0642\u0639");
                                                        weaknessItems.add("\u0631\u0641\u062a\u0627\u0631 \u0648 \u06af\u0641\u062a\u0627\u0631 \u0646\u0627\u0645\u0646\u0627\u0633\u0628");
                                                        CallbackDispatcher weaknessListener = new CallbackDispatcher(this, 10);
                                                        ProblemsFragment problemsFragment = new ProblemsFragment();
                                                        // The fragment is given this same list object, not a
                                                        // copy, and the dispatcher's setScores is handed
                                                        // over as a method reference rather than the
                                                        // dispatcher itself.
                                                        problemsFragment.selectedItems = weaknessItems;
                                                        problemsFragment.callback = weaknessListener::setScores;
                                                        // Each fragment and its title must be added
                                                        // together. getCount, getPageTitle and getItem read the two lists by the
                                                        // same position, so the problems page sits at 0 and
                                                        // the strengths page at 1.
                                                        pageFragments.add(problemsFragment);
                                                        pageTitles.add("\u0646\u0642\u0627\u0637 \u0636\u0639\u0641");
                                                        // Unlike the problems page, the strengths fragment
                                                        // receives the listener object itself.
                                                        ErrorListener2 strengthListener = new ErrorListener2(this, 5);
                                                        StrengthsFragment strengthsFragment = new StrengthsFragment();
                                                        strengthsFragment.items = strengthItems;
                                                        strengthsFragment.listener = strengthListener;
                                                        pageFragments.add(strengthsFragment);
                                                        pageTitles.add("\u0646\u0642\u0627\u0637 \u0642\u0648\u062a");
                                                        // Tabs are linked before the adapter is set;
                                                        // TabLayout listens for adapter changes on the
                                                        // pager, so it builds one tab per page from
                                                        // getPageTitle once setAdapter runs.
                                                        getBinding().tablayout.setupWithViewPager(getBinding().viewpager);
                                                        getBinding().viewpager.setAdapter(adapter);
                                                        // The pager opens on the second page rather than the
                                                        // first.
                                                        getBinding().viewpager.setCurrentItem(1);
                                                        // A missing Title key gives an empty string through
                                                        // the default.
                                                        getBinding().txvTitle.setText(getIntent().getExtras().getString("Title", ""));
                                                        // The companyName extra sits between a fixed prefix
                                                        // and a trailing space; without it only the prefix
                                                        // and the space remain.
                                                        getBinding().txvName.setText("\u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc \u0628\u0647 "
                                                                + getIntent().getExtras().getString("companyName", "") + " ");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the package:type/name
        // form, so the message names the exact missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final ActivityScoreBinding getBinding() {
        return binding;
    }

    /**
     * FragmentPagerAdapter keeps fragments it has shown in the FragmentManager and calls getItem
     * only when the manager has none for a position, so replacing an entry in fragments after a
     * page has appeared does not change that page.
     */
    public static final class ScorePagerAdapter extends FragmentPagerAdapter {
        public final ArrayList fragments = new ArrayList<>();
        public final ArrayList titles = new ArrayList<>();

        public ScorePagerAdapter(FragmentManager manager) {
            // The one-argument super constructor selects the behaviour where off-screen pages get
            // setUserVisibleHint calls rather than having their lifecycle capped at STARTED.
            super(manager);
        }

        // Page count
        @Override
        public final int getCount() {
            // The count comes from fragments alone. A fragment without a matching title makes getPageTitle
            // throw IndexOutOfBoundsException for that position.
            return fragments.size();
        }

        // Page title
        @Override
        public final CharSequence getPageTitle(int position) {
            // The cast is needed because titles is a raw list; an entry that is not a CharSequence
            // would throw ClassCastException here.
            return (CharSequence) titles.get(position);
        }

        // Page fragment
        @Override
        public final Fragment getItem(int position) {
            // Returns the instance stored in onCreate rather than a new one, so each position
            // shows exactly the fragment that was configured for it.
            return (Fragment) fragments.get(position);
        }
    }
}
