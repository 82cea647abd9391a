/*
 * Shows the contracted cargo companies in a bottom sheet and reports the user's pick to the host
 * through eventListener. The state comes from the ARG_STATE argument. Its company list is used
 * when present; otherwise the view model fetches one. A pick is sent as ContractedShippingChanged,
 * carrying the state with that company set. Every close, including the one after a pick, also
 * sends Dismiss from onDismiss.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping

import android.content.DialogInterface
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CargoCompanyAdapter
import unnamed.ContractedShippingBinding
import unnamed.ContractedShippingViewModel
import unnamed.Navigation

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailMoreContractedShippingBottomSheet :
    Hilt_OrderDetailMoreContractedShippingBottomSheet<ContractedShippingViewModel, ContractedShippingBinding>(
        R.layout.bottom_sheet_order_detail_more_contracted_shipping, ContractedShippingViewModel::class.java
    ) {

    lateinit var shippingAdapter: CargoCompanyAdapter

    override fun setupContent() {
        // A missing argument falls back to an empty state. The list is then fetched, and the
        // customer's cargo line is left as the layout has it.
        val state = arguments?.getParcelable<OrderDetailMoreContractedShippingBottomSheetState>("ARG_STATE")
            ?: OrderDetailMoreContractedShippingBottomSheetState()

        // A tapped company goes to the host with the state (for the confirm sheet); the sheet closes.
        shippingAdapter = CargoCompanyAdapter { event ->
            if (event is Navigation.ContractedShippingCompanyChanged) {
                eventListener?.invoke(Navigation.ContractedShippingChanged(state.withSelectedCompany(event.company)))
                dismiss()
            }
        }

        binding.companiesRV.adapter = shippingAdapter

        state.customerSelectedCargo?.let { data ->
            binding.lay2.visibility = View.VISIBLE
            binding.cargoOfCustomer.text = "Müşterinizin seçtiği kargo firması: $data"
        }

        // apply returns the non-null list, so the fetch runs only when companies is null. An empty
        // list shows an empty sheet and is not fetched.
        state.companies?.apply {
            shippingAdapter.submitList(this.toList())
        } ?: loadCompanies()
    }

    /** No list was given: the account's contracted companies are fetched and shown. */
    private fun loadCompanies() {
        sheetViewModel.companies.observe(viewLifecycleOwner) { companies -> shippingAdapter.submitList(companies.orEmpty()) }
        sheetViewModel.loadCompanies()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventListener?.invoke(Navigation.Dismiss)
    }
}
