package com.dorleren.hantal.goshopier.ui.dashboard

import android.content.SharedPreferences
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.dorleren.hantal.goshopier.domain.model.GetHintBottomSheetResponse
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem
import com.dorleren.hantal.goshopier.domain.model.Dashboard
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import com.dorleren.hantal.goshopier.domain.usecase.OrderReportUseCase
import com.dorleren.hantal.goshopier.ui.dashboard.bottomPager.BottomPagerAdapter
import com.dorleren.hantal.goshopier.ui.dashboard.bottomPager.HintViewType
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCard
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.rateApp.RateAppDialogFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity
import com.dorleren.hantal.goshopier.domain.model.LastOrdersItem
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCardAdapter
import unnamed.ActionGlobalOrderDetail
import androidx.navigation.ActionOnlyNavDirections
import unnamed.click
import unnamed.DashboardFragmentBinding
import unnamed.DashboardResultCallback
import unnamed.LastOrdersAdapter
import unnamed.DiscountPreviewHolder

/**
 * The seller's home (bottom-nav tab bottom_nav_dashboard): balances, hint, last orders, reminders
 * and the bottom pager, laid out by Dashboard.dashboardType. DashboardResultHandler applies each
 * loaded Dashboard; AccountInfoObserver handles the first account info.
 */
