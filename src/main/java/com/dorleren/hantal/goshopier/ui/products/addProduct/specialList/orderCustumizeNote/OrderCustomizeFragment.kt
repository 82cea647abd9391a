/*
 * Lets the user edit a free-text note for a product passed in from the special list screen, then
 * hands the product back. setupUi stores the incoming product in the view model and fills the
 * input, and the toolbar end icon triggers saveChanges, which writes the note, publishes the
 * product and closes the screen.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.orderCustumizeNote

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListDirectionsState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentOrderCustomizeBinding
import unnamed.SpecialNoteViewModel
import unnamed.navController
import unnamed.setDebouncedClickListener
import unnamed.setSavedState

/**
 * Siparişi verirken müşterinin ekstradan ne istediğini yazabilmesini sağlayan sayfa
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderCustomizeFragment:
    Hilt_OrderCustomizeFragment<SpecialNoteViewModel, FragmentOrderCustomizeBinding>(R.layout.fragment_order_customize,
        SpecialNoteViewModel::class.java) {

    /**
     * Arayüze eklenen özelliğin [ListedProductsItem] datasına yansıtıldığı fonksiyon
     */

    fun saveChanges() {
        // With a null view model or product no note is written, but the publish-and-leave steps
        // below still run.
        binding.viewModel?.listedProduct?.apply {
            // Trimming turns "  extra sauce " into "extra sauce".
            customNote = binding.noteInput.text.toString().trim()
        }

        // Stored before navigateUp so the result is set before this screen is popped.
        setSavedState(binding.viewModel?.listedProduct, "order_special_part_updated")
        navController().navigateUp()
    }

    /**
     * Gelen data ile arayüzü şekillendiren fonksiyon
     */

    override fun setupUi() {
        // Going back this way discards any unsaved note edits.
        binding.toolbar.setOnBackClicked { navController().navigateUp() }
        binding.toolbar.title = getString(R.string.special_list_custom_note)
        // The toolbar's end icon saves the note and goes back.
        binding.toolbar.endIcon.setDebouncedClickListener(500L, action = ::saveChanges)

        // The safe cast yields null for a missing or differently typed "state" argument instead of
        // throwing.
        val data = requireArguments().get("state") as? SpecialListDirectionsState

        binding.viewModel?.listedProduct = data?.product

        // Prefills the product's current note so editing starts from it.
        binding.noteInput.setText(binding.viewModel?.listedProduct?.customNote)
    }
}
