/*
 * Edits the special settings of a product being listed: a custom note, a status, a digital product
 * file and a file taken from the customer. setupUi puts the product from the arguments into the
 * view model, binds the fields, and shows each file field only when its app is active. Each field
 * opens its own screen with the product. An updated product posted under a flow key is written
 * back and the fields are rebound. On back, the product is stored under a key before navigating
 * up.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSpecialListBinding
import unnamed.FragmentUtils
import unnamed.ListedProductViewModel2
import unnamed.SpecialListFragmentArgs
import unnamed.ViewUtils
import unnamed.WindowSoftInputUtil
import com.dorleren.hantal.goshopier.utils.widget.setText
import unnamed.getMutableStateFlow
import unnamed.navigateSafe

@AndroidEntryPoint(BaseFragment::class)
class SpecialListFragment : Hilt_SpecialListFragment<ListedProductViewModel2, FragmentSpecialListBinding>(
    R.layout.fragment_special_list,
    ListedProductViewModel2::class.java
) {
    private val args: SpecialListFragmentArgs by navArgs()

    /**
     * Sets each field's text and click target from the view model's product; it runs again after
     * every update and sets them anew each time.
     */
    fun bindProductFields() {
        // With no view model, an empty product is used so the fields still bind.
        val product = binding.viewModel?.listedProduct ?: ListedProductsItem()
        // Built once per call, so the click handlers send the product as it was at bind time; a
        // rebind after an update picks up the new one.
        val state = SpecialListDirectionsState(product)
        ViewUtils.setOnDebouncedClick(binding.customNoteField, 500L) {
            val directions = SpecialListFragmentDirections.actionSpecialListFragmentToTitleFragment(state)
            navigateSafe(directions)
        }
        binding.customNoteField.setText(product.customNote)

        ViewUtils.setOnDebouncedClick(binding.statusField, 500L) {
            val directions = SpecialListFragmentDirections.actionSpecialListFragmentToSelectStatusFragment(state)
            navigateSafe(directions)
        }
        // Other values clear the field's text.
        if (product.isPrivate == 0) {
            binding.statusField.setText("Aktif")
        } else {
            binding.statusField.setText("")
        }
        ViewUtils.setOnDebouncedClick(binding.productFileField, 500L) {
            val directions = SpecialListFragmentDirections.actionSpecialListFragmentToDigitalProductFileSelectionFragment(state)
            navigateSafe(directions)
        }
        // Tapping the info icon only moves focus to the field; it does not navigate.
        ViewUtils.setOnClick(binding.productFileField.infoIcon) {
            binding.productFileField.requestFocus()
        }
        // Unlike the fields above, these read the view model directly, so they get null rather
        // than the empty product's value when it is missing.
        binding.productFileField.setText(binding.viewModel?.listedProduct?.sellerProductFileName)
        ViewUtils.setOnDebouncedClick(binding.customerFileField, 500L) {
            val directions = SpecialListFragmentDirections.actionSpecialListFragmentToFileFromCustomFragment(state)
            navigateSafe(directions)
        }
        ViewUtils.setOnClick(binding.customerFileField.infoIcon) {
            binding.customerFileField.requestFocus()
        }
        binding.customerFileField.setText(binding.viewModel?.listedProduct?.getFileFromCustomerText)
    }

    override fun setupUi() {
        //ARGUMENTS
        val state = args.state

        // Must come before bindProductFields, which reads the product from the view model.
        binding.viewModel?.listedProduct = state.product

        //METHOD CALLS
        bindProductFields()

        //LISTENERS
        binding.toolbar.setOnBackClicked {
            onBackPressed()
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }

        //BODY
        WindowSoftInputUtil.setSoftInputMode(requireActivity(), Constants.SoftInputMethodTypes.PAN)
        val appList = state.accountInfo?.activeAppList
        // A file field shows only when the active app list holds that app's id; a null account or
        // list hides both.
        binding.productFileField.isVisible =
            appList?.find { it.appId == Constants.AppItem.DIGITAL_PRODUCT_DELIVERY.appId } != null
        binding.customerFileField.isVisible =
            appList?.find { it.appId == Constants.AppItem.GET_FILE_FROM_CUSTOMER.appId } != null
        // When this key's flow emits, the edited product is taken and the fields and their click
        // targets are rebound. If the flow is absent, nothing refreshes.
        getMutableStateFlow<ListedProductsItem?>("order_special_part_updated")?.observe(viewLifecycleOwner) { productItem ->
            if (productItem != null) {
                binding.viewModel?.listedProduct = productItem
                bindProductFields()
            }
        }
    }

    /** Leaves the special list and hands the edited product back to the product form. */
    fun onBackPressed() {
        // Stores the listed product for the form below, then navigates back. The stored value is
        // null if the binding has no view model.
        FragmentUtils.setSavedState(this, binding.viewModel?.listedProduct, "product_special_list_updated")
        // Navigates only after the product is stored, so the value is in place before this screen
        // leaves.
        findNavController().navigateUp()
    }
}
