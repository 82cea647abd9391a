/*
 * Shows a return form for one order and sends the return request from it. setupUi wires
 * everything: the return button checks the fields, asks for confirmation in an info sheet and then
 * calls saveChanges, which disables the button and hands the parameters to the view model's
 * trigger. The refund result is watched. On "Success" a sheet appears, and its confirm puts an
 * OrderReturnBundle into the activity-scoped shared view model; the observer of that model then
 * leaves the screen. On "Failure" the server's error sheet appears and the button works again.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.orderReturn

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.OrderReturnBundle
import com.dorleren.hantal.goshopier.domain.usecase.OrderReturnUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountSharedViewModel
import unnamed.OrderRefundBinding
import unnamed.OrderReturnFragmentArgs
import unnamed.OrderReturnViewModel
import unnamed.click

/**
 * The order's return form (fragment_order_return, bound by OrderRefundBinding): the return type
 * (full or partial), the amount and a note to the buyer; confirmed, it is posted to refund.php.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderReturnFragment : Hilt_OrderReturnFragment<OrderReturnViewModel, OrderRefundBinding>(
    R.layout.fragment_order_return,
    OrderReturnViewModel::class.java
) {
    /**
     * The parsed return amount. It stays 0f until validateFields passes, and both the
     * partial-return question and saveChanges read it.
     */
    var topOffset = 0f
    val navArgs by navArgs<OrderReturnFragmentArgs>()
    val sharedViewModel by activityViewModels<DiscountSharedViewModel>()
    /**
     * Tag of the checked return-type radio button. It stays empty until one is checked, and
     * saveChanges turns an unreadable value into 0.
     */
    var returnReason = ""

    override fun setupUi() {

        binding.toolbar.setOnBackClicked {
            confirmExit()
        }
        binding.setState(navArgs.ordersViewState)

        // The action is cleared to null before it is acted on. LiveData hands its latest value to
        // each new observer, so a left-over success would otherwise leave the screen again when
        // the view is rebuilt. The null this write delivers is skipped by the let.
        sharedViewModel.action.observe(viewLifecycleOwner) { bundle ->
            bundle?.let { b ->
                sharedViewModel.action.value = null
                // Success ise çık
                if (b is OrderReturnBundle && b.isSuccess) {
                    findNavController().navigateUp()
                }
            }
        }

        binding.viewModel?.let {
            it.refundResult?.observe(viewLifecycleOwner) { status ->
                status?.let { s ->
                    // The server's "Failure" comes as an error state that carries its reply.
                    s.response?.let { d ->
                        if (d.status == "Success") {
                            // The sheet's confirm goes to SheetConfirmListener, which sets the
                            // shared action that the observer above reacts to by navigating up.
                            val ayar = InfoBottomSheetState(
                                iconId = R.drawable.ic_circle_tick,
                                description = getString(R.string.order_return_demand_title),
                                okButtonText = getString(R.string.ok)
                            )
                            val manager = childFragmentManager
                            val listener: (BaseEvent) -> Unit = SheetConfirmListener()
                            // Created by reflection, so InfoBottomSheet needs a public no-argument
                            // constructor.
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.arguments = bundleOf("ARG_STATE" to ayar)
                            sheet.eventListener = listener
                            sheet.show(manager, "InfoBottomSheet")
                        } else if (d.status == "Failure") {
                            // Undoes the disable made in saveChanges, so the user can send again.
                            binding.returnButton.isEnabled = true
                            val manager = childFragmentManager
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.arguments = bundleOf(
                                "ARG_STATE" to (d.errorInfo?.infoState ?: InfoBottomSheetState())
                            )
                            sheet.eventListener = NoOpSheetListener
                            sheet.show(manager, "InfoBottomSheet")
                        }
                    }
                }
            }
        }

        binding.returnButton.click(2000L) {
            // The amount must be given (not "0,00") and a return type chosen; then the confirm
            // sheet asks, and its confirm posts the return (saveChanges).
            if (!validateFields()) return@click
            val order = navArgs.ordersViewState.firstOrder
            // Return type 1 (full) asks with the order total only, a partial one with the amount too.
            val question = if (returnReason.toIntOrNull() == 1) {
                getString(R.string.order_return_price_question_1_description, order?.textTotalPrice)
            } else {
                getString(R.string.order_return_price_question_2_description, order?.textTotalPrice, topOffset.toString())
            }
            val sheet = InfoBottomSheet::class.java.newInstance()
            sheet.arguments = bundleOf(
                "ARG_STATE" to InfoBottomSheetState(
                    description = question,
                    okButtonText = getString(R.string.action_confirm),
                    cancelButtonText = getString(R.string.action_give_up)
                )
            )
            // Only Confirm sends the request; any other event just leaves the sheet.
            sheet.eventListener = { if (it is InfoAction.Confirm) saveChanges() }
            sheet.show(childFragmentManager, "InfoBottomSheet")
        }

        // A missing view for checkedId leaves returnReason unchanged.
        binding.returnTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            // The checked button's tag is the return type: 1 full, 0 partial.
            group.findViewById<RadioButton>(checkedId)?.let { returnReason = it.tag.toString() }
        }
        binding.toolbar.setOnBackClicked {
            confirmExit()
        }


        // Bound to the view's lifecycle, so the callback is removed with the view and system back
        // also goes through confirmExit.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                confirmExit()
            }
    }

    fun confirmExit() {
        // Unsaved input is assumed when either the note or the amount has any text. Both empty
        // means the screen is left without asking.
        val shouldShow = (binding.editTextNoteToCustomer.text?.isNotEmpty() == true) || (binding.priceEditText.text?.isNotEmpty() == true)

        if (shouldShow) {
            val ayar = InfoBottomSheetState(
                title = null,
                description = getString(R.string.cancel_operation_description),
                okButtonText = getString(R.string.exit),
                cancelButtonText = getString(R.string.action_give_up)
            )
            val manager = childFragmentManager
            val sheet = InfoBottomSheet::class.java.newInstance()
            sheet.arguments = bundleOf("ARG_STATE" to ayar)
            // Only Confirm (the "exit" button) leaves; give up keeps the form.
            sheet.eventListener = {
                if (it is InfoAction.Confirm) {
                    findNavController().navigateUp()
                }
            }
            sheet.show(manager, "InfoBottomSheet")
        } else {
            findNavController().navigateUp()
        }
    }

    /** Checks the amount and the return type; a failing field is marked. */
    private fun validateFields(): Boolean {
        val amount = binding.priceEditText.text?.toString().orEmpty()
        // Only the exact string "0,00" counts as zero here. Input like "0" passes this check, and
        // its parsed value becomes topOffset.
        if (amount.isEmpty() || amount == "0,00") {
            binding.priceEditText.background = requireContext().getDrawable(R.drawable.edit_text_border_error)
            return false
        }
        // -1 is RadioGroup's value for no checked button.
        if (binding.returnTypeGroup.checkedRadioButtonId == -1) {
            Toast.makeText(requireContext(), getString(R.string.choose_return_type), Toast.LENGTH_SHORT).show()
            return false
        }
        // An amount that can't be read counts as zero.
        topOffset = try { binding.priceEditText.currencyDouble.toFloat() } catch (e: Exception) { 0f }
        return true
    }

    /** Posts the return: the order, its type (1 full), the amount and the note (refund.php). */
    fun saveChanges() {
        // Without a bound view model nothing is sent and the button stays enabled.
        val viewModel = binding.viewModel ?: return
        // The button stays disabled while the request is pending; a "Failure" enables it again.
        binding.returnButton.isEnabled = false
        viewModel.orderReturnTrigger.value = OrderReturnUseCase.OrderReturnParams(
            viewModel.preferences.getString("USER_TOKEN", ""),
            navArgs.ordersViewState.firstOrder?.orderID ?: "",
            returnReason.toIntOrNull() ?: 0,
            topOffset,
            binding.editTextNoteToCustomer.text.toString()
        )
    }

    /**
     * Ignores every event except Confirm. Confirm marks the return as successful for the shared
     * action observer.
     */
    inner class SheetConfirmListener : (BaseEvent) -> Unit {
        override fun invoke(event: BaseEvent) {
            if (event is InfoAction.Confirm) {
                sharedViewModel.action.value = OrderReturnBundle(true)
            }
        }

    }

    /**
     * Used for the failure sheet, whose events need no further handling.
     */
    object NoOpSheetListener : (BaseEvent) -> Unit {
        override fun invoke(event: BaseEvent) {
        }
    }
}
