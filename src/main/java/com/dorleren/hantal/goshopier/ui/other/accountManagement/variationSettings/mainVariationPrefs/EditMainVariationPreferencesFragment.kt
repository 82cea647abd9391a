package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import unnamed.BaseBinding
import unnamed.BundleFactory
import unnamed.EditMainVariationPreferencesArgs
import unnamed.FragmentUtils
import unnamed.PreferenceHolder
import unnamed.SubVariationsAdapter
import unnamed.ViewUtils

class EditMainVariationPreferencesFragment :
    Hilt_EditMainVariationPreferencesFragment<PreferenceHolder, BaseBinding>(
        R.layout.fragment_edit_variation_preferences,
        PreferenceHolder::class.java
    ) {
    /**
     * Stays -1 when the nav state holds no variation. Every later reload sends this value as a
     * string.
     */
    var selectedVariationId = -1
    val navArgs: EditMainVariationPreferencesArgs by navArgs()

    lateinit var subVariationsAdapter: SubVariationsAdapter

    override fun setupUi() {
        binding.toolbarLayout.toolbar.setTitle(getString(R.string.preferences))
        binding.toolbarLayout.backButton.visibility = View.VISIBLE
        ViewUtils.click(binding.toolbarLayout.backButton, 500L) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Deleting from a row goes through the view model. The result arrives in deleteResult.
        subVariationsAdapter = SubVariationsAdapter { variationMatrix ->
            binding.viewModel?.deleteVariationOption(variationMatrix)
        }


        binding.subVariationsList.apply {
            adapter = subVariationsAdapter
            ViewUtils.setFixedSize(this)
            setMotionEventSplittingEnabled(false)
        }


        // Without a variation in the state, no matrix is requested and the name text is left
        // unset.
        navArgs.state.variation?.let { variations ->
            selectedVariationId = variations.id ?: -1
            val variationId = variations.id.toString()
            binding.viewModel?.loadVariationMatrix(variationId)
            binding.variationNameText.text = variations.name
        }

        ViewUtils.click(binding.addButton, 500L) {
            // The same nav state is forwarded so the new-preference screen works on this
            // variation.
            findNavController().navigate(
                EditMainVariationPreferencesFragmentDirections.actionEditMainPreferencesToNewPreferencesStory(
                    navArgs.state
                )
            )
        }



        binding.viewModel?.variationMatrix?.observe(viewLifecycleOwner) { data ->
            data?.let {
                val sub = data.data
                hideDelayed(it.isLoading, 1000)
                if (it.isSuccess) {
                    // A null or empty list shows the not-found title, hides the name and list, and
                    // keeps the add button visible.
                    if (!sub?.variationMatrixList.isNullOrEmpty()) {
                        binding.titleText.text =
                            this.getString(R.string.variation_preference_title)
                        binding.variationNameText.visibility = View.VISIBLE
                        binding.subVariationsList.visibility = View.VISIBLE
                        // With 49 options the add button stays visible. At 50 or more it is
                        // hidden.
                        val sizeCheckForHomogenity = sub?.variationMatrixList?.size ?: 0
                        // The add button is hidden once 50 options exist
                        binding.addButton.isVisible =
                            sizeCheckForHomogenity < 50
                        subVariationsAdapter.submitList(sub?.variationMatrixList)
                    } else {
                        binding.titleText.text =
                            this.getString(R.string.variation_preference_not_found)
                        binding.variationNameText.visibility = View.GONE
                        binding.subVariationsList.visibility = View.GONE
                        binding.addButton.visibility = View.VISIBLE
                    }
                }
            }
        }


        binding.viewModel?.saveResult?.observe(viewLifecycleOwner) { data ->
            data?.let { result ->
                val res = result.data

                if (result.isSuccess){
                    if (res?.status == "Success") {
                        // Reloading and then clearing the list drops the old rows until the fresh
                        // matrix arrives.
                        binding.viewModel?.loadVariationMatrix(selectedVariationId.toString())
                        subVariationsAdapter.submitList(null)
                    } else {

                        // When the response has no error info, a default InfoBottomSheetState is
                        // shown.
                        val state = res?.errorInfo?.infoState ?: InfoBottomSheetState()
                        InfoBottomSheet().apply {
                            arguments = BundleFactory.bundleOf("ARG_STATE" to state)
                            // The empty listener means answering the sheet takes no further
                            // action.
                            onAnswerListener = {
                            }
                        }.show(requireActivity().supportFragmentManager, "InfoBottomSheet")

                    }
                    // Reached for any successful result, whatever its status. Results that did not
                    // succeed skip this line.
                    binding.viewModel?.saveResult?.j(null)
                }
            }
        }

        binding.viewModel?.deleteResult?.observe(viewLifecycleOwner) { data ->
            data?.let { result ->
                val res = result.data
                if (result.isSuccess){
                    if (res?.status == "Success") {
                        binding.viewModel?.loadVariationMatrix(selectedVariationId.toString())
                        subVariationsAdapter.submitList(null)
                        // Confirms the deletion to the user while the matrix reloads.
                        val state = InfoBottomSheetState(
                            iconDrawable = R.drawable.ic_circle_tick,
                            info = "Varyasyon seçeneği silindi.",
                            infoFont = R.font.gilroy_medium,
                            actionButtonText = "Tamam",
                        )
                        (requireActivity() as MainActivity).showInfoBottomSheet(state) {
                        }
                    } else {
                        // The icon falls back to ic_circle_info_72 when the server sends none. The
                        // message is always the local error string.
                        val state = InfoBottomSheetState(
                            iconDrawable = res?.errorInfo?.iconType ?: R.drawable.ic_circle_info_72,
                            info = requireContext().getString(R.string.variation_preferences_error_text),
                            infoFont = R.font.gilroy_medium,
                            actionButtonText = "Tamam",
                        )
                        (requireActivity() as MainActivity).showInfoBottomSheet(state) {
                        }
                    }
                    binding.viewModel?.deleteResult?.j(null)
                }
            }
        }

        // A child screen posting "sub_variation_updated" reloads the matrix for the stored
        // selectedVariationId.
        FragmentUtils.getMutableStateFlow<Any>(this, "sub_variation_updated")?.observe(viewLifecycleOwner) {
            binding.viewModel?.loadVariationMatrix(selectedVariationId.toString())
        }

    }

}
