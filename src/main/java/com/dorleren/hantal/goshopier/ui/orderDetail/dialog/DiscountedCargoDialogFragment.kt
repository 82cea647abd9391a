/*
 * Lets the user pick a cargo company for an order and request a discounted or second cargo code.
 * The outcome is reported through the activity-scoped DiscountSharedViewModel. The company list
 * arrives in the view model's accountInfo and fills the spinner. confirm turns the chosen name
 * into a company id and calls updateCargo, and the answer comes back through cargoCodeResult. The
 * shared action gets a bundle with 0 after a successful code, and one with 10 from the close
 * button or any other dismissal.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseDialogFragment
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode
import com.dorleren.hantal.goshopier.domain.model.OrderOptionBundle
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.utils.CargoCompanyProvider
import com.jaredrummler.materialspinner.MaterialSpinnerAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountSharedViewModel
import unnamed.DiscountedCargoBinding
import unnamed.DiscountedCargoDialogArgs
import unnamed.StatusViewModel
import unnamed.click

@AndroidEntryPoint(BaseDialogFragment::class)
class DiscountedCargoDialogFragment :
    Hilt_DiscountedCargoDialogFragment<StatusViewModel, DiscountedCargoBinding>(
        R.layout.dialog_discounted_cargo,
        StatusViewModel::class.java
    ) {

    val navArgs by navArgs<DiscountedCargoDialogArgs>()
    /**
     * Set before each dismiss that has already posted its own bundle, so onDismiss does not post a
     * second one.
     */
    var resultDelivered: Boolean = false

    /**
     * Scoped to the activity, so the value outlives this dialog and every fragment of the same
     * activity shares one instance.
     */
    val sharedViewModel by activityViewModels<DiscountSharedViewModel>()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!resultDelivered) {
            sharedViewModel.action.value = OrderOptionBundle(null, 10)
        }
    }

    override fun setupContent() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The close button delivers the placeholder bundle itself.
        binding.closeButton.setOnClickListener {
            resultDelivered = true
            dismiss()
            sharedViewModel.action.value = OrderOptionBundle(null, 10)
        }

        val orderID = navArgs.orderId
        // Any cargoType other than 0, 1 or 2 keeps the title the layout sets.
        when (navArgs.cargoType) {
            0 -> binding.titleText.text = getString(R.string.discounted_cargo)
            1 -> binding.titleText.text = getString(R.string.create_discounted_cargo_code)
            2 -> binding.titleText.text = getString(R.string.create_second_cargo_code)
        }

        binding.confirmButton.click(2000L) { confirm(orderID) }

        binding.orderIdText.text = orderID

        binding.delegate?.accountInfo?.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe

            // Only a "Success" status fills the spinner, using company names as items. Any other
            // status leaves the spinner as it was.
            if (it.status == "Success") {
                binding.cargoCompanySpinner.setAdapter(
                    MaterialSpinnerAdapter(
                        requireContext(),
                        it.cargoCompanyList?.map { company -> company.companyName }
                    )
                )
            }
        }

        binding.delegate?.cargoCodeResult?.observe(viewLifecycleOwner) { onCargoCodeResult(it) }

        // A chosen company clears the frame's error mark.
        binding.cargoCompanySpinner.setOnItemSelectedListener { view, _, _, _ ->
            view.isSelected = true
            binding.spinnerFrame.background = null
        }
    }

    /**
     * The company chosen in the spinner gets the order's code: types 0, 1 and 2 look it up in the
     * account's own list, any other type in the full provider list once the account is loaded.
     * With no company chosen the frame shows its error mark.
     */
    private fun confirm(orderID: String) {
        val spinner = binding.cargoCompanySpinner
        // The spinner's own selected flag marks that a company was picked. The item listener below
        // sets it.
        if (!spinner.isSelected) {
            binding.spinnerFrame.background = requireContext().getDrawable(R.drawable.background_discounted_cargo_firm_error)
            return
        }
        val cargoType = navArgs.cargoType
        val viewModel = binding.delegate ?: return
        val companies = if (cargoType in 0..2) viewModel.accountInfo.value?.cargoCompanyList
            else viewModel.accountInfo.value?.let { CargoCompanyProvider.getCargoCompanies() }
        // Example: items ["A", "B"] with selectedIndex 1 give "B", and the company named "B"
        // supplies the id for updateCargo. A name missing from the list, or an account that has
        // not loaded, sends nothing.
        val selected = spinner.getItems<Any>()?.getOrNull(spinner.selectedIndex)
        companies?.find { it.companyName == selected }?.id?.let { id -> viewModel.updateCargo(orderID, id, cargoType) }
    }

    private fun onCargoCodeResult(state: CreateCargoCode?) {
        // A null result, or any status other than "Success" and "Failure", does nothing. On
        // failure the dialog stays open behind the error sheet. That sheet falls back to a default
        // state when the result has no error info.
        if (state?.status == "Success") {
            resultDelivered = true
            dismiss()
            sharedViewModel.action.value = OrderOptionBundle(null, 0)
        } else if (state?.status == "Failure") {
            val sheet = InfoBottomSheet::class.java.newInstance()
            sheet.arguments = bundleOf("ARG_STATE" to (state.errorInfo?.infoState ?: InfoBottomSheetState()))
            sheet.show(requireActivity().supportFragmentManager, "InfoBottomSheet")
        }
    }
}
