package com.dorleren.hantal.goshopier.ui.orderDetail.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.OrderOptionBundle
import unnamed.CallbackAdapter
import unnamed.CargoCompanyAdapter
import unnamed.ClickActionListener
import unnamed.DiscountSharedViewModel
import unnamed.DiscountedCargoBinding
import unnamed.DiscountedCargoDialogArgs
import unnamed.LambdaDispatcher2
import unnamed.StatusViewModel
import unnamed.UiActionTask
import unnamed.click

class DiscountedCargoDialogFragment :
    Hilt_DiscountedCargoDialogFragment<StatusViewModel, DiscountedCargoBinding>(
        R.layout.dialog_discounted_cargo,
        StatusViewModel::class.java
    ) {

    val navArgs by navArgs<DiscountedCargoDialogArgs>()
    /**
     * Checked on dismissal; while false, a placeholder bundle is posted so listeners still receive
     * an outcome.
     */
    var resultDelivered: Boolean = false

    /**
     * Activity-scoped, so the posted bundle outlives this dialog and reaches other screens of the
     * same activity.
     */
    val viewModel by activityViewModels<DiscountSharedViewModel>()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!resultDelivered) {
            viewModel.action.value = OrderOptionBundle(null, 10)
        }
    }

    override fun setupContent() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.closeButton.setOnClickListener(ClickActionListener(this, 3))

        val orderID = navArgs.orderId
        // Any cargoType other than 0, 1 or 2 keeps the title from the layout.
        when (navArgs.cargoType) {
            0 -> binding.titleText.text = getString(R.string.discounted_cargo)
            1 -> binding.titleText.text = getString(R.string.create_discounted_cargo_code)
            2 -> binding.titleText.text = getString(R.string.create_second_cargo_code)
        }

        binding.confirmButton.click(2000L, UiActionTask(11, this, orderID))

        binding.orderIdText.text = orderID

        binding.delegate?.accountInfo?.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe

            // Only a "Success" status replaces the spinner adapter; other statuses keep the
            // current list, and a null company list is passed on as null.
            if (it.status == "Success") {
                binding.cargoCompanySpinner.setAdapter(
                    CargoCompanyAdapter(
                        requireContext(),
                        it.cargoCompanyList?.map { company -> company.companyName }
                    )
                )
            }
        }

        binding.delegate?.cargoCodeResult?.observe(viewLifecycleOwner, LambdaDispatcher2(this, 22))

        binding.cargoCompanySpinner.setOnItemSelectedListener(CallbackAdapter(this, 8))
    }

}
