package unnamed

import android.view.View
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateRange.DiscountDateRangeFragment
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView

/** A period's radio on the date range screen: its TimeGap (the radio's index) becomes the choice, the one radio ticked. */
class RadioSelectAction(
    val radioButton: RadioButtonTextView,
    val fragment: DiscountDateRangeFragment,
    val controlCode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.binding.state?.endGap = Constants.TimeGap.values()[controlCode]
        fragment.radioButtons.forEach { it.checked = it === radioButton }
        fragment.updateConfirmEnabled()
    }
}
