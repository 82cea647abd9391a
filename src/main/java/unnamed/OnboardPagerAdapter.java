/*
 * Supplies a ViewPager2 with exactly three onboarding pages, each a new OnboardPageFragment whose
 * position is passed in its arguments under param1.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorleren.hantal.goshopier.ui.onboard.OnboardPageFragment;

public final class OnboardPagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        Bundle bundle;
        Fragment fragment;
        fragment = new OnboardPageFragment();
        bundle = new Bundle();
        // Position ranges from 0 to 2, matching getItemCount.
        bundle.putInt("param1", position);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    public OnboardPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
