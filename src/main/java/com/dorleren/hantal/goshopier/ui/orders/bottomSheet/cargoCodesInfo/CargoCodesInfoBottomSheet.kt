package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo

import android.content.DialogInterface
import android.view.View
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionHandler2
import unnamed.CargoCodeErrorAdapter
import unnamed.CargoCodesInfoViewState
import unnamed.ShopItemBinding
import unnamed.addGridDivider
import unnamed.click
import unnamed.setFontRes

@AndroidEntryPoint
class CargoCodesInfoBottomSheet :
    BaseBottomSheetFragment<CargoCodesInfoViewState, ShopItemBinding>() {

    var dismissCallback: ActionHandler2? = null

    /**
     * Runs on every dismissal, whatever caused it, so the callback always gets CargoCodesInfoCopy.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(CargoCodesInfoEvent.CargoCodesInfoCopy)
    }

    override fun setupContent() {
        // Without an ARG_STATE argument this falls back to an all-null state, so none of the
        // optional views below are touched.
        val state = arguments?.getParcelable<CargoCodesInfoBottomSheetState>("ARG_STATE")
            ?: CargoCodesInfoBottomSheetState()

        state.iconId?.let {
            binding.imageView.apply {
                visibility = View.VISIBLE
                setBackgroundResource(it)
            }
        }

        state.description?.let {
            binding.titleView.apply {
                visibility = View.VISIBLE
                text = it

                // The font is set only when a description exists. descriptionFontId may be null
                // and is passed through unchanged.
                setFontRes(state.descriptionFontId)
            }
        }

        state.failItems?.let {
            binding.container.visibility = View.VISIBLE

            val cargoCodeAdapter = CargoCodeErrorAdapter(diffCallback = CargoCodeErrorAdapter.CargoCodeDiffCallback())

            binding.recyclerView.apply {
                visibility = View.VISIBLE
                adapter = cargoCodeAdapter

                addGridDivider(R.dimen.margin_15)
            }

            // The adapter is attached before the list is submitted. An empty failItems list still
            // makes the container and list visible.
            cargoCodeAdapter.submitList(it)
        }

        state.okButtonText?.let {
            binding.secondaryButton.apply {
                visibility = View.VISIBLE
                text = it
                click(interval = 500) {
                    processAction(CargoCodesInfoEvent.ButtonOkClick)
                }
            }
        }

        state.cancelButtonText?.let {
            binding.primaryButton.apply {
                visibility = View.VISIBLE
                text = it
                click(interval = 500) {
                    processAction(CargoCodesInfoEvent.ButtonCancelClick)
                }
            }
        }

    }
}
