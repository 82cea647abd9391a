/*
 * Shows every legal document entry in a list and passes a tapped entry to the view model as an
 * action. Each action the view model then emits navigates to the detail screen with its item
 * wrapped in a LegalDocumentDetailState. setupUi wires the toolbar, the adapter callback and the
 * action observer before it fills the list.
 */
package com.dorleren.hantal.goshopier.ui.legalDocuments

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.LegalDocuments
import com.dorleren.hantal.goshopier.ui.legalDocuments.legalDocumentDetail.LegalDocumentDetailState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LegalDocumentDetailAction
import unnamed.LegalDocumentsAdapter
import unnamed.LegalDocumentsViewModel
import unnamed.ListScreenBinding
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class LegalDocumentsFragment : Hilt_LegalDocumentsFragment<LegalDocumentsViewModel, ListScreenBinding>(R.layout.fragment_legal_documents, LegalDocumentsViewModel::class.java) {
    override fun setupUi() {
        binding.toolbarContent.apply {
            toolbar.title = getString(R.string.legal_documents)
            backButton.visibility = View.VISIBLE
            // The toolbar's back icon goes back.
            backButton.click(500L) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // The SHOPIER entry is sent as OnShopierClick and every other entry as OnListItemClick,
        // and both carry the tapped item.
        val adapter=LegalDocumentsAdapter{ item:LegalDocuments ->
            if(item == LegalDocuments.SHOPIER){
                viewModel.runAction(LegalDocumentsViewModel.LegalDocumentsAction.OnShopierClick(item))
            } else{
                viewModel.runAction(LegalDocumentsViewModel.LegalDocumentsAction.OnListItemClick(item))
            }
        }
        binding.list.adapter=adapter
        // A tapped document opens in the detail screen's web view.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            navigateTo(LegalDocumentDetailAction(LegalDocumentDetailState(action.item)), null)
        }
        // The items are copied from LegalDocuments.entries, so the list shows each enum constant
        // once, in declaration order.
        val items=ArrayList<LegalDocuments>()

        LegalDocuments.entries.forEach {
            items.add(it)
        }
        // This reads back the adapter set above through a cast, and notifyDataSetChanged redraws
        // the whole list after setItems.
        val listAdapter = binding.list.adapter as LegalDocumentsAdapter
        listAdapter.setItems(items)
        listAdapter.notifyDataSetChanged()
    }
}
