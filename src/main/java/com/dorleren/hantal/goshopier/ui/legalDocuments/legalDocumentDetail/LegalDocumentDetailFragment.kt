/*
 * Shows one legal document in a WebView. The entry from the navigation arguments gives the toolbar
 * title and the page path, which is appended to a fixed base URL. The WebView's client calls
 * runOnActivityDelayed when a page starts and hideMainView when it finishes, so both run for every
 * page the view loads, including links opened inside it.
 */
package com.dorleren.hantal.goshopier.ui.legalDocuments.legalDocumentDetail

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentLegalDocumentDetailBinding
import unnamed.LegalDocumentDetailFragmentArgs
import unnamed.LegalDocumentDetailViewModel
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class LegalDocumentDetailFragment : Hilt_LegalDocumentDetailFragment<LegalDocumentDetailViewModel, FragmentLegalDocumentDetailBinding>(R.layout.fragment_legal_document_detail, LegalDocumentDetailViewModel::class.java) {
    val args: LegalDocumentDetailFragmentArgs by navArgs()
    override fun setupUi() {
        binding.toolbarContent.apply {
            // A null item leaves the title null.
            toolbar.title = args.state.item?.title
            backButton.visibility = View.VISIBLE
            backButton.click(500L) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.webView.apply {
            // The cache, including disk files, is cleared before the load, so the page is not
            // served from an earlier copy.
            clearCache(true)
            isHorizontalScrollBarEnabled=true
            // JavaScript is enabled before loadUrl, so the page's scripts run from the first load.
            settings.javaScriptEnabled=true
            webViewClient = object: WebViewClient(){
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideMainView()
                }
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    runOnActivityDelayed()
                }
            }
        }
        // The item's url is only a path, appended to the fixed base address.
        val loadUrl="https://shopier.me/members/pages/"+args.state.item?.url
        binding.webView.loadUrl(loadUrl)
    }
}
