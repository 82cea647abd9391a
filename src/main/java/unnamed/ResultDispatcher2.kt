/*
 * Routes one callback value to screen-specific handling chosen by the integer type fixed at
 * construction. Each type maps to one screen fragment class. onValue casts the held BaseFragment
 * to that class, then casts the value to the result type that screen expects, and updates the
 * screen's view model, bindings, preferences or navigation. Types 0 to 3 take filter actions
 * routed through a shared view model; the others take request results or selected modes. The
 * caller must pair type with the matching fragment, because the fragment cast runs before any null
 * check and throws ClassCastException on a mismatch.
 */
package unnamed

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.BottomSheetType
import com.dorleren.hantal.goshopier.core.Constants.CargoType
import com.dorleren.hantal.goshopier.core.Constants.DiscountAudience
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import com.dorleren.hantal.goshopier.core.Constants.ProductType
import com.dorleren.hantal.goshopier.core.Constants.RefundType
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import com.dorleren.hantal.goshopier.core.Constants.VariationScreenViewType
import com.dorleren.hantal.goshopier.core.Constants.VerifyRequestAction
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase.TokenParam
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.collections.CollectionsFragment
import com.dorleren.hantal.goshopier.ui.login.LoginFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseSelectionFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort.CategorySortFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.VariationSettingsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.NotificationPreferencesFragment
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailEvent
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery.DigitalProductDeliveryFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessEvent
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment
import com.dorleren.hantal.goshopier.ui.splash.SplashFragment
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

/**
 * Tek sınıfta type ile yönlendirilen ValueCallback.
 */