@AndroidEntryPoint(BaseFragment::class)
class DashboardFragment : Hilt_DashboardFragment<DashboardViewModel, DashboardFragmentBinding>(
    R.layout.fragment_dashboard,
    DashboardViewModel::class.java
) {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var orderReportUseCase: OrderReportUseCase

    /** One-shot flag for AccountInfoObserver: only the first loaded account info is handled. */
    @JvmField
    var isDashboardInitialized = true

    @JvmField
    var orderAdapter: LastOrdersAdapter? = null

    @JvmField
    var showAllAdapter: DiscountPreviewHolder? = null

    var bottomPagerAdapter: BottomPagerAdapter? = null

    /** The hint sheet of the current hint, once loaded. */
    private var hintSheet: GetHintBottomSheetResponse? = null

    override fun setupUi() {
        // A bottom-nav tab, like products, orders, collections and other: it shows the bottom navigation.
        (activity as MainActivity).showBottomNavigation()
        val viewModel = binding.viewModel ?: return
        binding.layoutSwipeRefresh.setOnRefreshListener {
            binding.layoutSwipeRefresh.isRefreshing = false
            viewModel.getDashboard()
        }
        viewModel.dashboard.observe(viewLifecycleOwner, FunctionObserver { DashboardResultHandler(this).invoke(it) })
        viewModel.dashboardResult.observe(viewLifecycleOwner, AccountInfoObserver(this))
        viewModel.tokenTrigger.value = DashboardUseCase.TokenParam(sharedPreferences.getString("USER_TOKEN", "") ?: "")
        viewModel.hintResponseView.observe(viewLifecycleOwner) { hintSheet = it }
        viewModel.countEvent.observe(viewLifecycleOwner) { rateUs ->
            // rateUs 1 asks for the rating dialog once per dashboard result.
            if (rateUs == 1 && childFragmentManager.findFragmentByTag("RateAppDialogFragment") == null) {
                RateAppDialogFragment().show(childFragmentManager, "RateAppDialogFragment")
            }
        }
        viewModel.firebaseRegisterResult.observe(viewLifecycleOwner) { }
        viewModel.logOutResult.observe(viewLifecycleOwner) { }
        // The server-driven sheet (dashboard.bottomSheet), once ReminderTimer raises finishEvent.
        viewModel.finishEvent.observe(viewLifecycleOwner, FunctionObserver { DashboardResultCallback(this, 2).invoke(it) })

        binding.imageViewNotifications.setOnClickListener {
            navigateTo(ActionOnlyNavDirections(R.id.action_global_notificationsHostFragment), null)
        }
        // The store photo opens the stored accounts (switch, log out): the sheet's destination.
        binding.ivStorePhoto.setOnClickListener {
            navigateTo(ActionOnlyNavDirections(R.id.accountsBottomSheetFragment), null)
        }
        // "More info" on the hint: the hint sheet (getHintBottomSheet.php) once loaded, else the
        // hint's link in the web view.
        binding.hintTextViewMoreInfo.setOnClickListener {
            val body = hintSheet?.hintBody
            if (body != null) {
                showInfoBottomSheet(
                    InfoBottomSheetState(
                        title = getString(R.string.dashboard_hint_title),
                        spannableDescription = SpannableString(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)),
                        okButtonText = getString(R.string.dashboard_ok)
                    )
                ) { }
            } else {
                binding.viewState?.dashboard?.hintLink?.let { openWebView(it) }
            }
        }
        bottomPagerAdapter = BottomPagerAdapter(requireActivity(), orderReportUseCase, sharedPreferences, viewLifecycleOwner) { type, value ->
            onBottomPagerEvent(type, value)
        }
        binding.bottomViewPager.adapter = bottomPagerAdapter
    }

    /** Amount text with the currency part drawn smaller, as the balances show it. */
    fun formatBalance(amount: String?): SpannableString? {
        if (amount == null) return null
        val text = "$amount TL"
        return SpannableString(text).apply {
            setSpan(AbsoluteSizeSpan(13, true), amount.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Fills the three balance views from the current dashboard. */
    fun setTotalAmount() {
        val dashboard = binding.viewModel?.dashboard?.value ?: return
        binding.textViewOpenOrderBalance.text = dashboard.openOrderBalance?.let { formatBalance(formatDecimal(it)) }
        binding.textViewWaitingBalance.text = dashboard.awatingTransfer?.let { formatBalance(formatDecimal(it)) }
        binding.textViewTotalBalance.text = dashboard.balance?.let { formatBalance(formatDecimal(it)) }
    }

    /** Rebuilds the bottom pager: report chart, reminders, app list and help centre. */
    fun setBottomPagerList(dashboard: Dashboard) {
        val type = dashboard.dashboardType
        val items = ArrayList<BottomPagerItem>()
        if (type != null && type != 0) {
            items.add(BottomPagerItem(headerText = getString(R.string.dashboard_report_title), buttonText = getString(R.string.dashboard_report_button), viewType = 2, dashBoardType = type))
        }
        dashboard.hintBody?.let {
            items.add(BottomPagerItem(headerText = getString(R.string.dashboard_hint_title), buttonText = getString(R.string.dashboard_more_info), infoText = it, viewType = 3))
        }
        val reminders = dashboard.reminderList?.filterNotNull()?.filter { it !in listOf(0, 1, 2) }
        if (!reminders.isNullOrEmpty()) {
            items.add(BottomPagerItem(headerText = getString(R.string.dashboard_reminders), viewType = 4, reminderList = reminders))
        }
        if (!dashboard.appList.isNullOrEmpty()) {
            items.add(BottomPagerItem(headerText = getString(R.string.dashboard_apps), viewType = 1, appList = dashboard.appList))
        }
        items.add(BottomPagerItem(headerText = getString(R.string.dashboard_help_center), infoText = getString(R.string.dashboard_help_center_info), viewType = 5, url = HELP_CENTER_URL))
        bottomPagerAdapter?.submitList(items)
    }

    /**
     * Bottom pager taps, by row type: 1 the app list (the app store page), 3 the hint's link or,
     * for FULL_REPORT, the report, 4 a reminder card's action, 5 the help centre.
     */
    fun onBottomPagerEvent(type: Int, value: Any?) {
        when (type) {
            1 -> openWebView(APP_STORE_URL)
            3 -> if (value == HintViewType.FULL_REPORT.id) {
                navigateTo(ActionOnlyNavDirections(R.id.action_dashboardFragment_to_report), null)
            } else {
                binding.viewState?.dashboard?.hintLink?.let { openWebView(it) }
            }
            4 -> (value as? Pair<*, *>)?.let { handleReminderCallback(it.first as? ReminderCard, true, it.second as Int) }
            5 -> bottomPagerAdapter?.currentList?.firstOrNull { it.viewType == 5 }?.url?.let { openWebView(it) }
        }
    }

    /** A notification option opens its target in the web view or as a deep link. */
    fun handleNotificationAction(target: String?, openInWeb: Boolean?) {
        if (target.isNullOrEmpty()) return
        if (openInWeb == true) {
            openWebView(target)
        } else {
            (activity as? MainActivity)?.navigateToDeepLink(target)
        }
    }

    /**
     * A reminder card's action: its close icon (action 0) asks to hide the card and, once
     * confirmed, stores it as disabled (ReminderCallbackHandler); its button opens a web link in the
     * web view or a screen key as a deep link.
     */
    fun handleReminderCallback(card: ReminderCard?, isChecked: Boolean, position: Int) {
        if (card == null) return
        if (position == 0) {
            val sheet = InfoBottomSheet()
            sheet.arguments = bundleOf(
                "ARG_STATE" to InfoBottomSheetState(
                    title = getString(R.string.dashboard_reminder_hide_title),
                    description = getString(R.string.dashboard_reminder_hide_text),
                    okButtonText = getString(R.string.dashboard_reminder_hide_ok),
                    cancelButtonText = getString(R.string.dashboard_reminder_hide_cancel)
                )
            )
            sheet.eventListener = { ReminderCallbackHandler(this, card, !isChecked).invoke(it) }
            sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
            return
        }
        val url = card.button?.buttonUrl ?: return
        if (url.startsWith("http")) openWebView(url) else (activity as? MainActivity)?.navigateToDeepLink(url)
    }

    private var remindersJob: kotlinx.coroutines.Job? = null

    /** Observes this user's stored reminders (re-shown as initReminderList stores them). */
    fun loadReminders(dashboard: Dashboard) {
        val viewModel = binding.viewModel ?: return
        val mail = sharedPreferences.getString("USER_MAIL", "") ?: ""
        remindersJob?.cancel()
        remindersJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.database.reminderDao().observeReminders(mail).collect { showReminders(dashboard, it) }
        }
    }

    /**
     * Enabled reminders fill the reminder cards: on dashboard type 0 only ids 0-2 (first steps),
     * otherwise only the others. With none, the reminder section is hidden.
     */
    fun showReminders(dashboard: Dashboard, reminders: List<ReminderListEntity>?) {
        val enabled = reminders?.filter { it.isEnabled == true }.orEmpty()
        val mainDashboard = binding.viewState?.dashboard?.dashboardType == 0
        val ids = ArrayList<Int>()
        if (enabled.isEmpty()) {
            binding.reminderRoot.visibility = View.GONE
            if (dashboard.dashboardType == 0) binding.accountInfoFront.visibility = View.VISIBLE
        } else {
            for (reminder in enabled) {
                if (mainDashboard) {
                    if (reminder.reminderId in listOf(0, 1, 2)) ids.add(reminder.reminderId)
                    binding.accountInfoFront.visibility = if (ids.isEmpty()) View.VISIBLE else View.GONE
                } else if (reminder.reminderId !in listOf(0, 1, 2)) {
                    ids.add(reminder.reminderId)
                }
            }
        }
        if (ids.isEmpty()) {
            binding.reminderRoot.visibility = View.GONE
            return
        }
        val adapter = binding.reminderViewPager.adapter as? ReminderCardAdapter
            ?: ReminderCardAdapter { card, position -> handleReminderCallback(card, true, position); Unit }.also { binding.reminderViewPager.adapter = it }
        binding.reminderRoot.visibility = View.VISIBLE
        binding.reminderArrowContainer.visibility = if (ids.size > 1) View.VISIBLE else View.GONE
        adapter.submitList(ids)
        if (ids.size > 1) {
            binding.previousPageImg.click(300L) { binding.reminderViewPager.currentItem = (binding.reminderViewPager.currentItem - 1 + ids.size) % ids.size }
            binding.nextPageImg.click(300L) { binding.reminderViewPager.currentItem = (binding.reminderViewPager.currentItem + 1) % ids.size }
        }
    }

    /**
     * After the confirm sheet: stores the reminder card as enabled or not for this user, then
     * shows the reminders again.
     */
    fun disableReminder(card: ReminderCard?, isChecked: Boolean) {
        val id = card?.id ?: return
        val viewModel = binding.viewModel ?: return
        val dashboard = binding.viewState?.dashboard ?: return
        val mail = sharedPreferences.getString("USER_MAIL", "") ?: ""
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val dao = viewModel.database.reminderDao()
                dao.deleteReminder(id, mail)
                dao.insertReminder(ReminderListEntity(0, id, mail, isChecked))
            }
            loadReminders(dashboard)
        }
    }

    /** A last-orders row opens that order's detail. */
    fun openOrder(item: LastOrdersItem) {
        navigateTo(ActionGlobalOrderDetail(item.orderID), null)
    }

    /** "Show all" (or the empty-orders row) opens the orders tab. */
    fun openOrders() {
        navigateTo(ActionOnlyNavDirections(R.id.action_global_bottom_nav_orders), null)
    }

    /** Observer that hands each value to a plain function (the helpers are written against it). */
    class FunctionObserver<T>(private val function: (T?) -> Any?) : Observer<T?> {
        override fun onChanged(value: T?) {
            function(value)
        }
    }

    companion object {
        const val HELP_CENTER_URL = "https://help.shopier.com/"
        const val APP_STORE_URL = "https://appstore.example/"

        /** Sets view's visibility and hands the binding back, so section changes can be chained. */
        @JvmStatic
        fun showSection(view: View, visibility: Int, fragment: DashboardFragment): DashboardFragmentBinding {
            view.visibility = visibility
            return fragment.binding
        }

        @JvmStatic
        fun formatDecimal(value: Double): String =
            DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("tr", "TR"))).format(value)
    }
}
