/*
 * Lists cargo companies in a bottom sheet and reports the user's choice through dismissCallback.
 * setupContent creates the CloseOrderAdapter, attaches it to the RecyclerView and submits the list
 * from CargoCompanyProvider only when the bound view state has a shipping company. A tap sends
 * CompanySelected and then dismisses. Every dismissal, that one included, also sends
 * CargoCompaniesDismiss from onDismiss, so a listener sees two events after a selection.
 */
package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.utils.CargoCompanyProvider
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CargoCompaniesBinding
import unnamed.CargoCompaniesViewState
import unnamed.CloseOrderAdapter

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class CargoCompaniesBottomSheet : Hilt_CargoCompaniesBottomSheet<CargoCompaniesViewState, CargoCompaniesBinding>(
    R.layout.bottom_sheet_cargo_companies, CargoCompaniesViewState::class.java
) {

    var dismissCallback: ((BaseEvent) -> Unit)? = null

    private lateinit var closeOrderAdapter: CloseOrderAdapter

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(CargoCompaniesEvent.CargoCompaniesDismiss.INSTANCE)
    }

    override fun setupContent() {
        closeOrderAdapter = CloseOrderAdapter(
            onItemClick = { company ->
                processAction(company)
            }
        )

        binding.recyclerView.adapter = closeOrderAdapter

        // When there is no view state, or its shippingCompany is null, data is null and the
        // adapter is given a null list.
        val data = binding.viewState?.let {
            if (it.shippingCompany != null) CargoCompanyProvider.getCargoCompanies()
            else null
        }

        closeOrderAdapter.submitList(data)
    }

    /** The tapped company is reported before the sheet is dismissed. */
    private fun processAction(company: CargoCompany) {
        dismissCallback?.invoke(CargoCompaniesEvent.CompanySelected(company))
        dismiss()
    }
}
