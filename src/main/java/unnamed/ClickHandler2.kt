/*
 * Runs one of eighteen click actions through one callback type, picked by the caseId given at
 * construction. Each handler casts arg1 and arg2 to the types it expects, so a caseId paired with
 * the wrong arguments throws ClassCastException only when the click fires. Most handlers either
 * forward a selection to a listener or adapter callback, flip radio-style rows while updating
 * filter state, or open a bottom sheet. Handlers that read a Ref.ObjectRef read its element at
 * click time, not when the handler was built.
 */
package unnamed

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.core.Constants.AppItem
import com.dorleren.hantal.goshopier.core.Constants.OrderSort
import com.dorleren.hantal.goshopier.core.Constants.ProductOtherFilter
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.ProductDeleteResponse
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker.StringPickerBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker.StringPickerBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker.StringPickerState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.type.OrderDetailMoreRefundTypeBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.phone.OrderDetailPhoneBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.other.reports.filters.compare.ReportFilterCompareFragment
import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateFragment
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListDirectionsState
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.VariationBulkStockSelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationProcessType.VariationProcessTypeBottomSheet
import com.dorleren.hantal.goshopier.ui.products.filter.cargo.ProductFilterCargoFragment
import com.dorleren.hantal.goshopier.ui.products.filter.other.ProductFilterOtherFragment
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/** Shared click callback; [caseId] selects the action run on [arg1] and [arg2]. */
class ClickHandler2(val caseId: Int, val arg1: Any?, val arg2: Any?) : Function0<Unit> {

    override fun invoke() {
        // Every id outside 0..17, negative ones included, falls through to toggleProcessType.
        when (caseId) {
            0 -> copyCustomerNote()
            1 -> selectOrderAction()
            2 -> selectCargoCompany()
            3 -> submitRefundAmount()
            4 -> submitRefundType()
            5 -> selectPhoneNumber()
            6 -> toggleSortOption()
            7 -> handleFileUri()
            8 -> selectCargoFilter()
            9 -> toggleOtherOption()
            10 -> onProductDeleted()
            11 -> toggleCompareOption()
            12 -> showDateRangePicker()
            13 -> openSpecialListDetail()
            14 -> showDigitalDeliveryInfo()
            15 -> submitPickerSelection()
            16 -> selectVariationMatrix()
            17 -> toggleVariationSelection()
            else -> toggleProcessType()
        }
    }

    /**
     * Null description or subtitle become empty strings, then a confirmation sheet is shown; the
     * value from m() must be a MainActivity or the cast throws.
     */
    private fun copyCustomerNote() {
        val fragment = arg1 as OrderDetailFragment
        val state = arg2 as InfoBottomSheetState
        fragment.copyToClipboard(state.description ?: "", state.subtitle ?: "")
        (fragment.m() as MainActivity).showInfoBottomSheet(
            InfoBottomSheetState(
                icon = R.drawable.ic_circle_tick,
                description = "M\u00fc\u015fteri notu kopyaland\u0131",
                buttonText = "Tamam"
            ),
            SheetCallback(27)
        )
    }

    /**
     * Nothing is sent if the binding has no item, no action field, or an empty one.
     */
    private fun selectOrderAction() {
        val binding = arg1 as OrderActionItemBinding
        val adapter = arg2 as OrderActionsAdapter
        binding.item?.action?.get()?.let { action ->
            adapter.onItemClick.invoke(OrdersActionData.OrderActionSelected(action))
        }
    }

    /**
     * Same null-skipping as selectOrderAction, but reports a cargo company.
     */
    private fun selectCargoCompany() {
        val binding = arg1 as CargoCompanyItemBinding
        val adapter = arg2 as CargoCompanyAdapter
        binding.item?.company?.get()?.let { company ->
            adapter.onItemClick.invoke(OrdersActionData.CargoCompanySelected(company))
        }
    }

    /**
     * k0() runs even when no listener is set, so the sheet is always dealt with after the tap.
     */
    private fun submitRefundAmount() {
        val sheet = arg1 as OrderDetailMoreRefundBottomSheet
        val ref = arg2 as Ref.ObjectRef<OrderDetailMoreRefundState>
        sheet.actionListener?.invoke(
            OrdersActionData.RefundAmountSelected(ref.element)
        )
        sheet.k0()
    }

    /**
     * Same flow as submitRefundAmount, differing only in the RefundTypeSelected event it emits.
     */
    private fun submitRefundType() {
        val sheet = arg1 as OrderDetailMoreRefundTypeBottomSheet
        val ref = arg2 as Ref.ObjectRef<OrderDetailMoreRefundState>
        sheet.actionListener?.invoke(
            OrdersActionData.RefundTypeSelected(ref.element)
        )
        sheet.k0()
    }

