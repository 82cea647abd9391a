/*
 * Renders a dashboard bottom pager whose items pick one of five layouts by viewType: app list,
 * report chart, hint, reminder cards and help center. createBinding inflates the layout for a
 * type, hands every binding one shared, lazily built BottomPagerItemViewModel and, for the hint,
 * report and help center types, wires clicks that send a type code and payload to viewCallback.
 * bind then sets the item into that view model and fills the views of its type. The reminder and
 * app-list bindings bound last are kept in fields so updateReminderList can refresh reminder cards
 * later. setFormattedPrice shortens amounts and appends a styled unit.
 */
package com.dorleren.hantal.goshopier.ui.dashboard.bottomPager

import android.content.SharedPreferences
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem
import com.dorleren.hantal.goshopier.domain.usecase.OrderReportUseCase
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCardAdapter
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import unnamed.AppListAdapter
import unnamed.AppListMoreAdapter
import unnamed.BaseAdapter
import unnamed.BottomPagerItemViewModel
import android.text.TextUtils
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import unnamed.AnimatedViewHolderBase as ItemAppListRootBinding
import unnamed.FormatUtils
import unnamed.ItemDashboardHelpCenterBinding
import unnamed.BottomPagerItemBinding as ItemDashboardHintBinding
import unnamed.BottomPagerBinding2 as ItemDashboardReportBinding
import unnamed.BottomPagerBinding as ItemReminderListRootBinding
import unnamed.ReminderNextListener
import unnamed.ReminderPrevListener
import unnamed.ViewCallback
import unnamed.setDebouncedClick
import unnamed.setThrottledClick
import com.dorleren.hantal.goshopier.utils.domain.Status

