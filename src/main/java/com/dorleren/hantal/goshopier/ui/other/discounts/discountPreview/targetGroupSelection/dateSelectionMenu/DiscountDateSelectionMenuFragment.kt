/*
 * Lets the user pick the date window of a discount coupon, either a preset period or custom start
 * and end dates, and hands the confirmed choice to an activity-scoped shared view model. setupUi
 * seeds the fragment's view model once from the navigation argument's coupon. It wires the range,
 * start and end rows to the period screen and the date picker dialog, and listens for their
 * results through saved-state keys. Each result updates the view model and then calls
 * updateDateHints, which rebuilds the row texts, their enabled state and the confirm button from
 * view model state alone. Confirming sends the coupon and bounds on and closes the enclosing
 * dialog.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import androidx.fragment.app.DialogFragment
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateRange.DiscountDateRangeFragmentState
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragmentNavigationResultState
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragmentState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import unnamed.DiscountCouponViewModel
import unnamed.DiscountDateSelectionMenuFragmentArgs
import unnamed.DiscountSharedViewModel
import unnamed.FragmentDiscountDateSelectionMenuBinding
import unnamed.FragmentUtils
import unnamed.ActionDiscountDateRange
import unnamed.formatDateDotted
import unnamed.formatTurkishDate
import unnamed.debounceClick

@AndroidEntryPoint(BaseFragment::class)
class DiscountDateSelectionMenuFragment : Hilt_DiscountDateSelectionMenuFragment<DiscountCouponViewModel, FragmentDiscountDateSelectionMenuBinding>(
    R.layout.fragment_discount_date_selection_menu,
    DiscountCouponViewModel::class.java
) {

    /**
     * Carries the coupon being edited; setupUi reads it on every view setup but applies it only
     * once.
     */
    private val navArgs: DiscountDateSelectionMenuFragmentArgs by navArgs()
    /**
     * Scoped to the activity rather than this fragment, so the confirmed window outlives this
     * menu.
     */
    private val sharedViewModel by activityViewModels<DiscountSharedViewModel>()

    /**
     * Rebuilds every row from view model state only, so it must run after any change to timeGap or
     * the custom bounds; a non-null timeGap always takes priority over customStartMillis and
     * startMillis in the texts.
     */
    fun updateDateHints() {
        binding.apply {
            rangeField.text = viewModel?.let { vm ->
                vm.timeGap?.let {
                    vm.resources.application.getString(it.stringId)
                } ?: run {
                    // A custom range text needs both bounds, shown as the dotted start, a dash,
                    // then the dotted end; with either bound missing the row is blank.
                    val customStart = vm.customStartMillis
                    if (customStart != null && vm.startMillis != null) {
                        "${customStart.formatDateDotted()} - ${vm.startMillis?.formatDateDotted()}"
                    } else {
                        null
                    }
                }
            }
            startField.text = viewModel?.let { vm ->
                val timeGap = vm.timeGap
                if (timeGap != null) {
                    when (timeGap) {
                        // Presets count back fixed day lengths from now: 7 days is 604,800,000 ms,
                        // which still fits in an Int, while the longer spans use Long arithmetic.
                        Constants.TimeGap.LAST_7_DAYS -> (System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000).formatTurkishDate()
                        Constants.TimeGap.LAST_30_DAYS -> (System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L).formatTurkishDate()
                        Constants.TimeGap.LAST_90_DAYS -> (System.currentTimeMillis() - 90 * 24 * 60 * 60 * 1000L).formatTurkishDate()
                        // Subtracts one calendar year through Calendar rather than a fixed number
                        // of days.
                        Constants.TimeGap.LAST_YEAR -> {
                            val calendar = Calendar.getInstance()
                            calendar.add(Calendar.YEAR, -1)
                            calendar.timeInMillis.formatTurkishDate()
                        }
                        else -> null
                    }
                } else {
                    // Without a preset, the start row shows the custom start, or nothing if it is
                    // unset.
                    vm.customStartMillis?.formatTurkishDate()
                }
            }
            endField.text = viewModel?.let { vm ->
                val timeGap = vm.timeGap
                if (timeGap != null) {
                    when (timeGap) {
                        // ALL_TIME has no end date; every other preset ends today.
                        Constants.TimeGap.ALL_TIME -> null
                        else -> System.currentTimeMillis().formatTurkishDate()
                    }
                } else {
                    // The custom end comes from startMillis, which holds the upper bound here.
                    vm.startMillis?.formatTurkishDate()
                }
            }

            // ALL_TIME has no bounds to edit, so both date rows are disabled; a null view model
            // leaves them enabled.
            startField.setEnable(viewModel?.timeGap != Constants.TimeGap.ALL_TIME)
            endField.setEnable(viewModel?.timeGap != Constants.TimeGap.ALL_TIME)

            // Enabled only for a valid choice that differs from what was loaded. With an original
            // preset, the current timeGap must differ from it. With no loaded bounds, any valid
            // choice will do. Otherwise, a valid choice is enough unless the custom bounds still
            // match the loaded ones.
            confirmButton.isEnabled = viewModel?.let { vm ->
                val selectedGap = vm.selectedTimeGap
                when {
                    // Predefined time gap seçiliyse: aktif olması için yeni bir seçim yapılmış olmalı
                    selectedGap != null -> vm.timeGap != selectedGap && (vm.timeGap != null || (vm.customStartMillis != null && vm.startMillis != null))
                    // Önceden bir seçim yoksa: geçerli bir seçim yapılmış olması yeterli
                    vm.lastMillis == null || vm.endMillis == null -> vm.timeGap != null || (vm.customStartMillis != null && vm.startMillis != null)
                    // For example, lastMillis 1000 and endMillis 2000 matching customStartMillis
                    // 1000 and startMillis 2000 keep the button off.
                    vm.lastMillis == vm.customStartMillis && vm.endMillis == vm.startMillis -> false
                    else -> vm.timeGap != null || (vm.customStartMillis != null && vm.startMillis != null)
                }
            } ?: false
        }
    }

    override fun setupUi() {
        binding.run {

            // Seeds the view model only while it still holds a default DiscountCoupon(), so a view
            // model that already has a coupon keeps its edited values; lastMillis and endMillis
            // keep the loaded bounds for the confirm check.
            navArgs.state.discount?.let { discount -> viewModel?.also {
                // Works on a copy, so the view model's coupon is a separate instance from the
                // navigation argument's.
                val coupon = discount.copy()
                if (it.discount == DiscountCoupon()) {
                    it.discount = coupon
                    it.timeGap = coupon.selectedTimeGap
                    it.customStartMillis = coupon.fromTimestamp
                    it.startMillis = coupon.toDatetime
                    it.lastMillis = coupon.fromTimestamp
                    it.endMillis = coupon.toDatetime
                    it.selectedTimeGap = coupon.selectedTimeGap
                }
            } }

            updateDateHints()

            // The range row lists the periods (the date range screen); the start and end rows open
            // the date picker on the current bounds.
            rangeField.debounceClick(500L) {
                // Passes the current period so the range screen opens on it.
                navigateTo(ActionDiscountDateRange(DiscountDateRangeFragmentState(viewModel.timeGap)), null)
            }
            startField.debounceClick(500L) {
                // The dialog gets both bounds; true marks the start being picked, and false,
                // below, marks the end.
                findNavController().navigate(R.id.discountDatePickerDialog, bundleOf("state" to
                    DiscountDateSelectionFragmentState(viewModel.customStartMillis, viewModel.startMillis, true)))
            }
            endField.debounceClick(500L) {
                findNavController().navigate(R.id.discountDatePickerDialog, bundleOf("state" to
                    DiscountDateSelectionFragmentState(viewModel.customStartMillis, viewModel.startMillis, false)))
            }
            confirmButton.debounceClick(500L) {
                findNavController().apply {
                    viewModel?.let {
                        if (it.timeGap != Constants.TimeGap.ALL_TIME) {
                            // Choices other than ALL_TIME send both bounds as well and assume they
                            // are set; ALL_TIME sends only the coupon and period.
                            sharedViewModel.getDiscountUpdates(it.discount, it.timeGap, it.customStartMillis!!, it.startMillis!!)
                        } else {
                            sharedViewModel.getDiscountUpdates(it.discount, it.timeGap)
                        }
                    }
                }
                (parentFragment?.parentFragment as? DialogFragment)?.dismiss()
            }

            // The date range screen's period: the range follows it.
            FragmentUtils.getMutableStateFlow<Constants.TimeGap?>(this@DiscountDateSelectionMenuFragment, "shop_app_discount_date_range_updated")?.observe(viewLifecycleOwner) { timeGap ->
                FragmentUtils.removeSavedState<Constants.TimeGap?>(this@DiscountDateSelectionMenuFragment, "shop_app_discount_date_range_updated")
                // The saved result has already been removed, so it is handled once; a null period
                // changes nothing.
                if (timeGap != null) {
                    viewModel?.setTimeGap(timeGap)
                    updateDateHints()
                }
            }
            // An explicit date pick clears the preset so the custom bounds take effect.
            FragmentUtils.getMutableStateFlow<DiscountDateSelectionFragmentNavigationResultState?>(this@DiscountDateSelectionMenuFragment, "shop_app_discount_date_updated")?.observe(viewLifecycleOwner) { result ->
                result ?: return@observe
                // Clearing the key consumes the pick, so a later re-observe does not apply it
                // again.
                FragmentUtils.removeSavedState<DiscountDateSelectionFragmentNavigationResultState?>(this@DiscountDateSelectionMenuFragment, "shop_app_discount_date_updated")
                // A start pick sets customStartMillis and an end pick sets startMillis; the other
                // bound stays as it was.
                if (result.isStartDate) viewModel.customStartMillis = result.selectedDate else viewModel.startMillis = result.selectedDate
                viewModel?.timeGap = null
                updateDateHints()
            }
        }
    }
}
