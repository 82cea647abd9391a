package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.specialToCustomer

import androidx.core.os.bundleOf
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListDirectionsState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSpecialToCustomerBinding
import unnamed.ListedProductState
import unnamed.navController
import unnamed.setDebouncedClickListener
import unnamed.setSavedState

/**
 * Ürün müşteriye eklenirken ürünün premium yani özel liste ürünü olup olmadığını belirlemeye
 * yardımcı olan sayfa
 */
@AndroidEntryPoint(BaseFragment::class)
class SpecialToCustomerFragment :
    Hilt_SpecialToCustomerFragment<ListedProductState, FragmentSpecialToCustomerBinding>(
        R.layout.fragment_special_to_customer,
        ListedProductState::class.java
    ) {

    /**
     * Ürünün "gizli mi ?" yada "premium mu ?" sorularının cevaplarının mevcut data ile arayüze
     * işaretlenen seçimin farklılaşıp farklılaşmadığını kontrol eden fonksiyon
     */
    fun isPrivacyChanged(): Boolean {
        val isSame = binding.viewModel?.let {
            // A selected toggle means isPrivate 0 and an unselected one means 1; this is compared
            // with the value captured on entry. Example: entered with isPrivate 1, toggle switched
            // on, so 1 vs 0 counts as changed.
            it.selectedProductId == when (binding.privacyToggle.isSelected) {
                true -> 0
                false -> 1
            }
        } == true

        // A null view model or a null starting value never matches, so both count as a change and
        // the confirmation is shown.
        return isSame.not()
    }

    /**
     * Kullanıcı eğer herhangi bir seçimde bulunmadan yada yaptığı seçimleri kaydetmeden çıkarsa yani ürünler listesine dönerse
     * yaptıkları güncellemeler kaybolacağı için bu işlem için onay bottom sheet dialogu gösterilir.
     */

    fun confirmLeave() {
        if (isPrivacyChanged()) {
            val fragmentManager = getFragmentManagerSafe()
            val state = InfoBottomSheetState(
                title = "Emin misiniz?",
                description = "Yaptığınız değişiklikler kaydedilmeden çıkılacak.",
                okButtonText = "Onayla",
                cancelButtonText = "Vazgeç"
            )
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            // Confirming leaves without saving, so the toggle choice is dropped.
            sheet.eventListener = { event: BaseEvent -> if (event is InfoAction.Confirm) navController().navigateUp() }
            sheet.show(fragmentManager, "InfoBottomSheet")
        } else {
            navController().navigateUp()
        }
    }

    /**
     * Ekranda yapılan işlemler ile gelen veriyi / durumu yöneten fonksiyon
     */

    override fun setupUi() {
        binding.toolbar.setOnBackClicked { confirmLeave() }
        binding.toolbar.title = getString(R.string.special_list_status)

        val state = requireArguments().get("state") as? SpecialListDirectionsState

        binding.viewModel?.listedProduct = state?.product
        // The original isPrivate is kept here as the baseline that isPrivacyChanged compares
        // against.
        binding.viewModel?.selectedProductId = state?.product?.isPrivate

        // Tapping the content area asks before leaving instead of saving.
        binding.contentLayout.setDebouncedClickListener(500L, action = ::confirmLeave)
        binding.submitButton.setDebouncedClickListener(500L) {
            // Seçilen gizlilik durumu ürüne yazılıp düzenleme ekranına gönderilir
            binding.viewModel?.listedProduct?.isPrivate = if (binding.privacyToggle.isSelected) 0 else 1
            setSavedState(binding.viewModel?.listedProduct, "order_special_part_updated")
            navController().navigateUp()
        }

        // Öncelikle ürünün bir gizli olup olmadığı bilgisi geliyor araya set ediliyor sonra ekranda
        // switch buttonun aktiflik pasiflik bilgisi buna göre ayarlanıyor
        binding.privacyToggle.isSelected = binding.viewModel?.listedProduct?.isPrivate == 0
        binding.privacyToggle.setOnClickListener { it.isSelected = !it.isSelected }
    }
}
