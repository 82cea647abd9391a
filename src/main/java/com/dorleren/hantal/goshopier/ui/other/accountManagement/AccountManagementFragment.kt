package com.dorleren.hantal.goshopier.ui.other.accountManagement

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import unnamed.AccountManagementBinding
import unnamed.AccountManagementFragmentArgs
import unnamed.AccountManagementViewModel
import unnamed.LiveDataUtil
import unnamed.onDebouncedClick
import unnamed.onThrottledClick

class AccountManagementFragment :
    Hilt_AccountManagementFragment<AccountManagementViewModel, AccountManagementBinding>(
        R.layout.fragment_account_management,
        AccountManagementViewModel::class.java
    ) {

    val args by navArgs<AccountManagementFragmentArgs>()


    override fun setupUi() {

        binding.toolbar.setOnBackClicked {
            findNavController().navigateUp()
        }

        binding.firstItem.onDebouncedClick(500L) {
            // A null state, a null link or an empty link all show the toast. Only a non-empty
            // shopLogoLink passes the check.
            if (viewModel.state.value?.shopLogoLink?.isNotEmpty() == true){

            } else {
                Toast.makeText(requireContext(), "You should take logo from store to use other opportunities", Toast.LENGTH_LONG).show()
            }
        }

        binding.secondItem.onDebouncedClick(500L) {
            if (viewModel.state.value?.shopLogoLink?.isNotEmpty() == true){

            } else {
                Toast.makeText(requireContext(), "You should take logo from store to use other opportunities", Toast.LENGTH_LONG).show()
            }
        }

        binding.thirdItem.onDebouncedClick(500L) {
            if (viewModel.state.value?.shopLogoLink?.isNotEmpty() == true){

            } else {
                Toast.makeText(requireContext(), "You should take logo from store to use other opportunities", Toast.LENGTH_LONG).show()
            }
        }

        binding.fourthItem.onDebouncedClick(500L) {
            if (viewModel.state.value?.shopLogoLink?.isNotEmpty() == true){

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

        // This item uses a throttled click and is not gated on the logo link.
        binding.sixthItem.onThrottledClick(500L) {
        }

        LiveDataUtil.observe(viewModel.shopLogoLink, w()) {
            // Each emission must be non-empty, because first() throws NoSuchElementException on an
            // empty value. All six items get the same logo, fallback drawable and black tint.
            binding.firstItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
            binding.secondItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
            binding.thirdItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
            binding.fourthItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
            binding.fifthItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
            binding.sixthItem.provideImageDefaultValue(logoUrl = it.first(), R.drawable.logo_default, ContextCompat.getColor(requireContext(), R.color.black))
        }

    }
}
