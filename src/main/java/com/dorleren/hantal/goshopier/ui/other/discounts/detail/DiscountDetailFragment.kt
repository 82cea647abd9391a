/*
 * Shows one discount's details. setupUi combines the discount id from the navigation arguments
 * with the view model's user token into discountParams, then observes discountDetail and
 * editEvent. Each successful result fills a fixed set of row widgets from the first coupon, and
 * the coupon's method, audience and type decide the labels and which rows are visible. The save
 * button goes to viewModel.onSaveClicked, and each non-null editEvent opens the create/edit screen
 * in UPDATE mode. Tapping a scope row opens a bottom sheet that lists the selected products or
 * categories.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.detail

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.DiscountAudience
import com.dorleren.hantal.goshopier.core.Constants.DiscountContext
import com.dorleren.hantal.goshopier.core.Constants.DiscountCreateType
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import com.dorleren.hantal.goshopier.core.Constants.DiscountType
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem
import com.dorleren.hantal.goshopier.domain.usecase.DiscountDetailUseCase
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragmentState
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheet
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheetState
import com.dorleren.hantal.goshopier.utils.widget.WidgetDiscountDetailRowItem
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountDetailArgs
import unnamed.DiscountDetailBinding
import unnamed.DiscountDetailViewModel
import unnamed.DiscountsFetchResult
import unnamed.debounceClick
import unnamed.formatPrice
import unnamed.joinWith

@AndroidEntryPoint(BaseFragment::class)
class DiscountDetailFragment : Hilt_DiscountDetailFragment<DiscountDetailViewModel, DiscountDetailBinding>(
    R.layout.fragment_discount_detail,
    DiscountDetailViewModel::class.java
) {
    /**
     * Only read inside setupUi, so the discount id argument must be present when the view is set
     * up.
     */
    private val navArgsLazy = navArgs<DiscountDetailArgs>()


    override fun setupUi() {

        // Every use of binding.viewModel here is null-checked. With no view model bound to the
        // layout, no params are set and neither observer is attached. The save click still reaches
        // viewModel.
        binding.viewModel?.let {
            val discountId = navArgsLazy.value.discountId
            it.discountParams.value =
                DiscountDetailUseCase.DiscountDetailParams(
                    it.userToken,
                    discountId
                )
        }

        with(binding.contentBinding) {
            toolbar.title = getString(R.string.discount_detail)
            backButton.visibility = View.VISIBLE

            // Both the toolbar back button and the system back press navigate up. The back
            // callback is tied to viewLifecycleOwner, so it is removed with the view.
            backButton.debounceClick(500L) {
                findNavController().navigateUp()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.saveButton.debounceClick(500L) { viewModel.onSaveClicked() }
        binding.viewModel?.discountDetail?.observe(viewLifecycleOwner) { showDetail(it) }
        // Null events are skipped, so only an actual coupon opens the edit screen.
        binding.viewModel?.editEvent?.observe(viewLifecycleOwner) { it?.let { coupon -> openEdit(coupon) } }
    }

    /** The edit screen opens in update mode for the discount this screen shows. */
    fun openEdit(coupon: DiscountCoupon) {
        // A coupon without an id is sent with id 0. The whole coupon goes along, under the Bundle
        // key "state".
        val state = CreateEditDiscountFragmentState(DiscountCreateType.UPDATE, coupon.id ?: 0, coupon)
        findNavController().navigate(R.id.action_global_to_createEditDiscount, Bundle().apply { putParcelable("state", state) })
    }

    /** discounts.php's answer for the id: the discount's rows, top to bottom, and the button's text. */
    fun showDetail(result: DiscountsFetchResult?) {
        if (result == null) return
        // Runs before the success check, so failed results reach hideDelayed too.
        hideDelayed(result.isLoading, 1000L)
        // Only the first coupon of the answer is shown. A missing response or coupon list leaves
        // the rows as they were.
        val item = result.response?.coupons?.firstOrNull()
        // A failed result or an empty coupon list returns here. The rows and the stored coupon
        // keep the values from the last successful result.
        if (!result.isSuccess || item == null) return
        binding.viewModel?.coupon = item
        // The binding rows are reused for other roles, and each local name gives the row's role on
        // this screen. For example, couponRow shows the name or code, and originalPriceRow shows
        // the value.
        val nameRow = binding.couponRow
        val typeRow = binding.extraRow
        val forwardedCustomerRow = binding.bundleRow
        val createdDateRow = binding.memberRow
        val updatedDateRow = binding.giftRow
        val scopeRow = binding.shippingRow
        val conditionRow = binding.taxRow
        val acquisitionScopeRow = binding.discountRow
        val valueRow = binding.originalPriceRow

        nameRow.descriptionText = item.discountName ?: ""
        // Coupon-method discounts label this row as a code. All other methods label it as a name.
        nameRow.titleText =
            if (item.discountMethod == DiscountMethod.COUPON.id) getString(R.string.discount_code_label)
            else getString(R.string.discount_name_label)

        typeRow.descriptionText = item.typeMethodText ?: ""
        typeRow.titleText = getString(R.string.discount_method_type_label)

        forwardedCustomerRow.descriptionText = item.forwardedCustomerCountText
        forwardedCustomerRow.titleText = getString(R.string.forwarded_customer_count)
        // The SHOP_APP audience shows the forwarded-customer count and hides the creation date.
        // Every other audience does the reverse, so exactly one of the two rows is shown.
        forwardedCustomerRow.visibility = if (item.discountAudience == DiscountAudience.SHOP_APP.id) View.VISIBLE else View.GONE

        createdDateRow.descriptionText = item.createdDateText ?: ""
        createdDateRow.titleText = getString(R.string.discount_creation_label)
        createdDateRow.visibility = if (item.discountAudience == DiscountAudience.SHOP_APP.id) View.GONE else View.VISIBLE

        updatedDateRow.descriptionText = item.updatedDateText ?: ""
        updatedDateRow.titleText = getString(R.string.discount_last_update_label)
        // The update row appears only when updatedDate is set.
        updatedDateRow.visibility = if (item.updatedDate != null) View.VISIBLE else View.GONE

        // Only selected products and selected categories are highlighted.
        showScope(scopeRow, item.context)
        // An X_Y discount labels the scope as its condition scope.
        scopeRow.titleText =
            if (item.discountType == DiscountType.X_Y.id) getString(R.string.discount_condition_scope_label)
            else getString(R.string.discount_scope_label)

        conditionRow.descriptionText = item.discountConditionText ?: ""
        conditionRow.titleText = getString(R.string.discount_condition_label)

        acquisitionScopeRow.titleText = getString(R.string.discount_acquisition_scope_label)
        // A null acquisitionContext hides the acquisition row.
        if (item.acquisitionContext != null) showScope(acquisitionScopeRow, item.acquisitionContext)
        else acquisitionScopeRow.visibility = View.GONE
        // A tap uses the lists of the coupon bound here. If both lists are null or empty,
        // showSelectedItems returns and nothing opens.
        scopeRow.debounceClick(500L) { showSelectedItems(item.productList, item.categoryList) }
        acquisitionScopeRow.debounceClick(500L) { showSelectedItems(item.acquisitionProductList, item.acquisitionCategoryList) }

        // Other types show the discount's value as the list rows write it: "%15", "22,00 TL".
        valueRow.descriptionText = when (item.discountType) {
            // For X_Y the value row shows the acquisition context text. For percentage it shows
            // the value as an integer after a percent sign, so 15 becomes "%15". Any other type
            // joins the formatted price and currency text.
            DiscountType.X_Y.id -> item.discountAcquisitionContextText ?: ""
            DiscountType.PERCENTAGE.id -> item.discountValue?.let { "%" + it.toInt() } ?: ""
            else -> joinWith(item.discountValue?.formatPrice(), " ", item.currencyText) ?: ""
        }
        valueRow.titleText =
            if (item.discountType == DiscountType.X_Y.id) getString(R.string.discount_acquisition_value_label)
            else getString(R.string.discount_value_label)

        binding.noteRow.descriptionText = item.validityDateText ?: ""
        binding.summaryRow.descriptionText = item.quantityDetailText
        binding.footerRow.descriptionText = item.totalOrderPriceText ?: ""
        binding.totalRow.descriptionText = item.totalDiscountValueText ?: ""
        // SHOP_APP discounts get the see-detail text and the rest get the update text. Both still
        // call onSaveClicked.
        binding.saveButton.text =
            if (item.discountAudience == DiscountAudience.SHOP_APP.id) getString(R.string.discount_detail_see_detail_button)
            else getString(R.string.update)
    }

    /**
     * A scope row's selection: its products with their remaining stock, else its categories; with
     * neither nothing opens.
     */
    private fun showSelectedItems(products: List<DiscountProductItem>?, categories: List<Category>?) {
        // Products win over categories. For example, one product "A" with stock 3 becomes the pair
        // ("A", "3"), and categories are used only when the product list is null or empty.
        // Category pairs have an empty second value and both column headers are empty.
        val state = if (!products.isNullOrEmpty()) ProductDetailVariationListBottomSheetState(
            products.map { it.name.orEmpty() to it.stock.toString() }, getString(R.string.discount_product_header),
            getString(R.string.discount_remaining_stock_header), getString(R.string.discount_selected_products_title))
        else if (!categories.isNullOrEmpty()) ProductDetailVariationListBottomSheetState(
            categories.map { it.name.orEmpty() to "" }, "", "", getString(R.string.discount_selected_categories_title))
        else return
        // The sheet reads its state from the "ARG_STATE" argument. The tag string only names the
        // fragment transaction.
        ProductDetailVariationListBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
            .show(getFragmentManagerSafe(), "BatchProductUpdateStartBottomSheet")
    }

    private fun showScope(row: WidgetDiscountDetailRowItem, context: Int?) {
        // Only three contexts write text. Any other value, null included, leaves the row's
        // previous description. Only the two "selected" contexts highlight the description, since
        // they are the ones that open a list on tap.
        when (context) {
            DiscountContext.ALL_PRODUCTS.id -> row.descriptionText = getString(R.string.discount_all_products)
            DiscountContext.SELECTED_PRODUCTS.id -> {
                row.descriptionText = getString(R.string.discount_selected_products)
                row.setHighlightedDescription()
            }
            DiscountContext.SELECTED_CATEGORIES.id -> {
                row.descriptionText = getString(R.string.discount_selected_categories)
                row.setHighlightedDescription()
            }
        }
    }
}
