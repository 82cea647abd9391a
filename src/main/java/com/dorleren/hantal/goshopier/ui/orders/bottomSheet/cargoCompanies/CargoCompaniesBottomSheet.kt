package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.utils.CargoCompanyProvider
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetActionFunction
import unnamed.CargoCompaniesBinding
import unnamed.CargoCompaniesViewState
import unnamed.CloseOrderAdapter

@AndroidEntryPoint
class CargoCompaniesBottomSheet : BaseBottomSheetFragment<CargoCompaniesViewState, CargoCompaniesBinding>() {

    var dismissCallback: BottomSheetActionFunction? = null

    /**
     * Assigned in setupContent; reading it before then throws.
     */
    private lateinit var closeOrderAdapter: CloseOrderAdapter

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(CargoCompaniesEvent.CargoCompaniesDismiss)
    }

    override fun setupContent() {
        closeOrderAdapter = CloseOrderAdapter(
            onItemClickListener = { event ->
                processAction(event)
            }
        )

        binding.recyclerView.adapter = closeOrderAdapter

        // Companies are listed only when the view state names a shipping company. With no view
        // state or no company, null is submitted and the list shows no items.
        val data = binding.viewState?.let {
            if (it.shippingCompany != null) CargoCompanyProvider.getCargoCompanies()
            else null
        }

        closeOrderAdapter.submitList(data)
    }
}
