/*
 * Handles the results that come back to the create/edit discount screen, with one instance per
 * [callbackId]. List picks (currency, discount type, discount context) and the product picker
 * write into the view model's current couponData, and then call notifyCouponChanged so observers
 * see the change. The save response shows an InfoBottomSheet instead. Each branch casts input to
 * the type it expects, so an instance must only receive its own kind of result.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.CreateEditDiscountResponse
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.DiscountProductState

/**
 * Callbacks of the create/edit discount screen, selected by [callbackId]:
 * 0 currency list, 1 discount type list, 2 discount context list,
 * 3 selected products, any other value the save response.
 */
class CreateEditDiscountCallback2(val f: CreateEditDiscountFragment, val callbackId: Int) :
    (Any?) -> Unit {
    /**
     * A cast that does not match the branch's expected type throws ClassCastException. The
     * null-safe view model access makes every step a no-op when the binding has no view model.
     */
    override fun invoke(input: Any?) {
        when (callbackId) {
            0 -> {
                val event = input as BottomSheetEvent
                // The loading flag is cleared before the event type is checked, so any sheet
                // event, not only a selection, ends loading.
                f.viewBinding.viewModel?.loadingStarted?.set(false)
                // Only a selection changes the coupon. The selection's first element is read as a
                // number and used as the row index.
                if (event is ListEvent.ItemSelected<*>) {
                    (event.selection.first as Number).toInt().let { index ->
                        when (index) {
                            0 -> f.viewBinding.viewModel?.couponData?.value?.setCurrency(Constants.Currency.TL)
                            1 -> f.viewBinding.viewModel?.couponData?.value?.setCurrency(Constants.Currency.EUR)
                            2 -> f.viewBinding.viewModel?.couponData?.value?.setCurrency(Constants.Currency.USD)
                        }
                        // This runs for every index, including ones outside 0..2 that leave the
                        // currency unchanged.
                        f.viewBinding.viewModel?.notifyCouponChanged()
                    }
                }
            }
            1 -> {
                val event = input as BottomSheetEvent
                f.viewBinding.viewModel?.loadingStarted?.set(false)
                if (event is ListEvent.ItemSelected<*>) {
                    (event.selection.first as Number).toInt().let { index ->
                        val type = f.viewBinding.viewModel?.couponData?.value?.discountType
                        // The coupon is rebuilt only when the selected index does not match the current type.
                        if (type != null &&
                            (type != 1 || index != 0) &&
                            (type != 0 || index != 1) &&
                            (type != 2 || index != 2)
                        ) {
                            // This runs before the rebuild, so the discountType read into the new
                            // coupon is whatever setDiscountTypeIndex left in couponData.
                            f.viewBinding.viewModel?.setDiscountTypeIndex(index)
                            f.viewBinding.viewModel?.apply {
                                val id = originalCoupon?.id
                                val currency = originalCoupon?.currency
                                val status = originalCoupon?.discountStatus
                                val start = originalCoupon?.startDate
                                val exp = originalCoupon?.expireDate
                                // Id, currency, status and dates come from originalCoupon, and
                                // method and type come from the current coupon. Every other field
                                // takes the constructor default, so values entered for the
                                // previous type are dropped.
                                couponData.value = DiscountCoupon(
                                    id = id,
                                    discountMethod = couponData.value?.discountMethod,
                                    discountType = couponData.value?.discountType,
                                    startDate = start,
                                    expireDate = exp,
                                    currency = currency,
                                    discountStatus = status
                                ).copy()
                                notifyCouponChanged()
                            }
                        } else {
                            // When the type already matches, only the index is stored and no
                            // change is notified.
                            f.viewBinding.viewModel?.setDiscountTypeIndex(index)
                        }
                    }
                }
            }
            2 -> {
                val event = input as BottomSheetEvent
                f.viewBinding.viewModel?.loadingStarted?.set(false)
                if (event is ListEvent.ItemSelected<*>) {
                    (event.selection.first as Number).toInt().let { index ->
                        when (index) {
                            0 -> {
                                // Index 0 (all products) clears both the category and product
                                // lists.
                                f.viewBinding.viewModel?.couponData?.value?.setDiscountContext(Constants.DiscountContext.ALL_PRODUCTS)
                                f.viewBinding.viewModel?.couponData?.value?.categoryList = null
                                f.viewBinding.viewModel?.couponData?.value?.productList = null
                            }
                            1 -> {
                                // Index 1 keeps the product list and clears only categories.
                                f.viewBinding.viewModel?.couponData?.value?.setDiscountContext(Constants.DiscountContext.SELECTED_PRODUCTS)
                                f.viewBinding.viewModel?.couponData?.value?.categoryList = null
                            }
                            2 -> {
                                // Index 2 keeps categories and clears the product list.
                                f.viewBinding.viewModel?.couponData?.value?.setDiscountContext(Constants.DiscountContext.SELECTED_CATEGORIES)
                                f.viewBinding.viewModel?.couponData?.value?.productList = null
                            }
                        }
                        f.viewBinding.viewModel?.notifyCouponChanged()
                    }
                }
            }
            3 -> {
                // The picker returns a state whose type decides which coupon list it fills.
                val state = input as DiscountProductState
                when (state.type) {
                    Constants.DiscountContextType.SELECTED_PRODUCTS -> {
                        f.viewBinding.viewModel?.couponData?.value?.apply {
                            // Each product is copied, so later edits to the picker's items do not
                            // reach the coupon. A null list sets the field to null.
                            productList = state.productList?.map {
                                it.copy()
                            }?.toMutableList()
                        }
                    }
                    Constants.DiscountContextType.SELECTED_CATEGORIES -> {
                        f.viewBinding.viewModel?.couponData?.value?.apply {
                            // In the categories context, the picked products go to
                            // acquisitionProductList rather than productList.
                            acquisitionProductList = state.productList?.map {
                                it.copy()
                            }?.toMutableList()
                        }
                    }
                    else -> {
                    }
                }
                // The notify and event run for every type, including the empty else branch.
                f.viewBinding.viewModel?.notifyCouponChanged()
                FragmentEvents.send(f, "discount_product_updated")
            }
            else -> {
                // A null response is ignored, as is any status other than "Success" or "Failure".
                val response = input as CreateEditDiscountResponse?
                if (response != null) {
                    when (response.status) {
                        "Success" -> {
                            val text =
                                when (f.getArgsViewModel().orderAction.createType) {
                                    Constants.DiscountCreateType.NEW -> {
                                        f.viewBinding.viewModel?.couponData?.value?.discountMethod?.let { cl ->
                                            when (cl) {
                                                Constants.DiscountMethod.AUTOMATIC.id -> f.getString(R.string.discount_auto_created)
                                                Constants.DiscountMethod.COUPON.id -> f.getString(R.string.discount_create_info_description)
                                                else -> ""
                                            }
                                        } ?: ""
                                    }
                                    Constants.DiscountCreateType.UPDATE -> {
                                        f.viewBinding.viewModel?.couponData?.value?.discountMethod?.let { cl ->
                                            when (cl) {
                                                Constants.DiscountMethod.AUTOMATIC.id -> f.getString(R.string.discount_automatic_updated)
                                                Constants.DiscountMethod.COUPON.id -> f.getString(R.string.discount_edit_info_description)
                                                else -> ""
                                            }
                                        } ?: ""
                                    }
                                }
                            val state = InfoBottomSheetState(
                                image = R.drawable.ic_circle_tick,
                                description = text,
                                primaryBtnText = f.getString(R.string.ok),
                            )
                            val fragmentManager = f.getFragmentManagerSafe()
                            // The sheet is created by reflection, so InfoBottomSheet needs a
                            // public no-argument constructor. Its state is passed through
                            // arguments under "ARG_STATE".
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.arguments = bundleOf("ARG_STATE" to state)
                            // Confirming the success sheet leaves the screen by navigating up.
                            sheet.listener = {
                                f.findNavController().navigateUp()
                            }
                            sheet.show(fragmentManager, "InfoBottomSheet")
                        }
                        "Failure" -> {
                            // Falls back to a default InfoBottomSheetState when the response
                            // carries no error info.
                            val state = response.errorInfo?.getInfoState() ?: InfoBottomSheetState()
                            val fragmentManager = f.getFragmentManagerSafe()
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.arguments = bundleOf("ARG_STATE" to state)
                            // The failure sheet's listener does nothing, so the user stays on the
                            // form.
                            sheet.listener = { }
                            sheet.show(fragmentManager, "InfoBottomSheet")
                        }
                    }
                }
            }
        }
    }
}
