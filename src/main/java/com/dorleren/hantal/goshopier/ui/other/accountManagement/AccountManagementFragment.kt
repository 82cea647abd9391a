/*
 * Shows the account management menu. The state passed in through the navigation arguments is
 * copied into the view model, and the first five rows are gated on that state holding a non-empty
 * shop logo link; without one, a long toast asks for a logo. Rows that pass the check either
 * navigate within the graph by action id or, for the courier row, open a web page through
 * openCourierSettings. A separate observer of the view model's shopLogoLink hands the first
 * element of each emitted value to every row's image, along with a default drawable and a black
 * colour.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AccountManagementBinding
import unnamed.AccountManagementFragmentArgs
import unnamed.AccountManagementViewModel
import unnamed.RedirectCrypto
import unnamed.onDebouncedClick
import unnamed.onThrottledClick
import unnamed.withCustomLoginKeys

@AndroidEntryPoint(BaseFragment::class)
class AccountManagementFragment :
    Hilt_AccountManagementFragment<AccountManagementViewModel, AccountManagementBinding>(
        R.layout.fragment_account_management,
        AccountManagementViewModel::class.java
    ) {

    /**
     * Read lazily from the fragment's arguments on first access, which happens in setupUi.
     */
    val args by navArgs<AccountManagementFragmentArgs>()


    override fun setupUi() {
        // This runs before the click handlers are set, because they read viewModel.state rather
        // than args.
        viewModel.state.value = args.state

        binding.toolbar.title = getString(R.string.other_account_management)
        // Back pops this screen off the navigation stack.
        binding.toolbar.setOnBackClicked {
            findNavController().navigateUp()
        }

        binding.firstItem.onDebouncedClick(500L) {
            // Comparing with true makes a null state or a null link fail the same way an empty
            // string does. For example, a state of shopLogoLink = null shows the toast.
            if (viewModel.state.value?.shopLogoLink?.isNotEmpty() == true){
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_accountManagementFragment_to_accountInfoFragment))
            } else {
                Toast.makeText(requireContext(), "You should take logo from store to use other opportunities", Toast.LENGTH_LONG).show()
            }
        }

        binding.secondItem.onDebouncedClick(500L) {
            if (viewModel.state.value?.shopLogoLink?.isNotEmpty() == true){
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_accountManagementFragment_to_categorySettingsFragment))
            } else {
                Toast.makeText(requireContext(), "You should take logo from store to use other opportunities", Toast.LENGTH_LONG).show()
            }
        }

        binding.thirdItem.onDebouncedClick(500L) {
            if (viewModel.state.value?.shopLogoLink?.isNotEmpty() == true){
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_accountManagementFragment_to_variationSettingsFragment))
            } else {
                Toast.makeText(requireContext(), "You should take logo from store to use other opportunities", Toast.LENGTH_LONG).show()
            }
        }

        binding.fourthItem.onDebouncedClick(500L) {
            if (viewModel.state.value?.shopLogoLink?.isNotEmpty() == true){
                openCourierSettings()
            } else {
                Toast.makeText(requireContext(), "You should take logo from store to use other opportunities", Toast.LENGTH_LONG).show()
            }
        }

        binding.fifthItem.onDebouncedClick(500L) {
            if (viewModel.state.value?.shopLogoLink?.isNotEmpty() == true){

            } else {
                Toast.makeText(requireContext(), "You should take logo from store to use other opportunities", Toast.LENGTH_LONG).show()
            }
        }

        // This item uses a throttled click and is not gated on the logo link: the shop options,
        // where the logo is set.
        binding.sixthItem.onThrottledClick(500L) {
            // This navigates without checking viewModel.state.
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_accountManagementFragment_to_shopOptionsFragment))
        }

        viewModel.shopLogoLink.observe(viewLifecycleOwner) {
            // The same first element goes to all six rows, so an emitted value must be non-empty,
            // since first() throws on an empty one.
            binding.firstItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
            binding.secondItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
            binding.thirdItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
            binding.fourthItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
            binding.fifthItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
            binding.sixthItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
        }

    }

    /**
     * The courier settings page through the custom-login redirect. Without the Remote Config keys
     * the plain redirect for the same page opens instead, while the fragment is still added and
     * its activity is not finishing.
     */
    private fun openCourierSettings() {
        // The onBlank lambda is the fallback, and the trailing lambda receives the AES and HMAC
        // keys.
        withCustomLoginKeys(onBlank = {
            if (isAdded && !isRemoving && !requireActivity().isFinishing) {
                // The page type's text is appended to a fixed query, so the fallback opens the
                // same page type as the signed redirect.
                openWebView("https://www.market.example/m/redirect.php?redirect_type=access_from_mobile&page=" + Constants.CustomLogin.PageType.COURIER_SETTINGS.text)
            }
        }) { aesKey, hmacKey ->
            val userToken = viewModel.preferences.getString("USER_TOKEN", "") ?: ""
            // The user token is read from the view model's preferences under USER_TOKEN and
            // becomes empty when missing. It is passed with the page type and both keys into
            // buildRedirectUrl.
            openWebView(RedirectCrypto.MobileRedirect.buildRedirectUrl(Constants.CustomLogin.PageType.COURIER_SETTINGS.text, userToken, aesKey, hmacKey))
        }
    }
}