class BottomPagerAdapter(
    val activity: FragmentActivity,
    val orderReportUseCase: OrderReportUseCase,
    val preferences: SharedPreferences,
    val lifecycleOwner: LifecycleOwner,
    val viewCallback: ViewCallback
) : BaseAdapter<BottomPagerItem>(BottomPagerDiff.diffCallback) {

    /**
     * One view model shared by every binding this adapter creates, so each type writes its item
     * into its own observable field on the same object.
     */
    val bindingData: BottomPagerItemViewModel by lazy {
        BottomPagerItemViewModel(
            orderReportUseCase = orderReportUseCase,
            sharedPreferences = preferences,
        )
    }

    /**
     * Binding of the reminder item bound most recently; updateReminderList writes through it, and
     * it stays null until a type-4 item is bound.
     */
    var reminderHolder: ItemReminderListRootBinding? = null
    var reminderAdapter: ReminderCardAdapter? = null

    /**
     * Binding of the app-list item bound most recently, null until a type-1 item is bound.
     */
    var appListHolder: ItemAppListRootBinding? = null

    /**
     * A null viewType maps to 0, which no branch of bind or createBinding handles; createBinding
     * then reaches its return with the lateinit binding unassigned and throws.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType ?: 0
    }

    /**
     * Each branch casts the holder to the binding class createBinding inflated for the same type,
     * so the two when blocks must keep matching codes.
     */
    override fun bind(holder: ViewDataBinding, position: Int) {
        when (getItemViewType(position)) {
            1 -> {

                holder as ItemAppListRootBinding

                val appRecycler = holder.appRecycler
                holder.viewModel?.homeBottomItem?.set(getItem(position))

                appListHolder = holder

                // A tap on an app first saves the nested list's layout-manager state into the view
                // model, so the next bind can restore the scroll position, then sends event (1,
                // 99).
                val appAdapter = AppListAdapter {
                    holder.viewModel?.savedParcelableState =
                        holder.appRecycler.layoutManager?.onSaveInstanceState()
                    viewCallback.onViewEvent(1, 99)
                }
                val moreAdapter = AppListMoreAdapter { viewCallback.onViewEvent(1, 99) }
                appRecycler.adapter = ConcatAdapter(appAdapter, moreAdapter)
                appRecycler.suppressLayout(true)
                appAdapter.submitList(
                    holder.viewModel?.homeBottomItem?.get()?.appList?.take(5)
                )

                // Restore the scroll position saved before the item was rebound
                holder.viewModel?.savedParcelableState?.let { state ->
                    appRecycler.layoutManager?.onRestoreInstanceState(state)
                    holder.viewModel?.savedParcelableState = null
                }
            }

            3 -> {
                holder as ItemDashboardHintBinding
                holder.viewModel?.ordersBottomItem?.set(getItem(position))
            }

            2 -> {
                holder as ItemDashboardReportBinding
                holder.viewModel?.productsBottomItem?.set(getItem(position))
                // Chart title follows dashBoardType: 3 gives last 8 weeks, 4 last 6 months, 5 last
                // 12 months, and any other value also falls back to last 8 weeks.
                holder.chartTitle.context.getText(
                    when (getItem(position).dashBoardType) {
                        3 -> R.string.last8Weeks
                        4 -> R.string.last6Months
                        5 -> R.string.last12Months
                        else -> R.string.last8Weeks
                    },
                ).also { holder.chartTitle.text = it }

                holder.viewModel?.apply {
                    // Pushes the item's type and the stored USER_TOKEN into the view model's
                    // report trigger; the observer set up in createBinding renders whatever
                    // reportResult then emits, and the token is null when the view model has no
                    // preferences.
                    reportParamsTrigger.set(
                        OrderReportUseCase.OrderReportParam(
                            type = (getItem(position)).dashBoardType,
                            token = sharedPreferences?.getString("USER_TOKEN", "")
                        )
                    )
                }
            }

            4 -> {
                holder as ItemReminderListRootBinding

                val reminderView = holder.reminderList
                holder.viewModel?.accountBottomItem?.set(getItem(position))

                reminderHolder = holder

                val reminderList =
                    holder.viewModel?.accountBottomItem?.get()?.reminderList
                // An absent list counts as 0, which hides the divider and is passed to both button
                // listeners.
                val totalReminders =
                    holder.viewModel?.accountBottomItem?.get()?.reminderList?.size ?: 0


                holder.headerTextView.text =
                    holder.viewModel?.accountBottomItem?.get()?.headerText
                holder.divider.isVisible = totalReminders > 1

                reminderView.context.run {
                    // Horizontal manager that refuses horizontal scrolling, so a drag can't move
                    // the cards.
                    reminderView.layoutManager = object : LinearLayoutManager(this, HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean = false
                    }
                }

                // Previous uses a debounced click and next a throttled one, both 300 ms; each
                // listener gets the holder and the count captured at this bind.
                holder.previousButton.setDebouncedClick(
                    300L,
                    ReminderPrevListener(
                        holder,
                        totalReminders
                    )
                )

                holder.nextButton.setThrottledClick(
                    300L,
                    ReminderNextListener(
                        holder,
                        totalReminders
                    )
                )

                // A fresh card adapter per bind, stored so updateReminderList can submit to it;
                // card actions go out as event 4 with a (card, action) pair.
                reminderAdapter = ReminderCardAdapter { card, action -> viewCallback.onViewEvent(4, Pair(card, action)) }
                reminderAdapter?.submitList(reminderList)
                reminderView.adapter = reminderAdapter

            }

            5 -> {
                holder as ItemDashboardHelpCenterBinding
                holder.viewModel?.reportsBottomItem?.set(getItem(position))
            }
        }

        // Applies the data-binding changes made above immediately rather than on the next frame,
        // so the rebound view shows this item at once.
        holder.executePendingBindings()
    }

    override fun createBinding(group: ViewGroup, i: Int): ViewDataBinding {

        // Every handled type code assigns this; an unhandled code leaves it unset and the return
        // throws.
        lateinit var binding: ViewDataBinding

        bindingData.also {
            it.orderReportUseCase = orderReportUseCase
            it.sharedPreferences = preferences
        }

        when (i) {
            3 -> {
                binding = DataBindingUtil.inflate<ItemDashboardHintBinding>(
                    LayoutInflater.from(group.context), R.layout.item_dashboard_hint, group,
                    false,
                    null,
                ).also {
                    it.viewModel = bindingData
                }.also {
                    // Hint button sends event 3 with INVOICE_WARNING's id; the report button sends
                    // 3 with FULL_REPORT's id, so the payload tells them apart.
                    it.buttonTextView.setOnClickListener { _ ->
                        viewCallback.onViewEvent(
                            3,
                            HintViewType.INVOICE_WARNING.id
                        )
                    }
                }
            }

            2 -> {
                binding = DataBindingUtil.inflate<ItemDashboardReportBinding>(
                    LayoutInflater.from(group.context), R.layout.item_dashboard_report, group,
                    false,
                    null,
                ).also {
                    it.viewModel = bindingData
                }.also {
                    // One observer per inflated report binding, tied to lifecycleOwner's
                    // lifecycle; null results and bindings without a view model are ignored, and
                    // LOADING only clears productItems while chart and totals keep their values.
                    it.viewModel?.reportResult?.observe(lifecycleOwner, {
                        value ->
                        if (value != null && (it.viewModel != null)) {
                            when (value.status) {
                                Status.LOADING -> it.viewModel?.productItems?.clear()

                                Status.SUCCESS -> {
                                    // A success with no report changes nothing; otherwise the
                                    // chart gets new bar data and invalidate redraws it, then the
                                    // amounts and 30-day totals are updated.
                                    value.orderReport?.let { report ->
                                        it.lineChart.data = it.viewModel?.getBarData(report)
                                        it.lineChart.invalidate()
                                        it.viewModel?.updateAmounts(report)
                                        it.totalAmount.text = report.last30Day?.totalAmount
                                        it.totalOrder.text = report.last30Day?.totalOrder
                                    }
                                }

                                else -> {
                                    // Any other status clears counts, description and total
                                    // amount, and resets the chart only when it has data, avoiding
                                    // a needless redraw.
                                    it.viewModel?.apply {
                                        orderCount.set(null)
                                        orderCountDescription.set(null)
                                    }
                                    it.totalAmount.text = null

                                    if (it.lineChart.data != null) {
                                        it.lineChart.data = null
                                        it.lineChart.invalidate()
                                    }
                                }
                            }
                        }
                    })
                }.also {
                    it.buttonTextView.setOnClickListener { _ ->
                        viewCallback.onViewEvent(3, HintViewType.FULL_REPORT.id)
                    }
                }
            }

            1 -> {
                binding = DataBindingUtil.inflate<ItemAppListRootBinding>(
                    LayoutInflater.from(group.context), R.layout.item_app_list_root, group,
                    false,
                    null,
                ).also {
                    it.viewModel = bindingData
                }
            }

            4 -> {
                binding = DataBindingUtil.inflate<ItemReminderListRootBinding>(
                    LayoutInflater.from(group.context),
                    R.layout.item_reminder_list_root,
                    group,
                    false,
                    null,
                ).also {
                    it.viewModel = bindingData
                }
            }

            5 -> {
                binding = DataBindingUtil.inflate<ItemDashboardHelpCenterBinding>(
                    LayoutInflater.from(group.context),
                    R.layout.item_dashboard_help_center,
                    group,
                    false,
                    null,
                ).also {
                    it.viewModel = bindingData
                }.also {
                    it.helpCenterRoot.setOnClickListener { _ ->
                        viewCallback.onViewEvent(
                            5,
                            99
                        )
                    }
                }
            }
        }

        return binding
    }

    /**
     * A null or empty list does nothing. Otherwise entities become their reminderIds, the divider,
     * the stored item's list and the card adapter are updated, and every type-4 item is marked
     * changed, which runs bind again. Three entities give three ids and a visible divider.
     */
    fun updateReminderList(reminders: ArrayList<ReminderListEntity>?) {
        if (!reminders.isNullOrEmpty()) {
            val reminderList = reminders.map { item ->
                item.reminderId
            }
            reminderHolder?.divider?.isVisible = reminderList.size > 1
            reminderHolder?.viewModel?.accountBottomItem?.get()?.reminderList = reminderList
            reminderAdapter?.submitList(reminderList)
            currentList.forEachIndexed { index, obj ->
                if (obj.viewType == 4) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    companion object {
        /**
         * Shows a numeric string as a shortened amount plus a styled unit; a null or non-numeric
         * value makes the chain yield null and clears the view's text.
         */
        fun setFormattedPrice(view: TextView, value: String?, unit: String?) {
            value?.run {
                value.toDoubleOrNull()?.let { amount ->
                    // Shortens large amounts with Turkish magnitude words
                    val suffixes = arrayListOf(" ", " bin", " milyon", " milyar")
                    // digits is the power of ten and group the thousands step: 1234567 gives 6 and
                    // 2, so with the one-decimal format and a '.' decimal mark it becomes 1.2 plus
                    // " milyon", then "1,2 milyon". An amount of 0 has log10 of negative infinity,
                    // which toInt turns into Int.MIN_VALUE, so it takes the plain branch.
                    val digits = floor(log10(abs(amount))).toInt()
                    val group = digits / 3
                    val format: NumberFormat = if (amount < 1000.0) {
                        DecimalFormat("#,##0.##")
                    } else {
                        DecimalFormat("#,##0.0")
                    }
                    // Amounts of a trillion or more give group 4, beyond the suffix list, and are
                    // printed in full; amounts under 1000 keep up to two decimals, so 850.5
                    // becomes "850,5".
                    val formatted = if (digits >= 3 && group < suffixes.size) {
                        format.format(amount / 10.0.pow(group * 3)) + suffixes[group]
                    } else {
                        format.format(amount)
                    }
                    formatted.replace(".", ",")
                }
            }?.let {
                val amountText = FormatUtils.styleAmount(
                    it,
                    view.context.getColor(R.color.shopierDarkPurple),
                    view.context
                )
                // The unit is sized 13 dp and set in the gilroy_medium font across its whole
                // length.
                val unitText = SpannableString(unit).apply {
                    setSpan(
                        AbsoluteSizeSpan(13, true),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                    setSpan(
                        TypefaceSpan(
                            ResourcesCompat.getFont(view.context, R.font.gilroy_medium)!!
                        ),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                }
                // concat keeps each part's spans, so the amount styling and the unit styling both
                // survive in one CharSequence.
                TextUtils.concat(amountText, unitText)
            }.let {
                view.text = it
            }
        }
    }

}
