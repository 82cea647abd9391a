/*
 * Shows a bottom sheet built from a CargoCodesInfoBottomSheetState read from the arguments under
 * ARG_STATE. Only the parts whose state fields are non-null are made visible: the icon, the
 * description, a list of failed cargo code items and two buttons. Each button reports its event
 * through dismissCallback and closes the sheet, and any other dismissal reports CargoCodesInfoCopy
 * instead. The actionHandled flag links processAction to onDismiss, so a button press does not
 * also produce the copy event.
 */
package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo

import android.content.DialogInterface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CargoCodeDiffCallback
import unnamed.CargoCodeErrorAdapter
import unnamed.EmptyViewModel
import unnamed.ShopItemBinding
import unnamed.applySpacing
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class CargoCodesInfoBottomSheet :
    Hilt_CargoCodesInfoBottomSheet<EmptyViewModel, ShopItemBinding>(R.layout.bottom_sheet_cargo_codes_info, EmptyViewModel::class.java) {

    var dismissCallback: ((BaseEvent) -> Unit)? = null

    /**
     * Set by processAction just before dismiss() and cleared in onDismiss, so the next dismissal
     * starts unset.
     */
    private var actionHandled = false

    /**
     * Runs on every dismissal; the callback gets CargoCodesInfoCopy unless a button already sent its event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!actionHandled) {
            dismissCallback?.invoke(CargoCodesInfoEvent.CargoCodesInfoCopy.INSTANCE)
        }
        actionHandled = false
    }

    /** A button's event goes to the callback, then the sheet closes. */
    private fun processAction(event: CargoCodesInfoEvent) {
        actionHandled = true
        dismissCallback?.invoke(event)
        dismiss()
    }

    override fun setupContent() {
        // With no argument, an all-null default state is used, and no optional view is made
        // visible.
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

                // The font is set only when a description exists and names one.
                state.descriptionFontId?.let { typeface = ResourcesCompat.getFont(context, it) }
            }
        }

        // The container and RecyclerView are shown whenever failItems is non-null, even when the
        // list is empty.
        state.failItems?.let {
            binding.container.visibility = View.VISIBLE

            val cargoCodeAdapter = CargoCodeErrorAdapter(CargoCodeDiffCallback())

            binding.recyclerView.apply {
                visibility = View.VISIBLE
                adapter = cargoCodeAdapter

                applySpacing(R.dimen.margin_15)
            }

            cargoCodeAdapter.submitList(it)
        }

        state.okButtonText?.let {
            binding.secondaryButton.apply {
                visibility = View.VISIBLE
                text = it
                // The ok text drives the secondary button, which sends CargoCodesInfoOpen, and the
                // cancel text drives the primary button, which sends CargoCodesInfoDismiss.
                click(500) {
                    processAction(CargoCodesInfoEvent.CargoCodesInfoOpen.INSTANCE)
                }
            }
        }

        state.cancelButtonText?.let {
            binding.primaryButton.apply {
                visibility = View.VISIBLE
                text = it
                click(500) {
                    processAction(CargoCodesInfoEvent.CargoCodesInfoDismiss.INSTANCE)
                }
            }
        }

    }
}
