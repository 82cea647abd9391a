package com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions

import android.view.View
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ShopOptionsUseCase
import unnamed.PrefsHolder
import unnamed.ShopLogoTarget
import unnamed.ShopOptionsBinding
import unnamed.ViewUtils

/**
 * Shows the shop's info and logo and links to the mapping and app preference screens.
 */
class ShopOptionsFragment : Hilt_ShopOptionsFragment<PrefsHolder, ShopOptionsBinding>(
    R.layout.fragment_shop_options,
    PrefsHolder::class.java
) {

    override fun setupUi() {

        binding.toolbarLayout.toolbar.setTitle(getString(R.string.shop_options))
        binding.toolbarLayout.backButton.visibility = View.VISIBLE
        ViewUtils.click(binding.toolbarLayout.backButton, 500L) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.viewModel?.apply {
            // A missing or null USER_TOKEN becomes an empty string, so the params never carry
            // null.
            shopInfoParams.j(ShopOptionsUseCase.ShopInfoParams(sharedPreferences.getString("USER_TOKEN", "") ?: ""))
        }

        binding.viewModel?.shopInfo?.observe(viewLifecycleOwner) { data ->
            data?.let {
                binding.bind(it)
            }
        }

        binding.viewModel?.accountInfoState?.observe(viewLifecycleOwner){ data->
            data?.accountInfo?.let { accountInfo ->
                val logoFile = accountInfo.logoFile
                // The logo is loaded as a bitmap tied to this fragment's lifecycle and handed to
                // ShopLogoTarget. Nothing loads when accountInfo is null.
                Glide.with(this@ShopOptionsFragment)
                    .asBitmap()
                    .load(logoFile)
                    .into(ShopLogoTarget(this@ShopOptionsFragment))
            }
        }

        ViewUtils.click(binding.mappingButton, 500L) {
            findNavController().navigate(R.id.mappingFragment)
        }
        ViewUtils.click(binding.preferencesButton, 500L) {
            findNavController().navigate(R.id.appPreferencesFragment)
        }


    }


    override fun S() {
        super.S()
        binding.viewModel?.apply {
            // Both params read the same USER_TOKEN key, so shop info and the dashboard token use
            // the same token.
            shopInfoParams.j(ShopOptionsUseCase.ShopInfoParams(sharedPreferences.getString("USER_TOKEN", "") ?: ""))
        }
        binding.viewModel?.tokenParam?.j(DashboardUseCase.TokenParam(binding.viewModel?.sharedPreferences?.getString("USER_TOKEN", "") ?: ""))
        binding.c()

    }
}
