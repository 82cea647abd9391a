/*
 * Shows one notification, received through navigation args, in one of several layouts chosen by
 * its type. Type 7 parses a JSON list of detail items from the notification data into a recycler,
 * and type 11 shows the late-orders message. Other types use the older layout: a fixed
 * order-process info text, a claim view, or a plain title and message. The claim view is used when
 * data is present; it triggers claim and dashboard loads on the view model, observes their results
 * and sends replies from the reply sheet. openDetailTarget routes a tapped target to an external
 * browser, an in-app browser sheet, an info sheet or back navigation. openDoClaim reads the item
 * that setupUi stored in the view model.
 */
package com.dorleren.hantal.goshopier.ui.notifications.notificationDetail

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem
import com.dorleren.hantal.goshopier.domain.usecase.ClaimReplyUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ClaimUseCase
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase.TokenParam
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheet
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheetState
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim.DoClaimAction
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim.DoClaimBottomSheet
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim.DoClaimBottomSheetState
import com.dorleren.hantal.goshopier.utils.extensions.openUrl
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionGlobalBottomNavOrders
import unnamed.ClaimDetailViewModel
import unnamed.ClaimObserver
import unnamed.ClaimResultObserver
import unnamed.LayoutBindingBase
import unnamed.NotificationDetailAdapter
import unnamed.NotificationDetailFragmentArgs
import unnamed.NotificationEvent
import unnamed.debounceClick

