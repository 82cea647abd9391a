/*
 * Runs a two-step rating flow in a dialog through the view model's LiveData pairs. The rate button
 * writes sendRatingParams and opens the store page at once. A "Success" reply on sendRatingResult
 * then writes rateUsParams. A "Success" reply on rateUsResult closes the dialog. Every other
 * successful reply in either step shows its errorText in an info sheet.
 */
package com.dorleren.hantal.goshopier.ui.rateApp

import android.content.Intent
import android.graphics.Color
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseDialogFragment
import com.dorleren.hantal.goshopier.domain.usecase.RateAppUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DialogRateAppBinding
import unnamed.RateAppViewModel

/**
 * Dialog that lets the user rate the app.
 *
 * A successful rating report triggers the rate-us request. When that one succeeds as well,
 * the dialog is dismissed and, if [openMarketOnSuccess] is set, the app's store page is opened.
 * Failed responses are shown in an [InfoBottomSheet].
 *
 * @property openMarketOnSuccess Whether the store page should be opened once the rate-us request succeeds.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class RateAppDialogFragment :
    Hilt_RateAppDialogFragment<RateAppViewModel, DialogRateAppBinding>(R.layout.dialog_rate_app, RateAppViewModel::class.java) {

    /**
     * Starts false and is read only in the rate-us success branch, so the store is opened there
     * only if something sets it first.
     */
    private var openMarketOnSuccess = false

    override fun setupContent() {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        binding.viewModel?.sendRatingResult?.observe(viewLifecycleOwner) { ui ->
            val setResponse = ui?.setResponse
            // Both branches need isSuccessful() to be true, so a null or unsuccessful ui does
            // nothing: it shows no sheet and does not retry.
            if (ui?.isSuccessful() == true && setResponse?.status == "Success") {
                binding.viewModel?.let { viewModel ->
                    val token = viewModel.preferences.getString("USER_TOKEN", "") ?: ""
                    viewModel.rateUsParams.value = RateAppUseCase.SetRateUsState(token)
                }
                return@observe
            }

            // The call went through but the server's status is not "Success", so the server's
            // errorText (possibly null) becomes the sheet description.
            if (ui?.isSuccessful() == true && setResponse?.status != "Success") {
            val supportFm = requireActivity().supportFragmentManager
            val infoState = InfoBottomSheetState(description = setResponse?.errorText)
            // The sheet is built by reflection with its no-arg constructor and reads its state
            // from arguments under "ARG_STATE".
            val infoSheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to infoState)
            }
            // The empty listener means closing the sheet leaves this dialog open and unchanged.
            infoSheet.eventListener = { }
                infoSheet.show(supportFm, "InfoBottomSheet")
            }
        }

        binding.viewModel?.rateUsResult?.observe(viewLifecycleOwner) { ui ->
            val setResponse = ui?.setResponse
            if (ui?.isSuccessful() == true && setResponse?.status == "Success") {
                if (openMarketOnSuccess) {
                    val appId = requireContext().packageName
                    try {
                        val intent =
                            Intent(
                                Intent.ACTION_VIEW,
                                "market://details?id=$appId".toUri()
                            )
                        startActivity(intent)
                    } catch (_: android.content.ActivityNotFoundException) {
                        // With no app to handle market:, the ActivityNotFoundException leads to
                        // the same page as a web URL.
                        val intent =
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://play.google.com/store/apps/details?id=$appId".toUri()
                            )
                        startActivity(intent)
                    }
                }
                // The dialog closes only after the optional store navigation; the return skips the
                // error branch below.
                dismiss()
                return@observe
            }

            if (ui?.isSuccessful() == true && setResponse?.status != "Success") {
                val supportFm = requireActivity().supportFragmentManager
                val infoState = InfoBottomSheetState(description = setResponse?.errorText)
                val infoSheet = InfoBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to infoState)
                }
                infoSheet.eventListener = { }
                infoSheet.show(supportFm, "InfoBottomSheet")
            }

        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.rateButton.setOnClickListener {
            // 1. Internal rating report
            binding.viewModel?.let { viewModel ->
                val userToken = viewModel.preferences.getString("USER_TOKEN", "") ?: ""
                // The float rating is truncated, so 3.5 stars is sent as 3.
                viewModel.sendRatingParams.value = RateAppUseCase.SendUserRatingParams(userToken, binding.ratingBar.rating.toInt())
            }
            // 2. External Store navigation
            val appId = requireContext().packageName
            // The store opens right away, before the rating report replies, and the dialog stays
            // up until rateUsResult succeeds.
            try {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=$appId".toUri()
                    )
                startActivity(intent)
            } catch (_: android.content.ActivityNotFoundException) {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$appId".toUri()
                    )
                startActivity(intent)
            }
        }
    }
}
