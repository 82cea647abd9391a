/*
 * Shows a provider's e-mail and website for the application passed in ARG_STATE, hiding each line
 * whose value is missing. A missing argument falls back to an empty state, so both lines are
 * hidden. Close dismisses the sheet.
 */
package com.dorleren.hantal.goshopier.ui.other.applications.bottomSheet

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApplicationAppProviderBottomSheetBinding
import unnamed.ApplicationAppProviderViewModel
import unnamed.onDebouncedClick

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class ApplicationAppProviderBottomSheet : Hilt_ApplicationAppProviderBottomSheet<ApplicationAppProviderViewModel, ApplicationAppProviderBottomSheetBinding>(
    R.layout.bottom_sheet_application_app_provider, ApplicationAppProviderViewModel::class.java
) {

    override fun setupContent() {
        (arguments?.getParcelable<ApplicationAppProviderBottomSheetState>("ARG_STATE")
            ?: ApplicationAppProviderBottomSheetState()).item.let { item ->
            item?.appProviderEmail?.let {
                binding.tvEmail.setText("E-posta: $it")
                binding.tvEmail.visibility = View.VISIBLE
            } ?: run {
                // Both branches set visibility explicitly, so the result does not depend on the
                // layout's default.
                binding.tvEmail.visibility = View.GONE
            }
            item?.appProviderWebsite?.let {
                binding.tvWeb.setText("Web: $it")
                binding.tvWeb.visibility = View.VISIBLE
            } ?: run {
                binding.tvWeb.visibility = View.GONE
            }
        }

        binding.btClose.onDebouncedClick { dismiss() }
    }

}
