/*
 * Shows one tab of a paged notification list inside a parent screen; the "tag" argument picks the
 * tab (all, info or claims). setupUi sets the request parameters on this fragment's view model.
 * Each successful notificationsResult is then merged into the view model's list, pushed to the
 * adapter, and its count stored in total for paging. Tapping an item goes through
 * openNotification, which marks unread items read before navigating. The parent's errorMessage is
 * shared by the tabs and marks every loaded item read in each of them.
 */
package com.dorleren.hantal.goshopier.ui.notifications

import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.NotificationTabTag
import com.dorleren.hantal.goshopier.domain.model.NotificationItem
import com.dorleren.hantal.goshopier.domain.usecase.NotificationDetailUseCase
import com.dorleren.hantal.goshopier.domain.usecase.NotificationsUseCase
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionGlobalDiscountDetail
import unnamed.ActionGlobalNotificationDetail
import unnamed.NotificationsAdapter
import unnamed.NotificationsBinding
import unnamed.NotificationsFragmentViewModel
import unnamed.NotificationsViewModel
import unnamed.PagingScrollListener

@AndroidEntryPoint(BaseFragment::class)
class NotificationsFragment : Hilt_NotificationsFragment<NotificationsFragmentViewModel, NotificationsBinding>(
    R.layout.fragment_notifications,
    NotificationsFragmentViewModel::class.java
) {

    var scrollListener: PagingScrollListener? = null
    /**
     * Set only in setupUi from the arguments; reading it before then throws, as with any unset
     * lateinit.
     */
    lateinit var tabTag: NotificationTabTag

    /** The tab's notification count, which paging stops at (null while unknown). */
    var total: Int? = null

    /** The host's view model (the list's counts and its mark-all-read), shared by the tabs. */
    private val notificationsViewModel: NotificationsViewModel by viewModels({ requireParentFragment() })

    override fun onResume() {
        super.onResume()
        binding.recyclerView.adapter.apply {
            this as NotificationsAdapter
            // Flags the adapter as resumed on each return to the screen; this relies on setupUi
            // having installed a NotificationsAdapter.
            this.resumed = true
        }
    }

    override fun setupUi() {
        // The tab tag is required: without a "tag" argument the cast of null to the non-null type
        // fails.
        tabTag = arguments?.getSerializable("tag") as NotificationTabTag
        scrollListener = PagingScrollListener(this, binding.recyclerView.layoutManager)
        binding.recyclerView.apply {
            adapter = NotificationsAdapter(
                onTriedBy = { dx ->
                    openNotification(
                        dx
                    )
                }
            ).apply {
                // The RecyclerView restores its saved scroll position only once the adapter has
                // items, so an empty first load does not discard it.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            scrollListener?.let { addOnScrollListener(it) }
        }

        notificationsViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage -> markAllRead(errorMessage) }

        binding.viewModel?.let {
            // Maps the tab to the server filter: ALL sends none, INFO sends "info" and CLAIMS
            // sends "claim".
            val type = when (tabTag) {
                NotificationTabTag.ALL -> null
                NotificationTabTag.INFO -> "info"
                NotificationTabTag.CLAIMS -> "claim"
            }
            // The parameters carry the stored token (empty if none), the view model's current page
            // and the filter.
            it.params.value = NotificationsUseCase.NotificationsParams(
                it.preferences.getString("USER_TOKEN", "") ?: "",
                it.page,
                type
            )
        }

        binding.viewModel?.notificationsResult?.observe(viewLifecycleOwner) {
            it?.let { notificationsResource ->
                val notificationsResponse = notificationsResource.response
                binding.setResource(notificationsResource)
                hideDelayed(notificationsResource.isLoading(), 1000L)
                if (notificationsResource.isSuccess()) {
                    // Each tab takes its count from the response: ALL uses infoCount, CLAIMS uses
                    // claimCount and INFO the difference. For example, infoCount 12 and claimCount
                    // 5 give 7; a missing count gives null.
                    val total = when (tabTag) {
                        NotificationTabTag.ALL -> {
                            notificationsResponse?.infoCount
                        }

                        NotificationTabTag.INFO -> {
                            notificationsResponse?.claimCount?.let { claimCount ->
                                notificationsResponse.infoCount?.minus(claimCount)
                            }
                        }

                        NotificationTabTag.CLAIMS -> {
                            // The claims event is logged on every successful result for that tab,
                            // including each further page.
                            binding.viewModel?.analytics?.let { analytics ->
                                analytics.analytics.logEvent("claims", null)
                            }
                            notificationsResponse?.claimCount
                        }
                    }

                    val firstNotificationResponse =
                        notificationsResponse?.notifications?.firstOrNull()
                    // An empty page makes the check compare against null, so nothing is added.
                    val firstNotifications = binding.viewModel?.notifications?.firstOrNull()

                    // Append only when the response's first item is not already held. A repeated
                    // delivery of a page is therefore not added twice.
                    if (firstNotificationResponse != firstNotifications &&
                        binding.viewModel?.notifications?.contains(firstNotificationResponse) != true
                    ) {
                        notificationsResponse?.notifications?.let {
                            binding.viewModel?.notifications?.addAll(it)
                        }
                    }

                    val query = binding.viewModel?.notifications

                    binding.recyclerView.adapter.apply {
                        this as NotificationsAdapter
                        // The adapter gets the whole accumulated list each time, not just the new
                        // page.
                        this.set(query)
                        notifyDataChanged()
                    }

                    // Paging gets null when the counts are missing.
                    this.total = total
                }
            }
        }
    }

    /**
     * A tapped notification: a discount notification (type 8) opens that discount, or the discount
     * list without one; any other opens its detail. An unread one is marked read on the server
     * first and opens once that answers; it is marked read on screen at once.
     */
    fun openNotification(notificationItem: NotificationItem) {
        // 1 is the read value sent to the server and stored on the item; 0 is unread.
        val read = 1
        val type = notificationItem.type
        // Only type 8 is a discount; its data is converted to an Int discount id, and without data
        // the discount list opens.
        val action: NavDirections = if (type == null || type != 8) {
            ActionGlobalNotificationDetail(notificationItem, false)
        } else {
            notificationItem.data?.let { ActionGlobalDiscountDetail(it.toInt()) }
                ?: ActionOnlyNavDirections(R.id.action_global_to_discounts)
        }
        // A null or non-zero readStatus counts as already read and navigates at once; only 0
        // triggers the read request.
        if (notificationItem.readStatus == null || notificationItem.readStatus != 0) {
            navigateTo(action, null)
        } else {
            binding.viewModel?.let { vm ->
                vm.detailParams.value = NotificationDetailUseCase.NotificationDetailParams(
                    vm.preferences.getString("USER_TOKEN", "") ?: "", notificationItem.id, read
                )
                // Opens once the read request has answered (successfully or not).
                vm.detailResult.observe(viewLifecycleOwner) { result ->
                    if (result != null && !result.isLoading) {
                        // Removing the observer makes the navigation happen once, not again on
                        // later emissions of detailResult.
                        vm.detailResult.removeObservers(viewLifecycleOwner)
                        navigateTo(action, null)
                    }
                }
            }
        }
        // Because of this, a second tap before the request answers takes the already-read path.
        notificationItem.readStatus = read
    }

    /** After "mark all read" succeeded (message "Update"), every loaded notification shows as read. */
    fun markAllRead(message: String?) {
        // Any non-null message marks all loaded items read; null changes nothing.
        if (message == null) return
        binding.viewModel?.notifications?.forEach { it?.readStatus = 1 }
        (binding.recyclerView.adapter as NotificationsAdapter).apply {
            set(binding.viewModel?.notifications)
            // The whole list is handed to the adapter again and reported as changed.
            notifyDataChanged()
        }
    }
}
