/*
 * Runs one of two actions when invoked, chosen by mode: mode 0 opens the date range picker with
 * the held filter action, and any other mode closes the enclosing bottom sheet and hands the
 * action to the shared view model.
 */
package unnamed

import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet
import com.dorleren.hantal.goshopier.ui.other.reports.filters.ReportFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.other.reports.filters.ReportFilterMenuFragmentDirections
import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateState
import kotlin.jvm.internal.Ref

class ReportFilterMenuCallback(
    val fragment: ReportFilterMenuFragment,
    val actionRef: Ref.ObjectRef<*>,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                // The ref's element must be a non-null ReportFilterAction here, or the cast
                // throws.
                val state = ReportFilterDateState(actionRef.element as ReportFilterAction)
                fragment.navigateTo(ReportFilterMenuFragmentDirections.actionReportFilterMenuFragmentToDateRangePickerFragment(state), null)
            }

            else -> {
                // Assumes the fragment sits two levels inside a NavGraphContainerBottomSheet;
                // otherwise the cast throws.
                val container =
                    fragment.parentFragment?.parentFragment as NavGraphContainerBottomSheet
                container.dismiss()
                // The sheet is dismissed before the filter is posted.
                fragment.sharedViewModel.setReportFilterMenuAction(actionRef.element as ReportFilterAction?)
            }
        }
    }
}
