/*
 * Lets the user choose which customer groups a discount targets and over what period. It keeps two
 * coupon copies in binding.photoState, editedCoupon and selectedCoupon, both seeded from the same
 * navigation draft. setupUi seeds the copies, wires the buttons and observers, and then renders
 * once. Crowd taps and changes to the crowds LiveData go through updateCrowdOptions. That method
 * redraws the group list, the date row and the buttons, calls updateSelectionSummary for the
 * audience sentence, and ends with updateSubmitState, which compares the two copies.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.TimeGap
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountCouponViewModel
import unnamed.CropImageBinding
import unnamed.CustomTypefaceSpan
import unnamed.DiscountSharedViewModel
import unnamed.InvalidCrowdAction
import unnamed.TargetGroupAction
import unnamed.TargetGroupSelectionFragmentArgs
import unnamed.debounceClick
import unnamed.formatDateDotted
import unnamed.formatTurkishDate
import unnamed.toSearchLowerCase

@AndroidEntryPoint(BaseFragment::class)
class TargetGroupSelectionFragment : Hilt_TargetGroupSelectionFragment<DiscountCouponViewModel, CropImageBinding>
    (R.layout.fragment_target_group_selection, DiscountCouponViewModel::class.java) {
    /**
     * Carries the discount draft in state.discount; when that is null, neither coupon copy is
     * seeded here.
     */
    private val navArgs by navArgs<TargetGroupSelectionFragmentArgs>()
    /**
     * Scoped to the activity, so it outlives this fragment and is shared with the date menu.
     */
    val activityViewModel by activityViewModels<DiscountSharedViewModel>()

    override fun setupUi() {
        val draft = navArgs.state.discount
        draft?.let {
            binding.photoState?.apply {
                // Each crowd is copied into a fresh ArrayList, so the two coupons hold separate
                // crowd objects and ticking a crowd in selectedCoupon leaves editedCoupon
                // untouched.
                editedCoupon = it.copy(crowds = it.crowds?.map { crowd -> crowd.copy(isSelected = crowd.isSelected) }
                    ?.let { list -> ArrayList(list) })
                selectedCoupon = it.copy(crowds = it.crowds?.map { crowd -> crowd.copy(isSelected = crowd.isSelected) }
                    ?.let { list -> ArrayList(list) })
            }
        }
        binding.overlay.toolbar.title = getString(R.string.target_group_selection)
        binding.overlay.backButton.apply {
            visibility = View.VISIBLE
            this.debounceClick() {
                InvalidCrowdAction(this@TargetGroupSelectionFragment, 0).invoke()
            }
        }
        // The date row opens the date menu (the discount_date_range sheet).
        binding.dateRangeSelection.apply {
            this.debounceClick() {
                TargetGroupAction(this@TargetGroupSelectionFragment, 0).invoke()
            }
        }
        // Child 0 is skipped and child i maps to the crowd whose id is i - 1, so the third child
        // (index 2) toggles crowd id 1; every child after the first must be a RadioButtonTextView
        // or the cast throws.
        binding.groupSelectionRoot.children.forEachIndexed { index, view ->
            if (index != 0) {
                (view as RadioButtonTextView).apply {
                    selectWithTickIcon = true
                    // A crowd's button ticks or unticks that crowd; a crowd that can't be chosen explains why.
                    this.debounceClick() {
                        // If no crowd has that id, nothing is toggled, but the view is still
                        // redrawn.
                        binding.photoState?.selectedCoupon?.crowds?.find { it.id == index - 1 }?.let { it.isSelected = !it.isSelected }
                        updateCrowdOptions()
                    }
                    onDisabledClick = {
                        InvalidCrowdAction(this@TargetGroupSelectionFragment, 1).invoke()
                    }
                }
            }
        }
        binding.actionButton.apply {
            this.debounceClick() {
                TargetGroupAction(this@TargetGroupSelectionFragment, 1).invoke()
            }
        }
        // The date title explains the period, its "Örnek:" in bold.
        binding.dateSelectionTitle.apply {
            this.debounceClick {
                val info = SpannableString(getString(R.string.date_selection_info))
                val start = info.indexOf("Örnek:")
                ResourcesCompat.getFont(requireContext(), R.font.gilroy_bold)?.let {
                    // "Örnek:" is 6 characters long, which is where the end of the span comes
                    // from; if the text is absent or the font fails to load, the text stays plain.
                    if (start >= 0) info.setSpan(CustomTypefaceSpan(it), start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val state = InfoBottomSheetState(iconId = R.drawable.ic_circle_info_72, spannableDescription = info, okButtonText = getString(R.string.ok))
                InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }.show(parentFragmentManager, "InfoBottomSheet")
            }
        }

        // Renders once before the observers attach, so the screen is filled even if no LiveData
        // emits.
        updateCrowdOptions()
        // The date menu's coupon (its period and bounds) comes back through the shared view model.
        activityViewModel.action.observe(viewLifecycleOwner) { TargetGroupSelectionCallback<Any>(this).onValue(it) }

        // Only a true value shows the snackbar; false is ignored.
        binding.photoState?.copyEvent?.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                com.google.android.material.snackbar.Snackbar.make(binding.root, getString(R.string.coupon_copied_to_clipboard), com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show()
            }
        }
        binding.photoState?.crowds?.observe(viewLifecycleOwner) {
            updateCrowdOptions()
        }

    }

    /**
     * Enables the action button only when selectedCoupon has crowds and at least one of them
     * selected. If editedCoupon already has a period (a time gap, or both bounds) and selected
     * crowds, the two copies must also differ. With LAST_7_DAYS and crowd A ticked, unticking and
     * reticking A makes them equal again, so the button turns off. A null photoState disables it.
     */
    fun updateSubmitState() {
        val state = binding.photoState
        binding.actionButton.isEnabled = state?.let {
            val e = it.editedCoupon
            val enabledTime = (e?.selectedTimeGap != null || (e?.fromTimestamp != null && e.toDatetime != null)) &&
                    !e?.selectedCrowds.isNullOrEmpty()

            val enabledCrowd = !it.selectedCoupon?.crowds.isNullOrEmpty() &&
                    !it.selectedCoupon?.selectedCrowds.isNullOrEmpty()
            // The != check relies on the copy()-generated equality, which compares field values,
            // including each crowd's isSelected.
            if (enabledTime) it.editedCoupon != it.selectedCoupon && enabledCrowd else enabledCrowd
        } ?: false
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectionSummary() {
        val state = binding.photoState
        val mainCoupon = state?.selectedCoupon
        binding.crowdDescriptionRoot.visibility =
            if (mainCoupon?.selectedCrowds.isNullOrEmpty()) View.GONE else View.VISIBLE

        // ALL_TIME and a null gap both give an empty text, which also drops the "included" word
        // that follows.
        val timeGapText = when (mainCoupon?.selectedTimeGap) {
            TimeGap.LAST_7_DAYS -> getString(R.string.last7Days)
            TimeGap.LAST_30_DAYS -> getString(R.string.last30Days)
            TimeGap.LAST_90_DAYS -> getString(R.string.last90Days)
            TimeGap.LAST_YEAR -> getString(R.string.last1year)
            TimeGap.ALL_TIME -> ""
            else -> ""
        }

        // combine parts and make first letter uppercase
        val parts = listOf(
            timeGapText,
            if (timeGapText.isNotEmpty()) getString(R.string.included) else "",
            if (mainCoupon?.fromTimestamp != null && mainCoupon.toDatetime != null &&
                mainCoupon.selectedTimeGap == null
            ) {
                // Used only when both bounds exist and no time gap is set, so a gap takes
                // precedence over explicit dates.
                getString(
                    R.string.between_dates,
                    mainCoupon.fromTimestamp?.let { formatTurkishDate(it) },
                    mainCoupon.toDatetime?.let { formatTurkishDate(it) }
                )
            } else ""
            ,
            when (mainCoupon?.selectedCrowds?.size) {
                1 -> mainCoupon?.selectedCrowds?.firstOrNull()?.title?.toSearchLowerCase()
                2 -> {
                    val first = mainCoupon?.selectedCrowds?.firstOrNull()?.title?.toSearchLowerCase()
                    val last = mainCoupon?.selectedCrowds?.lastOrNull()?.title?.toSearchLowerCase()
                    "$first ${getString(R.string.and)} $last"
                }

                3 -> {
                    val first = mainCoupon?.selectedCrowds?.firstOrNull()?.title?.toSearchLowerCase()
                    val middle = mainCoupon?.selectedCrowds?.get(1)?.title?.toSearchLowerCase()
                    val last = mainCoupon?.selectedCrowds?.lastOrNull()?.title?.toSearchLowerCase()
                    "$first, $middle ${getString(R.string.and)} $last"
                }

                4 -> {
                    val s1 = mainCoupon?.selectedCrowds?.firstOrNull()?.title?.toSearchLowerCase()
                    val s2 = mainCoupon?.selectedCrowds?.get(1)?.title?.toSearchLowerCase()
                    val s3 = mainCoupon?.selectedCrowds?.get(2)?.title?.toSearchLowerCase()
                    val s4 = mainCoupon?.selectedCrowds?.lastOrNull()?.title?.toSearchLowerCase()
                    "$s1, $s2, $s3 ${getString(R.string.and)} $s4"
                }

                else -> ""
            },
            getString(R.string.customers_of_shop_app)
        ).filter { !it.isNullOrBlank() }.joinToString(" ")

        val finalText = parts.replaceFirstChar { it.uppercase() }

        binding.selectedCrowdDescription.text = finalText
    }


    /**
     * Redraws everything derived from selectedCoupon. The group list is hidden when the coupon has
     * no crowds.
     */
    fun updateCrowdOptions() {
        val state = binding.photoState
        val mainCrowd = state?.selectedCoupon
        binding.groupSelectionRoot.visibility =
            if (mainCrowd?.crowds.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Runs before the buttons are refreshed; it reads only the coupon, not the buttons.
        updateSelectionSummary()
        binding.dateRangeSelection.text = state?.let { vm ->
            vm.selectedCoupon?.run {
                when {
                    selectedTimeGap != null -> {
                        // A set time gap wins and shows its own string resource, which is loaded
                        // through the application resources. Otherwise a full range is shown as
                        // two dotted dates. Otherwise the text is null.
                        return@run vm.resources.application.getString(selectedTimeGap!!.stringId)
                    }

                    fromTimestamp != null && toDatetime != null ->
                        "${fromTimestamp?.let { formatDateDotted(it) }} - ${toDatetime?.let { formatDateDotted(it) }}"

                    else -> null
                }
            }
        }

        binding.groupSelectionRoot.children.forEachIndexed { index, view ->
            if (index != 0) {
                (view as RadioButtonTextView).apply {
                    // A button with no matching crowd gets empty text and ends up disabled and
                    // unchecked.
                    val item = state?.selectedCoupon?.crowds?.find { it.id == index - 1 }
                    text = item?.title ?: ""
                    // Enabled and checkable both follow isSelectable, so a crowd that cannot be
                    // chosen stays visible but inactive.
                    isEnabled = item?.isSelectable == true
                    checkable = item?.isSelectable == true
                    checked = item?.isSelected == true
                }
            }
        }
        // Called last so the button state reflects the toggles drawn above.
        updateSubmitState()
    }

}
