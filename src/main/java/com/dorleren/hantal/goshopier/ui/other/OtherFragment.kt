package com.dorleren.hantal.goshopier.ui.other

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.usecase.GetAccountInfoUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import unnamed.ClaimDetailBindingBase
import unnamed.LifecycleOwnerRef
import unnamed.ValueCallback2
import unnamed.bundleOf
import unnamed.onDebouncedClick
import unnamed.onThrottledClick

class OtherFragment : Hilt_OtherFragment<LifecycleOwnerRef, ClaimDetailBindingBase>(
    R.layout.fragment_other,
    LifecycleOwnerRef::class.java
) {
    /**
     * The offset is saved before super.N() runs and is stored in the field named scrollX, which
     * setupUi reads back as a vertical offset.
     */
    override fun N() {
        // Remember the scroll position so it can be restored later
        binding.lifecycleOwner?.scrollX = binding.contentScroll.scrollY
        super.N()
    }

    override fun setupUi() {
        // Show main navigation
        (m() as MainActivity).showBottomNavigation()

        // Restore the saved scroll position
        binding.lifecycleOwner?.scrollX?.let { scroll ->
            binding.contentScroll.post {
                // Posting waits until the view has been laid out, so the saved offset is not
                // clamped against content that has not been measured yet.
                binding.contentScroll.scrollTo(0, scroll)
            }
        }

        // ---- Navigation & Clicks ----

        binding.apply {
            // Claim info clicks
            claimInfoLayout.onThrottledClick(500L) {
            }

            // Order info
            orderInfoLayout.onThrottledClick(500L) {
            }

            // Message link
            messageText.onDebouncedClick(500L) {
                showInfoSheet(
                    title = t(R.string.need_a_helper),
                    message = t(R.string.helper_message_content)
                )
            }

            // Divider
            dividerView.onDebouncedClick(500L) {
                showRestrictedPageSheet()
            }

            // Service items (each showing info)
            claimSectionItem.onDebouncedClick(500L) {
                showInfoSheet(
                    title = t(R.string.about_our_service),
                    message =  t(R.string.info_about_our_service)
                )
            }

            seeInDetailsItem.onDebouncedClick(500L) {
                showInfoSheet(
                    title = t(R.string.automatic_claim),
                    message =  t(R.string.info_about_our_service)
                )
            }

            orderPiiItem.onDebouncedClick(500L) {
                showInfoSheet(
                    title = t(R.string.access_orders_pii),
                    message =  t(R.string.other_fragment_access_order_pii_user_info)
                )
            }

            sellerItem.onDebouncedClick(500L) {
                showInfoSheet(
                    title = t(R.string.access_seller_details),
                    message =  t(R.string.other_fragment_access_seller_details_user_info)
                )
            }

            statusItem.onDebouncedClick(500L) {
                showInfoSheet(
                    title = t(R.string.dashboard_status),
                    message =  t(R.string.other_fragment_dashboard_status_user_info)
                )
            }

            // Reclaim title
            reclaimTitleText.onDebouncedClick(500L) {
                showShopOptionsSheet()
            }
        }

        // ---- ViewModel Observers ----

        binding.lifecycleOwner?.navigateNavgraphDirections?.f(w(), ValueCallback2<NavDirections?> { nav ->
            nav?.let {
                // A null value skips this block, so the null handed to j afterwards opens nothing
                // a second time.
                findNavController().navigate(it)
                binding.lifecycleOwner?.navigateNavgraphDirections?.j(null)
            }
        })

        // The pair carries the directions and a fragment id, and R.id.otherFragment is passed with
        // them; null is handed back afterwards, just as for the plain directions.
        binding.lifecycleOwner?.navigateNavGraph?.f(w(), ValueCallback2<Pair<NavDirections, Int>?> { data ->
            data?.let { (directions, fragmentId) ->
                MainActivity.navigateSafely(
                    findNavController(),
                    directions,
                    fragmentId,
                    R.id.otherFragment
                )
                binding.lifecycleOwner?.navigateNavGraph?.j(null)
            }
        })

        binding.lifecycleOwner?.accountInfo?.f(w(), ValueCallback2<Any?> {
        })

        // The value is ignored, so any emission, null included, opens the no-internet sheet.
        binding.lifecycleOwner?.noInternet?.f(w(), ObserverAdapter<Any?> {
            findNavController().navigate(OtherFragmentDirections.actionOtherFragmentToNoInternetBottomSheet())
        })

        binding.lifecycleOwner?.shopUiState?.f(
            w(),
            ObserverAdapter<Any?> {
            })


        // Nothing is requested when lifecycleOwner is null. Otherwise the request goes out even
        // when USER_TOKEN is missing, and the elvis turns getString's nullable result into a
        // String.
        binding.lifecycleOwner?.let { model ->
            model.accountInfoRequest.j(
                GetAccountInfoUseCase.GetAccountInfoParams(
                    model.sharedPreferences.getString(
                        "USER_TOKEN",
                        ""
                    ) ?: ""
                )
            )
        }
    }

    /**
     * Uses the error icon with no title, unlike showInfoSheet.
     */
    fun showRestrictedPageSheet() {
        n().let {
            val state = InfoBottomSheetState(
                imageRes = R.drawable.ic_error_72,
                description = t(R.string.restricted_page_description),
                buttonText = t(R.string.ok)
            )
            // newInstance needs a public no-argument constructor, so the state travels in a bundle
            // under ARG_STATE given to f0.
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                f0(bundleOf("ARG_STATE" to state))
            }
            sheet.eventListener = { }
            sheet.showSafely(it, "InfoBottomSheet")
        }
    }

    /**
     * Shares the tag "InfoBottomSheet" with the restricted-page sheet.
     */
    fun showInfoSheet(title: String, message: String){
        n().let {
            val state = InfoBottomSheetState(
                imageRes = R.drawable.ic_circle_info_72,
                title = title,
                description = message,
                descriptionRes = R.font.gilroy_regular,
                buttonText = t(R.string.ok)
            )
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                f0(bundleOf("ARG_STATE" to state))
            }
            sheet.eventListener = { }
            sheet.showSafely(it, "InfoBottomSheet")
        }

    }

    /**
     * Unlike the info sheets, this one takes its manager from getFragmentManagerSafe rather than
     * n().
     */
    fun showShopOptionsSheet() {
        // Each pair holds an integer key and a label. The keys 0 and 1 follow insertion order.
        val items = mutableListOf<Pair<Int, String>>().apply {
            add(0 to "Dükkan linkini kopyala")
            add(1 to "Dükkanı görüntüle")
        }

        val state = ListBottomSheetState(
            items = items,
            cancelHeight = 46,
            cancelButtonText = "Vazgeç",
            cancelButtonTextRes = null
        )

        val manager = getFragmentManagerSafe()

        val bottomSheet = ListBottomSheet::class.java.newInstance().apply {
            f0(bundleOf("ARG_STATE" to state))
        }
        bottomSheet.onDismissCallback = { }

        bottomSheet.showSafely(manager, "ListBottomSheet")
    }

}
