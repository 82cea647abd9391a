package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping

import android.content.DialogInterface
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CargoCompanyAdapter
import unnamed.ContractedShippingBinding
import unnamed.EmptyViewModelTwo
import unnamed.ListUtils
import unnamed.Navigation
import unnamed.SwitchLambda2
import unnamed.TagCallback

@AndroidEntryPoint
class OrderDetailMoreContractedShippingBottomSheet :
    BaseBottomSheet<EmptyViewModelTwo, ContractedShippingBinding>() {

    var onAction: TagCallback? = null

    lateinit var shippingAdapter: CargoCompanyAdapter

    override fun setupContent() {
        // Missing arguments fall back to an empty state, so companies is null and the list is
        // loaded instead of shown.
        val state = arguments?.getParcelable<OrderDetailMoreContractedShippingBottomSheetState>("ARG_STATE")
            ?: OrderDetailMoreContractedShippingBottomSheetState()

        shippingAdapter = CargoCompanyAdapter(SwitchLambda2(8, state, this))

        binding.companiesRV.adapter = shippingAdapter

        // The customer's choice row keeps its layout visibility unless a cargo name is present.
        state.customerSelectedCargo?.let { data ->
            binding.lay2.visibility = View.VISIBLE
            binding.cargoOfCustomer.text = "Müşterinizin seçtiği kargo firması: $data"
        }

        // apply returns a non-null receiver, so loadCompanies runs only when companies is null,
        // not when the list is empty.
        state.companies?.apply {
            shippingAdapter.submitList(ListUtils.copyOf(this))
        } ?: loadCompanies()
    }

    /**
     * onAction hears about every dismissal, whatever closed the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onAction?.invoke(Navigation.Dismiss)
    }
}
