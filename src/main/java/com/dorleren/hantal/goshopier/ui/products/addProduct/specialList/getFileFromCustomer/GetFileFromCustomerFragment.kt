package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.getFileFromCustomer

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListDirectionsState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentGetFileFromCustomerBinding
import unnamed.GetFileFromCustomerViewModel
import unnamed.navController
import unnamed.setDebouncedClickListener
import unnamed.setSavedState

/**
 * Siparişi verirken müşterinin ek bir dosya istemesini ya da bilet alırken dosya yüklemesini isteyip istemediği bilgisini
 * içeren sayfa
 */
@AndroidEntryPoint(BaseFragment::class)
class GetFileFromCustomerFragment :
    Hilt_GetFileFromCustomerFragment<GetFileFromCustomerViewModel, FragmentGetFileFromCustomerBinding>(
        R.layout.fragment_get_file_from_customer,
        GetFileFromCustomerViewModel::class.java
    ) {
    /**
     * Arayüzdeki, müşterinin ek dosya yükleyebilmesini sağlayan butonun değiştirildiği durumları
     * [ListedProductsItem] datasındaki customerFileUpload alanına yansıtan fonksiyon
     */

    fun saveChanges() {
        binding.viewModel?.listedProduct?.apply {
            enableCustomerFileUpload(binding.customerFileUpload.isSelected)
        }

        // The previous screen reads the updated product under this key, which all special-list
        // screens share.
        setSavedState(binding.viewModel?.listedProduct, "order_special_part_updated")
        navController().navigateUp()
    }

    /**
     * Gelen verilerle arayüzü ayarlayan fonksiyon
     */

    override fun setupUi() {
        binding.toolbar.setOnBackClicked { navController().navigateUp() }
        binding.toolbar.title = getString(R.string.special_list_customer_file)

        // A missing or differently typed "state" argument yields null, which leaves the view model
        // without a product.
        val state = requireArguments().get("state") as? SpecialListDirectionsState

        // Seçilen ve özel liste sayfasından bu sayfaya iletilen ürünü view model de güncelliyoruz
        binding.viewModel?.listedProduct = state?.product


        // Tapping the content area saves and leaves; the 500 ms debounce keeps repeated taps from
        // saving and navigating up twice.
        binding.contentLayout.setDebouncedClickListener(500L, action = ::saveChanges)

        // Only customerFileUpload == 1 selects the button; 0, any other value or a null product
        // leaves it unselected.
        binding.customerFileUpload.isSelected = binding.viewModel?.listedProduct?.customerFileUpload == 1
        // Switching it saves the choice at once.
        binding.customerFileUpload.setOnClickListener {
            it.isSelected = !it.isSelected
            saveChanges()
        }
    }
}