class ResultDispatcher2(
    val f: BaseFragment,
    val type: Int,
) : ValueCallback2<Any?> {
    /**
     * The else branch catches every type outside 0 to 16, including negatives, and treats f as a
     * VariationSettingsFragment. Every branch ignores a null value, apart from the cast of f.
     */
    override fun onValue(value: Any?) {
        when (type) {
            0 -> {
                // Type 0 serves the batch process screen. It handles product filters and the
                // Cleared event that arrive through the shared view model.
                val fragment = f as BatchProcessFragment
                val sharedViewModel = fragment.sharedViewModel
                // A non-null value first calls j(null) on the shared action before its type is
                // inspected. A null value skips this and matches nothing below.
                if (value != null) sharedViewModel.value.action.j(null)
                // A Cleared event is passed to j again after the j(null) above, so the shared
                // action receives null and then Cleared in that order. Any other value type is
                // dropped.
                when (value) {
                    is ProductFilterAction -> {
                        // If binding has no view model, neither step runs. Otherwise the filter is
                        // assigned before reloadProducts is called, so the reload starts only
                        // after the new filter is in place.
                        fragment.binding.viewModel?.run {
                            productFilter = value
                            reloadProducts()
                        }
                    }
                    is BatchProcessEvent.Cleared -> sharedViewModel.value.action.j(BatchProcessEvent.Cleared)
                }
            }
            // Type 1 follows the same pattern as type 0 for the bulk contracted shipping screen,
            // but accepts only OrderFilterAction.
            1 -> {
                val fragment = f as BulkContractedShippingSelectionFragment
                if (value != null) fragment.sharedViewModel.value.action.j(null)
                when (value) {
                    is OrderFilterAction -> {
                        // Each line uses its own safe call on viewModel, so a null view model
                        // skips both the assignment and the reload.
                        fragment.binding.viewModel?.filterAction = value
                        fragment.binding.viewModel?.reloadOrders()
                    }
                }
            }
            // Type 2 stores a DiscountFilterAction as the view model's filter and reloads the
            // discounts. It uses the same j(null)-first order as types 0 and 1.
            2 -> {
                val fragment = f as BulkDiscountSelectionFragment
                if (value != null) fragment.sharedViewModel.value.action.j(null)
                when (value) {
                    is DiscountFilterAction -> {
                        fragment.binding.viewModel?.filter = value
                        fragment.binding.viewModel?.reloadDiscounts()
                    }
                }
            }
            // Type 3 is the order-close version of type 1. It writes orderFilter and calls
            // refreshOrders instead of reloadOrders.
            3 -> {
                val fragment = f as BulkOrderCloseSelectionFragment
                if (value != null) fragment.sharedViewModel.value.action.j(null)
                when (value) {
                    is OrderFilterAction -> {
                        fragment.binding.viewModel?.orderFilter = value
                        fragment.binding.viewModel?.refreshOrders()
                    }
                }
            }
            // Type 4 expects a SetResult from saving the category order. Any other non-null type
            // throws ClassCastException at the cast below.
            4 -> {
                val fragment = f as CategorySortFragment
                if (value != null) {
                    val result = value as SetResult
                    val vm = fragment.binding.viewModel
                    // SUCCESS copies categoriesSource into userCategories, shows a toast keyed
                    // "category_sort_updated" and calls h on the nav controller. ERROR shows an
                    // info sheet. Any other status does nothing.
                    when (result.status) {
                        Status.SUCCESS -> {
                            vm?.userCategories = vm?.categoriesSource
                            // The toast is shown only when userCategories is non-null after the
                            // copy, so a null categoriesSource also skips it.
                            vm?.userCategories?.let { showToast(fragment, it, "category_sort_updated") }
                            fragment.findNavController().h()
                        }
                        Status.ERROR -> {
                            // If the response, its errorInfo or its infoState is null, a default
                            // InfoBottomSheetState is shown instead.
                            val state = result.response?.errorInfo?.infoState ?: InfoBottomSheetState()
                            val manager = fragment.fragmentManagerSafe
                            // The sheet is built through reflection with its no-argument
                            // constructor. It gets its state in arguments under "ARG_STATE" and a
                            // listener, and is then shown with the "InfoBottomSheet" tag. The
                            // login branches repeat this sequence.
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.arguments = bundleOf("ARG_STATE" to state)
                            sheet.eventListener = SheetListeners.categorySortError
                            sheet.show(manager, "InfoBottomSheet")
                        }
                        else -> {}
                    }
                }
            }
            5 -> {
                val fragment = f as CollectionsFragment
                // The collections reply is handled by the screen itself (onCollectionsResult).
                if (value != null) fragment.onCollectionsResult(value as CollectionsResult)
            }
            // Type 6 handles the discount-detail request for the create/edit discount screen.
            6 -> {
                val fragment = f as CreateEditDiscountFragment
                if (value != null) {
                    val result = value as DiscountDetailResult
                    // hideDelayed receives the loading flag and 1000 ms for every non-null result,
                    // whether it is loading, succeeded or failed.
                    fragment.hideDelayed(result.isLoading, 1000L)
                    // The edited coupon is updated only when the result succeeded and carries a
                    // response.
                    if (result.isSuccess && result.response != null) {
                        fragment.binding.viewModel?.let { vm ->
                            val couponLiveData = vm.couponData
                            // The coupon is read from the view model's couponList value, not from
                            // result. first() throws NoSuchElementException on an empty coupons
                            // list, while a null value, response or list gives a null coupon.
                            val coupon = (vm.couponList.value as DiscountDetailResult?)?.response?.coupons?.first()
                            coupon?.let {
                                // A coupon whose audience is SHOP_APP has its discountMethod set
                                // to the SHOP_APP id. This changes the object in place before
                                // either copy below is taken, so both copies carry the new method.
                                if (coupon.discountAudience == DiscountAudience.SHOP_APP.id)
                                    coupon.discountMethod = DiscountMethod.SHOP_APP.id

                            }
                            // editedCoupon and the value passed to m are set only when e() returns
                            // false. Each gets its own copy() call with availableDiscountCount
                            // passed through unchanged.
                            if (!couponLiveData.e()) {
                                vm.editedCoupon = coupon?.copy(availableDiscountCount = coupon.availableDiscountCount)
                                couponLiveData.m(coupon?.copy(availableDiscountCount = coupon.availableDiscountCount))
                            }
                        }
                    }
                }
            }
            // Type 7 receives a File for the crop screen. The file is stored as the product
            // image's downloaded image and then loaded through a file-scheme Uri built from it.
            7 -> {
                val fragment = f as CropImageFragment
                if (value != null) {
                    // This cast also smart-casts value to File for the rest of the block. A
                    // non-File value throws ClassCastException.
                    value as File
                    fragment.binding.viewModel?.state?.productImage?.setDownloadedImage(value)
                    fragment.loadImage(Uri.fromFile(value))
                }
            }
            // Type 8 expects a Resource. Only a successful value that is also an AppFunctionResult
            // is acted on; loading and failed values are ignored.
            8 -> {
                val fragment = f as DigitalProductDeliveryFragment
                if (value != null) {
                    value as Resource
                    if (value.isSuccess && value is AppFunctionResult) {
                        val functionResult = value.response
                        // Here the status must equal lowercase "success" exactly. On a match the
                        // response file name goes to errorMessages through j. A null response or
                        // any other status shows an info sheet instead, using the error's
                        // infoState or a default one.
                        if (functionResult != null && functionResult.status == "success") {
                            fragment.binding.viewModel?.errorMessages?.j(functionResult.appResponse?.fileName)
                        } else {
                            val infoState = functionResult?.errorInfo?.infoState ?: InfoBottomSheetState()
                            (fragment.activity as MainActivity).showInfoBottomSheet(infoState, SheetListeners.digitalProductError)
                        }
                        // The main view is hidden after either outcome, but only on the successful
                        // AppFunctionResult path.
                        fragment.hideMainView()
                    }
                }
            }
            // Type 9 merges a page of discount coupons into the list screen and updates its paging
            // state.
            9 -> {
                val fragment = f as DiscountsFragment
                if (value != null) {
                    val result = value as DiscountsResult
                    val discountsResponse = result.response
                    val vm = fragment.binding.viewModel
                    // The loading overlay is scheduled to hide after 1000 ms for every non-null
                    // result, before any branching.
                    fragment.hideDelayed(result.isLoading, 1000L)
                    if (result.isSuccess) {
                        if (discountsResponse != null) {
                            if (discountsResponse.coupons != null) {
                                // New coupons are collected first and appended afterwards, so the
                                // lookup only checks coupons already on the screen. For example,
                                // existing ids [1, 2] and a response [2, 3, null] append only 3. A
                                // response [3, 3] appends both, because new entries are never
                                // compared with each other.
                                val newOnes = mutableListOf<DiscountCoupon>()
                                discountsResponse.coupons?.forEach { item ->
                                    if (item.id != null) {
                                        val display = vm?.coupons?.firstOrNull { it.id == item.id }
                                        if (display == null) newOnes.add(item)
                                    }
                                }
                                // If the view model is null, nothing is added and the later
                                // view-model calls are skipped.
                                vm?.coupons?.addAll(newOnes)
                            }
                        }
                        // The empty state is recomputed after the merge, even when the response
                        // was null.
                        vm?.updateEmptyState()
                        val coupons = vm?.coupons
                        Logger.log("StoreResult: Discounts Size: ${coupons?.size}")
                        // The adapter refresh is deferred by 300 ms through DiscountsUpdateAction.
                        // It holds the adapter and the same coupons list reference that was just
                        // merged.
                        fragment.discountsAdapter.let {
                            fragment.delayWithAction(300, DiscountsUpdateAction(it, coupons))
                        }
                        // The filter badge is set only when a filter exists and hasAnyFilter
                        // returns true. A null view model or filter sets it to false.
                        fragment.searchWidgetAdapter.model.hasFilter = vm?.filter?.hasAnyFilter() == true
                        // The paging listener's total becomes the response's discountsCount, or 0
                        // when the response or count is missing.
                        fragment.discountsPagingListener.totalCount = discountsResponse?.discountsCount ?: 0
                        // The first successful result after resultsLoaded is set shows the filter
                        // button and clears the flag, so this runs once per setting of the flag.
                        if (fragment.resultsLoaded) {
                            fragment.resultsLoaded = false
                            fragment.binding.filterButton.visibility = View.VISIBLE
                        }
                    } else if (!result.isLoading && !result.isSuccess) {
                        vm?.updateEmptyState()
                    }
                }
            }
            // Type 10 handles the AuthResponse wrapper from the login request. The server's status
            // string chooses between entering the app, failure, two-factor and OTP flows.
            10 -> {
                val fragment = f as LoginFragment
                if (value != null) {
                    value as AuthResponse
                    val code = value.error
                    val authResponse = value.response
                    // hideDelayed is called with only the loading flag, so its default delay
                    // applies.
                    fragment.hideDelayed(value.isLoading)
                    // message stays empty unless the diagnostics block below runs. It is used only
                    // as fallback text when the server sends no errorInfo.
                    var message = ""
                    when (value.status) {
                        Status.SUCCESS -> {
                            // On a SUCCESS result, loginResult receives j(null) before the
                            // response is inspected.
                            fragment.binding.viewModel?.loginResult?.j(null)
                            // Nothing further happens without a response or when the email input
                            // is empty.
                            if (authResponse != null && fragment.binding.loginEmailInput.text?.isNotEmpty() == true) {
                                // The false argument makes each status comparison case-sensitive,
                                // so "success" would not match "Success".
                                if (authResponse.status.equals("Success", false)) {
                                    // A response without roles is treated as an admin login.
                                    val roles = authResponse.roles ?: listOf(UserRole.admin)
                                    // An account with none of the admin, operational or financial
                                    // roles gets a restriction sheet. Nothing is logged or stored
                                    // for it.
                                    if (!roles.contains(UserRole.admin) && !roles.contains(UserRole.operational) && !roles.contains(UserRole.financial)) {
                                        val manager = fragment.parentFragmentManager
                                        val state = InfoBottomSheetState(
                                            icon = R.drawable.ic_error_72,
                                            title = fragment.getString(R.string.login_error),
                                            description = fragment.getString(R.string.login_restricted_description),
                                            buttonText = fragment.getString(R.string.ok),
                                        )
                                        val sheet = InfoBottomSheet::class.java.newInstance()
                                        sheet.arguments = bundleOf("ARG_STATE" to state)
                                        sheet.eventListener = SheetListeners.loginRestricted
                                        sheet.show(manager, "InfoBottomSheet")
                                    } else {
                                        // logLogin runs for every permitted role before the
                                        // approval check, so it also runs when approvalType is not
                                        // 2. A null token is sent as the text "null".
                                        fragment.binding.viewModel?.repository?.logLogin(
                                            authResponse.token.toString(),
                                            fragment.binding.loginEmailInput.text.toString()
                                        )
                                        // Only an approved account (type 2) continues into the app
                                        if (authResponse.approvalType!! == 2) {
                                            // The order filter is reset before the new token is
                                            // stored and before navigation.
                                            getMainActivity(fragment)?.resetOrderFilter()

                                            fragment.binding.viewModel?.let { vm ->
                                                val token = authResponse.token!!
                                                val mail = fragment.binding.loginEmailInput.text.toString()
                                                val prefs = vm.prefs
                                                // The token and mail are written under USER_TOKEN
                                                // and USER_MAIL, each in its own edit and apply. The
                                                // splash branch (type 15) reads these keys back to
                                                // choose an account.
                                                prefs.edit().putString("USER_TOKEN", token).apply()
                                                prefs.edit().putString("USER_MAIL", mail).apply()
                                                // The role list is passed to updatePrefs after the
                                                // credentials are written.
                                                vm.userRepository.updatePrefs(roles)
                                                // Only non-admin logins insert an AccountEntity
                                                // built from the mail, token and current time. The
                                                // splash branch later searches these entities by
                                                // token.
                                                if (!roles.contains(UserRole.admin)) {
                                                    val account = AccountEntity(0, "", mail, null, token, System.currentTimeMillis())
                                                    vm.crudHandler.insertAccount(account)
                                                }
                                            }
                                            fragment.binding.viewModel?.run {
                                                // Clearing showOnBoard makes the splash branch send
                                                // a user with no stored accounts to login rather
                                                // than onboarding.
                                                prefs.edit().putBoolean("showOnBoard", false).apply()
                                            }

                                            // The activity's view-model store is cleared before
                                            // navigating to the role's home screen.
                                            getMainActivity(fragment)?.clearViewModelStore()

                                            // Roles are checked in order admin, operational,
                                            // financial, and the first match wins. For example,
                                            // roles [operational, financial] open the operational
                                            // dashboard. Every target uses the same options built
                                            // from R.id.nav_main.
                                            when {
                                                roles.contains(UserRole.admin) -> fragment.navigateTo(
                                                    DashboardDirection(true),
                                                    fragment.createOptions(R.id.nav_main, true)
                                                )
                                                roles.contains(UserRole.operational) -> fragment.navigateTo(
                                                    OperationalDashboardDirection(false),
                                                    fragment.createOptions(R.id.nav_main, true)
                                                )
                                                roles.contains(UserRole.financial) -> fragment.navigateTo(
                                                    ActionDirection(R.id.action_global_bottom_nav_collections),
                                                    fragment.createOptions(R.id.nav_main, true)
                                                )
                                            }
                                        }
                                    }

                                } else if (authResponse.status.equals("Failure", false)) {
                                    // When the error text is verification_limit_exceeded, the
                                    // verify action is dispatched and onValue returns at once. The
                                    // outline colors and failure sheet are skipped.
                                    if (authResponse.errorText == "verification_limit_exceeded") {
                                        getMainActivity(fragment)?.dispatchVerifyAction(VerifyRequestAction.LOGIN)
                                        return
                                    }
                                    // Both input outlines are set to the blueGrey_new color before
                                    // the failure sheet appears.
                                    fragment.binding.loginEmailOrPhoneLayout.setStrokeColor(fragment.requireContext().getColor(R.color.blueGrey_new))
                                    fragment.binding.loginPasswordLayout.setStrokeColor(fragment.requireContext().getColor(R.color.blueGrey_new))

                                    // For one hard-coded login email only, the failure is sent to
                                    // Crashlytics with custom keys and a recorded exception. The
                                    // same details are placed in message.
                                    if (fragment.binding.loginEmailInput.text.toString() == "mobile.tester@store.example") {
                                        FirebaseCrashlytics.getInstance().apply {
                                            setCustomKey("http_status_code", authResponse.errorCode.toString())
                                            setCustomKey("response_body", authResponse.toString())
                                            setCustomKey("error", code.toString())
                                            setCustomKey("error_text", "null")
                                            recordException(Exception("Login Başarısız:"))
                                        }
                                        message = "Status Code: ${authResponse.errorCode}\n Response Body: $authResponse\n Error: $code\n Error Text: null"
                                    }
                                    // The server's infoState is preferred. Otherwise the sheet is
                                    // built from message, which is empty for every other email.
                                    val infoState = authResponse.errorInfo?.infoState ?: InfoBottomSheetState().fromText(message)
                                    // This failure sheet is shown on the activity's fragment
                                    // manager, while the ERROR branch uses the parent fragment
                                    // manager.
                                    val manager = fragment.requireActivity().supportFragmentManager
                                    val sheet = InfoBottomSheet::class.java.newInstance()
                                    sheet.arguments = bundleOf("ARG_STATE" to infoState)
                                    sheet.eventListener = FailureSheetListeners.loginFailure
                                    sheet.show(manager, "InfoBottomSheet")

                                } else if (authResponse.status.equals("2factorAuthRequired", false)) {
                                    // For two-factor login, onboarding is turned off and the email
                                    // and password are passed to the security-number screen with
                                    // no navigation options.
                                    fragment.binding.viewModel?.run {
                                        prefs.edit().putBoolean("showOnBoard", false).apply()
                                    }

                                    fragment.navigateTo(
                                        SecurityNumberDirection(
                                            fragment.binding.loginEmailInput.text.toString(),
                                            fragment.binding.loginPasswordInput.text.toString()
                                        ),
                                        null
                                    )
                                } else if (authResponse.status.equals("verified_fail", false)) {
                                    // OTP verification opens only when the response has data.
                                    // Without data this status does nothing.
                                    authResponse.data?.let { verifyData ->
                                        getMainActivity(fragment)?.openOtpVerification(
                                            VerifyRequestAction.LOGIN, verifyData,
                                            fragment.binding.loginEmailInput.text.toString(),
                                            fragment.binding.loginPasswordInput.text.toString()
                                        )
                                    }
                                }
                            }
                        }

                        // The ERROR branch repeats the diagnostics with safe calls because the
                        // response may be null. Printing a null response gives "null".
                        Status.ERROR -> {
                            if (fragment.binding.loginEmailInput.text.toString() == "mobile.tester@store.example") {
                                FirebaseCrashlytics.getInstance().apply {
                                    setCustomKey("http_status_code", authResponse?.errorCode.toString())
                                    setCustomKey("response_body", authResponse.toString())
                                    setCustomKey("error", code.toString())
                                    setCustomKey("error_text", "null")
                                    recordException(Exception("Login Başarısız:"))
                                }
                                message = "Status Code: ${authResponse?.errorCode}\n Response Body: $authResponse\n Error: $code\n Error Text: null"
                            }
                            // loginResult is given j(null) after the diagnostics and before the
                            // error sheet appears.
                            fragment.binding.viewModel?.loginResult?.j(null)
                            val infoState = authResponse?.errorInfo?.infoState ?: InfoBottomSheetState().fromText(message)
                            val manager = fragment.parentFragmentManager
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.arguments = bundleOf("ARG_STATE" to infoState)
                            sheet.eventListener = FailureSheetListeners.loginError
                            sheet.show(manager, "InfoBottomSheet")
                        }

                        else -> {}
                    }
                }
            }
            // Type 11 applies the server's answer to a notification-permission update. A null
            // response does nothing.
            11 -> {
                val fragment = f as NotificationPreferencesFragment
                if (value != null) {
                    (value as SetPermissionsResult).response?.let {
                        if (it.status == "Success") {
                            // The pending permissions are passed to state through j before they
                            // are cleared. Reversing these two lines would pass null.
                            fragment.binding.viewModel?.run { state?.j(pendingPermissions) }
                            fragment.binding.viewModel?.pendingPermissions = null
                        } else {
                            val infoState = it.errorInfo?.infoState ?: InfoBottomSheetState()
                            (fragment.activity as MainActivity).showInfoBottomSheet(infoState, SheetListeners.notificationError)
                        }
                    }
                }
            }
            // Type 12 handles a refund or cancel request on the order detail screen. Only
            // successful results are considered.
            12 -> {
                val fragment = f as OrderDetailFragment
                if (value != null) {
                    value as RefundResult
                    val refundResponse = value.response
                    if (value.isSuccess) {
                        if (refundResponse?.status == "Success") {
                            // The title is chosen from the refund state's type. A missing state or
                            // any type other than CANCEL uses the refund title.
                            val refundType = fragment.binding.viewModel?.refundState?.type
                            val title = when (refundType) {
                                RefundType.REFUND -> "İade"
                                RefundType.CANCEL -> "İptal"
                                else -> "İade"
                            }

                            // The success sheet is built locally with a tick icon and fixed text.
                            // It is shown through MainActivity with the refundSuccess listener.
                            val state = InfoBottomSheetState(
                                icon = R.drawable.ic_circle_tick,
                                description = "$title talebiniz alındı. İşlem tamamlandığında e-posta ile bilgilendirileceksiniz.",
                                buttonText = "Tamam",
                            )
                            (fragment.activity as MainActivity).showInfoBottomSheet(state, RefundSheetListeners.refundSuccess)
                        } else if (refundResponse != null && refundResponse.status == "Failure") {
                            // A "Failure" status shows the server's infoState or a default one.
                            // Any other status shows nothing.
                            val infoState = refundResponse.errorInfo?.infoState ?: InfoBottomSheetState()
                            (fragment.activity as MainActivity).showInfoBottomSheet(infoState, FailureSheetListeners.refundFailure)
                        }
                    }
                }
            }
            // Type 13 fills the other-settings form from a ListedProductsItem: price, cargo, VAT
            // and product type.
            13 -> {
                val fragment = f as OtherSettingsFragment
                if (value != null) {
                    value as ListedProductsItem
                    // A missing discount price sets the text to null.
                    fragment.binding.priceEditText.text = value.discountPriceValue?.formatDecimal()

                    // Cargo policies 3 and 4 lock the cargo settings
                    val accountInfo = fragment.viewModel.account.response
                    // In the locked case, the cargo type is disabled with no end icon, both basket
                    // price inputs are disabled and the cargo price container is shown. The type
                    // text is null when the item has no cargo type.
                    if (accountInfo?.chartCargoPolicy == 3 || fragment.viewModel.account.response?.chartCargoPolicy == 4) {
                        fragment.binding.cargoTypeTextView.setEnable(false)
                        fragment.binding.cargoTypeTextView.setVisibleEndIcon(false)
                        fragment.binding.cargoTypeTextView.setText(value.cargoTypeEnum?.let { fragment.getString(it.shortTextId) })
                        fragment.binding.basketPriceLayout.isEnabled = false
                        fragment.binding.basketPriceEditText.isEnabled = false
                        fragment.binding.cargoPriceContainer.visibility = View.VISIBLE
                    } else {
                        // Without a lock, nothing changes when the item has no cargo type.
                        // Otherwise the type is editable only for physical products, basket price
                        // only for BASKET, and the container is hidden only for DELIVERY. For
                        // example, a physical FREE item gets an editable type, a disabled basket
                        // price and a visible container.
                        value.cargoTypeEnum?.let { cargoType ->
                            if (value.productTypeEnum == ProductType.PHYSICAL) {
                                fragment.binding.cargoTypeTextView.setEnable(true)
                                fragment.binding.cargoTypeTextView.setVisibleEndIcon(true)
                            } else {
                                fragment.binding.cargoTypeTextView.setEnable(false)
                                fragment.binding.cargoTypeTextView.setVisibleEndIcon(false)
                            }
                            fragment.binding.cargoTypeTextView.setText(fragment.getString(cargoType.shortTextId))
                            fragment.binding.basketPriceLayout.isEnabled = cargoType == CargoType.BASKET
                            fragment.binding.basketPriceEditText.isEnabled = cargoType == CargoType.BASKET
                            fragment.binding.cargoPriceContainer.visibility =
                                if (cargoType != CargoType.DELIVERY) View.VISIBLE else View.GONE
                        }
                    }

                    // The when has no else, so it covers every CargoType value. FREE shows a
                    // formatted 0.0, BASKET shows the cargo price or null, and DELIVERY clears the
                    // field.
                    value.cargoTypeEnum?.let { item ->
                        fragment.binding.basketPriceEditText.text = when (item) {
                            CargoType.FREE -> 0.0.formatDecimal()
                            CargoType.BASKET -> value.cargoPrice?.formatDecimal()
                            CargoType.DELIVERY -> null
                        }
                    }

                    val account = fragment.viewModel.account.response
                    // Both VAT views are visible only when the account is loaded and allows VAT
                    // editing.
                    val vatVisibility = if (account != null && account.canEditVatRate) View.VISIBLE else View.GONE
                    fragment.binding.vatRateInput.visibility = vatVisibility
                    fragment.binding.vatRateEditText.visibility = vatVisibility

                    // A missing VAT rate sets the text to null.
                    fragment.binding.vatRateEditText.setText(value.vatRateEnum?.text)

                    // The product type label is set only when the item has a product type.
                    value.productTypeEnum?.let {
                        fragment.binding.productTypeTextView.setText(fragment.resources.getText(it.textId))
                    }

                    // The confirm state is recomputed last, after every field above has been
                    // filled.
                    fragment.updateConfirmEnabled()
                }
            }

            // Type 14 reacts to a product save result on the detail screen.
            14 -> {
                val fragment = f as ProductDetailFragment
                if (value != null) {
                    value as StatusException
                    if (value.isSuccess) {
                        fragment.hideMainView()
                        // After a success with a loaded product, a ProductUpdated event is passed
                        // to the shared action and the screen navigates to itself. A null product
                        // only hides the main view.
                        fragment.binding.viewModel?.product?.let { product ->
                            fragment.sharedViewModel.value.action.j(ProductDetailEvent.ProductUpdated(product))
                            // An empty map is turned into an empty Bundle for the self-navigation.
                            val bundle = bundleOf(*emptyMap<String, Any?>().toList().toTypedArray())
                            fragment.findNavController().navigate(R.id.action_bottom_nav_products_self, bundle, null)
                        }
                    } else if (!value.isLoading && !value.isSuccess) {
                        // A finished failure only hides the main view. A loading result changes
                        // nothing.
                        fragment.hideMainView()
                    }
                }
            }

            // Type 15 receives the stored accounts on the splash screen and decides where the app
            // starts.
            15 -> {
                val fragment = f as SplashFragment
                if (value != null) {
                    value as List<AccountEntity>
                    if (value.isEmpty()) {
                        // With no accounts, onboarding opens when showOnBoard is true or was never
                        // written, because the default is true. Otherwise login opens.
                        if (fragment.binding.viewModel?.prefs?.getBoolean("showOnBoard", true) == true) {
                            fragment.endAnimationWithAction { fragment.navigateToOnboarding() }
                        } else {
                            fragment.endAnimationWithAction { fragment.navigateToLogin() }
                        }
                    } else {
                        // The account whose token equals the stored USER_TOKEN is chosen, with a
                        // default of empty text, and otherwise the first one. For example, with
                        // stored token B and accounts [A, B], B is chosen; with stored token C, A
                        // is chosen.
                        val account = value.find { it.token == fragment.binding.viewModel?.prefs?.getString("USER_TOKEN", "") }
                            ?: value[0]
                        // The chosen account is written back, so the preferences match it even
                        // when the first-account fallback was used.
                        fragment.binding.viewModel?.prefs?.edit()?.putString("USER_TOKEN", account.token)?.apply()
                        fragment.binding.viewModel?.prefs?.edit()?.putString("USER_MAIL", account.mail)?.apply()
                        // The chosen token is passed to tokenParams through j before the home
                        // navigation starts.
                        fragment.binding.viewModel!!.tokenParams.j(TokenParam(account.token))
                        fragment.endAnimationWithAction { fragment.navigateToAdminHome() }
                    }
                }
            }

            // Type 16 switches the variation selection screen to the received
            // VariationScreenViewType and updates the toolbar, list and buttons to match.
            16 -> {
                val fragment = f as VariationSelectionFragment
                if (value != null) {
                    value as VariationScreenViewType
                    // The first delivery after initialization only clears isInitialized and keeps
                    // existing selections. Every later delivery clears the selections.
                    if (fragment.binding.viewModel?.isInitialized == true)
                        fragment.binding.viewModel?.isInitialized = false
                    else
                        fragment.binding.viewModel?.clearSelections()
                    // The list reloads when leaving VIEW mode, when a primary variation has stock,
                    // or when the previous mode was FEATURED. For example, a VIEW state receiving
                    // SELECTION reloads.
                    if ((fragment.binding.viewModel?.state?.screenViewType == VariationScreenViewType.VIEW && value != VariationScreenViewType.VIEW)
                        || fragment.binding.viewModel?.hasPrimaryWithStock() == true
                        || fragment.binding.viewModel?.previousScreenViewType == VariationScreenViewType.FEATURED
                    )
                        fragment.binding.viewModel?.reloadList()

                    // updateResult is set to true on entering VIEW and is never reset in this
                    // branch.
                    if (value == VariationScreenViewType.VIEW) fragment.binding.viewModel?.updateResult = true

                    // The more icon is hidden only in VIEW mode.
                    fragment.binding.variationSelectionToolbar.setMoreIconVisibility(value != VariationScreenViewType.VIEW)
                    fragment.binding.variationSelectionToolbar.setTitle(
                        if (value == VariationScreenViewType.VIEW)
                            fragment.getString(R.string.variation_selection_view_variations_title)
                        else
                            fragment.getString(R.string.variation_selection_title)
                    )

                    // The adapter's mode is assigned before the current variation group is
                    // submitted, so the submitted items go with the new mode.
                    fragment.expandableVariationAdapter.run {
                        screenViewType = value
                        submitList(fragment.binding.viewModel?.variationGroup?.value)
                    }

                    // SELECTION, BULK_SELECTION and FEATURED each show only their own button. VIEW
                    // hides all three and shows the action area instead.
                    fragment.binding.variationSelectionButton.visibility =
                        if (value == VariationScreenViewType.SELECTION) View.VISIBLE else View.GONE
                    fragment.binding.variationBulkSelectionLayout.visibility =
                        if (value == VariationScreenViewType.BULK_SELECTION) View.VISIBLE else View.GONE
                    fragment.binding.variationFeaturedButton.visibility =
                        if (value == VariationScreenViewType.FEATURED) View.VISIBLE else View.GONE
                    fragment.binding.actionArea.visibility =
                        if (value != VariationScreenViewType.VIEW) View.GONE else View.VISIBLE

                    // The featured button reads as an update when the view model reports existing
                    // featured variations.
                    fragment.binding.variationFeaturedButton.text = if (fragment.binding.viewModel?.isFeatured() == true)
                        fragment.getString(R.string.variation_selection_featured_update_button)
                    else
                        fragment.getString(R.string.variation_selection_featured_button)

                    // The bulk button text switches to the stock wording only for the STOCK
                    // process.
                    fragment.binding.variationBulkSelectionButton.text =
                        if (fragment.binding.viewModel?.variationProcess == VariationProcess.STOCK)
                            fragment.getString(R.string.variation_bulk_stock_specify_button)
                        else
                            fragment.getString(R.string.variation_selection_bulk_selection_button)
                }
            }


            else -> {
                // The else branch handles the variation list fetch for the variation settings
                // screen. Failed or loading results change nothing.
                val fragment = f as VariationSettingsFragment
                if (value != null) {
                    value as VariationFetchResult
                    if (value.isSuccess) {
                        val variationList = value.response?.variationList
                        // A non-empty list shows the header and the list, and shows the add button
                        // only below 10 entries. For example, 9 entries show it and 10 hide it. A
                        // null or empty list shows only the empty view.
                        if (!variationList.isNullOrEmpty()) {
                            // At most 10 variations can be added
                            fragment.binding.addVariationButton.visibility =
                                if (variationList.size < 10) View.VISIBLE else View.GONE
                            fragment.binding.variationListHeader.visibility = View.VISIBLE
                            fragment.binding.variationRecyclerView.visibility = View.VISIBLE
                            fragment.binding.emptyView.visibility = View.GONE
                        } else {
                            fragment.binding.addVariationButton.visibility = View.GONE
                            fragment.binding.variationListHeader.visibility = View.GONE
                            fragment.binding.variationRecyclerView.visibility = View.GONE
                            fragment.binding.emptyView.visibility = View.VISIBLE
                        }

                        // The adapter update is deferred by 300 ms on every successful result,
                        // including a null or empty list.
                        fragment.delayWithAction(300, VariationsUpdateAction(variationList, fragment))
                    }
                }
            }
        }
    }
}
