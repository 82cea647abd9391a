/*
 * A Function0 that runs one of many screen actions, picked by the integer kind, against a target
 * object that each branch casts to the type it expects. A wrong pairing of kind and target throws
 * ClassCastException at that cast. The branches navigate up, dismiss sheets, clear or validate
 * batch-update selections, publish navigation results, and open confirmation, date-picker or
 * variation-info sheets with follow-up callbacks. Kinds 0 to 28 each have their own branch, and
 * every other value, negatives included, falls to the variation-preferences branch. The result
 * type depends on the branch: most return Unit, kind 4 returns a wrapper, kind 5 returns a
 * binding, and dismiss branches return whatever dismiss returns.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseActivity
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheetState
import com.dorleren.hantal.goshopier.ui.collections.CollectionsFragment
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.CollectionDetailFragment
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.collection.CollectionBottomSheet
import com.dorleren.hantal.goshopier.ui.dashboard.accountsheet.AccountsBottomSheetFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoEvent
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseSelectionFragment
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.accountInfo.AccountInfoFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesFragment
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragmentState
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.DiscountCategoryState
import com.dorleren.hantal.goshopier.ui.other.discounts.detail.DiscountDetailFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.discountInfo.DiscountInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateRange.DiscountDateRangeFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.listingDate.DiscountFilterListingDateFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.status.DiscountFilterStatusFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment.SelectionOrderComparator
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category.BatchProductUpdateCategoryBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice.BatchProductUpdateSinglePriceBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.startUpdate.BatchProductUpdateStartBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.stock.BatchProductUpdateStockBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo.BatchProductVariationInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo.BatchProductVariationInfoBottomSheetState
import org.threeten.bp.LocalDate

/** Runs the screen action selected by [kind] on [target]. */
class FragmentActionLambda(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any> {
    /**
     * A single when expression is the whole result, so each branch's last expression is what
     * invoke returns; the explicit Unit lines stop a Boolean or other call result from leaking out
     * as the return value.
     */
    override fun invoke(): Any = when (kind) {
        0 -> run {
            // Pops the account info screen through its nav controller. navigateUp yields a
            // Boolean, which is dropped in favour of the trailing Unit.
            FragmentNavigationUtils.findNavController(target as AccountInfoFragment).navigateUp()
            Unit
        }
        // The sheet first navigates according to role and then closes itself; this branch returns
        // whatever dismiss returns.
        1 -> run {
            target as AccountsBottomSheetFragment
            target.navigateByRole()
            target.dismiss()
        }
        2 -> run {
            (target as AppListMoreAdapter).listener(1)
            Unit
        }
        3 -> run {
            (target as ApplicationsFragment).openWebView("https://appstore.example/")
            Unit
        }
        // Any object array passes this cast at run time, because JVM arrays are covariant; a
        // non-array target throws. The suppression only silences the compile-time unchecked
        // warning.
        4 -> run {
            @Suppress("UNCHECKED_CAST")
            ObjectArrayWrapper(target as Array<Any?>)
        }
        // Sets the activity's own layout as its content view and returns the resulting binding, so
        // this is the one branch whose result is a ViewDataBinding.
        5 -> run {
            target as BaseActivity
            val viewLayout = target.layoutId
            DataBindingUtil.setContentView<ViewDataBinding>(target, viewLayout)
        }
        // Clears every selection on the batch screen. If the binding has no view model, nothing
        // happens.
        6 -> run {
            val binding = (target as BatchProcessFragment).binding
            binding.viewModel?.apply {
                // The list is copied before it is reassigned, so observers receive a new list
                // instance. The item objects are shared, so their isSelected flags are flipped in
                // place. A null list stays null.
                val finalList = listedProducts.value?.toMutableList()
                finalList?.onEachIndexed { index, listedProductsItem -> listedProductsItem.isSelected = false }
                listedProducts.value = finalList
                // Pending and selected collections are emptied after the list update, so no id
                // outlives its cleared checkbox.
                this.pendingItems.clear()
                selectedItems.clear()
            }
            Unit
        }
        7 -> run {
            (target as BatchProductUpdateCategoryBottomSheet).dismiss()
        }
        8 -> run {
            target as BatchProductUpdateFragment
            val binding = target.binding

            // True only when some ids are selected and the price change is either a percentage
            // discount or a single price with applyDiscount set. For example, SINGLE_PRICE with
            // applyDiscount false, a null priceState or a null view model all give false.
            val isUpdatable = binding.viewModel?.run {
                if (selectedIds.isNotEmpty()) {
                    when (priceState?.type) {
                        Constants.PriceChangeTypes.PERCENTAGE_PRICE_DISCOUNT -> true
                        Constants.PriceChangeTypes.SINGLE_PRICE -> priceState?.applyDiscount == true
                        else -> false
                    }
                } else false
            } ?: false

            // When the update applies, the variation-info sheet is shown; otherwise the selection
            // is reset. If products is null, neither happens.
            if (isUpdatable) {
                val products = target.binding.viewModel?.products
                if (products != null) {
                    val fragmentManager = target.requireFragmentManager()
                    val productIds = target.binding.viewModel?.selectedIds ?: emptyList()
                    // The sheet receives the products together with the selected ids; an absent id
                    // list becomes an empty list.
                    val constructor = BatchProductVariationInfoBottomSheetState(
                        products = products,
                        productIds = productIds
                    )
                    // The callback receives kind 4 together with the products and the fragment,
                    // and it is attached before showSafely so no event fires without it.
                    val dismissCallback = ProductsActionCallback(4, products, target)
                    BatchProductVariationInfoBottomSheet(constructor).apply {
                        eventCallback = dismissCallback
                    }.showSafely(
                        fragmentManager = fragmentManager,
                        tag = "BatchProductVariationInfoBottomSheet"
                    )
                }
            } else
                target.resetSelection()
            Unit
        }
        9 -> run {
            // Builds the option state from three name/price field pairs.
            target as BatchProductUpdateOptionBottomSheet
            val newOption1 = target.binding.opt1Desc.text.toString().takeIf { it.isNotEmpty() }
            val newOption1Desc = target.binding.opt1Price.text.toString().toDoubleOrNull()
            val newOption2 = target.binding.opt2Desc.text.toString().takeIf { it.isNotEmpty() }
            val newOption2Desc = target.binding.opt2Price.text.toString().toDoubleOrNull()
            val newOption3 = target.binding.opt3Desc.text.toString().takeIf { it.isNotEmpty() }
            val newOption3Desc = target.binding.opt3Price.text.toString().toDoubleOrNull()
            // The multi-option toggle is stored as 1 when selected and 0 otherwise.
            val enableCustomOptions = if (target.binding.multiOpt.isSelected) 1 else 0
            val defaultCurrency = target.state.defaultCurrency

            val state = BatchProductUpdateOptionBottomSheetState(
                option1 = newOption1,
                option1Price = newOption1Desc,
                option2 = newOption2,
                option2Price = newOption2Desc,
                option3 = newOption3,
                option3Price = newOption3Desc,
                multiOption = enableCustomOptions,
                defaultCurrency = defaultCurrency
            )
            // The event is delivered before dismiss; with no handler set, the sheet only closes.
            val resultCallback = target.eventHandler
            val event = BatchProductUpdateEvent.OptionChanged(state)
            resultCallback?.invoke(event)
            target.dismiss()
        }
        // Validates the single-price sheet in a fixed order. The first failing check sends
        // InfoPriceChanged, carrying an error info state plus the sheet's current state, and
        // dismisses; only input that passes every check sends PriceSheetOpened.
        10 -> (target as BatchProductUpdateSinglePriceBottomSheet).run {
            // The title text is interpolated into the price error messages after the amount 1.
            val stringText = binding.titleText.text.toString()
            // Holds a drawable resource, used as infoImage in every error state built below.
            val errorMessage = R.drawable.ic_error_72

            // Blank or unparseable price and discount text both become 0.0, so later numeric
            // checks see zero instead of failing.
            val priceValue =
                binding.priceInput.text.toString().toDoubleOrNull() ?: 0.0
            val discountValue =
                binding.discountInput.text.toString().toDoubleOrNull() ?: 0.0
            val priceValueText = binding.priceInput.text.toString()
            val useDiscountValue = binding.discountSwitch.isSelected

            // With the discount switch on, a price field that is empty or only whitespace (trim is
            // applied) is rejected before any numeric check.
            if (useDiscountValue && priceValueText.trim().isEmpty()) {
                val state = InfoBottomSheetState(
                    infoImage = errorMessage,
                    subtitleText = "İndirimli fiyat belirlenmeden önce normal fiyat belirlenmeli.",
                    positiveButtonText = "Tamam"
                )
                val resultCallback = resultCallback
                resultCallback?.invoke(BatchProductUpdateEvent.InfoPriceChanged(state, this.state))
                dismiss()
            } else {
                // Runs for any switch position. Because a blank price parses to 0.0, a blank price
                // with the switch off lands here, as does "0.5".
                if (priceValue < 1.0) {
                    val state = InfoBottomSheetState(
                        infoImage = errorMessage,
                        subtitleText = "Ürün fiyatı 1 ${stringText}'den az olamaz.",
                        positiveButtonText = "Tamam"
                    )
                    val resultCallback = resultCallback
                    resultCallback?.invoke(BatchProductUpdateEvent.InfoPriceChanged(state, this.state))
                    dismiss()
                } else if (discountValue.toFloat() >= 0f && discountValue.toFloat() < 1f && useDiscountValue && !binding.discountInput.text.isNullOrEmpty()) {
                    val state = InfoBottomSheetState(
                        infoImage = errorMessage,
                        subtitleText = "İndirimli ürün fiyatı 1 ${stringText}'den az olamaz.",
                        positiveButtonText = "Tamam"
                    )
                    val resultCallback = resultCallback
                    resultCallback?.invoke(BatchProductUpdateEvent.InfoPriceChanged(state, this.state))
                    dismiss()
                } else if (useDiscountValue && priceValue == discountValue) {
                    val state = InfoBottomSheetState(
                        infoImage = errorMessage,
                        subtitleText = "İndirimli fiyat, ürün fiyatından daha fazla veya ürün fiyatına eşit olamaz.",
                        positiveButtonText = "Tamam"
                    )
                    val resultCallback = resultCallback
                    resultCallback?.invoke(BatchProductUpdateEvent.InfoPriceChanged(state, this.state))
                    dismiss()
                } else if (useDiscountValue && priceValue < discountValue) {
                    val state = InfoBottomSheetState(
                        infoImage = errorMessage,
                        subtitleText = "İndirimli fiyat, ürün fiyatından daha fazla veya ürün fiyatına eşit olamaz.",
                        positiveButtonText = "Tamam"
                    )
                    val resultCallback = resultCallback
                    resultCallback?.invoke(BatchProductUpdateEvent.InfoPriceChanged(state, this.state))
                    dismiss()
                } else {
                    // Success path: copies the sheet state with the parsed price and the switch
                    // flag; the discount price is kept only when the switch is on and is 0.0
                    // otherwise.
                    val state: BatchProductUpdatePriceBottomSheetState =
                        this.state.copy(
                            defaultPrice = priceValue,
                            applyDiscount = binding.discountSwitch.isSelected,
                            discountPrice = binding.discountSwitch.isSelected.let {
                                if (!it) 0.0 else discountValue
                            }
                        )
                    val resultCallback = resultCallback
                    val event = BatchProductUpdateEvent.PriceSheetOpened(state)
                    resultCallback?.invoke(event)
                    dismiss()
                }
            }
            Unit
        }
        11 -> run {
            (target as BatchProductUpdateStartBottomSheet).dismiss()
        }
        12 -> run {
            (target as BatchProductUpdateStockBottomSheet).dismiss()
        }
        13 -> run {
            (target as BatchProductVariationInfoBottomSheet).dismiss()
        }
        14 -> run {
            (target as DiscountsViewModel).updateEmptyState()
            Unit
        }
        15 -> run {
            target as BulkOrderCloseSelectionFragment
            // Counts the orders currently held by the view model, for use in the confirmation
            // text.
            val displayedOrders = target.binding.viewModel?.ordersResult?.value?.size
            val state = InfoBottomSheetState(
                titleText = "Emin misiniz?",
                subtitleText = "Görüntülenen $displayedOrders sipariş için işlem yapılacak. Onaylıyor musunuz?",
                positiveButtonText = "Onayla",
                negativeButtonText = "Vazgeç"
            )
            // Shows a confirm/cancel info sheet. It is created reflectively, which needs a public
            // no-argument constructor, and its state travels in the arguments under "ARG_STATE".
            val fragmentManager = target.fragmentManagerSafe
            val dismissCallback = FragmentActionCallback(target, 8)
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            // The dismiss callback, built from this fragment with kind 8, is set before the sheet
            // is shown.
            sheet.dismissCallback = dismissCallback
            sheet.showSafely(
                fragmentManager = fragmentManager,
                tag = "InfoBottomSheet"
            )
            Unit
        }
        16 -> run {
            (target as CargoCodesInfoBottomSheet).apply {
                // The dismiss event is sent before the sheet closes; a null callback just skips
                // it.
                this.dismissCallback?.invoke(CargoCodesInfoEvent.CargoCodesInfoDismiss)
                dismiss()
            }
            Unit
        }
        17 -> run {
            target as CategorySelectionFragment
            // Publishes categories only when the view model and its category list exist.
            // Navigation up on the line after this block happens in every case.
            target.binding.viewModel?.apply {
                categories?.let {
                    // In discount mode, only selected categories are sent, reduced to id and name
                    // and ordered by SelectionOrderComparator, along with getLevelOneText.
                    // Otherwise the whole category list goes out under the product key.
                    if (target.args.state.createDiscount) {
                        val category = it.filter { category -> category.selected }
                            .map { Category(id = it.id, name = it.name) }
                            .sortedWith(SelectionOrderComparator(target) )
                        target.getGlobalNavigationResult(
                            key = "discount_category_updated",
                            result = DiscountCategoryState(
                                category = category,
                                getLevelOneText = target.args.state.getLevelOneText
                            )
                        )
                    } else {
                        target.getGlobalNavigationResult(key = "product_category_updated", result = it)
                    }
                }
            }
            FragmentNavigationUtils.findNavController(target)
                .navigateUp()
            Unit
        }
        18 -> run {
            (target as CollectionBottomSheet).dismiss()
        }
        19 -> run {
            FragmentNavigationUtils.findNavController(target as CollectionDetailFragment).navigateUp()
            Unit
        }
        20 -> run {
            target as CollectionsFragment
            // The main view is hidden before the fragment is closed.
            target.hideMainView()
            FragmentUtils.closeFragment(target)
            Unit
        }
        21 -> run {
            target as ContractedCargoListFragment
            val orderAdapter = target.orderAdapter
            // Pushes the current orders into the adapter, then forces a full rebind with
            // notifyDataSetChanged.
            orderAdapter.submitList(target.viewModel.state?.orders)
            orderAdapter.notifyDataSetChanged()

            // One (count, label) pair; absent state or orders give a count of 0.
            val countList = listOf((target.viewModel.state?.orders?.size ?: 0) to target.getString(R.string.total_count_orders))

            val totalCountAdapter = target.totalCountAdapter
            totalCountAdapter.submitList(countList)

            // The same adapter is read again to set listState 4 and redraw after the count list is
            // submitted.
            val totalCountAdapterNew = target.totalCountAdapter
            totalCountAdapterNew.listState = 4
            totalCountAdapterNew.notifyDataSetChanged()
            Unit
        }
        22 -> run {
            target as CropImageFragment
            target.backAction()
            Unit
        }
        23 -> run {
            target as DiscountDateRangeFragment
            // The range may be null when dateRange is unbound; it is still published before
            // navigating up.
            val selectedDateRange = target.binding.dateRange?.selectedRange
            target.getGlobalNavigationResult(
                key = "shop_app_discount_date_range_updated",
                result = selectedDateRange,
            )
            FragmentNavigationUtils.findNavController(target).navigateUp()
            Unit
        }
        24 -> run {
            FragmentNavigationUtils.findNavController(target as DiscountDateSelectionFragment).navigateUp()
            Unit
        }
        25 -> run {
            target as DiscountDetailFragment
            // Opens the discount editor in update mode, prefilled with the discount from this
            // screen's arguments.
            val state = CreateEditDiscountFragmentState(
                action = Constants.DiscountCreateType.UPDATE,
                discount = target.args.discount
            )
            target.navigateTo(EditDiscountAction(state), null)
            Unit
        }
        26 -> run {
            target as DiscountFilterListingDateFragment
            // Opens a date picker preselected with the active filter's end-validity date, or today
            // when there is none.
            val fragmentManager = target.requireFragmentManager()
            val state = DatePickerBottomSheetState(
                selectedDate = target.binding.viewModel?.activeFilter?.endValidityDateTime ?: LocalDate.now(),
            )
            // The callback is built from this fragment with kind 18 and is attached before
            // showing, in the same reflective way as the confirm sheet.
            val dismissCallback = FragmentSelectionCallback(target, 18)
            val sheet = DatePickerBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            sheet.dismissCallback = dismissCallback
            sheet.showSafely(
                fragmentManager = fragmentManager,
                tag = "DatePickerBottomSheet"
            )
            Unit
        }
        27 -> run {
            target as DiscountFilterStatusFragment
            // The active filter is published only when present; navigation up happens regardless.
            target.binding.viewModel?.apply {
                activeFilter?.let {
                    target.getGlobalNavigationResult(
                        key = "discount_filter_updated",
                        result = it,
                    )
                }
            }
            FragmentNavigationUtils.findNavController(target).navigateUp()
            Unit
        }
        28 -> run {
            (target as DiscountInfoBottomSheet).dismiss()
        }
        else -> run {
            // Handles every kind not listed above. Requires the fragment to be attached to a
            // MainActivity, since the non-null cast throws otherwise.
            target as EditMainVariationPreferencesFragment
            val activity = target.activity as MainActivity
            // The input sheet state is given its values positionally, in the order its constructor
            // declares them.
            val state = InputBottomSheetState(
                2,
                "Varyasyon seçeneği için isim belirleyin",
                "Seçenek ismi",
                "Seçeneği belirle",
                "Vazgeç"
            )
            // Kind 25 pairs the input callback with this fragment, and both the state and the
            // callback go to ActivityStateAction with kind 4.
            val inputCallback = FragmentInputCallback(target, 25)
            // The action runs through the activity's runDelayed with 300L as the delay, so the
            // sheet does not open during this call.
            activity.runDelayed(300L, ActivityStateAction(activity, 4, state, inputCallback))
            Unit
        }
    }
}
