package app.screen.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.m.a.e_2;

public class MainTabsAdapter extends FragmentStateAdapter {

    public MainTabsAdapter(e_2 fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int c() {
        // The page count is fixed at three, whatever the loaded data.
        return 3;
    }
}
