package com.dorleren.hantal.goshopier.ui.notifications

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.NotificationTabTag
import com.dorleren.hantal.goshopier.domain.usecase.NotificationsUseCase
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionDispatcher6
import unnamed.BaseNotificationsBinding
import unnamed.CallbackDispatcher2
import unnamed.NotificationsPagerAdapter
import unnamed.NotificationsViewModel
import unnamed.NumberParser
import unnamed.debounceClick

@AndroidEntryPoint
class NotificationsHostFragment : BaseFragment<NotificationsViewModel, BaseNotificationsBinding>(R.layout.fragment_notifications_host, NotificationsViewModel::class.java) {

    override fun setupUi() {

        // Null when there is no "tabId" argument; the pager then keeps its default first page.
        val currentTab = arguments?.getString("tabId")?.let { NumberParser.parse(it) }

        binding.toolbarLayout.toolbar.title = getString(R.string.notifications)
        binding.toolbarLayout.backButton.visibility = View.VISIBLE
        binding.toolbarLayout.backButton.debounceClick(500L, action = { findNavController().navigateUp() })

        binding.viewModel?.helper?.analytics?.logEvent("notifications", null)

        // The adapter must be set before setCurrentItem, and the initial page is set before the
        // mediator attaches so the tabs start in sync. The jump is not animated.
        binding.viewPager.adapter = NotificationsPagerAdapter(this)
        if (currentTab != null) {
            binding.viewPager.setCurrentItem(currentTab.toInt(), false)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, CallbackDispatcher2(this, 17)).attach()
        binding.viewModel?.let { viewModel ->
            val tab = NotificationTabTag.ALL
            // The "all" tab requests notifications without a type filter
            val type = when (tab) {
                NotificationTabTag.ALL -> null
                NotificationTabTag.INFO -> "info"
                NotificationTabTag.CLAIMS -> "claim"
            }

            // A missing token is sent as an empty string rather than null.
            viewModel.notificationsParams.value = NotificationsUseCase.NotificationsParams(
                0,
                token = viewModel.preferences.getString("USER_TOKEN", "") ?: "",
                type = type
            )
        }

        binding.viewModel?.notifications?.observe(viewLifecycleOwner) { ws ->
            ws?.let {
                // Loading and error states are ignored, so the previous screen state stays.
                if (ws.isSuccess()) {
                    binding.bindModel(ws)
                    val notificationResponse = ws.response
                    val claimCount = notificationResponse?.claimCount ?: 0
                    val infoCount = notificationResponse?.infoCount ?: 0
                    // Swiping between pages is allowed only when claimExists is exactly 1; tapping
                    // a tab still switches pages.
                    binding.viewPager.isUserInputEnabled = notificationResponse?.claimExists == 1
                    // Missing counts count as 0. For example, claimCount 0 and infoCount 3 shows
                    // the list, but a null notifications list shows the empty state whatever the
                    // counts are.
                    if ((claimCount + infoCount) == 0 || notificationResponse?.notifications == null) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.toolbarLayout.actionButton.visibility = View.GONE
                        // Freeze the toolbar while there is nothing to scroll
                        toolbarLayoutParams?.scrollFlags = 0
                        appBarBehaviorParams?.behavior = null
                    } else {
                        binding.emptyLayout.visibility = View.GONE
                        binding.toolbarLayout.actionButton.visibility = View.VISIBLE
                        refreshAppBarLayout()
                    }
                }
            }
        }

        binding.toolbarLayout.actionButton.debounceClick(500L, action = ActionDispatcher6(this, 15))

        binding.viewModel?.readAllResult?.observe(viewLifecycleOwner) { resource ->
            resource?.let { result ->
                if (result.isSuccess()) {
                    val readAll = result.response
                    // Only an exact, case-sensitive "Success" status triggers the update signal.
                    if (readAll?.status == "Success") {
                        // Emit the update signal once, then reset it
                        binding.viewModel?.errorMessage?.value = "Update"
                        binding.viewModel?.errorMessage?.value = null
                    }
                }
            }
        }
        // The empty-state branch above reads these fields through null-safe calls. Until they are
        // assigned, its toolbar freeze is skipped.
        toolbarLayoutParams = binding.toolbarLayout.toolbar.layoutParams as AppBarLayout.LayoutParams
        appBarLayout = binding.appBarLayout
        // This cast requires the AppBarLayout to sit directly in a CoordinatorLayout; anything
        // else throws.
        appBarBehaviorParams = appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams

    }

    var appBarBehaviorParams: CoordinatorLayout.LayoutParams? = null
    var appBarLayout: AppBarLayout? = null
    var toolbarLayoutParams: AppBarLayout.LayoutParams? = null
    /**
     * Undoes the empty-state freeze by restoring collapse-on-scroll flags and a fresh AppBarLayout
     * behavior.
     */
    fun refreshAppBarLayout() {
        toolbarLayoutParams?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        appBarBehaviorParams?.behavior = AppBarLayout.Behavior()
        appBarLayout?.requestLayout()
        // Assigning the params back makes the toolbar pick up the changed scroll flags.
        binding.toolbarLayout.toolbar.layoutParams = toolbarLayoutParams
    }

    /**
     * Scrolling is restored on every resume. The notifications observer can freeze it again if the
     * data is empty.
     */
    override fun onResume() {
        refreshAppBarLayout()
        super.onResume()
    }
}
