/*
 * Keeps the variation-option screen's working state: the edited product beside an untouched
 * original, the variation list and up to two selected variations. hasChanges compares the two
 * products' option fields, and restoreSelection rewrites the list's isSelected flags from the
 * selections.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragmentState

class VariationOptionViewModel : BaseViewModel() {
    var editedProduct: ListedProductsItem? = null
    var variations: ArrayList<Variation>? = null
    var variation1: Variation? = null
    var variation2: Variation? = null
    var hasOption1: Boolean = false
    var hasOption2: Boolean = false
    var hasOption3: Boolean = false
    var option1Name: String? = null
    var option2Name: String? = null
    var option3Name: String? = null
    var optionIndex: Int = 0
    var variationOptionState: VariationOptionFragmentState? = null
    var selectedVariation1: Variation? = null
    var selectedVariation2: Variation? = null
    var originalProduct: ListedProductsItem? = null

    fun hasChanges(): Boolean {
        // Descriptions treat null and empty as equal, so a null opt1Desc against "" is no change;
        // multiOpt and prices are compared as they are, so null against any value counts. With
        // both products null every check is equal and the result is false.
        return editedProduct?.multiOpt != originalProduct?.multiOpt
                || (editedProduct?.opt1Desc ?: "") != (originalProduct?.opt1Desc ?: "")
                || editedProduct?.opt1Price != originalProduct?.opt1Price
                || (editedProduct?.opt2Desc ?: "") != (originalProduct?.opt2Desc ?: "")
                || editedProduct?.opt2Price != originalProduct?.opt2Price
                || (editedProduct?.opt3Desc ?: "") != (originalProduct?.opt3Desc ?: "")
                || editedProduct?.opt3Price != originalProduct?.opt3Price
    }

    fun restoreSelection() {
        val selectedVariationIds = ArrayList<Int>()
        // Every flag is cleared first, so only the variations matching selectedVariation1 or
        // selectedVariation2 end up selected.
        variations?.forEach {
            it.isSelected = false
        }
        selectedVariation1?.let {
            it.id?.toInt()?.let { id ->
                selectedVariationIds.add(id)
                // Ids are compared after toInt(); only the first variation with that id is marked,
                // and none when the list is null.
                val selectedVariation = variations?.firstOrNull { variation -> variation.id?.toInt() == id }
                selectedVariation?.isSelected = true
            }
        }
        selectedVariation2?.let {
            it.id?.toInt()?.let { id ->
                selectedVariationIds.add(id)
                val selectedVariation = variations?.firstOrNull { variation -> variation.id?.toInt() == id }
                selectedVariation?.isSelected = true
            }
        }
    }
}
