package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo.BatchProductVariationInfoBottomSheetState

/**
 * View model of the batch update's variation info sheet (bottom_sheet_batch_product_variation_info):
 * the sheet gives it its state, then reads the products back from it.
 */
class BatchProductVariationInfoViewModel : BaseViewModel() {
    @JvmField
    var state: BatchProductVariationInfoBottomSheetState? = null
}
