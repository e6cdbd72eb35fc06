/*
 * Builds the free-goods screen. It inflates the layout and checks that the pager, the tab strip
 * and the toolbar exist, in that order. It then attaches a four-page fragment pager to the tab
 * strip and opens on the last page. TabPagerAdapter keeps two parallel lists that only addFragment
 * fills, so position i always pairs fragments[i] with titles[i]. If any required view is absent,
 * onCreate throws before anything is shown.
 */
package driver.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import driver.barin.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.AppUtils;
import unnamed.CompletedBillsFragment;
import unnamed.ClickListener;
import unnamed.FileNameBuilder;
import unnamed.FreeGoodFilterFragment;
import unnamed.FreeGoodsMainBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LostBillsFragment;
import unnamed.ReservationFragment;
import androidx.core.view.ViewCompat;
import unnamed.ViewUtils;

public final class FreeGoodsMainActivity extends AppCompatActivity {

    public static final int ZERO = 0;

    /**
     * Set only once all three required views are found. It is still null if onCreate threw.
     */
    public FreeGoodsMainBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_free_goods_main, null, false);
        // Id of the required view currently looked up, reported if it is missing.
        int missingId = R.id.container;
        ViewPager containerPager = (ViewPager) ViewUtils.findChildViewById(view, R.id.container);
        if (containerPager != null) {
            missingId = R.id.tab_layout_main;
            TabLayout mainTabs = (TabLayout) ViewUtils.findChildViewById(view, R.id.tab_layout_main);
            if (mainTabs != null) {
                missingId = R.id.toolbar;
                // The toolbar is only checked for presence here and is not stored in the binding.
                // It is fetched again by id further down.
                if ((MaterialToolbar) ViewUtils.findChildViewById(view, R.id.toolbar) != null) {
                    CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                    binding = new FreeGoodsMainBinding(rootLayout, containerPager, mainTabs);
                    setContentView(rootLayout);

                    AppUtils.hideSystemBars(getWindow());

                    FileNameBuilder insetsListener = new FileNameBuilder(17);
                    ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener);

                    final ViewPager pagerView = binding.pager;
                    final TabLayout tabLayout = binding.tabLayout;
                    // Linking happens before an adapter exists. The tab strip then builds its tabs
                    // from the adapter's page titles once setAdapter runs below.
                    tabLayout.setupWithViewPager(pagerView);

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    final TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager);

                    // Insertion order fixes the page positions: lost bills is 0, completed is 1,
                    // reservation is 2 and the filter list is 3.
                    pagerAdapter.addFragment(new LostBillsFragment(), "\u062c\u0628\u0631\u0627\u0646 \u062e\u0633\u0627\u0631\u062a");
                    pagerAdapter.addFragment(new CompletedBillsFragment(), "\u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647");
                    pagerAdapter.addFragment(new ReservationFragment(), "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0631\u0632\u0631\u0648");
                    pagerAdapter.addFragment(new FreeGoodFilterFragment(), "\u0644\u06cc\u0633\u062a \u0628\u0627\u0631\u0647\u0627");
                    // All four pages are added before this call. addFragment never calls
                    // notifyDataSetChanged, so pages added after attaching would not be announced
                    // to the pager.
                    binding.pager.setAdapter(pagerAdapter);
                    // Index 3 is the fourth and last page added, the FreeGoodFilterFragment, so
                    // the screen opens on it rather than on page 0.
                    binding.pager.setCurrentItem(3);


                    MaterialToolbar toolbar = findViewById(R.id.toolbar);
                    toolbar.setNavigationOnClickListener(new ClickListener(this, 6));
                    return;
                }
            }
        }
        // missingId is advanced just before each lookup, so it names the first absent view. For
        // example, a missing tab layout reports R.id.tab_layout_main.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Pager adapter backed by two parallel lists. getCount comes from the fragment list alone.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {

        public final ArrayList fragments = new ArrayList<>();
        public final ArrayList titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            // With this behavior, only the visible page's fragment is resumed, and the others stay
            // at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException for a position outside 0..size-1. The lists stay
            // aligned because addFragment appends to both.
            return (CharSequence) titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Appends to both lists in step. Call it before setAdapter, because the pager is not
         * notified of later additions.
         */
        public final void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