    /**
     * With a null description neither the listener nor k0() runs, so the sheet stays as it is.
     */
    private fun selectPhoneNumber() {
        val state = arg1 as OrderDetailBottomSheetState
        val sheet = arg2 as OrderDetailPhoneBottomSheet
        state.description?.let { description ->
            sheet.dismissListener?.invoke(OrdersActionData.PhoneNumberSelected(description))
            sheet.k0()
        }
    }

    /**
     * Treats the sort group as an optional single choice: the tapped row toggles and every other
     * row is unchecked.
     */
    private fun toggleSortOption() {
        val fragment = arg1 as OrderFilterMenuFragment
        val type = (arg2 as RadioButtonTextView).tag as String
        fragment.binding.sortGroup.children.forEach { childView ->
            val rb = childView as? RadioButtonTextView ?: return@forEach
            if (rb.tag == type) {
                // The sort is picked from the row's state before the flip below, e.g. an unchecked
                // price-ascending row sets PRICE_ASC and then becomes checked; tapping it again
                // clears sort to null.
                if (rb.checked) {
                    fragment.binding.filterState?.pendingFilter?.sort = null
                } else {
                    fragment.binding.filterState?.pendingFilter?.sort = when (type) {
                        fragment.getString(R.string.tag_price_asc) -> OrderSort.PRICE_ASC
                        fragment.getString(R.string.tag_price_desc) -> OrderSort.PRICE_DSC
                        fragment.getString(R.string.tag_date_asc) -> OrderSort.DATE_ASC
                        fragment.getString(R.string.tag_date_desc) -> OrderSort.DATE_DSC
                        else -> null
                    }
                }
                rb.checked = !rb.checked
            } else {
                rb.checked = false
            }
        }
        // Both updates run after the loop so they see the final checked states and sort.
        fragment.updateResetEnabled()
        fragment.updateApplyEnabled()
    }

    /**
     * Here the fragment is arg2 and the nullable Uri is arg1; the fragment cast still happens when
     * the Uri is null.
     */
    private fun handleFileUri() {
        val fragment = arg2 as OrdersFragment
        (arg1 as Uri?)?.let { uri ->
            fragment.fileManager.openFile(uri)
        }
    }

    private fun selectCargoFilter() {
        val fragment = arg1 as ProductFilterCargoFragment
        val type = (arg2 as RadioButtonTextView).tag as String
        fragment.selectCargoOption(type)
    }

    /**
     * Unlike the sort group this is multi-select: only the tapped row changes and the other rows
     * keep their state.
     */
    private fun toggleOtherOption() {
        val fragment = arg1 as ProductFilterOtherFragment
        val type = (arg2 as RadioButtonTextView).tag as String
        fragment.binding.optionGroup.children.forEach { child ->
            val row2 = child as? RadioButtonTextView ?: return@forEach
            if (row2.tag == type) {
                val info = when (type) {
                    fragment.getString(R.string.tag_other_discount) -> ProductOtherFilter.DISCOUNT
                    fragment.getString(R.string.tag_other_special) -> ProductOtherFilter.SPECIAL
                    else -> null
                }
                // A tag matching neither option leaves both the list and the row unchanged.
                info?.let {
                    // The list change goes by the row's state before it flips: a checked row
                    // removes its option, an unchecked one adds it, e.g. [DISCOUNT] plus a tap on
                    // the special row gives [DISCOUNT, SPECIAL].
                    if (row2.checked) {
                        fragment.binding.viewModel?.let { holder ->
                            holder.primaryFilter.other = holder.primaryFilter.other.toMutableList().also {
                                it.remove(info)
                            }.toList()
                        }
                    } else {
                        fragment.binding.viewModel?.let { holder ->
                            holder.primaryFilter.other =
                                holder.primaryFilter.other.toMutableList().also {
                                    // distinct() keeps the option from appearing twice when the
                                    // list already held it.
                                    it.add(info)
                                }.distinct().toList()
                        }
                    }
                    // The row flips even when the binding has no viewModel, so the row and the
                    // list can disagree then.
                    row2.checked = !row2.checked
                }
            }
        }
        fragment.updateApplyEnabled()
    }

    /**
     * The selected product, possibly null, is stored before the success response is passed to
     * deleteResponse.j.
     */
    private fun onProductDeleted() {
        val model = arg1 as ProductsViewModel
        model.selectedProduct = arg2 as ListedProductsItem?
        model.deleteResponse.j(ProductDeleteResponse(status = "Success"))
    }

