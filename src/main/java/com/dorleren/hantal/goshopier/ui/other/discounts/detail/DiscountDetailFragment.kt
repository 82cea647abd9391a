package com.dorleren.hantal.goshopier.ui.other.discounts.detail

import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.usecase.DiscountDetailUseCase
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountDetailArgs
import unnamed.DiscountDetailBinding
import unnamed.DiscountDetailViewModel
import unnamed.setDebouncedClickListener

@AndroidEntryPoint
class DiscountDetailFragment : Hilt_DiscountDetailFragment<DiscountDetailViewModel, DiscountDetailBinding>(
    R.layout.fragment_discount_detail,
    DiscountDetailViewModel::class.java
) {
    private val navArgsLazy = navArgs<DiscountDetailArgs>()


    override fun setupUi() {

        // The params are set only when the binding holds a view model. Reading navArgs throws if
        // the fragment was opened without arguments.
        binding.viewModel?.let {
            val discountId = navArgsLazy.value.discountId
            it.discountParams.value =
                DiscountDetailUseCase.DiscountDetailParams(
                    it.userToken,
                    discountId
                )
        }

        with(binding.contentBinding) {
            toolbar.title = getString(R.string.discount_detail)
            closeIcon.visibility = View.VISIBLE

            // The 500 ms debounce keeps a double tap from navigating up twice.
            closeIcon.setDebouncedClickListener(500L) {
                findNavController().navigateUp()
            }
        }

        // This callback is bound to the view lifecycle, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.saveButton.setDebouncedClickListener(500L) { viewModel.onSaveClicked() }
        // The empty observer only keeps discountDetail active while the view lives.
        binding.viewModel?.discountDetail?.observe(viewLifecycleOwner) { }
    }
}
