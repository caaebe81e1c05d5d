/*
 * Supplies ViewPager2 with three CurrentMessagingFragment pages, positions 0 to 2, each passed its
 * position as an argument.
 */
package app.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // Fixed at three pages, one for each state CurrentMessagingFragment draws; position 2
        // shows the checking state.
        return 3;
    }

    // Each page is a status page that reads its state from the "position" argument.
    @Override
    public Fragment createFragment(int position) {
        CurrentMessagingFragment fragment = new CurrentMessagingFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        // Set before the fragment is attached, so its lazy position read finds the bundle.
        fragment.setArguments(arguments);
        return fragment;
    }

}
