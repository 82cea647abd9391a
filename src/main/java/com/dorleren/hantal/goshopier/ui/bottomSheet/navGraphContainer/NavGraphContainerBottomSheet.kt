/*
 * Hosts a whole navigation graph inside a bottom sheet, with the graph, its start arguments,
 * sizing and bottom-navigation visibility all taken from NavGraphContainerBottomSheetState passed
 * as a navigation argument. setupContent sizes the sheet, toggles MainActivity's bottom navigation
 * and then inflates and installs the graph on the child NavHostFragment. Closing the sheet by any
 * route posts a BackClick event to the activity-scoped DiscountSharedViewModel instead of a
 * callback.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer

import android.content.DialogInterface
import android.content.res.Resources
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragmentContainerBinding
import unnamed.DiscountSharedViewModel
import unnamed.ListViewModel
import unnamed.NavGraphContainerBottomSheetArgs
import unnamed.SheetHeightListener

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class NavGraphContainerBottomSheet: Hilt_NavGraphContainerBottomSheet<ListViewModel, BaseFragmentContainerBinding>(
    R.layout.bottom_sheet_nav_graph_container,
    ListViewModel::class.java){

    private val navArgs: NavGraphContainerBottomSheetArgs by navArgs()
    /**
     * Activity-scoped, so the same instance is shared with other fragments of this activity, which
     * is where the dismissal event is sent.
     */
    private val sharedViewModel : DiscountSharedViewModel by activityViewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // trySend does not suspend; if the event cannot be delivered at once, its failure result
        // is ignored.
        sharedViewModel.events.trySend(NavGraphContainerEvent.BackClick.INSTANCE)
    }

    override fun setupContent() {
        if (navArgs.state.wrapContent.not()) {
            // Fixed sheet height: screen height minus the requested top space
            val dialog = requireDialog()
            val displayMetrics = Resources.getSystem().displayMetrics
            // Uses the full system display height: with 2400 px and a topSpace of 280 px, the
            // sheet is 2120 px. The height goes to a show listener, so it takes effect when the
            // dialog is shown.
            val sheetHeight = displayMetrics.heightPixels - navArgs.state.topSpace

            dialog.setOnShowListener(SheetHeightListener(sheetHeight))
        } else {
            // Plain LayoutParams replace the existing ones, so the container fills the width and
            // grows with its content.
            binding.fragmentContainer.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Requires the host activity to be MainActivity, or the cast fails. The visibility set
        // here is not reverted by this class when the sheet closes.
        if (navArgs.state.showBottomNavigation) {
            (activity as MainActivity).showBottomNavigation()
        } else {
            (activity as MainActivity).hideBottomNavigation()
        }

        // The layout's fragmentContainer must hold a NavHostFragment. Inflating the graph by id
        // lets the state choose which graph this sheet hosts.
        val navigationController = (childFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
        val graphId = navArgs.state.graphResId
        val filterArgs = navArgs.state.startDestinationArgs

        val navGraph = navigationController.navInflater.inflate(graphId)
        // startDestinationArgs may be null; it is passed to the graph's start destination.
        navigationController.setGraph(navGraph, filterArgs)
    }
}
