/*
 * Runs one of three actions for a VariationOptionFragment, chosen by the branch fixed at
 * construction. Branch 0 refreshes the save button state, branch 1 shows a confirmation sheet, and
 * any other branch opens the main variation picker. Both sheets receive their state as the
 * "ARG_STATE" bundle argument and report back through callbacks bound to the same fragment.
 */
package unnamed

import androidx.core.os.bundleOf
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionState

class VariationOptionCallback(
    private val fragment: VariationOptionFragment,
    private val branch: Int,
) : (() -> Unit) {
    override fun invoke() {
        when (branch) {
            0 -> fragment.updateSaveButtonState()
            1 -> {
                val state = InfoBottomSheetState(
                    title = fragment.getString(R.string.are_you_sure),
                    description = "Sadece isim ve fiyat bilgisinin birlikte girildiği opsiyonlar tanımlanacak.",
                    positiveButtonText = fragment.getString(R.string.action_confirm),
                    negativeButtonText = fragment.getString(R.string.action_give_up),
                )
                val activity = fragment.requireActivity()
                // The sheet is created by reflection through its no-argument constructor, so that
                // class must keep one; arguments and the listener are set before it is shown.
                InfoBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to state)
                    listener = VariationOptionInfoCallback(fragment, 0)
                }.showOn(activity, "InfoBottomSheet")
            }

            else -> {
                // Shown through the parent fragment manager with showSafely, while branch 1 shows
                // its sheet on the activity with showOn.
                val manager = fragment.parentFragmentManager
                // Both casts throw if the fragment's binding is not a FormBinding.
                val firstVariantHint = (fragment.binding as FormBinding).edtFirstHint.hint
                // The sheet gets copy() results rather than the adapter's own objects; with no
                // adapter, the variations and both selected variations are null.
                val adapter = (fragment.binding as FormBinding).adapter
                // Only variations that have sub variations can be chosen as the main one
                val state = MainVariationSelectionState(
                    firstVariantHint = firstVariantHint,
                    variations = adapter?.variations?.filter { !it.subVariations.isNullOrEmpty() }
                        ?.map { it.copy() }
                        ?.let { ArrayList(it) },
                    allowMultipleSelection = true,
                    financialAddVMV1Modal = adapter?.selectedVariation1?.copy(),
                    financialAddVMV2Modal = adapter?.selectedVariation2?.copy()
                )
                MainVariationSelectionBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to state)
                    onDismissListener = VariationOptionCallback2(
                        fragment,
                        1
                    )
                }.showSafely(
                    manager,
                    "MainVariationSelectionBottomSheet"
                )
            }
        }
    }
}
