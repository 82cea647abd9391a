/*
 * Runs one of two actions on its fragment when invoked, chosen by caseIndex. Index 0 calls h() on
 * the result of NavControllers.j(frag). Any other value clears both the start and end dates.
 * Either way it returns pj4.a.
 */
package unnamed;

import com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity.DiscountFilterValidityFragment;

public final class DiscountFilterValidityLambda implements of1 {
    public final DiscountFilterValidityFragment fragment;
    public final int caseIndex;

    public DiscountFilterValidityLambda(DiscountFilterValidityFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DiscountFilterValidityFragment frag = this.fragment;

        if (this.caseIndex == 0) {
            NavControllers.j(frag).h();
        } else {
            frag.setStartDate(null);
            frag.setEndDate(null);
        }

        return pj4.a;
    }
}