    /**
     * Checking compare unchecks the alternative option and sets compareType 1; unchecking sets 0
     * and leaves the alternative unchecked.
     */
    private fun toggleCompareOption() {
        val fragment = arg1 as ReportFilterCompareFragment
        val action = arg2 as ReportFilterAction?
        if (fragment.binding.compareOption.checked) {
            fragment.binding.compareOption.checked = false
            // A null action still lets the checkboxes change; only compareType is skipped.
            action?.compareType = 0
        } else {
            fragment.binding.compareOption.checked = true
            fragment.binding.alternativeOption.checked = false
            action?.compareType = 1
        }
    }

    private fun showDateRangePicker() {
        val fragment = arg1 as ReportFilterDateFragment
        val options = arg2 as List<String>
        val manager = fragment.r()
        // The preselected index is the date range's ordinal, so options must follow the enum's
        // order; a missing filterAction or range gives null.
        val selectedIndex = fragment.filterAction?.dateRange?.ordinal
        val state = StringPickerBottomSheetState(selectedIndex, options)
        val callback = PickerResultHandler(fragment, 2)
        // Reflection needs a public no-arg constructor; the state travels in the bundle under
        // ARG_STATE while the callback is set on the instance.
        val sheet = StringPickerBottomSheet::class.java.newInstance()
        sheet.f0(bundleOf(Pair("ARG_STATE", state)))
        sheet.resultCallback = callback
        sheet.p0(manager, "StringPickerBottomSheet")
    }

    private fun openSpecialListDetail() {
        val fragment = arg1 as SpecialListFragment
        val state = arg2 as SpecialListDirectionsState
        // Passes null as the second navigate argument.
        fragment.navigate(SpecialListNavDirections(state), null)
    }

    private fun showDigitalDeliveryInfo() {
        val view = arg1 as TextViewWithHint
        val fragment = arg2 as SpecialListFragment
        val item = AppItem.DIGITAL_PRODUCT_DELIVERY
        // The description is resolved through the view's resources and the button text through the
        // fragment.
        val state = InfoBottomSheetState(
            icon = R.drawable.ic_circle_info_72,
            title = item.appInfoTitle,
            description = view.resources.getString(item.appInfoText),
            descriptionFont = R.font.gilroy_regular,
            buttonText = fragment.getString(R.string.ok)
        )
        val manager = fragment.x0()
        val callback = InfoResultCallback(22)
        val sheet = InfoBottomSheet::class.java.newInstance()
        sheet.f0(bundleOf(Pair("ARG_STATE", state)))
        sheet.resultCallback = callback
        sheet.p0(manager, "InfoBottomSheet")
    }

    /**
     * When no index is held nothing is reported and k0() is not called, so the picker stays as it
     * is.
     */
    private fun submitPickerSelection() {
        val ref = arg1 as Ref.ObjectRef<Int?>
        val sheet = arg2 as StringPickerBottomSheet
        ref.element?.let {
            sheet.resultCallback?.invoke(
                StringPickerState.Selection2(it)
            )
            sheet.k0()
        }
    }

    private fun selectVariationMatrix() {
        val binding = arg1 as VariationMatrixItemBinding
        val adapter = arg2 as VariationMatrixAdapter
        // No-op when the item, its matrix field, or the adapter callback is null.
        binding.item?.matrixField?.get()?.let { matrix ->
            adapter.callback?.invoke(matrix)
        }
    }

    private fun toggleVariationSelection() {
        val binding = arg1 as VariationSelectionItemBinding
        val adapter = arg2 as VariationBulkStockAdapter
        val optionView = binding.optionView
        // The row flips before the null check, so it changes even when there is no matrix to
        // update.
        optionView.checked = !optionView.checked
        // The matrix mirrors the new checked state, then the owner, which must be a
        // VariationBulkStockSelectionFragment, recomputes its check state.
        binding.holder?.variationMatrix?.get()?.let { matrix ->
            matrix.selected = optionView.checked
            (adapter.listener.owner as VariationBulkStockSelectionFragment).updateCheckState()
        }
    }

    private fun toggleProcessType() {
        val row = arg1 as RadioButtonTextView
        val dialog = arg2 as VariationProcessTypeBottomSheet
        // With a null processState only the row flips; otherwise selected mirrors it and refresh()
        // runs.
        row.checked = !row.checked
        dialog.binding.processState?.selected = row.checked
        dialog.binding.processState?.refresh()
    }
}
