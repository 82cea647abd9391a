/*
 * Callback that receives a day, month and year from a date picker. For type 0 it stores the values
 * as the view model's endDate triple and then decides whether the fragment's confirm button is
 * enabled. Both the view model and the button are reached through the fragment's binding. The view
 * model is read again after the store, so a null view model leaves the button disabled. Every
 * other type does nothing and returns Unit.
 */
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
 * The date picked in the target group's date picker (the wheel's day, month, year): it is kept and
 * the confirm button follows it. (Its type 1, a copy of kotlinx.coroutines' mutex release merged in
 * here, is the served library's own.)
 */
public final class DateSelectionFunction implements kotlin.jvm.functions.Function3<Integer, Integer, Integer, kotlin.Unit> {
    /**
     * Selects the branch taken in invoke; the only constructor sets it to 0.
     */
    public final int type;
    public final Object target;

    public DateSelectionFunction(DiscountDateSelectionFragment target) {
        this.type = 0;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke(Integer p1, Integer p2, Integer p3) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                BaseFragment fragment = (DiscountDateSelectionFragment) obj;
                Integer day = (Integer) p1;
                // Each getClass() call only forces a NullPointerException on a null argument,
                // before any state is changed.
                day.getClass();
                Integer month = (Integer) p2;
                month.getClass();
                Integer year = (Integer) p3;
                year.getClass();
                DiscountDateSelectionViewModel discountDateSelectionViewModel = ((DiscountDateSelectionBinding) fragment.getBinding()).getDataBinding();
                if (discountDateSelectionViewModel != null) {
                    discountDateSelectionViewModel.endDate = new Triple<>(day, month, year);
                }
                View button = ((DiscountDateSelectionBinding) fragment.getBinding()).confirmButton;
                DiscountDateSelectionViewModel discountDateSelectionViewModel2 = ((DiscountDateSelectionBinding) fragment.getBinding()).getDataBinding();
                boolean enabled = false;
                if (discountDateSelectionViewModel2 != null) {
                    Triple<Integer, Integer, Integer> triple = discountDateSelectionViewModel2.endDate;
                    if (triple != null) {
                        // Today's date in the device's default zone, arranged as (day, month,
                        // year) to match the triple layout that compareDates takes.
                        LocalDate localDate = Instant.ofEpochMilli(System.currentTimeMillis())
                                .atZone(ZoneId.systemDefault()).toLocalDate();
                        Triple<Integer, Integer, Integer> today = new Triple<>(localDate.getDayOfMonth(), localDate.getMonthValue(), localDate.getYear());
                        // A positive compareDates result against today disables the confirm button
                        // and skips the remaining checks.
                        if (DiscountDateSelectionViewModel.compareDates(triple, today) > 0) {
                            button.setEnabled(enabled);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    Triple<Integer, Integer, Integer> selectedDate;
                    Triple<Integer, Integer, Integer> pickedDate;
                    Triple<Integer, Integer, Integer> selectedDate2;
                    Triple<Integer, Integer, Integer> pickedDate2;
                    // Two mirrored guards, one for each hasChanged mode. When hasChanged is true,
                    // an endDate ranked above selectedDate (compareDates > 0) blocks enabling;
                    // when it is false, an endDate ranked below it (< 0) does. A missing
                    // selectedDate or endDate passes either guard. For example, hasChanged false
                    // with compareDates = -1 leaves enabled false.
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
                        // missing, or if the picked date differs from the one the picker opened on.
                        if ((discountDateSelectionFragmentState != null ? discountDateSelectionFragmentState.getStartDate() : null) == null && discountDateSelectionViewModel2.hasChanged
                                || (discountDateSelectionFragmentState != null ? discountDateSelectionFragmentState.getEndDate() : null) == null && !discountDateSelectionViewModel2.hasChanged
                                || !java.util.Objects.equals(discountDateSelectionViewModel2.endDate, discountDateSelectionViewModel2.startDate)) {
                            enabled = true;
                        }
                    }
                }

                // Reached on every path that did not return early, including a null view model, in
                // which case enabled stays false.
                button.setEnabled(enabled);
                return kotlin.Unit.INSTANCE;
            }
            // Any type other than 0 leaves the view model and the button untouched.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
