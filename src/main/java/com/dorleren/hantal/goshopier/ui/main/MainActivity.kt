/*
 * Hosts the navigation graph and bottom navigation bar, and serves as the hub that screens call to
 * navigate, open bottom sheets, toggle the progress view and show or hide the bar. onCreate sets
 * up edge-to-edge insets, tab styling, role-restricted tabs and the notification permission
 * request. onNewIntent and handleNotificationIntent turn notification extras into destinations
 * once the activity is resumed, and mark each handled intent with a "consumed" extra so it is not
 * routed twice. Between onResume and onPause a connectivity subscription feeds
 * handleNetworkStatus, which either shows one connection error sheet or releases the splash screen
 * on the first connection.
 */
package com.dorleren.hantal.goshopier.ui.main

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseActivity
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.VerificationFailedData
import com.dorleren.hantal.goshopier.domain.model.custom.NavigationData
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.info.OrderDetailInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.confirm.OrderDetailMoreContractedShippingConfirmBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragmentState
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber
import java.io.Serializable
import javax.inject.Inject
import unnamed.ActionDefaults
import unnamed.ActionGlobalBottomNavOrders
import unnamed.ActionGlobalDiscountDetail
import unnamed.ActionGlobalLogin
import unnamed.ActionGlobalOrderDetail
import unnamed.ActivityHost
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import unnamed.MainViewModel
import unnamed.ScreenTrackingListener
import unnamed.SplashStateHolder
import unnamed.dismissAllDialogs
import unnamed.toPx

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityHost>() {
    /**
     * Non-null only between onResume and onPause; onResume checks it for null so at most one
     * subscription exists at a time.
     */
    private var connectivityObserver: Disposable? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Separate from binding.viewModel; only its isConnected value is used, set in
     * handleNetworkStatus to let the splash screen continue.
     */
    private val viewModel: SplashStateHolder by viewModels()
    val handler = Handler(Looper.getMainLooper())
    private lateinit var navController: NavController
    @JvmField
    var networkStatus: Connectivity? = null
    @JvmField
    var connectionErrorShown = false
    /**
     * True until the first CONNECTED status is handled; after that, later CONNECTED updates do
     * nothing.
     */
    private var splashPending = true
    /**
     * Registered in a property initializer, which runs before the activity is started as
     * registerForActivityResult requires; the permission result is ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    fun clearViewModelStore() {
        // Clears every ViewModel held by this activity's store, which calls their onCleared; later
        // viewModels() lookups create fresh instances.
        viewModelStore.clear()
    }

    fun navigateTo(directions: NavDirections) {
        // All navigation exceptions are caught here, so a bad action id or a call made in the
        // wrong state leaves the screen unchanged.
        try {
            // Calls made before the activity reaches RESUMED are dropped, not queued.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val current = navController.currentDestination
                // The action is looked up on the current destination first, then on the graph, so
                // global actions are found as well.
                val action = current?.getAction(directions.actionId)
                    ?: navController.graph.getAction(directions.actionId)
                // When the action leads back to the current screen, that entry is popped
                // inclusively before navigating, so the back stack keeps a single copy. For
                // example, an order detail opened from another order detail replaces it.
                if (current?.id == action?.destinationId && action != null) {
                    navController.popBackStack(action.destinationId, true)
                    navController.navigate(directions)
                } else {
                    navController.navigate(directions)
                }
            }
        } catch (e: Exception) {
            // Navigation failures are ignored
        }
    }

    fun hideBottomNavigation() {
        binding.bottomNavigationView.visibility = View.GONE
    }

    fun showBottomNavigation() {
        binding.bottomNavigationView.visibility = View.VISIBLE
    }

    fun setProgressVisible(visible: Boolean) {
        binding.mainProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun resetFilters() {
        if (binding.viewModel?.userToken != null) {
            ActionDefaults.defaultOrderFilter = OrderFilterAction()
            ProductFilterAction(0)
        }
        if (binding.viewModel?.userToken != null) {
            ActionDefaults.defaultOrderFilter = OrderFilterAction()
        }
    }

    fun showEmptyInfoBottomSheet() {
        // Uses a default state with an empty title, shown through the same delayed path as
        // showInfoBottomSheet.
        showInfoBottomSheet(InfoBottomSheetState().copy(title = "")) { }
    }

    fun openOtpVerification(
        requestAction: Constants.VerifyRequestAction,
        data: VerificationFailedData,
        userId: String?,
        origin: String?
    ) {
        // An unknown or missing flow_type falls back to SMS.
        val flowType = Constants.OtpType.entries.find { it.id == data.flow_type } ?: Constants.OtpType.SMS
        val state = OtpVerificationFragmentState(
            requestAction,
            flowType,
            data,
            userId,
            origin
        )
        val args = Bundle()
        // The checks are made on the state class, not on the instance, so the branch taken is
        // fixed for the type; a class that is neither Parcelable nor Serializable throws before
        // any navigation happens.
        if (Parcelable::class.java.isAssignableFrom(OtpVerificationFragmentState::class.java)) {
            args.putParcelable("state", state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpVerificationFragmentState::class.java)) {
            args.putSerializable("state", state as Serializable)
        } else {
            throw UnsupportedOperationException(
                OtpVerificationFragmentState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The target fragment reads its state from the "state" argument key used above.
        navController.navigate(R.id.action_global_otpVerificationFragment, args, null)
    }

    fun showInfoBottomSheet(
        state: InfoBottomSheetState,
        onResult: (BaseEvent) -> Unit
    ) = delayedAction(300) {
        launchSheet<InfoBottomSheet>(state, "InfoBottomSheet", onResult)
    }

    fun showInputBottomSheet(
        state: InputBottomSheetState,
        onResult: (BaseEvent) -> Unit
    ) = InputBottomSheet().apply {
        arguments = bundleOf("ARG_STATE" to state)
        onDismissCallback = onResult
    }.show(supportFragmentManager, "InputBottomSheet")

    fun showCloseOrderBottomSheet(
        state: OrderDetailCloseOrderBottomSheetState,
        onResult: (BaseEvent) -> Unit
    ) = delayedAction(300) {
        launchSheet<OrderDetailCloseOrderBottomSheet>(state, "OrderDetailCloseOrderBottomSheet", onResult)
    }

    fun showOrderDetailMoreBottomSheet(
        state: OrderDetailMoreBottomSheetState,
        onResult: (BaseEvent) -> Unit
    ) = delayedAction(300) {
        launchSheet<OrderDetailMoreBottomSheet>(
            state,
            "OrderDetailMoreBottomSheet",
            onResult
        )
    }

    fun showContractedShippingBottomSheet(
        state: OrderDetailMoreContractedShippingBottomSheetState,
        onResult: (BaseEvent) -> Unit
    ) = delayedAction(300) {
        launchSheet<OrderDetailMoreContractedShippingBottomSheet>(
            state,
            "OrderDetailMoreContractedShippingBottomSheet",
            onResult
        )
    }

    fun showContractedShippingConfirmBottomSheet(
        state: OrderDetailMoreContractedShippingBottomSheetState,
        onResult: (BaseEvent) -> Unit
    ) = delayedAction(300) {
        launchSheet<OrderDetailMoreContractedShippingConfirmBottomSheet>(
            state,
            "OrderDetailMoreContractedShippingConfirmBottomSheet",
            onResult
        )
    }

    fun showContractedShippingDetailBottomSheet(
        state: OrderDetailMoreContractedShippingDetailBottomSheetState,
        onResult: (BaseEvent) -> Unit
    ) = delayedAction(300) {
        launchSheet<OrderDetailMoreContractedShippingDetailBottomSheet>(
            state,
            "OrderDetailMoreContractedShippingDetailBottomSheet",
            onResult
        )
    }

    fun showRefundBottomSheet(
        state: OrderDetailMoreRefundState,
        onResult: (BaseEvent) -> Unit
    ) = delayedAction(300) {
        launchSheet<OrderDetailMoreRefundBottomSheet>(
            state,
            "OrderDetailMoreRefundBottomSheet",
            onResult
        )
    }

    fun openDetailSheet(
        state: OrderDetailBottomSheetState,
        onResult: (BaseEvent) -> Unit
    ) = delayedAction(300) {
        launchSheet<OrderDetailInfoBottomSheet>(state, "OrderDetailInfoBottomSheet", onResult)
    }

    private inline fun <reified T : BaseBottomSheetDialog<*, *>> launchSheet(
        state: Any,
        tag: String,
        noinline onResult: (BaseEvent) -> Unit
    ) {
        // newInstance needs a public no-argument constructor on T. bundleOf throws
        // IllegalArgumentException when the state is of a type a Bundle cannot hold.
        val sheet = T::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to state)
        }
        // The callback is set on the instance, not in the arguments, so a sheet recreated by the
        // fragment manager would have no callback. It gets what the sheet reports.
        sheet.eventListener = onResult
        sheet.show(supportFragmentManager, tag)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Uses the NavController found through the container view instead of the cached
        // navController field; both refer to the same host here.
        return findNavController(R.id.container).navigateUp()
    }

    override fun onBackPressed() {
        // Top-level tab destinations; back presses on them follow the rules below instead of the
        // default pop.
        val mainFragments = listOf(
            R.id.dashboardFragment,
            R.id.productsFragment,
            R.id.ordersFragment,
            R.id.collectionsFragment,
            R.id.otherFragment
        )

        var destination = navController.currentDestination?.id

        // hasLoaded is set by navigateToDeepLink, so after a deep link into a tab, the first back
        // press pops that entry and clears the flag. For example, on ordersFragment with hasLoaded
        // true, the flag becomes false and one entry is popped.
        if (destination in mainFragments && binding.viewModel?.hasLoaded == true) {
            binding.viewModel?.hasLoaded = false
            navController.popBackStack()
            return
        }

        // Read again because the branch above may have returned without changing it, and the
        // checks below need the current value.
        destination = navController.currentDestination?.id
        if (destination == R.id.dashboardFragment) {
            finish()
        } else if (destination == R.id.productsFragment ||
            destination == R.id.ordersFragment ||
            destination == R.id.collectionsFragment ||
            destination == R.id.otherFragment
        ) {
            // From a non-dashboard tab, back goes to the dashboard only when the user may see that
            // tab; otherwise it falls through to the default behaviour.
            if (binding.viewModel?.isBottomNavItemVisible(R.id.bottom_nav_dashboard) == true) {
                // popUpTo the dashboard inclusive removes the old dashboard entry, so the new one
                // replaces it instead of stacking.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.dashboardFragment, true)
                    .build()
                val args = Bundle().apply {
                    // Tells the dashboard not to fetch again when reached through back navigation.
                    putBoolean("fetchFromService", false)
                }
                navController.navigate(R.id.action_global_bottom_nav_dashboard, args, navOptions)
                return
            }
        }

        super.onBackPressed()
        // Checked after the default pop: landing on the two-factor or splash screen closes the
        // activity instead of showing those screens again.
        val currentDestination = navController.currentBackStackEntry?.destination?.label
        if (currentDestination == "two_factor_auth_fragment" || currentDestination == "SplashFragment") {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the orientation is fixed before any fragment is created.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Only the bottom padding is replaced with the navigation bar inset; the other paddings
        // are kept, so the content sits above the system bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
            insets
        }
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }

        // Relies on the menu view being the first child of the BottomNavigationView.
        val bottomNavView = binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView

        for (i in 0 until bottomNavView.childCount) {
            val itemView = bottomNavView.getChildAt(i) as BottomNavigationItemView

            val large = itemView.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)
            val small = itemView.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)
            // The same 3 dp, converted to pixels, is applied as the top gap of both the large and
            // the small label.
            val margin = 3.toPx()

            listOf(large, small).forEach { textView ->
                if (textView == null) return@forEach
                val lp = textView.layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.topMargin = margin
                    textView.layoutParams = lp
                } else {
                    // fallback if not using margin
                    textView.setPadding(
                        textView.paddingLeft,
                        margin,
                        textView.paddingRight,
                        textView.paddingBottom
                    )
                }
            }
        }

        supportActionBar?.run {
            // Clears only the DISPLAY_SHOW_TITLE bit and keeps the other display options.
            setDisplayOptions(displayOptions and ActionBar.DISPLAY_SHOW_TITLE.inv())
        }

        // Requires the container fragment to be a NavHostFragment; the cast throws otherwise.
        // Every later navController use depends on this assignment.
        navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        val bottomNavigationView = binding.bottomNavigationView
        bottomNavigationView.setupWithNavController(navController)

        // A null tint list lets the icons keep their own colors instead of a single tint.
        binding.bottomNavigationView.itemIconTintList = null
        binding.bottomNavigationView.itemRippleColor = null

        // Long presses on the bottom navigation items are swallowed
        val menu = bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            // A listener that returns true consumes the long press, so nothing else reacts to it.
            bottomNavigationView.findViewById<View>(menu.getItem(i).itemId)?.setOnLongClickListener { true }
        }

        binding.bottomNavigationView.menu.findItem(R.id.bottom_nav_dashboard)
            .setIcon(applicationContext.getDrawable(R.drawable.icon_home_selector))


        // An empty reselect listener means tapping the current tab does nothing.
        binding.bottomNavigationView.setOnItemReselectedListener { }
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            // A tab the user's roles don't allow (isBottomNavItemVisible false) shows the
            // restricted-page sheet and stays unselected.
            if (binding.viewModel?.isBottomNavItemVisible(item.itemId) == false) {
                InfoBottomSheet().apply {
                    arguments = bundleOf("ARG_STATE" to InfoBottomSheetState(iconId = R.drawable.ic_error_72,
                        description = this@MainActivity.getString(R.string.restricted_page_description), okButtonText = this@MainActivity.getString(R.string.ok)))
                    eventListener = { }
                }.show(supportFragmentManager, "InfoBottomSheet")
                // Returning false keeps the previous tab selected.
                false
            } else item.onNavDestinationSelected(navController)
        }
        navController.addOnDestinationChangedListener(ScreenTrackingListener(this))

        // Bottom sheets restored by the fragment manager after recreation are removed, since they
        // would come back without the callbacks that launchSheet sets.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.tag?.contains("BottomSheet") == true) {
                supportFragmentManager.commit { remove(fragment) }
            }
        }

        // Only launches that carry a USER_TOKEN extra start the token refresh.
        if (intent.extras?.containsKey("USER_TOKEN") == true) {
            handleEncryptedUserToken()
        }

        // Requests the messaging token; the result is not used here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later the POST_NOTIFICATIONS request is skipped once the stored
            // denial flag is true.
            val isDenied = sharedPreferences
                .getBoolean("isNotificationPermissionDenied", false)

            if (!isDenied) {
                delayedAction(1000) {
                    activityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
        binding.viewModel?.run {
            // Both observers only hide the progress view; any new orders value or any
            // operationSuccess value ends a setProgressVisible(true) started elsewhere.
            orders?.observe(this@MainActivity) { setProgressVisible(false) }
        }

        binding.viewModel?.run {
            operationSuccess?.observe(this@MainActivity) { setProgressVisible(false) }
        }
    }

    fun handleEncryptedUserToken() {
        val userToken = intent.getStringExtra("USER_TOKEN")
        // Removed before use, so a later call on the same intent finds no token and does nothing.
        intent.removeExtra("USER_TOKEN")
        if (!userToken.isNullOrEmpty()) {
            binding.viewModel?.run {
                // refreshUserToken runs and finishes before fetchUserToken starts, both on an IO
                // thread; onUserTokenUpdated runs on the main thread only when both succeed, and
                // any error is only logged. The subscription goes into the view model's
                // disposables.
                disposables.add(
                    Completable.fromAction { refreshUserToken(userToken) }
                        .andThen(Completable.fromAction { fetchUserToken(userToken) })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { onUserTokenUpdated() },
                            { Timber.e(it) }
                        )
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as in handleEncryptedUserToken, see the new
        // intent.
        setIntent(intent)
        val errorCode = intent.getIntExtra("error_code", 0)
        // Only error_code 100 starts token handling; a missing extra reads as 0.
        if (errorCode == 100) {
            handleEncryptedUserToken()
        }
        // Notification routing needs a resumed activity, because navigateTo drops calls made
        // earlier. Otherwise a one-shot observer waits for ON_RESUME and removes itself before
        // handling.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            handleNotificationIntent(intent)
        } else {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        source.lifecycle.removeObserver(this)
                        handleNotificationIntent(intent)
                    }
                }
            })
        }
        // Every notification this app has posted is cancelled once a new intent arrives.
        NotificationManagerCompat.from(applicationContext).cancelAll()
    }

    override fun onPause() {
        super.onPause()
        connectivityObserver?.let {
            it.dispose()
            connectivityObserver = null
            Timber.tag("TAG").d("Connectivity disposable stopped.")
        }
    }

    override fun onRestart() {
        // Set before super.onRestart so the flag is already true during the restart callbacks.
        binding.viewModel?.isRestarted = true
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        if (connectivityObserver == null) {
            // Each emission is passed to ConnectivityStateCallback on the main thread, and the
            // library is subscribed on an IO thread.
            connectivityObserver = ReactiveNetwork.observeNetworkConnectivity(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConnectivityStateCallback(this)::invoke)
            Timber.tag("TAG").d("Connectivity disposable initiated.")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is cleared after the superclass fills it, so no saved state reaches a
        // recreated activity or its fragments.
        outState.clear()
    }

    fun dispatchDestinationAction(id: String?) {
        if (id == null) return
        // The string id is mapped to a navigation id; an unknown id gives null, which
        // navigateToDeepLink ignores.
        val navId = Constants.DeepLinkDirections.entries.find { it.id == id }?.navId
        when (navId) {
            Constants.DeepLinkDirections.ORDERS_BULK_CLOSE.navId -> {
                binding.viewModel?.run {
                    // Bulk close stays on the current screen: it loads open orders from page 0 and
                    // shows the blurred background and the add icon.
                    ordersParams.value =
                        OrderFilterAction(Constants.OrderStatus.OPEN)
                            .toOrdersParams(
                                0,
                                userToken,
                                null,
                                null
                            )
                }
                binding.blurredBackgroundRoot.visibility = View.VISIBLE
                binding.addIcon.visibility = View.VISIBLE
            }

            else -> navigateToDeepLink(navId)
        }
    }

    fun navigateToDeepLink(deepLink: String?) {
        if (deepLink == null) return
        // Uri.parse takes the navigation id as a deep link URI; a URI that matches nothing in the
        // graph makes navigate throw.
        navController.navigate(Uri.parse(deepLink))
        // Marks the entry so the next back press on a tab pops it (see onBackPressed).
        binding.viewModel?.hasLoaded = true
    }

    fun handleNotificationIntent(intent: Intent) {
        fun handleDiscounts() {
            // An open discounts screen is popped first, so the list opens fresh instead of
            // stacking a second copy.
            if (navController.currentDestination?.id == R.id.discountsFragment) {
                navController.popBackStack()
            }
            navigateTo(ActionOnlyNavDirections(R.id.action_global_to_discounts))
            intent.putExtra("consumed", true)
        }

        fun handleOrderDetailAction(id: String) {
            navigateTo(ActionGlobalOrderDetail(id))
            intent.putExtra("consumed", true)
        }

        fun handleDiscountDetail(id: String?) {
            id?.let {
                // The id must parse as an Int, since toInt throws otherwise; a null id skips
                // navigation but still marks the intent consumed.
                val discountId = it.toInt()
                navigateTo(
                    ActionGlobalDiscountDetail(discountId)
                )
            }
            intent.putExtra("consumed", true)
        }

        fun handleOrdersDelayed() {
            // When a notification detail is open, it is popped before the orders tab opens with
            // its flag set to true.
            if (navController.currentDestination?.id == R.id.notificationDetailFragment) {
                navController.popBackStack()
            }
            navigateTo(
                ActionGlobalBottomNavOrders(true)
            )
            intent.putExtra("consumed", true)
        }

        intent.takeIf {
            // Handled only when the intent has extras, is not a VIEW intent, was not relaunched
            // from recents and was not consumed before.
            it.extras != null && it.action != Intent.ACTION_VIEW &&
                    it.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0 &&
                    !it.getBooleanExtra("consumed", false)
        }?.let {
            val userData = intent.extras?.getString("notification_data")
            it.removeExtra("notification_data")
            intent.extras?.clear()
            // optString returns an empty string for a missing key, so the plain extra is used only
            // when notification_data is absent, not when a key is missing from it.
            val senderUserId = userData?.let {
                JSONObject(it).optString("userID")
            } ?: it.getStringExtra("userID")

            val notificationId = userData?.let {
                JSONObject(it).optString("id")
            } ?: it.getStringExtra("id")

            val notificationScreen = userData
                ?.let {
                    JSONObject(it).optString("screen")
                } ?: it.getStringExtra("screen")
            val notificationData =
                NavigationData(notificationId, notificationScreen, senderUserId)
            val userIdFromSharedPreferences =
                sharedPreferences.getString("USER_TOKEN", "") ?: ""
            // The preference keyed by the sender's user id must equal the stored USER_TOKEN value
            // for the notification to be routed in this session.
            val receiverUserId = sharedPreferences.getString(senderUserId, "")
            if (userIdFromSharedPreferences == receiverUserId) {
                // Known screen names open their own destination, and any other value, null
                // included, opens the notifications host.
                when (notificationScreen) {
                    "order_detail" ->
                        notificationId?.let { id: String ->
                            handleOrderDetailAction(
                                id
                            )
                        }

                    "discount_detail" ->
                        handleDiscountDetail(notificationId)

                    "discounts" ->
                        handleDiscounts()

                    "orders_delayed" ->
                        handleOrdersDelayed()

                    else ->
                        navigateTo(ActionOnlyNavDirections(R.id.action_global_notificationsHostFragment))
                }
            } else {
                val user = sharedPreferences.getString(senderUserId, "")
                // When the sender has a stored entry, the activity restarts in a fresh task with
                // the notification data; with no entry, the user is sent to login.
                if (!user.isNullOrEmpty() && !senderUserId.isNullOrEmpty()) {

                    val newIntent = Intent(
                        this,
                        MainActivity::class.java
                    ).apply {
                        // NEW_TASK with CLEAR_TASK removes the current task, so finish() ends this
                        // instance once the new one starts.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("notification_data", notificationData)
                    }
                    startActivity(newIntent)
                    finish()
                } else {
                    navigateTo(ActionGlobalLogin(false))
                }
            }
            // Set on every path through this block, so the same intent is not routed again on a
            // later call.
            intent.putExtra("consumed", true)
        }
    }

    private fun handleNetworkStatus() {
        // Matched by enum name; states other than these two do nothing.
        when (networkStatus?.state()?.name) {
            "DISCONNECTED" -> {
                // The sheet appears only while no error sheet is marked shown and the activity is
                // at least STARTED; the flag is set before show so a repeated DISCONNECTED update
                // cannot open a second one.
                if (!connectionErrorShown &&
                    lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                ) {
                    connectionErrorShown = true
                    val state = InfoBottomSheetState(
                        iconId = R.drawable.ic_alert_72,
                        title = getString(R.string.connection_error),
                        description = getString(R.string.connection_error_text),
                        okButtonText = getString(R.string.ok)
                    )
                    val sheet = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
                    // The sheet's result goes to NetworkCheckCallback, which per the note below
                    // leads back to network status handling.
                    sheet.eventListener = NetworkCheckCallback(this)
                    sheet.show(supportFragmentManager, "InfoBottomSheet")
                }
            }

            "CONNECTED" -> {
                if (splashPending) {

                    val currentDestination = navController.currentDestination?.id
                    // The splash is released only if it is on screen when the first connection is
                    // seen; splashPending is cleared either way, so a later return to the splash
                    // is not handled here.
                    if (currentDestination == R.id.splashFragment) {
                        viewModel.isConnected.value = true
                        supportFragmentManager.dismissAllDialogs()
                    }

                    splashPending = false
                }
            }
        }
    }

    companion object {
        /**
         * Navigates with directions only while fromId is the current destination and destinationId
         * is not, so a second tap on the same row opens the screen once.
         */
        @JvmStatic
        fun navigateSafely(navController: NavController, directions: NavDirections, destinationId: Int, fromId: Int) {
            val current = navController.currentDestination?.id
            if (current == fromId && current != destinationId) {
                navController.navigate(directions)
            }
        }

        @JvmStatic
        fun dispatchVerifyAction(activity: MainActivity, action: Constants.VerifyRequestAction) {
            // The verify action receives a callback that ignores the sheet it reports.
            val onResult: (BaseBottomSheetDialog<*, *>) -> Unit = {}
            // Deferred through the activity's delayedAction with 300, the same as the sheet show
            // methods.
            activity.delayedAction(300) {
                action.dispatch(activity, onResult)
            }
        }
    }

    // dash: what the connectivity callbacks (ConnectivityStateCallback, NetworkCheckCallback) start
    fun launchNetworkStatusHandling() = lifecycleScope.launch { handleNetworkStatus() }

    /** Reads the connectivity again off the main thread; still offline shows the sheet again. */
    fun checkNetworkStatus() = CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
        // Built on a Default dispatcher thread; the field update and the handler run back on the
        // main thread, where navController and the views are used. The scope is not tied to the
        // activity lifecycle.
        val status = Connectivity.create(this@MainActivity)
        withContext(Dispatchers.Main) {
            networkStatus = status
            handleNetworkStatus()
        }
    }
}
