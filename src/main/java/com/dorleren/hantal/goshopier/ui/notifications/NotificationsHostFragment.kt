/*
 * Shows the user's notifications in a tabbed pager and lets them mark all of them read. setupUi
 * wires the toolbar, pager and tabs, then sets notificationsParams on the view model and observes
 * notificationsResult and readAllResult. The notifications observer chooses between the empty
 * state, which freezes the collapsing toolbar, and the list, which restores toolbar scrolling
 * through refreshAppBarLayout. The three layout-param fields are captured at the end of setupUi
 * and are shared by the observer, refreshAppBarLayout and onResume. The mark-all flow runs through
 * two bottom sheets in askToMarkAllRead before readAllParams is set.
 */
package com.dorleren.hantal.goshopier.ui.notifications

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.NotificationTabTag
import com.dorleren.hantal.goshopier.domain.usecase.NotificationReadAllUseCase
import com.dorleren.hantal.goshopier.domain.usecase.NotificationsUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseNotificationsBinding
import unnamed.NotificationsPagerAdapter
import unnamed.NotificationsViewModel
import unnamed.debounceClick

@AndroidEntryPoint(BaseFragment::class)
class NotificationsHostFragment : Hilt_NotificationsHostFragment<NotificationsViewModel, BaseNotificationsBinding>(R.layout.fragment_notifications_host, NotificationsViewModel::class.java) {

    override fun setupUi() {

        // A tabId that is missing or not numeric gives null, so the pager keeps its default page;
        // for example, "1" gives 1.
        val currentTab = arguments?.getString("tabId")?.let { it.toIntOrNull() }

        binding.toolbarLayout.toolbar.title = getString(R.string.notifications)
        binding.toolbarLayout.backButton.visibility = View.VISIBLE
        binding.toolbarLayout.backButton.debounceClick(500L, action = { findNavController().navigateUp() })

        binding.viewModel?.helper?.analytics?.logEvent("notifications", null)

        binding.viewPager.adapter = NotificationsPagerAdapter(this)
        if (currentTab != null) {
            // The adapter is set first so the item exists; passing false jumps to the page without
            // a scroll animation.
            binding.viewPager.setCurrentItem(currentTab.toInt(), false)
        }
        // Each tab is titled from the notification_tabs array by its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = resources.getStringArray(R.array.notification_tabs)[position]
        }.attach()
        // tab is fixed at ALL here, so the when below yields null and the request is sent
        // unfiltered from page 0.
        binding.viewModel?.let { viewModel ->
            val tab = NotificationTabTag.ALL
            // The "all" tab requests notifications without a type filter
            val type = when (tab) {
                NotificationTabTag.ALL -> null
                NotificationTabTag.INFO -> "info"
                NotificationTabTag.CLAIMS -> "claim"
            }

            // Setting this value triggers the load whose result the notificationsResult observer
            // below receives; a missing token is sent as an empty string.
            viewModel.notificationsParams.value = NotificationsUseCase.NotificationsParams(
                page = 0,
                token = viewModel.preferences.getString("USER_TOKEN", "") ?: "",
                filter = type
            )
        }

