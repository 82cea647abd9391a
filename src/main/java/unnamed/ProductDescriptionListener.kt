package unnamed

import com.dorleren.hantal.goshopier.ui.products.bottomSheet.description.ProductDescriptionBottomSheetState

/** Receives the text the product description sheet saves, with the state it was opened with. */
fun interface ProductDescriptionListener {
    fun onSave(state: ProductDescriptionBottomSheetState, text: String)
}
