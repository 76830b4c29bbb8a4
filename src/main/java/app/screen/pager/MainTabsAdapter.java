/*
 * Supplies the three pages of a ViewPager2. For each position it creates a fresh DpListFragment,
 * StatusFragment or SettingsFragment when the page is needed.
 */
package app.screen.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.screen.list.DpListFragment;
import app.settings.SettingsFragment;
import app.status.StatusFragment;

public class MainTabsAdapter extends FragmentStateAdapter {

    public MainTabsAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new DpListFragment();
            case 1:
                return new StatusFragment();
            // Any position other than 0 or 1 gives the settings page; with a count of 3, that is
            // only position 2.
            default:
                return new SettingsFragment();
        }
    }
}
