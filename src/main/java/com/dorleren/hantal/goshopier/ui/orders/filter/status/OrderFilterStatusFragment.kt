/*
 * Lets the user pick one order status as a filter and hands the chosen filter back to the previous
 * screen. setupUi puts two copies of the incoming filter on the holder: the pending one keeps the
 * opening value, and the active one is edited by taps. Each tap goes through checkTag, which sets
 * the active status, leaves at most one view checked, then calls updateSubmitButton. Apply posts
 * the active filter as a fragment result and pops back, while close pops back without a result.
 */
package com.dorleren.hantal.goshopier.ui.orders.filter.status

import android.os.Bundle
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentOrderFilterStatusBinding
import unnamed.OrderFilterHolder
import unnamed.OrderFilterStatusFragmentArgs
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class OrderFilterStatusFragment :
    Hilt_OrderFilterStatusFragment<OrderFilterHolder, FragmentOrderFilterStatusBinding>(
        R.layout.fragment_order_filter_status,
        OrderFilterHolder::class.java
    ) {

    private val args: OrderFilterStatusFragmentArgs by navArgs()

    /** The edited and the opening filter (the binding holds them as its holder variable). */
    private val holder: OrderFilterHolder? get() = binding.holder as? OrderFilterHolder

    /**
     * Finds the child whose tag equals tagString and unchecks every other child. A checked match
     * is cleared and sets the status to ALL. An unchecked match is checked and sets the status
     * mapped from its tag. For example, tapping the open tag on an unchecked view gives OPEN, and
     * tapping it again gives ALL. An unknown tag also gives ALL.
     */
    fun checkTag(tagString: String) {
        binding.statusGroup.children.forEach {
            when (val view = it as? RadioButtonTextView) {
                null -> Unit
                else -> when (view.tag) {
                    tagString -> {
                        when (view.checked) {
                            true -> holder?.activeFilter?.status = OrderStatus.ALL
                            false -> holder?.activeFilter?.status = when (tagString) {
                                getString(R.string.tag_status_open) -> OrderStatus.OPEN
                                getString(R.string.tag_status_closed) -> OrderStatus.CLOSED
                                getString(R.string.tag_status_returned) -> OrderStatus.RETURNED
                                getString(R.string.tag_status_late) -> OrderStatus.LATE
                                else -> OrderStatus.ALL
                            }
                        }

                        // Flipped only after the status is chosen, because the branch above reads
                        // the old checked value.
                        view.checked = !view.checked
                    }

                    else -> view.checked = false
                }
            }
        }

        updateSubmitButton()
    }

    /**
     * Enabled only when the edited status differs from the opening one, so an unchanged filter
     * cannot be applied. A null holder leaves the button disabled, and the !! throws if either
     * filter is missing.
     */
    fun updateSubmitButton() {
        binding.applyButton.isEnabled =
            holder?.run { activeFilter!!.status != pendingFilter!!.status } == true
    }

    override fun setupUi() {

        // Two separate copies are made, so edits to the active filter never change the pending one
        // used for comparison. With no action in args, neither filter is set.
        args.state.action?.copy()?.let {
            holder?.run { activeFilter = it }
        }

        args.state.action?.copy()?.let {
            holder?.run { pendingFilter = it }
        }

        updateSubmitButton()

        // Marks the incoming status on screen through checkTag. If its view is unchecked, it
        // becomes checked.
        when (holder?.activeFilter?.status) {
            null -> Unit
            else -> checkTag(getString(holder?.activeFilter?.status?.tagId!!))
        }

        binding.statusGroup.children.forEach {
            when (it) {
                is RadioButtonTextView -> it.click(300L) {
                    checkTag(it.tag.toString())
                }
                else -> Unit
            }
        }

        binding.closeButton.click(500L) { findNavController().popBackStack() }

        binding.applyButton.click(500L) {
            // The same key names both the request and the bundle entry. A copy is sent, so later
            // edits in this fragment do not reach the receiver.
            setFragmentResult(Constants.OrderFilterBundle.ACTION_REQUEST_KEY.key, Bundle().apply {
                putParcelable(
                    Constants.OrderFilterBundle.ACTION_REQUEST_KEY.key,
                    holder?.activeFilter?.copy()
                )
            })

            findNavController().popBackStack()
        }

        binding.statusGroup.children.forEach {
            it as RadioButtonTextView
        }

    }


}
