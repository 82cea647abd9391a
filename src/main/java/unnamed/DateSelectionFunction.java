package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragmentState;

import kotlin.Triple;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * One class serves two callbacks, picked by type. Type 0 handles the end date picked in the
 * fragment. Type 1 releases a mutex.
 */
public final class DateSelectionFunction implements gg1 {
    public final int type;
    public final Object target;

    public DateSelectionFunction(DiscountDateSelectionFragment target) {
        this.type = 0;
        this.target = target;
    }

    public DateSelectionFunction(kotlinx.coroutines.sync.a target, kotlinx.coroutines.sync.a.a_2 owner) {
        this.type = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                BaseFragment fragment = (DiscountDateSelectionFragment) obj;
                Integer day = (Integer) p1;
                // getClass throws NullPointerException on a null argument, so all three arguments
                // must be non-null.
                day.getClass();
                Integer month = (Integer) p2;
                month.getClass();
                Integer year = (Integer) p3;
                year.getClass();
                DiscountDateSelectionViewModel discountDateSelectionViewModel = ((DiscountDateSelectionBinding) fragment.getBinding()).viewModel;
                if (discountDateSelectionViewModel != null) {
                    // Saved as (day, month, year), the order used by today below.
                    discountDateSelectionViewModel.endDate = new Triple<>(day, month, year);
                }
                View button = ((DiscountDateSelectionBinding) fragment.getBinding()).confirmButton;
                DiscountDateSelectionViewModel discountDateSelectionViewModel2 = ((DiscountDateSelectionBinding) fragment.getBinding()).viewModel;
                boolean enabled = false;
                if (discountDateSelectionViewModel2 != null) {
                    Triple<Integer, Integer, Integer> triple = discountDateSelectionViewModel2.endDate;
                    if (triple != null) {
                        // Today is taken in the device's default time zone.
                        LocalDate localDate = Instant.ofEpochMilli(System.currentTimeMillis())
                                .atZone(ZoneId.systemDefault()).toLocalDate();
                        Triple<Integer, Integer, Integer> today = new Triple<>(localDate.getDayOfMonth(), localDate.getMonthValue(), localDate.getYear());
                        // If compareDates ranks the picked end date above today, confirm stays
                        // disabled and the checks below are skipped.
                        if (DiscountDateSelectionViewModel.compareDates(triple, today) > 0) {
                            button.setEnabled(enabled);
                            return pj4.a;
                        }
                    }
                    Triple<Integer, Integer, Integer> selectedDate;
                    Triple<Integer, Integer, Integer> pickedDate;
                    Triple<Integer, Integer, Integer> selectedDate2;
                    Triple<Integer, Integer, Integer> pickedDate2;
                    // If hasChanged, endDate must not rank above selectedDate. Otherwise endDate
                    // must not rank below it. When either date is missing, this check passes.
                    if ((!discountDateSelectionViewModel2.hasChanged
                            || (selectedDate = discountDateSelectionViewModel2.selectedDate) == null
                            || (pickedDate = discountDateSelectionViewModel2.endDate) == null
                            || DiscountDateSelectionViewModel.compareDates(pickedDate, selectedDate) <= 0)
                            && (discountDateSelectionViewModel2.hasChanged
                            || (selectedDate2 = discountDateSelectionViewModel2.selectedDate) == null
                            || (pickedDate2 = discountDateSelectionViewModel2.endDate) == null
                            || DiscountDateSelectionViewModel.compareDates(pickedDate2, selectedDate2) >= 0)) {
                        DiscountDateSelectionFragmentState discountDateSelectionFragmentState = discountDateSelectionViewModel2.state;
                        // Confirm is then enabled if the state date for the current mode is
                        // missing, or if qr1.c returns false for endDate and startDate.
                        if ((discountDateSelectionFragmentState != null ? discountDateSelectionFragmentState.startDate : null) == null && discountDateSelectionViewModel2.hasChanged
                                || (discountDateSelectionFragmentState != null ? discountDateSelectionFragmentState.endDate : null) == null && !discountDateSelectionViewModel2.hasChanged
                                || !qr1.c(discountDateSelectionViewModel2.endDate, discountDateSelectionViewModel2.startDate)) {
                            enabled = true;
                        }
                    }
                }

                // Stays false when there is no view model, so confirm is then disabled.
                button.setEnabled(enabled);
                return pj4.a;
            }
            default: {
                kotlinx.coroutines.sync.a mutex = (kotlinx.coroutines.sync.a) obj;
                Throwable cause = (Throwable) p1;
                pj4 unit = (pj4) p2;
                kotlin.coroutines.d context = (kotlin.coroutines.d) p3;
                // The static field goes through x before l is called.
                kotlinx.coroutines.sync.a.x.set(mutex, null);
                mutex.l(null);
                return pj4.a;
            }
        }
    }
}
