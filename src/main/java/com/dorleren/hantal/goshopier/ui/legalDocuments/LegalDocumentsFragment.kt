package com.dorleren.hantal.goshopier.ui.legalDocuments

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.LegalDocuments
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LegalDocumentsAdapter
import unnamed.LegalDocumentsViewModel
import unnamed.ListScreenBinding
import unnamed.click

/**
 * Entry point so Hilt can inject the view model and other dependencies into this fragment.
 */
@AndroidEntryPoint
class LegalDocumentsFragment : BaseFragment<LegalDocumentsViewModel, ListScreenBinding>(R.layout.fragment_legal_documents, LegalDocumentsViewModel::class.java) {
    override fun setupUi() {
        binding.toolbarContent.apply {
            appBar.title = getString(R.string.legal_documents)
            search.visibility = View.VISIBLE
            // The toolbar's search view is shown here but acts only as a back button.
            search.click(500L) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        val adapter=LegalDocumentsAdapter{ item:LegalDocuments ->
            if(item == LegalDocuments.SHOPIER){
                viewModel.runAction(LegalDocumentsViewModel.LegalDocumentsAction.OnShopierClick(item))
            } else{
                viewModel.runAction(LegalDocumentsViewModel.LegalDocumentsAction.OnListItemClick(item))
            }
        }
        binding.list.adapter=adapter
        val items=ArrayList<LegalDocuments>()

        // Every LegalDocuments constant becomes a row, in declaration order, so adding a constant
        // adds a row.
        LegalDocuments.entries.forEach {
            items.add(it)
        }
        val listAdapter = binding.list.adapter as LegalDocumentsAdapter
        listAdapter.setItems(items)
        listAdapter.notifyDataSetChanged()
    }
}
