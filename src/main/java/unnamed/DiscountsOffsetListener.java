/*
 * Forwards every app bar offset change on a discounts screen to that screen's view model, as its
 * restored position.
 */
package unnamed;

import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class DiscountsOffsetListener implements AppBarLayout.OnOffsetChangedListener
{
    public final DiscountsFragment fragment;

    public DiscountsOffsetListener(final DiscountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int restoredPosition) {
        // The view model is read from the fragment's current binding on every call. It may be
        // null, and then the offset is ignored.
        final DiscountsViewModel viewModel = ((DiscountsScreenBinding)this.fragment.getBinding()).viewModel;
        if (viewModel != null) {
            viewModel.setRestoredPosition(restoredPosition);
        }
    }
}
