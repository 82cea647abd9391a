/*
 * Runs one small UI or framework action chosen by an integer index, so a single Function0 class
 * can carry many different callbacks. Each call to invoke() casts target to the type its case
 * expects and then does the work. That work includes leaving screens, passing results back,
 * updating bindings, opening bottom sheets, advancing a page index and resuming a recomposer's
 * frame awaiter. Every case returns Unit except case 6, which returns a new DAO. A target of the
 * wrong type for its case fails with a ClassCastException only when invoke() runs, not at
 * construction.
 */
package unnamed

import android.text.Editable
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.VatRate
import com.dorleren.hantal.goshopier.db.ShopierDatabase_Impl
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.login.twoFactorAuth.TwoFactorAuthFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoEvent
import com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions.ShopOptionsFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.VariationSettingsFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationCallback
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation.ShoppAppDiscountConfirmationBottomSheet
import com.dorleren.hantal.goshopier.ui.other.reports.filters.compare.ReportFilterCompareFragment
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate.VatRateBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.specialToCustomer.SpecialToCustomerFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.VariationBulkStockSelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.bulkStock.BulkStockAction
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.bulkStock.VariationBulkStockBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.BulkProcessEvent
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.info.VariationFilterInfoFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection.VariationFilterSelectionFragment
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.ProductFilterVariationAndOptionFragment
import kotlinx.coroutines.CancellationException

/**
 * Runs one of several UI actions, selected by [caseIndex], against [target].
 */
