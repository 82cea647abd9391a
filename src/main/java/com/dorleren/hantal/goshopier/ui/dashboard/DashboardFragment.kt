package com.dorleren.hantal.goshopier.ui.dashboard

import android.content.SharedPreferences
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem
import com.dorleren.hantal.goshopier.domain.model.Dashboard
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import com.dorleren.hantal.goshopier.domain.usecase.FirebaseRegisterUseCase
import com.dorleren.hantal.goshopier.domain.usecase.OrderReportUseCase
import com.dorleren.hantal.goshopier.ui.dashboard.bottomPager.BottomPagerAdapter
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCard
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.rateApp.RateAppDialogFragment
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DashboardFragmentBinding
import unnamed.DashboardResultCallback
import unnamed.LastOrdersAdapter
import unnamed.MainViewModel
import unnamed.ShowAllOrdersAdapter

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
    var showAllAdapter: ShowAllOrdersAdapter? = null

    var bottomPagerAdapter: BottomPagerAdapter? = null

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun setupUi() {
        val viewModel = binding.viewModel ?: return
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            viewModel.getDashboard()
        }
        viewModel.dashboard.observe(viewLifecycleOwner, FunctionObserver { DashboardResultHandler(this).invoke(it) })
        viewModel.dashboardResult.observe(viewLifecycleOwner) { AccountInfoObserver<Any>(this).onValue(it) }
        viewModel.tokenTrigger.value = DashboardUseCase.TokenParam(sharedPreferences.getString("USER_TOKEN", "") ?: "")
        viewModel.hintResponseView.observe(viewLifecycleOwner) { response ->
            response?.bottomSheet?.let { binding.emptyText.tag = it }
        }
        viewModel.countEvent.observe(viewLifecycleOwner) { rateUs ->
            // rateUs 1 asks for the rating dialog once per dashboard result.
            if (rateUs == 1 && childFragmentManager.findFragmentByTag("RateAppDialogFragment") == null) {
                RateAppDialogFragment().show(childFragmentManager, "RateAppDialogFragment")
            }
        }
        viewModel.finishEvent.observe(viewLifecycleOwner, FunctionObserver { DashboardResultCallback(this, 2).invoke(it) })
        viewModel.firebaseRegisterResult.observe(viewLifecycleOwner) { }
        viewModel.logOutResult.observe(viewLifecycleOwner) { }

        // The push token is registered for this session once it is known.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
            if (!fcmToken.isNullOrEmpty()) {
                sharedPreferences.edit().putString("FCM_TOKEN", fcmToken).apply()
                viewModel.firebaseRegisterTrigger.value = FirebaseRegisterUseCase.FirebaseRegisterParams(
                    sharedPreferences.getString("USER_TOKEN", "") ?: "", fcmToken
                )
            }
        }

        binding.headerIcon.setOnClickListener {
            navigateTo(unnamed.NavAction(R.id.action_global_notificationsHostFragment), null)
        }
        binding.footerText.setOnClickListener {
            binding.viewState?.dashboard?.hintLink?.let { openWebView(it) }
        }
        bottomPagerAdapter = BottomPagerAdapter(requireActivity(), orderReportUseCase, sharedPreferences, viewLifecycleOwner) { item, position ->
            onBottomPagerEvent(item, position)
        }
        binding.cardsPager.adapter = bottomPagerAdapter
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
        binding.statusView.text = dashboard.openOrderBalance?.let { formatBalance(formatDecimal(it)) }
        binding.titleView.text = dashboard.awatingTransfer?.let { formatBalance(formatDecimal(it)) }
        binding.subtitleView.text = dashboard.balance?.let { formatBalance(formatDecimal(it)) }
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

    /** Bottom pager taps: 2 opens the report, 3 the hint link, 5 the help centre, 4 a reminder. */
    fun onBottomPagerEvent(item: BottomPagerItem?, position: Int) {
        when (item?.viewType) {
            2 -> navigateTo(unnamed.NavAction(R.id.action_dashboardFragment_to_report), null)
            3 -> binding.viewState?.dashboard?.hintLink?.let { openWebView(it) }
            1, 5 -> item.url?.let { openWebView(it) }
            4 -> handleReminderCallback(item.reminderCard, true, position)
        }
    }

    /** A notification option opens its target in the web view or as a deep link. */
    fun handleNotificationAction(target: String?, openInWeb: Int?) {
        if (target.isNullOrEmpty()) return
        if (openInWeb == 1) {
            openWebView(target)
        } else {
            (activity as? MainActivity)?.navigateToDeepLink(target)
        }
    }

    /** A reminder card's button: a web link opens in the web view, a screen key as a deep link. */
    fun handleReminderCallback(card: ReminderCard?, isChecked: Boolean, position: Int) {
        val url = card?.button?.buttonUrl ?: return
        if (url.startsWith("http")) openWebView(url) else (activity as? MainActivity)?.navigateToDeepLink(url)
    }

    fun hideMainLoading() {
        mainViewModel.loading = false
    }

    /** Observer that hands each value to a plain function (the helpers are written against it). */
    class FunctionObserver<T>(private val function: (T?) -> Any?) : Observer<T?> {
        override fun onChanged(value: T?) {
            function(value)
        }
    }

    companion object {
        const val HELP_CENTER_URL = "https://help.shopier.com/"

        @JvmStatic
        fun formatDecimal(value: Double): String =
            DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("tr", "TR"))).format(value)
    }
}
