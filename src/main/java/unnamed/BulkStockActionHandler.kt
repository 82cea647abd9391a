package unnamed

import androidx.core.os.bundleOf
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.VariationBulkStockSelectionFragment

/**
 * Callback of the bulk stock selection screen. [mode] picks the action:
 * 0 applies the bulk stock and leaves the screen once the info sheet is dismissed,
 * 1 shows an updated variation list, any other value shows the confirmation sheet.
 */
class BulkStockActionHandler(
    val fragment: VariationBulkStockSelectionFragment,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * The unchecked cast in mode 1 is why this suppression is here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val event = o
                // Only Back acts here; other events from the success sheet are ignored.
                if (event is InfoAction.Back) {
                    val xm = (fragment.binding as BulkStockBinding).viewModel
                    // res stays null when there is no view model or no selected index, and null is
                    // still saved. Example: selectedIndex 5 gives every selected copy stock "5".
                    val res: List<VariationMatrix>? = xm?.saveSelection()
                    // The result is stored under this key before the screen is left.
                    fragment.setSavedState(
                        res,
                        "variation_bulk_stock_updated"
                    )
                    fragment.navController().popBackStack()
                }
            }

            1 -> {
                // A null list leaves the count and the adapter unchanged.
                val list = o as List<VariationMatrix>?
                if (list != null) {
                    fragment.variationOptionPagingListener.totalItemCount =
                        (fragment.binding as BulkStockBinding).viewModel?.filterVariations()?.size
                    fragment.variationOptionAdapter.submitList(list)
                    // This follows submitList so every row is redrawn.
                    fragment.variationOptionAdapter.notifyDataSetChanged()
                }
            }

            else -> {
                val event = o
                if (event is InfoAction.Confirm) {
                    fragment.getFragmentManagerSafe().let { manager ->
                        val state = InfoBottomSheetState(
                            iconId = R.drawable.ic_circle_tick,
                            description = "Stok adetleri toplu olarak güncellendi.",
                            okButtonText = fragment.getString(R.string.action_ok)
                        )
                        // Mode 0 handles the success sheet, so dismissing it saves the stock and
                        // navigates back.
                        val listener = BulkStockActionHandler(fragment, 0)
                        // newInstance needs a public no-argument constructor, and the state
                        // travels in arguments under ARG_STATE.
                        val sheet = InfoBottomSheet::class.java.newInstance().apply {
                            arguments = bundleOf("ARG_STATE" to state)
                        }
                        sheet.eventListener = listener
                        sheet.show(manager, "InfoBottomSheet")
                    }
                }
            }
        }
    }
}
