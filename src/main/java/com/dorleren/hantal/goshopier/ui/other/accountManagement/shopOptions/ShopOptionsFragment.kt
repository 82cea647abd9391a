/*
 * Shows the shop's options screen and hands its edits to web pages or other screens. Data comes in
 * by setting request params on the view model, each built from the stored USER_TOKEN (empty text
 * when none is stored), and by observing shopInfo and accountInfoState, whose values fill the
 * layout and the logo. setupUi sets the shop-info params once; onResume sets them again together
 * with tokenParam, so each return to the screen asks again with the current token. The two web
 * buttons both go through withCustomLoginKeys and differ only in what they do when it calls
 * onBlank.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ShopOptionsUseCase
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrefsHolder
import unnamed.RedirectCrypto
import unnamed.ShopLogoTarget
import unnamed.ShopOptionsBinding
import unnamed.click
import unnamed.withCustomLoginKeys

@AndroidEntryPoint(BaseFragment::class)
class ShopOptionsFragment : Hilt_ShopOptionsFragment<PrefsHolder, ShopOptionsBinding>(
    R.layout.fragment_shop_options,
    PrefsHolder::class.java
) {

    override fun setupUi() {

        binding.toolbarLayout.toolbar.setTitle(getString(R.string.shop_options))
        binding.toolbarLayout.backButton.visibility = View.VISIBLE
        binding.toolbarLayout.backButton.click(500L) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // With no view model bound the params are never set.
        binding.viewModel?.apply {
            shopInfoParams.setValue(ShopOptionsUseCase.ShopInfoParams(sharedPreferences.getString("USER_TOKEN", "") ?: ""))
        }

        binding.viewModel?.shopInfo?.observe(viewLifecycleOwner) { data ->
            data?.let {
                binding.bind(it)
            }
        }

        binding.viewModel?.accountInfoState?.observe(viewLifecycleOwner){ data->
            data?.accountInfo?.let { accountInfo ->
                val logoFile = accountInfo.logoFile
                // Glide.with(this) ties the request to this fragment's lifecycle, so a load still
                // running when the fragment stops is paused or cleared rather than delivered to a
                // view that is gone.
                Glide.with(this@ShopOptionsFragment)
                    .asBitmap()
                    .load(logoFile)
                    .into(ShopLogoTarget(this@ShopOptionsFragment))
            }
        }

        binding.mappingButton.click(500L) {
            findNavController().navigate(R.id.mappingFragment)
        }
        binding.preferencesButton.click(500L) {
            findNavController().navigate(R.id.appPreferencesFragment)
        }

        // The logo is changed on the web: the logo banner page through the custom-login redirect.
        binding.editLogoIcon.click(500L) {
            // The token is read at tap time, so it reflects what is stored then, not when the
            // screen opened.
            val token = binding.viewModel?.sharedPreferences?.getString("USER_TOKEN", "") ?: ""
            // Without keys the logo cannot be edited, so the user only sees the error toast.
            withCustomLoginKeys(onBlank = {
                Toast.makeText(requireContext(), getString(R.string.update_button_error_message), Toast.LENGTH_SHORT).show()
            }) { aesKey, hmacKey ->
                openWebView(RedirectCrypto.MobileRedirect.buildRedirectUrl(Constants.CustomLogin.PageType.LOGO_BANNER.text, token, aesKey, hmacKey))
            }
        }

        // The shop's settings are updated on the web: the store settings page through the
        // custom-login redirect, or its plain redirect without the Remote Config keys.
        binding.updateButton.click(500L) {
            // Here a missing key still opens a page; the token is read only in the branch that has
            // keys.
            withCustomLoginKeys(onBlank = {
                openWebView("https://www.market-hub.example/m/redirect.php?redirect_type=access_from_mobile&page=" + Constants.CustomLogin.PageType.STORE_SETTINGS.text)
            }) { aesKey, hmacKey ->
                val token = binding.viewModel?.sharedPreferences?.getString("USER_TOKEN", "") ?: ""
                openWebView(RedirectCrypto.MobileRedirect.buildRedirectUrl(Constants.CustomLogin.PageType.STORE_SETTINGS.text, token, aesKey, hmacKey))
            }
        }
    }


    override fun onResume() {
        super.onResume()
        binding.viewModel?.apply {
            shopInfoParams.setValue(ShopOptionsUseCase.ShopInfoParams(sharedPreferences.getString("USER_TOKEN", "") ?: ""))
        }
        binding.viewModel?.tokenParam?.setValue(DashboardUseCase.TokenParam(binding.viewModel?.sharedPreferences?.getString("USER_TOKEN", "") ?: ""))
        // Runs pending data-binding updates now instead of on the next frame, so the bound views
        // show current values as the screen resumes.
        binding.executePendingBindings()

    }
}
