package com.dorleren.hantal.goshopier.ui.other

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.usecase.GetAccountInfoUseCase
import com.dorleren.hantal.goshopier.domain.usecase.LogOutUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.utils.domain.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.ClaimDetailBindingBase
import unnamed.OtherViewModel
import unnamed.onDebouncedClick
import unnamed.onThrottledClick

@AndroidEntryPoint(BaseFragment::class)
class OtherFragment : Hilt_OtherFragment<OtherViewModel, ClaimDetailBindingBase>(
    R.layout.fragment_other,
    OtherViewModel::class.java
) {
    /**
     * The vertical offset is saved before super.onDestroyView() runs and is stored in the field
     * named scrollX, which setupUi reads back as a vertical offset.
     */
    override fun onDestroyView() {
        // Remember the scroll position so it can be restored later
        binding.viewModel?.scrollX = binding.contentScroll.scrollY
        super.onDestroyView()
    }

    override fun setupUi() {
        // Show main navigation
        (requireActivity() as MainActivity).showBottomNavigation()

        // Restore the saved scroll position
        binding.viewModel?.scrollX?.let { scroll ->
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
                    title = getString(R.string.need_a_helper),
                    message = getString(R.string.helper_message_content)
                )
            }

            // Divider
            dividerView.onDebouncedClick(500L) {
                showRestrictedPageSheet()
            }

            // Service items (each showing info)
            claimSectionItem.onDebouncedClick(500L) {
                showInfoSheet(
                    title = getString(R.string.about_our_service),
                    message =  getString(R.string.info_about_our_service)
                )
            }

            seeInDetailsItem.onDebouncedClick(500L) {
                showInfoSheet(
                    title = getString(R.string.automatic_claim),
                    message =  getString(R.string.info_about_our_service)
                )
            }

            orderPiiItem.onDebouncedClick(500L) {
                showInfoSheet(
                    title = getString(R.string.access_orders_pii),
                    message =  getString(R.string.other_fragment_access_order_pii_user_info)
                )
            }

            sellerItem.onDebouncedClick(500L) {
                showInfoSheet(
                    title = getString(R.string.access_seller_details),
                    message =  getString(R.string.other_fragment_access_seller_details_user_info)
                )
            }

            statusItem.onDebouncedClick(500L) {
                showInfoSheet(
                    title = getString(R.string.dashboard_status),
                    message =  getString(R.string.other_fragment_dashboard_status_user_info)
                )
            }

            // Reclaim title
            reclaimTitleText.onDebouncedClick(500L) {
                showShopOptionsSheet()
            }

            logOutItem.onDebouncedClick(500L) {
                showLogOutSheet()
            }
        }

        // ---- ViewModel Observers ----

        binding.viewModel?.navigateNavgraphDirections?.observe(viewLifecycleOwner) { nav: NavDirections? ->
            nav?.let {
                // A null value skips this block, so the null set afterwards opens nothing a
                // second time.
                findNavController().navigate(it)
                binding.viewModel?.navigateNavgraphDirections?.value = null
            }
        }

        // The pair carries the directions and a fragment id, and R.id.otherFragment is passed with
        // them; null is handed back afterwards, just as for the plain directions.
        binding.viewModel?.navigateNavGraph?.observe(viewLifecycleOwner) { data: Pair<NavDirections, Int>? ->
            data?.let { (directions, fragmentId) ->
                MainActivity.navigateSafely(
                    findNavController(),
                    directions,
                    fragmentId,
                    R.id.otherFragment
                )
                binding.viewModel?.navigateNavGraph?.value = null
            }
        }

        binding.viewModel?.accountInfo?.observe(viewLifecycleOwner, ObserverAdapter { data ->
            data.response?.let { summary -> showMember(summary.memberName, summary.memberSurname, summary.followerCount, summary.favoriteProductCount) }
        })

        // The value is ignored, so any emission, null included, opens the no-internet sheet.
        binding.viewModel?.noInternet?.observe(viewLifecycleOwner, ObserverAdapter<Any?> {
            findNavController().navigate(OtherFragmentDirections.actionOtherFragmentToNoInternetBottomSheet())
        })

        binding.viewModel?.shopUiState?.observe(
            viewLifecycleOwner,
            ObserverAdapter { viewState ->
                showShop(viewState)
            })

        binding.viewModel?.logOutResult?.observe(viewLifecycleOwner) { result ->
            // Only a SUCCESS status clears the session (off the main thread); every other status
            // leaves it.
            if (result.status == Status.SUCCESS) {
                binding.viewModel?.let { model ->
                    val token = model.sharedPreferences.getString("USER_TOKEN", "") ?: ""
                    lifecycleScope.launch(Dispatchers.IO) { model.clearSession(token) }
                }
            }
        }

        binding.viewModel?.logOutDone?.observe(viewLifecycleOwner) { isSuccess ->
            // A null result counts as failure and nothing happens.
            if (isSuccess == true) restartApp()
        }


        // Nothing is requested when lifecycleOwner is null. Otherwise the request goes out even
        // when USER_TOKEN is missing, and the elvis turns getString's nullable result into a
        // String.
        binding.viewModel?.let { model ->
            model.accountInfoRequest.setValue(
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
        childFragmentManager.let {
            val state = InfoBottomSheetState(
                iconId = R.drawable.ic_error_72,
                description = getString(R.string.restricted_page_description),
                okButtonText = getString(R.string.ok)
            )
            // newInstance needs a public no-argument constructor, so the state travels in a bundle
            // under ARG_STATE given as the arguments.
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            sheet.eventListener = { }
            with(sheet) { it.showSafely("InfoBottomSheet") }
        }
    }

    /**
     * Shares the tag "InfoBottomSheet" with the restricted-page sheet.
     */
    fun showInfoSheet(title: String, message: String){
        childFragmentManager.let {
            val state = InfoBottomSheetState(
                iconId = R.drawable.ic_circle_info_72,
                title = title,
                description = message,
                descriptionFontId = R.font.gilroy_regular,
                okButtonText = getString(R.string.ok)
            )
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            sheet.eventListener = { }
            with(sheet) { it.showSafely("InfoBottomSheet") }
        }

    }

    /**
     * Unlike the info sheets, this one takes its manager from getFragmentManagerSafe rather than
     * childFragmentManager.
     */
    fun showShopOptionsSheet() {
        // Each pair holds an integer key and a label. The keys 0 and 1 follow insertion order.
        val items = mutableListOf<Pair<Int, String>>().apply {
            add(0 to "Dükkan linkini kopyala")
            add(1 to "Dükkanı görüntüle")
        }

        val state = ListBottomSheetState(
            list = items,
            cancelButtonText = "Vazgeç"
        )

        val manager = getFragmentManagerSafe()

        val bottomSheet = ListBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to state)
        }
        bottomSheet.onDismissCallback = { event -> onShopOptionSelected(event) }

        with(bottomSheet) { manager.showSafely("ListBottomSheet") }
    }

    /**
     * Position 0 copies the shop link (getShopInfo.php) and confirms with an info sheet; position
     * 1 opens the shop page for the user name. Any other event does nothing.
     */
    private fun onShopOptionSelected(event: BaseEvent) {
        if (event !is ListEvent.ItemSelected) return
        when (event.selection.first) {
            0 -> {
                val shopLink = binding.viewModel?.shopInfoState?.value?.shopInfo?.shopLink
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("shop_link", shopLink))
                (requireActivity() as MainActivity).showInfoBottomSheet(
                    InfoBottomSheetState(
                        iconId = R.drawable.ic_circle_tick,
                        description = "Dükkan linki kopyalandı. Müşterilerinizle paylaşabilirsiniz.",
                        okButtonText = "Tamam"
                    )
                ) { }
            }
            1 -> {
                // String.format renders a null user name as the text "null" appended to the base
                // address.
                val userName = binding.accountInfo?.accountInfo?.userName
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s%s", "https://store.example/", userName))))
            }
        }
    }

    /** Asks before logging out; Confirm ends the session on the server (logout.php). */
    fun showLogOutSheet() {
        val state = InfoBottomSheetState(
            iconId = R.drawable.ic_alert_72,
            description = getString(R.string.other_log_out_question),
            okButtonText = getString(R.string.accounts_logout),
            cancelButtonText = getString(R.string.action_give_up)
        )
        val sheet = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        // Only Confirm builds logout params. Every other event is ignored.
        sheet.eventListener = { event ->
            if (event == InfoAction.Confirm.instance) {
                binding.viewModel?.let { model ->
                    // Missing and null preference values both become empty strings, so
                    // LogOutParams never receives a null token.
                    val token = model.sharedPreferences.getString("USER_TOKEN", "") ?: ""
                    val fcmToken = model.sharedPreferences.getString("FCM_TOKEN", "") ?: ""
                    model.logOutParams.value = LogOutUseCase.LogOutParams(token, fcmToken)
                }
            }
        }
        sheet.show(childFragmentManager, "InfoBottomSheet")
    }

    /**
     * After the log-out: the activity's view models and the web cookies are cleared and the app
     * starts again from the splash in a new task.
     */
    private fun restartApp() {
        val activity = requireActivity() as MainActivity
        activity.clearViewModelStore()
        CookieManager.getInstance().removeAllCookies(null)
        startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    /**
     * The member's name, lowercased and then capitalised word by word ("FOO BAR" becomes "Foo
     * Bar"), with only the surname's first letter: "Foo Bar S.". The follower and favorite rows
     * show only when the server sends their counts.
     */
    private fun showMember(memberName: String, memberSurname: String, followerCount: String?, favoriteCount: String?) {
        // The Turkish locale is used so that case mapping follows Turkish rules, not the device locale.
        val locale = Locale.forLanguageTag("tr-TR")
        val name = memberName.lowercase(locale).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { it.titlecase(locale) }
        }
        // An empty surname leaves only the name.
        val surname = memberSurname.firstOrNull()?.titlecase(locale).orEmpty()
        binding.accountName.text = if (surname.isEmpty()) name else "$name $surname."
        binding.followerView.visibility = if (followerCount != null) View.VISIBLE else View.GONE
        binding.favoriteView.visibility = if (favoriteCount == null) View.GONE else View.VISIBLE
        binding.followerCountText.text = getString(R.string.follower_count, followerCount)
        binding.favoriteCountText.text = getString(R.string.favorite_count, favoriteCount)
    }

    /**
     * The shop's pictures (a new URL each load, no disk cache, so a changed picture is fetched
     * again) and the view state on the binding; the pictures are skipped without account info.
     */
    private fun showShop(viewState: com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState?) {
        viewState ?: return
        viewState.accountInfo?.let { accountInfo ->
            accountInfo.shopPictureUrlNotebook?.let { url ->
                Glide.with(this).load("$url?t=${System.currentTimeMillis()}")
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.thumbImage)
            }
            accountInfo.shopPictureUrlMobile?.let { url ->
                Glide.with(this).load("$url?t=${System.currentTimeMillis()}")
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.statusDotImage)
            }
        }
        binding.setAccountInfo(viewState)
    }

}
