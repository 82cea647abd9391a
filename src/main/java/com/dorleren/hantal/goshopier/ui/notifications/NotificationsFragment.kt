package com.dorleren.hantal.goshopier.ui.notifications

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.NotificationTabTag
import com.dorleren.hantal.goshopier.domain.usecase.NotificationsUseCase
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NotificationsAdapter
import unnamed.NotificationsBinding
import unnamed.NotificationsFragmentViewModel
import unnamed.NotificationsScrollListener
import unnamed.NotificationsViewModel

@AndroidEntryPoint
class NotificationsFragment : BaseFragment<NotificationsFragmentViewModel, NotificationsBinding>() {

    var scrollListener: NotificationsScrollListener? = null
    lateinit var tabTag: NotificationTabTag

    private val notificationsViewModel: NotificationsViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // The cast throws if the adapter is not a NotificationsAdapter.
        binding.recyclerView.adapter.apply {
            this as NotificationsAdapter
            this.resumed = true
        }
    }

    override fun setupUi() {
        // The "tag" argument is required. If it is missing, the cast of null to a non-null type
        // throws.
        tabTag = arguments?.getSerializable("tag") as NotificationTabTag
        scrollListener = NotificationsScrollListener(this, binding.recyclerView.layoutManager)
        binding.recyclerView.apply {
            adapter = NotificationsAdapter(
                onTriedBy = { dx ->
                    notificationsViewModel.onTriedBy(
                        dx
                    )
                }
            ).apply {
                // Scroll position is restored only once the adapter has items, so it waits for the
                // first page.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            scrollListener?.let { addOnScrollListener(it) }
        }

        notificationsViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage -> model.getErrorMessage(errorMessage) }

        binding.viewModel?.let {
            val type = when (tabTag) {
                // ALL sends no type.
                NotificationTabTag.ALL -> null
                NotificationTabTag.INFO -> "info"
                NotificationTabTag.CLAIMS -> "claim"
            }
            it.params.value = NotificationsUseCase.NotificationsParams(
                it.page,
                it.preferences.getString("USER_TOKEN", "") ?: "",
                type
            )
        }

        binding.viewModel?.notificationsResult?.observe(viewLifecycleOwner) {
            it?.let { notificationsResource ->
                val notificationsResponse = notificationsResource.response
                binding.setResource(notificationsResource)
                showLoading(notificationsResource.isLoading(), 1000L)
                if (notificationsResource.isSuccess()) {
                    val total = when (tabTag) {
                        NotificationTabTag.ALL -> {
                            notificationsResponse?.infoCount
                        }

                        NotificationTabTag.INFO -> {
                            // infoCount is used here as the total of all notifications. The INFO
                            // count is that total minus claims, so 30 and 12 give 18. It is null
                            // if either count is null.
                            notificationsResponse?.claimCount?.let { claimCount ->
                                notificationsResponse.infoCount?.minus(claimCount)
                            }
                        }

                        NotificationTabTag.CLAIMS -> {
                            binding.viewModel?.analytics?.let { analytics ->
                                analytics.firebaseAnalytics.logEvent("claims", null)
                            }
                            notificationsResponse?.claimCount
                        }
                    }

                    val firstNotificationResponse =
                        notificationsResponse?.notifications?.firstOrNull()
                    val firstNotifications = binding.viewModel?.notifications?.firstOrNull()

                    // Append only when the response's first item differs from the first item
                    // already held. A repeated delivery of the first page is therefore not added
                    // twice.
                    if (firstNotificationResponse != firstNotifications) {
                        notificationsResponse?.notifications?.let {
                            binding.viewModel?.notifications?.addAll(it)
                        }
                    }

                    val query = binding.viewModel?.notifications

                    binding.recyclerView.adapter.apply {
                        this as NotificationsAdapter
                        this.set(query)
                        notifyDataChanged()
                    }

                    // The listener receives null when the counts are missing.
                    scrollListener?.total = total
                }
            }
        }
    }
}
