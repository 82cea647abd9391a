package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseActivity
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import unnamed.FragmentUtils
import unnamed.VariationActionHolder
import unnamed.VariationSettingsBinding
import unnamed.VariationSettingsViewModel
import unnamed.ViewUtils

class VariationSettingsFragment : Hilt_VariationSettingsFragment<VariationSettingsViewModel, VariationSettingsBinding>(
    R.layout.fragment_variation_settings,
    VariationSettingsViewModel::class.java
) {

    /**
     * Builds the input sheet for a new variation name and shows it on the host activity after a
     * 300 ms delay.
     */
    fun showAddVariationSheet() {
        val state = InputBottomSheetState(
            inputType = 2,
            mainTitle = getString(R.string.set_variation_name),
            inputTitle = "Varyasyon adı",
            checkButtonText = "Varyasyonu tanımla",
            secondaryButtonText = "Vazgeç",
        )

        // The host must be MainActivity. Any other activity makes this cast throw
        // ClassCastException.
        val baseActivity: BaseActivity = requireActivity() as MainActivity
        val listener = AddVariationListener(this)

        baseActivity.runDelayed(300L) {
            baseActivity.showInputBottomSheet(state, listener)
        }
    }

    override fun setupUi() {

        binding.toolbarLayout.toolbar.setTitle(getString(R.string.variation_settings))
        binding.toolbarLayout.backButton.visibility = View.VISIBLE
        ViewUtils.click(binding.toolbarLayout.backButton, 500L) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val variationActionHolder = VariationActionHolder { variation ->
            binding.viewModel?.onVariationSelected(variation)
        }
        binding.variationsList.adapter = variationActionHolder
        // With splitting off, the list does not split multi-touch events across rows, so two rows
        // cannot be pressed at once.
        binding.variationsList.setMotionEventSplittingEnabled(false)


        binding.viewModel?.variations?.observe(viewLifecycleOwner) { data ->
            data?.let {
                hideDelayed(it.isLoading, 500)
                if (it.isSuccess) {
                    variationActionHolder.submitList(it.data?.variationList)
                }
            }

        }


        binding.viewModel?.resultEvent?.observe(viewLifecycleOwner){ data->
            data?.let {
                // The list reloads only when the result succeeded and its status is exactly
                // "Success". The comparison is case-sensitive.
                if (it.isSuccess && it.data?.status == "Success") {
                    binding.viewModel?.loadVariations()
                }
            }
        }

        binding.viewModel?.actionEvent?.observe(viewLifecycleOwner){ data->
            data?.let { directions ->
                findNavController().navigate(directions)
            }
        }

        // A child screen posting "variation_name_updated" triggers a reload so renamed variations
        // show up.
        FragmentUtils.getNavigationResult(this, "variation_name_updated")?.observe(viewLifecycleOwner) {
            binding.viewModel?.loadVariations()
        }

        // Runs on every setupUi, so the list is fetched again each time the view is rebuilt.
        binding.viewModel?.loadVariations()

        ViewUtils.click(binding.addButton, 500L) {
            showAddVariationSheet()
        }

        ViewUtils.click(binding.refreshButton, 500L) {
            binding.viewModel?.loadVariations()
        }

    }

}
