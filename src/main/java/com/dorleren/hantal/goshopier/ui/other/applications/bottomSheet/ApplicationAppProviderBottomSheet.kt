package com.dorleren.hantal.goshopier.ui.other.applications.bottomSheet

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApplicationAppProviderBottomSheetBinding
import unnamed.ApplicationAppProviderViewModel
import unnamed.onClickWithThrottle

@AndroidEntryPoint
class ApplicationAppProviderBottomSheet : Hilt_ApplicationAppProviderBottomSheet<ApplicationAppProviderViewModel, ApplicationAppProviderBottomSheetBinding>() {

    override fun setupContent() {
        (arguments?.getParcelable<ApplicationAppProviderBottomSheetState>("ARG_STATE")
            ?: ApplicationAppProviderBottomSheetState()).item.let { item ->
            item?.appProviderEmail?.let {
                binding.tvEmail.setText("E-posta: $it")
                binding.tvEmail.visibility = View.VISIBLE
            } ?: run {
                binding.tvEmail.visibility = View.GONE
            }
            item?.appProviderWebsite?.let {
                binding.tvWeb.setText("Web: $it")
                binding.tvWeb.visibility = View.VISIBLE
            } ?: run {
                binding.tvWeb.visibility = View.GONE
            }
        }

        binding.btClose.onClickWithThrottle { dismiss() }
    }

}
