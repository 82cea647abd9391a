package com.dorleren.hantal.goshopier.ui.orderDetail.orderReturn

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.ItemData
import com.dorleren.hantal.goshopier.domain.model.OrderReturnBundle
import com.dorleren.hantal.goshopier.domain.model.OrderReturnPostBody
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.google.firebase.auth.FirebaseAuth
import unnamed.DiscountSharedViewModel
import unnamed.FragmentOrderReturnBinding
import unnamed.OrderReturnFragmentArgs
import unnamed.OrderReturnViewModel
import unnamed.handleClickListenerWithDebounce

class OrderReturnFragment : Hilt_OrderReturnFragment<OrderReturnViewModel, FragmentOrderReturnBinding>(
    R.layout.fragment_order_return,
    OrderReturnViewModel::class.java
) {
    var topOffset = 0f
    val navArgs by navArgs<OrderReturnFragmentArgs>()
    val sharedViewModel by activityViewModels<DiscountSharedViewModel>()
    var returnReason = ""

    override fun setupUi() {

        binding.toolbar.setOnBackClicked {
            confirmExit()
        }
        binding.setupUi(navArgs.ordersViewState)

        // The result is set back to null as soon as it is seen, and null values are ignored, so a
        // later re-subscription of the view does not navigate up a second time.
        sharedViewModel.action.observe(viewLifecycleOwner) { bundle ->
            bundle?.let { b ->
                sharedViewModel.action.value = null
                // Success ise çık
                if (b is OrderReturnBundle && b.isSuccess()) {
                    findNavController().navigateUp()
                }
            }
        }

        binding.viewModel?.let {
            it.refundResult?.observe(viewLifecycleOwner) { status ->
                status?.let { s ->
                    if (s.isSuccess()) s.response?.let { d ->
                        if (d.status == "Success") {
                            val ayar = InfoBottomSheetState(
                                title = getString(R.string.order_return_demand_title),
                                message = getString(R.string.order_return_demand_title),
                                confirmLabel = getString(R.string.ok)
                            )
                            val manager = childFragmentManager
                            val listener: (BaseEvent) -> Unit = SheetConfirmListener()
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            // The state goes in the fragment arguments, which the framework
                            // restores when the sheet is recreated.
                            sheet.arguments = bundleOf("ARG_STATE" to ayar)
                            sheet.listener = listener
                            sheet.show(manager, "InfoBottomSheet")
                        } else if (d.status == "Failure") {
                            binding.returnButton.isEnabled = true
                            val manager = childFragmentManager
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.arguments = bundleOf(
                                "ARG_STATE" to (d.errorInfo?.infoState ?: InfoBottomSheetState())
                            )
                            sheet.listener = NoOpSheetListener
                            sheet.show(manager, "InfoBottomSheet")
                        }
                    }
                }
            }
        }

        binding.quantityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(message: CharSequence?, start: Int, before: Int, count: Int) {
                if (!message.isNullOrEmpty() && message.length != 0) {
                    binding.quantityWarning.visibility = View.GONE
                } else {
                    binding.quantityWarning.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.reasonEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // count is the number of characters inserted by this one change, not the field
                // length. Only a single change of 4 or more characters, such as a paste, swaps the
                // background.
                if (count > 3) {
                    binding.reasonEditText.background = requireContext().getDrawable(R.drawable.bordered_background)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.returnButton.handleClickListenerWithDebounce(2000L) {
            // The button stays disabled while a request is pending. Every early return below
            // enables it again, and after a post only a "Failure" response does.
            binding.returnButton.isEnabled = false
            if (binding.productList.adapter == null) {
                val manager = childFragmentManager
                val sheet = InfoBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf(
                    "ARG_STATE" to InfoBottomSheetState(
                        title = getString(R.string.order_return_fields_title),
                        message = getString(R.string.order_return_fields_title),
                        confirmLabel = getString(R.string.ok)
                    )
                )
                sheet.listener = NoOpSheetListener
                sheet.show(manager, "InfoBottomSheet")
                binding.returnButton.isEnabled = true
                return@handleClickListenerWithDebounce
            } else if (navArgs.ordersViewState.orderNumber?.isEmpty() == true) {
                val manager = childFragmentManager
                val sheet = InfoBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf(
                    "ARG_STATE" to InfoBottomSheetState(
                        title = getString(R.string.order_return_fields_title),
                        message = getString(R.string.order_return_fields_title),
                        confirmLabel = getString(R.string.ok)
                    )
                )
                sheet.listener = NoOpSheetListener
                sheet.show(manager, "InfoBottomSheet")
                binding.returnButton.isEnabled = true
                return@handleClickListenerWithDebounce
            } else {
                if (!validateFields()) {
                    binding.returnButton.isEnabled = true
                    return@handleClickListenerWithDebounce
                }
                viewModel.onEvent(OrderReturnEvent.PostReturnOrder(
                    OrderReturnPostBody(
                        customerName = FirebaseAuth.getInstance().currentUser?.displayName,
                        customerRepName = "Example Rep",
                        returnPrice = "500,00 EUR",
                        returnQuantity = binding.quantityEditText.text.toString(),
                        returnReason = binding.reasonEditText.text.toString(),
                        returnItemData = ItemData(
                            gtinCode = binding.productList.getCheckedGtin(),
                            refundItemName = binding.productList.adapter?.getValueAt(0)?.orderItemName
                                ?: ""
                        )
                    ),
                    navArgs.ordersViewState.orderNumber ?: ""
                ))
                return@handleClickListenerWithDebounce
            }

        }

        binding.reasonEditText.setBackgroundResource(R.drawable.bg_listed_products_edittext_focused)
        binding.reasonEditText.isEnabled = false
        binding.reasonEditText.isClickable = false

        binding.quantityEditText.setBackgroundResource(R.drawable.bg_listed_products_edittext_focused)
        binding.quantityEditText.isEnabled = false
        binding.quantityEditText.isClickable = false

        binding.productList.setOnCheckedChangeListener { adapter, checkedId ->
            adapter.getCheckedGtin()?.let {
                // This is rebuilt on every check from the current reason text, so it holds only
                // the latest gtin. For example, reason "broken" with gtin 123 gives "brokengtin :
                // 123".
                returnReason = binding.reasonEditText.text.toString()
                returnReason += "gtin : ${adapter.getCheckedGtin()}"
            }
        }
        binding.toolbar.setOnBackClicked {
            confirmExit()
        }


        // System back goes through the same exit prompt. The callback is bound to the view
        // lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                confirmExit()
            }
    }

    fun confirmExit() {
        // The exit prompt is shown only if either field has text. Otherwise the screen closes at
        // once.
        val shouldShow = (binding.reasonEditText.text?.isNotEmpty() == true) || (binding.quantityEditText.text?.isNotEmpty() == true)

        if (shouldShow) {
            val ayar = InfoBottomSheetState(
                title = null,
                message = getString(R.string.cancel_operation_description),
                confirmLabel = getString(R.string.exit),
                cancelLabel = getString(R.string.action_give_up)
            )
            val manager = childFragmentManager
            val sheet = InfoBottomSheet::class.java.newInstance()
            sheet.arguments = bundleOf("ARG_STATE" to ayar)
            // Only Confirm leaves the screen. Any other action keeps the user here.
            sheet.listener = {
                if (it is InfoAction.Confirm) {
                    findNavController().navigateUp()
                }
            }
            sheet.show(manager, "InfoBottomSheet")
        } else {
            findNavController().navigateUp()
        }
    }

    /** reason, quantity alanlarını kontrol eder */
    private fun validateFields(): Boolean {
        // The reason needs at least 4 characters, so "abc" fails. The quantity only has to be
        // non-empty.
        if (binding.reasonEditText.text.toString().isEmpty() || binding.reasonEditText.text.toString().length < 4) {
            binding.reasonEditText.background = requireContext().getDrawable(R.drawable.bordered_error_background)
            return false
        }
        if (binding.quantityEditText.text.toString().isEmpty()) {
            binding.quantityWarning.visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * Confirming the success sheet posts a successful OrderReturnBundle to the activity-scoped
     * shared ViewModel, so the screen closes only after the user confirms, through the observer
     * set up in setupUi.
     */
    inner class SheetConfirmListener : (BaseEvent) -> Unit {
        override fun invoke(event: BaseEvent) {
            if (event is InfoAction.Confirm) {
                sharedViewModel.action.value = OrderReturnBundle(true)
            }
        }

    }

    /**
     * Used for sheets that only inform. It holds no state, so one shared object serves every such
     * sheet.
     */
    object NoOpSheetListener : (BaseEvent) -> Unit {
        override fun invoke(event: BaseEvent) {
        }
    }
}