@AndroidEntryPoint(BaseFragment::class)
class NotificationDetailFragment :
    Hilt_NotificationDetailFragment<ClaimDetailViewModel, LayoutBindingBase>(
        R.layout.fragment_notification_detail,
        ClaimDetailViewModel::class.java
    ) {

    /**
     * Assigned in setupUi before it is attached to the recycler; any use before setupUi throws.
     */
    lateinit var notificationDetailAdapter: NotificationDetailAdapter

    val navArgs: NotificationDetailFragmentArgs by navArgs()

    override fun setupUi() {

        binding.toolbar.setOnBackClicked { findNavController().navigateUp() }
        val safeArgs = navArgs.notificationItem
        // Stored in the view model so that openDoClaim can later read its claimType.
        binding.viewModel?.notificationItem?.set(safeArgs)

        // Detail and DetailImage events are handled the same way; an item with a null target is
        // ignored.
        notificationDetailAdapter = NotificationDetailAdapter { event ->
            when (event) {
                is NotificationEvent.Detail -> event.item.target?.let { openDetailTarget(it, event.item.openInWeb) }
                is NotificationEvent.DetailImage -> event.item.target?.let { openDetailTarget(it, event.item.openInWeb) }
                is NotificationEvent.DeepLink -> {
                    val main = activity as MainActivity
                    // Deep links are passed to MainActivity to resolve, so this host must be that
                    // activity.
                    main.dispatchDestinationAction(event.item.inAppDeepLink)
                }
                is NotificationEvent.Close -> {
                    findNavController().navigateUp()
                }

            }

        }
        binding.recyclerList.adapter = notificationDetailAdapter

        if (safeArgs != null) {
            if (safeArgs.type == 7) {
                // Detail items arrive as a JSON list in the notification data
                val detailItems: List<NotificationDetailItem> = try {
                    // A parameterized List type is needed because the generic element type is
                    // erased at runtime.
                    val jsonAdapter = Moshi.Builder().build().adapter<List<NotificationDetailItem>>(
                        Types.newParameterizedType(List::class.java, NotificationDetailItem::class.java)
                    )
                    // Null data or a JSON null gives an empty list, and malformed JSON throws into
                    // the catch below, which also gives an empty list.
                    safeArgs.data?.let { jsonAdapter.fromJson(it) } ?: emptyList()
                } catch (e: Exception) {
                    emptyList()
                }
                notificationDetailAdapter.submitList(detailItems)
                // The recycler replaces the older layout only for this type.
                binding.oldRoot.visibility = View.GONE
                binding.recyclerList.visibility = View.VISIBLE
            } else if (safeArgs.type == 11) {
                showLateOrdersState()
            } else {
                if (safeArgs.type == 3) {
                    binding.toolbar.setTitle(null)
                    // A claimType of 0 gets question and answer labels; any other value gets
                    // request and description labels.
                    if (safeArgs.claimType == 0) {
                        binding.textViewHeaderMessage.setText(getString(R.string.answer))
                        binding.txtClaimTitle.setText(getString(R.string.question))
                        binding.txtReClaimTitle.setText(getString(R.string.repeated_question))
                        binding.txtClaimDescTitle.setText(getString(R.string.response))
                    } else {
                        binding.textViewHeaderMessage.setText(getString(R.string.report_description))
                        binding.txtClaimTitle.setText(getString(R.string.request))
                        binding.txtReClaimTitle.setText(getString(R.string.repeated_request))
                        binding.txtClaimDescTitle.setText(getString(R.string.desc))
                    }

                    binding.viewModel?.analytics?.analytics?.logEvent("claim_detail",
                        bundleOf("title" to safeArgs.title,
                            "dateTime" to safeArgs.dateTime,
                            "type" to safeArgs.type,
                            "readStatus" to safeArgs.readStatus,
                            "detailURL" to safeArgs.detailURL
                        ))
                } else {
                    binding.toolbar.setTitle(getString(R.string.notification_detail))
                }

                // Both sides are trimmed or capitalized, so only the first letter's case is
                // ignored. "  satış süreçleriniz hakkında" matches, but any other difference in
                // case or wording does not.
                val isOrderProcessInfoDetail = safeArgs.title?.trim()?.capitalize() == "satış süreçleriniz hakkında".capitalize()
                if (isOrderProcessInfoDetail) {
                    val context = requireContext()
                    binding.apply {
                        // An empty title hides the toolbar text, because the info text carries its
                        // own title.
                        toolbar.setTitle("")
                        textViewMessage.visibility = View.VISIBLE
                        textViewMessage.setText(context.getString(R.string.order_process_info_top_text))
                        textMessageBody.setText(context.getString(R.string.order_process_info_body))
                        textViewTitle.setText(safeArgs.title)
                        orderProcessInfoRoot.visibility = View.VISIBLE
                        actionButton.visibility = View.VISIBLE
                        actionButton.debounceClick(500L, action = { findNavController().navigateUp() })
                    }
                } else {
                    // The "see in detail" button (shown by the binding only when a detail URL exists)
                    // opens it.
                    if ( !safeArgs.detailURL.isNullOrEmpty()) {
                        // A null openInWeb means an http URL opens in the in-app browser sheet,
                        // not an external browser.
                        binding.rightButton.setOnClickListener { openDetailTarget(safeArgs.detailURL.orEmpty(), null) }
                    }
                    if ( !safeArgs.data.isNullOrEmpty()) {
                        // The notification data is sent as the order id, so the claim loads with
                        // the user's token; a missing token is sent as an empty string.
                        binding.viewModel?.claimTrigger?.value = ClaimUseCase.ClaimParams(token = binding.viewModel?.prefs?.getString("USER_TOKEN", "") ?: "", orderId = safeArgs.data, isUpdate = false)
                        // The dashboard load is used only to fill in the seller name shown before
                        // the claim text.
                        binding.viewModel?.dashboardTrigger?.value = TokenParam(token = binding.viewModel?.prefs?.getString("USER_TOKEN", "") ?: "")
                        binding.viewModel?.claimResult?.observe(viewLifecycleOwner, ClaimResultObserver(this, safeArgs))
                        // Any result that is not an AccountInfoViewState, or has no account info,
                        // leaves the name unchanged; a user named "Ali" shows as "Ali -".
                        binding.viewModel?.dashboardResult?.observe(viewLifecycleOwner, Observer { value -> (value as? AccountInfoViewState)?.accountInfo?.let { binding.textViewSellerNameSurname.text = "${it.userName} -" } })
                        // The header message and the claim button both open the same reply sheet.
                        binding.textViewHeaderMessage.setOnClickListener { openDoClaim() }
                        binding.btnClaim.setOnClickListener { openDoClaim() }
                        binding.btnClaim.visibility = View.VISIBLE
                        // Reply results are handled with the order id from the notification data.
                        binding.viewModel?.claimReplyResult?.observe(viewLifecycleOwner, ClaimObserver(this, safeArgs.data))
                    } else {
                        // Without data this is a plain notification: only its title and message
                        // are shown.
                        binding.textViewTitle.setText(safeArgs.title)
                        binding.textViewMessage.visibility = View.VISIBLE
                        binding.topDivider.visibility = View.VISIBLE
                        binding.textViewMessage.setText(safeArgs.message)
                        binding.toolbar.setTitle(null)
                    }
                 }
                // Every branch except types 7 and 11 ends here with the older layout visible.
                binding.oldRoot.visibility = View.VISIBLE
                binding.recyclerList.visibility = View.GONE
            }

        } else if (navArgs.isDelayedOrder) {
            showLateOrdersState()
        }

    }

    /**
     * Routing depends on the target's form. A prefix of "http", which https also matches, opens a
     * URL: externally only when openInWeb is true, otherwise in the browser sheet. An empty target
     * just goes back. Any other text is shown as the description of an info sheet.
     */
    fun openDetailTarget(target: String, openInWeb: Boolean?) {
        if (target.startsWith("http")) {
            if (openInWeb == true) {
                requireContext().openUrl(target)
            } else {
                NotificationDetailBrowserBottomSheet().apply {
                    val state = NotificationDetailBrowserBottomSheetState(target = target)
                    // Both sheets receive their state under the key "ARG_STATE".
                    arguments = bundleOf("ARG_STATE" to state)
                }.show(getFragmentManagerSafe(), "NotificationDetailBrowserBottomSheet")
            }
        } else {
            if (target.isEmpty()) {
                findNavController().navigateUp()
            } else {
                InfoBottomSheet().apply {
                    val state = InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, okButtonText = "Tamam", description = target)
                    arguments = bundleOf("ARG_STATE" to state)
                    // The listener ignores every event, so the info sheet only displays text.
                    eventListener = { }
                }.show(getFragmentManagerSafe(), "InfoBottomSheet")
            }
        }
    }

    /**
     * The reply sheet for the claim (its texts by the notification's claimType); a reply typed there
     * is sent with setClaimResponse.php for the loaded claim's order.
     */
    fun openDoClaim() {
        // This is null when no item was stored, and the sheet then gets a null claimType.
        val claimType = binding.viewModel?.notificationItem?.get()?.claimType
        DoClaimBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to DoClaimBottomSheetState(claimType = claimType))
            dismissCallback = { event ->
                // Only a coded action carries a reply; closing the sheet sends nothing.
                if (event is DoClaimAction.CodedAction) {
                    // The labeled this is needed because apply makes the sheet the receiver; it
                    // selects the fragment's binding.
                    this@NotificationDetailFragment.binding.viewModel?.let { vm ->
                        vm.claimReplyTrigger.value = ClaimReplyUseCase.ClaimReplyParams(
                            vm.prefs.getString("USER_TOKEN", "") ?: "", vm.claim.get()?.orderId, event.code
                        )
                    }
                }
            }
        }.show(getFragmentManagerSafe(), "DoClaimBottomSheet")
    }

    /**
     * Reuses the older layout for the late-orders message; it is shown for type 11 and for the
     * delayed-order flag without an item.
     */
    fun showLateOrdersState() {
        binding.oldRoot.visibility = View.VISIBLE
        binding.recyclerList.visibility = View.GONE
        binding.textViewTitle.setText(getString(R.string.orders_late_bottom_sheet_title))
        binding.headerText.visibility = View.VISIBLE
        binding.headerText.setText(getString(R.string.orders_late_header_message))
        binding.textViewMessage.visibility = View.VISIBLE
        binding.topDivider.visibility = View.VISIBLE
        binding.textViewMessage.setText(getString(R.string.orders_late_message))
        binding.toolbar.setTitle(null)
        binding.actionButton.setText(getString(R.string.inspect_orders))
        binding.actionButton.visibility = View.VISIBLE
        // The button navigates to the orders destination through the global action, passing true.
        binding.actionButton.debounceClick(500L, action = { navigateTo(ActionGlobalBottomNavOrders(true), null) })
    }

}
