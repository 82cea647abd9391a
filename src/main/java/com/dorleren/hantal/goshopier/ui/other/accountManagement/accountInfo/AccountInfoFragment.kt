/*
 * Shows the user's account info screen and links out to a web page for editing it. setupUi sets up
 * the toolbar back button, renders each non-null accountInfo result from the view model into the
 * layout, and wires the update button. onResume reads the stored user token and sets it as the
 * view model's params each time the screen comes back into view. The accountInfo observer then
 * renders whatever result the view model publishes.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.accountInfo

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.usecase.GetAccountInfoUseCase
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AccountInfoBinding
import unnamed.AccountInfoViewModel
import unnamed.RedirectCrypto
import unnamed.onThrottledClick
import unnamed.withCustomLoginKeys

@AndroidEntryPoint(BaseFragment::class)
class AccountInfoFragment : Hilt_AccountInfoFragment<AccountInfoViewModel, AccountInfoBinding>(
    R.layout.fragment_account_info,
    AccountInfoViewModel::class.java
) {

    override fun setupUi() {
        binding.collapsingToolbar.apply {
            toolbar.setTitle(getString(R.string.account_info))

            backButton.visibility = View.VISIBLE
            backButton.onThrottledClick(500) {
                findNavController().navigateUp()
            }

        }
        // A null result returns early, so the layout keeps the last account info it was given.
        binding.viewModel?.accountInfo?.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            binding.setAccountInfo(result)
        }
        // The update button opens the user account page through the custom-login redirect
        // (CompletionTask case 0), or its plain redirect without the Remote Config keys.
        binding.button.setOnClickListener {
            withCustomLoginKeys(onBlank = {
                openWebView("https://www.market.example/m/redirect.php?redirect_type=access_from_mobile&page=" + Constants.CustomLogin.PageType.USER_ACCOUNT.text)
            }) { aesKey, hmacKey ->
                val userToken = binding.viewModel?.preferences?.getString("USER_TOKEN", "") ?: ""
                openWebView(RedirectCrypto.MobileRedirect.buildRedirectUrl(Constants.CustomLogin.PageType.USER_ACCOUNT.text, userToken, aesKey, hmacKey))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.viewModel?.also {
            val userToken =
                it.preferences.getString("USER_TOKEN", "").orEmpty()
            // This runs on every resume, not only on first creation, so returning to the screen
            // sets params again with the current token. A missing token becomes an empty string.
            it.params.setValue(GetAccountInfoUseCase.GetAccountInfoParams(userToken))
        }
    }
}
