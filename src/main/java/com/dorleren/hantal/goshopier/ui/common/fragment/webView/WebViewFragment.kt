package com.dorleren.hantal.goshopier.ui.common.fragment.webView

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.FragmentWebViewBinding
import unnamed.WebViewFragmentArgs

/**
 * Shows the page named by the "state" argument (WebViewFragmentState.url) in a WebView, reached
 * through action_global_webViewFragment (BaseFragment.openWebView). File inputs on the page open
 * the system chooser; its result goes back to the page through filePathCallback.
 */
@AndroidEntryPoint(BaseFragment::class)
class WebViewFragment : Hilt_WebViewFragment<EmptyViewModel, FragmentWebViewBinding>(
    R.layout.fragment_web_view,
    EmptyViewModel::class.java
) {
    private val args: WebViewFragmentArgs by navArgs()

    /** The page's pending file request; answered and cleared once the chooser returns. */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val fileChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        filePathCallback = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupUi() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    callback: ValueCallback<Array<Uri>>?,
                    params: FileChooserParams?
                ): Boolean {
                    // A request still open is answered with null before the new one replaces it.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = callback
                    val intent = params?.createIntent() ?: return false
                    fileChooser.launch(intent)
                    return true
                }
            }
            loadUrl(args.state.url)
        }
    }
}