        binding.viewModel?.notificationsResult?.observe(viewLifecycleOwner) { ws ->
            ws?.let {
                if (ws.isSuccess()) {
                    binding.bindModel(ws)
                    val notificationResponse = ws.response
                    val claimCount = notificationResponse?.claimCount ?: 0
                    val infoCount = notificationResponse?.infoCount ?: 0
                    // Swiping between tabs is allowed only when claimExists is exactly 1; a null
                    // response also disables it.
                    binding.viewPager.isUserInputEnabled = notificationResponse?.claimExists == 1
                    // The empty state is shown when both counts sum to zero or the list is null.
                    // For example, claimCount 2 and infoCount 0 with a null list still counts as
                    // empty.
                    if ((claimCount + infoCount) == 0 || notificationResponse?.notifications == null) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.toolbarLayout.actionButton.visibility = View.GONE
                        // Freeze the toolbar while there is nothing to scroll
                        toolbarLayoutParams?.scrollFlags = 0
                        // Removing the AppBarLayout behavior stops the coordinator from dragging
                        // the app bar while it is frozen.
                        appBarBehaviorParams?.behavior = null
                    } else {
                        binding.emptyLayout.visibility = View.GONE
                        binding.toolbarLayout.actionButton.visibility = View.VISIBLE
                        // The non-empty case puts back the scroll flags and behavior that the
                        // empty case removed.
                        refreshAppBarLayout()
                    }
                }
            }
        }

        binding.toolbarLayout.actionButton.debounceClick(500L, action = { askToMarkAllRead() })

        binding.viewModel?.readAllResult?.observe(viewLifecycleOwner) { resource ->
            resource?.let { result ->
                if (result.isSuccess()) {
                    val readAll = result.response
                    if (readAll?.status == "Success") {
                        // Emit the update signal once, then reset it
                        binding.viewModel?.errorMessage?.value = "Update"
                        binding.viewModel?.errorMessage?.value = null
                    }
                }
            }
        }
        // These fields are read through safe calls, so the observer and refreshAppBarLayout do
        // nothing to the layout until they are set here.
        toolbarLayoutParams = binding.toolbarLayout.collapsingLayout.layoutParams as AppBarLayout.LayoutParams
        appBarLayout = binding.appBarLayout
        appBarBehaviorParams = appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams

    }

    /**
     * "Mark all read" asks twice: its sheet's button opens "Emin misiniz?", whose confirmation
     * sends setNotificationReadStatus.php with readAll. Closing either sheet sends nothing.
     */
    fun askToMarkAllRead() {
        // This requires the host activity to be MainActivity; any other host makes the cast throw.
        val main = activity as MainActivity
        val state = InfoBottomSheetState(okButtonText = "Tümünü okundu olarak işaretle", cancelButtonText = "Vazgeç")
        main.showInfoBottomSheet(state) { event ->
            if (event is InfoAction.Confirm) {
                val confirm = InfoBottomSheetState(
                    title = "Emin misiniz?",
                    description = "Bu sayfadaki tüm bildirimler okundu olarak işaretlenecek.",
                    descriptionFontId = R.font.gilroy_regular,
                    okButtonText = "Onayla",
                    cancelButtonText = "Vazgeç"
                )
                main.showInfoBottomSheet(confirm) { answer ->
                    if (answer is InfoAction.Confirm) {
                        // The view model may be null, in which case nothing is sent even after
                        // both confirmations.
                        binding.viewModel?.let { vm ->
                            vm.readAllParams.value = NotificationReadAllUseCase.NotificationReadAllParams(
                                vm.preferences.getString("USER_TOKEN", "") ?: "", 1
                            )
                        }
                    }
                }
            }
        }
    }

    var appBarBehaviorParams: CoordinatorLayout.LayoutParams? = null
    var appBarLayout: AppBarLayout? = null
    var toolbarLayoutParams: AppBarLayout.LayoutParams? = null
    /**
     * Restores toolbar collapsing: it sets scroll plus exit-until-collapsed flags and a fresh
     * AppBarLayout.Behavior, then requests layout.
     */
    fun refreshAppBarLayout() {
        toolbarLayoutParams?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        appBarBehaviorParams?.behavior = AppBarLayout.Behavior()
        appBarLayout?.requestLayout()
        // Assigning the params back makes the collapsing layout apply the changed flags.
        binding.toolbarLayout.collapsingLayout.layoutParams = toolbarLayoutParams
    }

    /**
     * Scrolling is restored on resume unless the empty state is showing. The notifications observer
     * freezes it when the data is empty.
     */
    override fun onResume() {
        // This runs before super.onResume, so the toolbar state is settled first; the empty state
        // keeps the frozen setup.
        if (binding.emptyLayout.visibility != View.VISIBLE) {
            refreshAppBarLayout()
        }
        super.onResume()
    }
}
