/*
 * FragmentManager callback subclass that pairs a fragment with its FrameLayout container; both
 * references are fixed at construction and never reassigned.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentContainerCallback extends FragmentManager.k {
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentContainerCallback(FragmentStateAdapter fragmentStateAdapter, Fragment fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }
}