class ProductActionRunner(
    val target: Any?,
    val caseIndex: Int
) : Function0<Any?> {
    /**
     * Each branch returns right after its own work, so exactly one action runs per call. Any
     * caseIndex without a branch, negative ones included, falls through to else.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // The binding state's action is sent back under "product_filter_updated" only when it
            // is non-null. The navigation call below runs in both cases.
            0 -> {
                val fragment = target as ProductFilterVariationAndOptionFragment
                val action = fragment.getBinding().state?.action
                if (action != null) {
                    fragment.setFragmentResult(action, "product_filter_updated")
                }
                fragment.findNavController().h()
                return Unit
            }
            // The pre-increment bumps model.pageIndex first, and that new value goes into the
            // copy. For example, a page index of 2 becomes 3 both in the model and in the posted
            // params. When listParams holds no params, the index still advances and null is passed
            // to j().
            1 -> {
                val model = target as ProductsViewModel
                val listParams = model.listParams
                val params = listParams.value as ListedProductsUseCase.ListedProductsParams?
                listParams.j(params?.copy(pageIndex = ++model.pageIndex))
                return Unit
            }
            // The frame-clock awaiter is taken while holding the lock on recomposer.b, and it is
            // resumed only after that block exits. This keeps the resumed code from running while
            // the lock is held. States at or below ShuttingDown in enum order (ShutDown and
            // ShuttingDown) throw a CancellationException with recomposer.d as its cause instead
            // of returning the awaiter.
            2 -> {
                val recomposer = target as Recomposer
                val continuation = synchronized(recomposer.b) {
                    val awaiter = recomposer.n()
                    if (recomposer.t.value <= Recomposer.State.ShuttingDown) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.d
                        )
                    }
                    awaiter
                }
                // A null awaiter means there is nothing to resume, and the ?. skips the call.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
            // Cases 3, 4, 5, 16 and 17 only make one call on the fragment's NavController. Case 4
            // calls f(), while the others call h().
            3 -> {
                (target as RenameSubVariationFragment).findNavController().h()
                return Unit
            }
            4 -> {
                (target as ReportFilterCompareFragment).findNavController().f()
                return Unit
            }
            5 -> {
                (target as ShopOptionsFragment).findNavController().h()
                return Unit
            }
            6 -> {
                // A new ReminderListDao_Impl is built on the given database instance each time
                // this case runs, with no caching here.
                return ReminderListDao_Impl(target as ShopierDatabase_Impl)
            }
            // Cases 7, 10 and 13 hand one fixed event to the sheet's optional callback and then
            // call k0(), so the event is delivered before k0() runs. Without a callback, only k0()
            // runs.
            7 -> {
                val sheet = target as ShoppAppDiscountConfirmationBottomSheet
                sheet.callback?.invoke(ShoppAppDiscountConfirmationBottomSheet.Action.OkClick)
                sheet.k0()
                return Unit
            }
            // Unlike case 0, the navigation call comes first and the result is set afterwards. The
            // items are sent even when the state or its items are null.
            8 -> {
                val fragment = target as SpecialListFragment
                fragment.findNavController().h()
                fragment.setFragmentResult(fragment.getBinding().state?.items, "product_special_list_updated")
                return Unit
            }
            // Flips the isComputer view's selected flag, then recomputes the save button from
            // isPrivacyChanged(). That call comes after the toggle, so any read of the flag inside
            // it sees the new value.
            9 -> {
                val fragment = target as SpecialToCustomerFragment
                fragment.getBinding().isComputer.isSelected = !fragment.getBinding().isComputer.isSelected
                fragment.getBinding().saveButton.isEnabled = fragment.isPrivacyChanged()
                return Unit
            }
            10 -> {
                val sheet = target as TagInfoBottomSheet
                sheet.callback?.invoke(TagInfoEvent.TagInfoDismiss)
                sheet.k0()
                return Unit
            }
            // Resets the code-entry UI by hiding the server error, switching off the input's error
            // state and emptying the text.
            11 -> {
                val fragment = target as TwoFactorAuthFragment
                fragment.getBinding().serverError.visibility = View.GONE
                fragment.getBinding().totpInput.isErrorEnabled = false
                fragment.getBinding().totpInputEditText.setText("")
                return Unit
            }
            // The name is trimmed first, so null, empty or all-space input shows nothing.
            // Otherwise, an info sheet is opened on the result of m() cast to MainActivity.
            // UpdateVariationCallback receives the trimmed name and the fragment.
            12 -> {
                val fragment = target as UpdateVariationFragment
                val variationName = fragment.getBinding().variationNameInput.text?.toString()?.trim()
                if (variationName != null && variationName.length != 0) {
                    val state = InfoBottomSheetState(
                        icon = R.drawable.ic_circle_info_72,
                        info = "Bu varyasyonla ilişkilendirilmiş ürünlerinizin ve varyasyon seçeneklerine dair stok adetlerinin tamamı aynı kalacak şekilde, sadece varyasyon adı belirlediğiniz şekilde güncellenecektir.",
                        fontRes = R.font.gilroy_medium,
                        actionButtonText = "Onayla"
                    )
                    (fragment.m() as MainActivity).showInfoBottomSheet(
                        state,
                        UpdateVariationCallback(variationName, fragment)
                    )
                }
                return Unit
            }
            13 -> {
                val sheet = target as VariationBulkProcessBottomSheet
                sheet.callback?.invoke(BulkProcessEvent.CancelClick)
                sheet.k0()
                return Unit
            }
            // The raw text of stockEditText goes into StockInput untrimmed and unvalidated before
            // k0() is called.
            14 -> {
                val sheet = target as VariationBulkStockBottomSheet
                val stockText: Editable? = sheet.getBinding().stockEditText.text
                val stockInput = stockText.toString()
                sheet.callback?.invoke(BulkStockAction.StockInput(stockInput))
                sheet.k0()
                return Unit
            }
            // Clears isSelected on each variation matrix in the binding state, or does nothing
            // when the state is null. It then calls the adapter's h() and recomputes which actions
            // are enabled, in that order.
            15 -> {
                val fragment = target as VariationBulkStockSelectionFragment
                val state = fragment.getBinding().state
                if (state != null) {
                    state.variationMatrices.map { it.isSelected = false }
                }
                fragment.variationOptionAdapter.h()
                fragment.updateActionsEnabled()
                return Unit
            }
            16 -> {
                (target as VariationFilterInfoFragment).findNavController().h()
                return Unit
            }
            17 -> {
                (target as VariationFilterSelectionFragment).findNavController().h()
                return Unit
            }
            // Opens the main-variation picker on the fragment manager returned by r(). The picker
            // is seeded with the input hint, the filtered variation copies, false, and copies of
            // the current main and secondary variations.
            18 -> {
                val fragment = target as VariationOptionFragment
                val manager = fragment.r()
                val mainVariationHint = fragment.getBinding().mainVariationInput.hint
                // Only variations that have sub-variations are offered, as copies.
                val variations = fragment.getBinding().state?.variations
                    ?.filter { !it.subVariations.isNullOrEmpty() }
                    ?.map { it.copy() }
                val mainVariation = fragment.getBinding().state?.mainVariation?.copy()
                // A missing state or selection leaves the corresponding value null rather than
                // failing.
                val secondaryVariation = fragment.getBinding().state?.secondaryVariation?.copy()
                val selectionState = MainVariationSelectionState(
                    mainVariationHint,
                    variations,
                    false,
                    mainVariation,
                    secondaryVariation
                )
                val callback = VariationOptionCallback(fragment, 0)
                // The sheet is created by reflection, so it needs an accessible no-argument
                // constructor. Its "ARG_STATE" arguments and callbackForResult are both set before
                // x0() is called with the manager and the tag.
                val sheet = MainVariationSelectionBottomSheet::class.java.newInstance()
                sheet.f0(bundleOf("ARG_STATE" to selectionState))
                sheet.callbackForResult = callback
                sheet.x0(manager, "MainVariationSelectionBottomSheet")
                return Unit
            }
            // Only recomputes which actions are enabled.
            19 -> {
                (target as VariationSettingsFragment).updateActionsEnabled()
                return Unit
            }
            // Falls back to VatRate.ZERO when the binding has no state or no selected rate. With
            // no callback, nothing is reported, but k0() still runs.
            20 -> {
                val sheet = target as VatRateBottomSheet
                val callback = sheet.callback
                if (callback != null) {
                    val vatRate = sheet.getBinding().state?.selectedVatRate ?: VatRate.ZERO
                    callback.invoke(VatRateBottomSheet.Action.OkClick(vatRate))
                }
                sheet.k0()
                return Unit
            }
            else -> {
                (target as Function0<*>).invoke()
                // Any other index treats target as a Function0, runs it, ignores its result and
                // returns Unit.
                return Unit
            }
        }
    }
}
