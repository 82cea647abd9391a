/*
 * Wraps a listing-date discount filter fragment as a no-argument callback whose action is fixed by
 * kind at construction. Kind 0 calls h() on what vg0.j returns for the fragment, and any other
 * kind clears the start and end dates. Both branches return pj4.a.
 */
package unnamed;

import com.dorleren.hantal.goshopier.ui.other.discounts.filter.listingDate.DiscountFilterListingDateFragment;

public final class DiscountFilterListingDateAction implements of1 {
    public final int kind;
    public final DiscountFilterListingDateFragment fragment;

    public DiscountFilterListingDateAction(DiscountFilterListingDateFragment discountFilterListingDateFragment, int i) {
        this.kind = i;
        this.fragment = discountFilterListingDateFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DiscountFilterListingDateFragment discountFilterListingDateFragment = this.fragment;
        // Only 0 has its own case, so kinds 1, 2 or -1 all take the default branch and clear the
        // dates.
        switch (i) {
            case 0:
                vg0.j(discountFilterListingDateFragment).h();
                return pj4.a;
            default:
                discountFilterListingDateFragment.setStartDate(null);
                discountFilterListingDateFragment.setEndDate(null);
                return pj4.a;
        }
    }
}
