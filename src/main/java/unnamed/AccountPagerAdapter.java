/*
 * Supplies the account pager's three tabs: getCount and getPageTitle read TITLES, and getItem
 * creates a fresh fragment per position, so the array's length and order must agree with getItem's
 * cases.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tabs of the account page: 0 the driver's profile (AuthFragment), 1 the vehicles
 * (VehicleListFragment), 2 the driver's score card (ScoreFragment).
 */
public final class AccountPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"\u0645\u0634\u062e\u0635\u0627\u062a", "\u062e\u0648\u062f\u0631\u0648\u0647\u0627", "\u0627\u0645\u062a\u06cc\u0627\u0632"};

    public AccountPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible tab reaches the resumed state; the neighbouring pages stay merely
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new AuthFragment();
            case 1:
                return new VehicleListFragment();
            default:
                // Any position other than 0 and 1 yields ScoreFragment, so getItem never fails,
                // while getPageTitle throws for a position past the array.
                return new ScoreFragment();
        }
    }
}
