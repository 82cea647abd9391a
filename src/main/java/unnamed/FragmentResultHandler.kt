/*
 * Routes each result passed to onChanged to one of nine handlers, chosen by the handlerId fixed at
 * construction. The handlers cover, in order: 0 the bulk discount list, 1 category creation, 2 the
 * discount form, 3 the digital delivery download, 4 order cargo codes, 5 the account summary, 6
 * OTP login, 7 the bulk variation image, and any other id the variation selection image. Each
 * branch casts the stored fragment to the one type it expects and the result to one result type,
 * so handlerId and fragment must be paired correctly or the cast throws ClassCastException. A null
 * result makes every branch stop before reading data. The class keeps no state beyond its two
 * constructor values and works only through each fragment's binding, view model and helpers.
 */
package unnamed

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.fragment.app.Fragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.OrderActionEnum
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.ui.other.OtherFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery.DigitalProductDeliveryFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessBottomSheet
import com.dorleren.hantal.goshopier.utils.domain.Status
import java.util.Locale

/**
 * Implementing ValueCallback2 lets one instance be passed wherever that callback is expected. The
 * handlerId chooses the branch for every call the instance receives.
 */
class FragmentResultHandler(
    val handlerId: Int,
    val fragment: Fragment,
) : ValueCallback2 {

    /**
     * Only handlerId picks the branch, and the result's type is never checked before it is cast,
     * so a result of the wrong type throws inside the matching branch.
     */
    override fun onChanged(result: Any?) {
        when (handlerId) {
            0 -> {
                // Branch 0 merges a page of discount coupons into the bulk selection list without
                // duplicates and restores selection marks.
                val fragmentRef = fragment as BulkDiscountSelectionFragment
                result?.let { data ->
                    val discountsResult = data as DiscountsResult
                    // The keyboard is hidden only while the fragment still has a view; a null view
                    // skips this step.
                    fragmentRef.view?.let { ViewUtils.hideKeyboard(it) }
                    // This runs on every non-null result, successful or not, and passes the
                    // result's loading flag together with a 1000 ms value.
                    fragmentRef.hideDelayed(discountsResult.isLoading, 1000L)
                    if (discountsResult.isSuccess) {
                        val response = discountsResult.response
                        val vm = (fragmentRef.binding as BulkDiscountSelectionBinding).viewModel
                        vm?.let { viewModel ->
                            val newDiscounts = response?.coupons
                            val discountsLive = viewModel.discountsLive
                            val currentList = (discountsLive.d() as List<DiscountCoupon>?)?.let { ArrayList(it) }
                            val uniqueNewItems = ArrayList<DiscountCoupon>()

                            // For a non-empty list, only incoming coupons whose id is not already
                            // present are appended. Example: current ids [1, 2] plus incoming [2,
                            // 3] gives [1, 2, 3].
                            if ((currentList?.size ?: 0) > 0) {
                                newDiscounts?.forEach { new ->
                                    val duplicate = currentList?.find { (it.id == new.id) }
                                    if (duplicate == null) uniqueNewItems.add(new)
                                }
                                if (uniqueNewItems.isNotEmpty() && currentList != null) {
                                    currentList.addAll(uniqueNewItems)
                                }
                            } else if (currentList != null) {
                                currentList.addAll(newDiscounts ?: emptyList())
                            }

                            // Every item whose id matches a coupon in viewModel.selectedCoupons
                            // gets isSelected = true. Items without a match keep whatever flag
                            // they already had, because nothing here sets the flag to false.
                            currentList?.forEach { item ->
                                viewModel.selectedCoupons.find { it.id == item.id }?.let {
                                    item.isSelected = true
                                }
                            }

                            // The merged copy is handed back only after the selection flags are
                            // set, so it already carries them.
                            discountsLive.j(currentList)
                            viewModel.post { viewModel.updateEmptyState() }
                        }

                        // Debounce on the search widget model is turned on only when the view
                        // model's filter reports at least one active filter. A missing view model
                        // or filter gives false.
                        val adapterModel = fragmentRef.searchWidgetAdapter.model
                        val filter = (fragmentRef.binding as BulkDiscountSelectionBinding).viewModel?.filter
                        adapterModel.debounce = filter?.hasAnyFilter() == true

                        // The paging listener's page takes the response's discountsCount, and
                        // falls back to 0 when the response is null.
                        fragmentRef.discountsPagingListener.page = response?.discountsCount ?: 0
                    } else {
                        // Inside this else isSuccess is already false, so the check reduces to
                        // "not loading": a finished failure refreshes the empty state, while a
                        // loading result does nothing more.
                        if (!discountsResult.isLoading && !discountsResult.isSuccess) {
                            (fragmentRef.binding as BulkDiscountSelectionBinding).viewModel?.updateEmptyState()
                        }
                    }
                }
            }
            1 -> {
                // Branch 1 appends a newly created category and refreshes the category list, or
                // shows the server's error sheet.
                val fragmentRef = fragment as CategorySettingsFragment
                result?.let { data ->
                    val categoryResult = data as AddCategoryHandler
                    val response = categoryResult.response
                    if (categoryResult.isSuccess) {
                        // This path needs both isSuccess and a response status exactly equal to
                        // "Success" (a case-sensitive ==). When isSuccess is false the whole block
                        // is skipped, including the categoriesLive reset at its end.
                        if (response != null && response.status == "Success") {
                            (fragmentRef.binding as CategoryBottomSheetBinding).viewModel?.run {
                                val newCategory = response.category
                                var insertedIndex: Int? = null
                                // insertedIndex stays null when the response carries no category,
                                // so the adapter is not touched. indexOf works by equality, so an
                                // equal category already earlier in the list gives that earlier
                                // position.
                                if (newCategory != null) {
                                    categories.add(newCategory)
                                    insertedIndex = categories.indexOf(newCategory)
                                }
                                if (insertedIndex != null) {
                                    val adapter = fragmentRef.categoryAdapter
                                    val category = (fragmentRef.binding as CategoryBottomSheetBinding).viewModel?.categories
                                    // toList() hands the adapter a separate snapshot of the
                                    // mutable categories list, so later additions to categories do
                                    // not change the list already submitted.
                                    adapter.submitList(category?.toList())
                                    // After the submit, the single position found above is marked
                                    // changed, for example position 4 after a fifth category is
                                    // appended to four.
                                    fragmentRef.categoryAdapter.notifyItemRangeChanged(insertedIndex, 1)
                                }
                            }
                            // Sort visibility and the empty state are refreshed even when the
                            // response carried no category.
                            fragmentRef.updateSortVisibility()
                            fragmentRef.updateEmptyState()
                        } else {
                            // The error sheet uses the response's errorInfo state when present and
                            // falls back to a default InfoBottomSheetState when the response or
                            // its errorInfo is null.
                            val infoBottomSheetState = response?.errorInfo?.infoState ?: InfoBottomSheetState()
                            val manager = fragmentRef.requireFragmentManager()
                            // Class.newInstance needs an accessible no-argument constructor on
                            // InfoBottomSheet and throws otherwise. The state reaches the sheet
                            // through its arguments bundle under "ARG_STATE".
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.arguments = BundleUtils.bundleOf(Pair("ARG_STATE", infoBottomSheetState))
                            // The dismiss callback is set to an empty lambda, so closing the sheet
                            // triggers nothing further.
                            sheet.onDismiss = {}
                            sheet.show(manager, "InfoBottomSheet")
                        }
                        (fragmentRef.binding as CategoryBottomSheetBinding).viewModel?.categoriesLive?.j(null)
                    }
                }
            }
            2 -> {
                // Branch 2 delegates to updateDiscountView, which casts the fragment first and
                // then returns on a null result.
                updateDiscountView(result)
            }
            3 -> {
                // Branch 3 starts a file download after a successful delivery call, or shows an
                // error sheet.
                val fragmentRef = fragment as DigitalProductDeliveryFragment
                result?.let { data ->
                    val res = data as ResponseState
                    // Only a successful FunctionResponseResult is handled. Any other
                    // ResponseState, including a failure, leaves the loading dialog as it is and
                    // shows nothing.
                    if (res.isSuccess && res is FunctionResponseResult) {
                        val functionResponse = res.response
                        // Here the status is compared case-sensitively with lowercase "success".
                        if (functionResponse != null && functionResponse.status == "success") {
                            // The loading dialog is hidden in both outcomes of this check.
                            fragmentRef.hideLoadingDialog()
                            // Without appResponse or downloadLink no download starts, but the
                            // dialog has already been hidden.
                            functionResponse.appResponse?.downloadLink?.let { url ->
                                val manager = fragmentRef.fileManager
                                // The file name is the product's nameLive value. When the product,
                                // nameLive or its value is null, the current epoch milliseconds as
                                // a decimal string are used instead.
                                val productName = (fragmentRef.binding as DigitalProductDeliveryBinding).product?.nameLive?.d() as String?
                                    ?: System.currentTimeMillis().toString()
                                manager.downloadFile(url, productName)
                            }
                        } else {
                            fragmentRef.hideLoadingDialog()
                            // When there is no server error state, a default state with an empty
                            // message is shown. This sheet goes to parentFragmentManager.
                            val infoBottomSheetState = functionResponse?.errorInfo?.infoState
                                ?: InfoBottomSheetState().withMessage("")
                            val manager = fragmentRef.parentFragmentManager
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.arguments = BundleUtils.bundleOf(Pair("ARG_STATE", infoBottomSheetState))
                            sheet.onDismiss = {}
                            sheet.show(manager, "InfoBottomSheet")
                        }
                    }
                }
            }
            4 -> {
                // Branch 4 reacts to a cargo code result according to the order action still
                // pending on OrdersFragment.
                val fragmentRef = fragment as OrdersFragment
                result?.let { data ->
                    val successData = data as CreateCargoCodeResult
                    val response = successData.response
                    // The main view is hidden for every non-null result before the status is
                    // checked.
                    fragmentRef.hideMainView()
                    // Success requires isSuccess and a status exactly equal to "Success". A null
                    // response fails both this check and the "Failure" check below, so nothing
                    // more happens.
                    if (successData.isSuccess && response?.status == "Success") {
                        // A null pendingAction means no follow-up at all.
                        val currentAction = fragmentRef.pendingAction
                        if (currentAction != null) {
                            when (currentAction) {
                                // Confirming an order clears the pending action and opens the
                                // detail sheet with two null arguments after a 300 ms delay.
                                OrderActionEnum.ConfirmOrder -> {
                                    fragmentRef.pendingAction = null
                                    fragmentRef.delayWithAction(300) {
                                        fragmentRef.showDetailSheet(null, null)
                                    }
                                }
                                // The three completion actions clear the pending action, reload
                                // the orders through the view model and switch to tab 4 after 300
                                // ms. Any other action stays pending, because the else arm does
                                // nothing.
                                OrderActionEnum.CompletedPickupOrder,
                                OrderActionEnum.CompletedKvkkSendBack,
                                OrderActionEnum.CompletedSendBackOrder -> {
                                    fragmentRef.pendingAction = null
                                    (fragmentRef.binding as OrdersBinding).viewModel?.reloadOrders()
                                    fragmentRef.delayWithAction(300) {
                                        fragmentRef.selectTab(4)
                                    }
                                }
                                else -> {}
                            }
                        }
                    } else if (successData.isSuccess && (response?.status).equals("Failure", false)) {
                        // isLoadingMore acts as a one-shot guard on the "Failure" path: the first
                        // failure sets it, clears the pending action and opens the detail sheet
                        // after 300 ms, and later failures do nothing while it remains true.
                        // Nothing in this class sets it back to false. The "Failure" check itself
                        // is case-sensitive, and a null status never matches it.
                        if (!fragmentRef.isLoadingMore) {
                            fragmentRef.isLoadingMore = true
                            fragmentRef.pendingAction = null
                            fragmentRef.delayWithAction(300) {
                                fragmentRef.showDetailSheet(null, null)
                            }
                        }
                    }
                }
            }
            5 -> {
                // Branch 5 fills the account header from the account summary, and does nothing
                // when the response is null.
                val fragmentRef = fragment as OtherFragment
                result?.let { data ->
                    val infoResult = data as AccountInfoResult
                    infoResult.response?.let { summary ->
                        val locale = Locale.ROOT
                        // Each space-separated word is lowercased and its first character
                        // title-cased, so "FOO BAR" becomes "Foo Bar". Locale.ROOT keeps the
                        // result independent of the device language. Repeated spaces produce empty
                        // words, which stay empty and keep the spacing. The follower and favorite
                        // views set below are shown only when their count is non-null.
                        val name = summary.memberName.lowercase(locale).split(" ").joinToString(" ") { word ->
                            word.replaceFirstChar { it.titlecase(locale) }
                        }
                        // Only the surname's first letter is shown, giving "Foo Bar S.". An empty
                        // surname gives an empty initial.
                        val surname = summary.memberSurname.firstOrNull()?.titlecase(locale) ?: ""
                        (fragmentRef.binding as AccountInfoBinding).accountName.text = "$name $surname."
                        (fragmentRef.binding as AccountInfoBinding).followerView.visibility =
                            if (summary.followerCount != null) View.VISIBLE else View.GONE
                        (fragmentRef.binding as AccountInfoBinding).favoriteView.visibility =
                            if (summary.favoriteProductCount == null) View.GONE else View.VISIBLE
                        (fragmentRef.binding as AccountInfoBinding).followerCountText.text =
                            fragmentRef.getString(R.string.follower_count, summary.followerCount)
                        (fragmentRef.binding as AccountInfoBinding).favoriteCountText.text =
                            fragmentRef.getString(R.string.favorite_count, summary.favoriteProductCount)
                    }
                }
            }
            6 -> {
                // Branch 6 finishes OTP login: it checks the returned roles, stores the
                // credentials and navigates, or shows an error sheet.
                val fragmentRef = fragment as OtpVerificationFragment
                result?.let { data ->
                    val authResp = data as AuthResponse
                    val authData = authResp.authentication
                    // The loading flag is passed to hideDelayed before the status is examined,
                    // whatever the status turns out to be.
                    fragmentRef.hideDelayed(authResp.isLoading)
                    // Only SUCCESS and ERROR are handled; any other Status ends after hideDelayed.
                    when (authResp.status) {
                        Status.SUCCESS -> {
                            if ((authData?.status).equals("Success", false) && authData?.token != null) {
                                // A missing roles list counts as admin only, so such a login
                                // always passes the role check below.
                                val roles: List<Constants.UserRole> = authData.roles ?: listOf(Constants.UserRole.admin)
                                if (roles.contains(Constants.UserRole.admin) ||
                                    roles.contains(Constants.UserRole.operational) ||
                                    roles.contains(Constants.UserRole.financial)) {
                                    (fragmentRef.binding as OtpVerificationBinding).loadingView.visibility = View.VISIBLE
                                    // The token is captured once. It is used both for
                                    // authenticationUseCase.authenticate, which runs only when the
                                    // view model, its state and userEmail are all non-null, and
                                    // for the USER_TOKEN preference below.
                                    val finalToken = authData.token
                                    val approvalType = authData.approvalType
                                    (fragmentRef.binding as OtpVerificationBinding).viewModel?.let { vm ->
                                        vm.state?.userEmail?.let { email -> vm.authenticationUseCase.authenticate(finalToken, email) }
                                    }
                                    // Only approvalType 2 goes on to store credentials and
                                    // navigate. For a null or any other approval type the branch
                                    // stops after authenticate, with loadingView left visible as
                                    // set above.
                                    if (approvalType != null && approvalType == 2) {
                                        // The activity's view model store is cleared before
                                        // anything is stored. A null mainActivity skips this step.
                                        fragmentRef.mainActivity?.clearViewModelStore()
                                        (fragmentRef.binding as OtpVerificationBinding).viewModel?.let { vm ->
                                            val finalRoles = authData.roles
                                            val preferences = vm.preferences
                                            // The token and the email are written in two separate
                                            // edits, each saved with apply(), which writes to disk
                                            // asynchronously.
                                            preferences.edit().putString("USER_TOKEN", finalToken).apply()
                                            preferences.edit().putString("USER_MAIL", vm.state?.userEmail).apply()
                                            vm.roleStore.save(finalRoles ?: listOf(Constants.UserRole.admin))
                                            // An account row is inserted only when roles were sent
                                            // and do not include admin. Example: [operational]
                                            // inserts a row, while [admin, financial] or a null
                                            // list does not. The row carries the email, the token
                                            // and the current time in milliseconds.
                                            if (finalRoles != null && !finalRoles.contains(Constants.UserRole.admin)) {
                                                val email = vm.state?.userEmail
                                                vm.accountDao.insertAccount(AccountEntity(0, "", email, null, finalToken, System.currentTimeMillis()))
                                            }
                                        }
                                        // The order filter is reset before navigation is
                                        // scheduled.
                                        fragmentRef.mainActivity?.resetOrderFilter()
                                        fragmentRef.delayWithAction(300) {
                                            // navigateTo receives roles with the admin default
                                            // already applied, not the raw finalRoles.
                                            fragmentRef.navigateTo(roles, fragmentRef)
                                        }
                                    }
                                } else {
                                    // The restricted-login sheet is built entirely from local
                                    // resources: an error icon, a title, a description and one OK
                                    // button.
                                    val infoBottomSheetState = InfoBottomSheetState(
                                        icon = R.drawable.ic_error_72,
                                        title = fragmentRef.getString(R.string.login_error),
                                        infoText = fragmentRef.getString(R.string.login_restricted_description),
                                        firstButtonText = fragmentRef.getString(R.string.ok)
                                    )
                                    val manager = fragmentRef.parentFragmentManager
                                    val sheet = InfoBottomSheet::class.java.newInstance()
                                    sheet.arguments = BundleUtils.bundleOf(Pair("ARG_STATE", infoBottomSheetState))
                                    sheet.onDismiss = {}
                                    sheet.show(manager, "InfoBottomSheet")
                                }
                            } else {
                                // A failed authentication shows the server's error state when
                                // present, and otherwise a default state with an empty message.
                                val infoBottomSheetState = authData?.errorInfo?.infoState
                                    ?: InfoBottomSheetState().withMessage("")
                                val manager = fragmentRef.parentFragmentManager
                                val sheet = InfoBottomSheet::class.java.newInstance()
                                sheet.arguments = BundleUtils.bundleOf(Pair("ARG_STATE", infoBottomSheetState))
                                sheet.onDismiss = {}
                                sheet.show(manager, "InfoBottomSheet")
                            }
                        }
                        Status.ERROR -> {
                            // A Status.ERROR result always shows a default state with an empty
                            // message, without reading the response.
                            val infoBottomSheetState = InfoBottomSheetState().withMessage("")
                            val manager = fragmentRef.parentFragmentManager
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.arguments = BundleUtils.bundleOf(Pair("ARG_STATE", infoBottomSheetState))
                            sheet.onDismiss = {}
                            sheet.show(manager, "InfoBottomSheet")
                        }
                        else -> {}
                    }
                }
            }
            7 -> {
                // Branch 7 finishes an image upload in the bulk variation sheet.
                val fragmentRef = fragment as VariationBulkProcessBottomSheet
                result?.let { data ->
                    val pictureResponse = data as PictureUploadResult
                    val resp = pictureResponse.response
                    // A result with isSuccess false, or with a status other than "Success" or
                    // "Failure", leaves the image and the confirm button unchanged.
                    if (pictureResponse.isSuccess) {
                        if (resp != null && resp.status == "Success") {
                            (fragmentRef.binding as VariationBulkProcessBinding).pictureUpload?.let { upload ->
                                val fileName = resp.fileName
                                val imageState = upload.imageState
                                // The held ProductImage is copied with the server file name as url
                                // and isLoading false. When no image is held, null is handed to
                                // imageState.m.
                                val image = imageState.d() as ProductImage?
                                imageState.m(image?.copy(url = fileName, isLoading = false))
                                upload.mimeType = fileName
                            }
                            // The confirm button is refreshed only after the image state has been
                            // updated.
                            fragmentRef.updateConfirmButton()
                        } else if (resp?.status == "Failure") {
                            (fragmentRef.binding as VariationBulkProcessBinding).pictureUpload?.let { upload ->
                                upload.imageState.j(ProductImage())
                            }
                            // On "Failure" the image state is replaced with an empty
                            // ProductImage() before the confirm button is refreshed.
                            fragmentRef.updateConfirmButton()
                        }
                    }
                }
            }
            else -> {
                // Every handlerId outside 0 to 7 lands here, so the fragment must be a
                // VariationSelectionFragment.
                val fragmentRef = fragment as VariationSelectionFragment
                result?.let { data ->
                    val pictureResp = data as PictureUploadResult
                    val resp = pictureResp.response
                    if (pictureResp.isSuccess) {
                        // As in branch 7, only "Success" and "Failure" statuses under isSuccess
                        // are acted on; "Failure" clears the view model's image.
                        if (resp != null && resp.status == "Success") {
                            (fragmentRef.binding as VariationSelectionBinding).viewModel?.let { vm ->
                                val image = ProductImage(resp.fileName, isLoading = false)
                                // Matrices are matched by id against vm.variationMatrixList, and
                                // ids with no match are skipped.
                                val matrices = vm.variationMatrixList
                                // The return exits onChanged entirely when nothing is pending, so
                                // pendingCombination, pendingUpdate and variationGroup are left
                                // untouched.
                                when (val combo = vm.pendingCombination ?: return) {
                                    is VariationMatrixHeader -> {
                                        // A header with a singleCombination updates just that
                                        // matrix; otherwise every matrix in its combinationList is
                                        // updated, and a null list updates none.
                                        if (combo.singleCombination != null) {
                                            matrices.find { it.id == combo.singleCombination?.id }?.let { matrix ->
                                                matrix.image = image.copy(fileUri = matrix.image.fileUri, croppedImage = matrix.image.croppedImage)
                                                // pictureFileName is given the same url as the new
                                                // image.
                                                matrix.pictureFileName = image.url
                                            }
                                        } else {
                                            combo.combinationList?.forEach { matrix ->
                                                matrices.find { it.id == matrix.id }?.let { item ->
                                                    item.image = image.copy(fileUri = item.image.fileUri, croppedImage = item.image.croppedImage)
                                                    item.pictureFileName = image.url
                                                }
                                            }
                                        }
                                    }
                                    is VariationMatrix -> {
                                        // When a single VariationMatrix was pending, only the
                                        // entry with its id changes.
                                        matrices.find { it.id == combo.id }?.let { matrix ->
                                            matrix.image = image.copy(fileUri = matrix.image.fileUri, croppedImage = matrix.image.croppedImage)
                                            matrix.pictureFileName = image.url
                                        }
                                    }
                                }
                                // The pending combination is cleared after the update, so the next
                                // upload result needs a new pending target.
                                vm.pendingCombination = null
                                vm.pendingUpdate = false
                                val variationGroup = vm.variationGroup
                                // variationGroup gets its own current value back, because the
                                // matrices were changed in place and no new object exists to hand
                                // over.
                                variationGroup.j(variationGroup.d())
                            }
                        } else if (resp?.status == "Failure") {
                            (fragmentRef.binding as VariationSelectionBinding).viewModel?.clearImage()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the create/edit discount form from the coupon held in viewModel.couponLive. The result
     * only decides whether the method runs, returning early on null, and it must be a
     * DiscountCoupon or the cast throws.
     */
    private fun updateDiscountView(result: Any?) {
        val fragmentRef = fragment as CreateEditDiscountFragment
        if (result == null) return
        val coupon = result as DiscountCoupon
        val isUpdateMode = (fragmentRef.binding as CreateEditDiscountBinding).viewModel?.isUpdateMode()
        if (isUpdateMode != false) {
            (fragmentRef.binding as CreateEditDiscountBinding).discountTypeView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).discountNameContainer.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).discountNameInput.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).scopeView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).conditionTypeView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).conditionValueContainer.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).conditionValueInput.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).discountValueContainer.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).discountValueInput.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).acquisitionScopeView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).acquisitionTypeView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).acquisitionValueContainer.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).acquisitionValueInput.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).endDateView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).startDateView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).statusSwitch.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).availableCountContainer.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).availableCountInput.isEnabled = false
            (fragmentRef.binding as CreateEditDiscountBinding).conditionCurrencyView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).fixedPriceCurrencyView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).conditionCurrencyView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).fixedPriceCurrencyView.setEnable(false)
            (fragmentRef.binding as CreateEditDiscountBinding).saveButton.isEnabled = false
        }
        // The bound views are cached in locals once; the remaining writes go through either these
        // locals or the binding.
        val binding = fragmentRef.binding as CreateEditDiscountBinding
        val acquisitionValueInput = binding.acquisitionValueInput
        val endDateView = binding.endDateView
        val startDateView = binding.startDateView
        val discountValueLayout = binding.discountValueLayout
        val discountValueSuffixText = binding.discountValueSuffixText
        val fixedPriceCurrencyView = binding.fixedPriceCurrencyView
        val acquisitionSuffixText = binding.acquisitionSuffixText
        val acquisitionSelectionText = binding.acquisitionSelectionText
        val conditionCurrencyView = binding.conditionCurrencyView
        val scopeSelectionText = binding.scopeSelectionText
        val scopeView = binding.scopeView
        val discountTypeView = binding.discountTypeView
        val discountValueInput = binding.discountValueInput
        val statusSwitch = binding.statusSwitch
        val acquisitionValueLayout = binding.acquisitionValueLayout
        val conditionValueInput = binding.conditionValueInput
        val viewModel = (fragmentRef.binding as CreateEditDiscountBinding).viewModel
        // Without a view model, only the locking above and refreshFormState at the end run.
        if (viewModel != null) {
            val couponLive = viewModel.couponLive
            // discountMethod is read once and compared with the literal 2 in several places below.
            val discountMethod = (couponLive.d() as DiscountCoupon?)?.discountMethod
            (fragmentRef.binding as CreateEditDiscountBinding).collapsingToolbar.title = if (discountMethod != 2) {
                // When discountMethod is not 2, the title is the UPDATE title for a coupon with an
                // id and the createType title from the fragment args otherwise. Method 2 always
                // gets the fixed shop-app title.
                if ((couponLive.d() as DiscountCoupon?)?.id != null) {
                    fragmentRef.getString(Constants.DiscountCreateType.UPDATE.titleResId)
                } else {
                    fragmentRef.getString(fragmentRef.args.state.createType.titleResId)
                }
            } else {
                fragmentRef.getString(R.string.shop_app_discount_code)
            }

            // The save button is hidden only when createType is UPDATE and discountMethod is 2.
            // For its text, UPDATE uses createType's button text unless the method equals
            // SHOP_APP.id, a coupon with an id and a method other than 2 gets the UPDATE text, and
            // otherwise the text follows the method.
            val updateType = Constants.DiscountCreateType.UPDATE
            (fragmentRef.binding as CreateEditDiscountBinding).saveButton.visibility =
                if (fragmentRef.args.state.createType == updateType && discountMethod == 2) View.GONE else View.VISIBLE
            (fragmentRef.binding as CreateEditDiscountBinding).saveButton.text =
                if (fragmentRef.args.state.createType == updateType) {
                    if (discountMethod != Constants.DiscountMethod.SHOP_APP.id) {
                        fragmentRef.getString(fragmentRef.args.state.createType.buttonTextResId)
                    } else {
                        fragmentRef.getString(R.string.create_shop_app_discount_code)
                    }
                } else if ((couponLive.d() as DiscountCoupon?)?.id != null && discountMethod != 2) {
                    fragmentRef.getString(updateType.buttonTextResId)
                } else {
                    // A method that is unknown or null falls back to the createType button text
                    // from the fragment args.
                    when (discountMethod) {
                        Constants.DiscountMethod.COUPON.id -> fragmentRef.getString(R.string.create_discount_code)
                        Constants.DiscountMethod.AUTOMATIC.id -> fragmentRef.getString(R.string.create_automatic_discount)
                        Constants.DiscountMethod.SHOP_APP.id -> fragmentRef.getString(R.string.create_shop_app_discount_code)
                        else -> fragmentRef.getString(fragmentRef.args.state.createType.buttonTextResId)
                    }
                }

            (fragmentRef.binding as CreateEditDiscountBinding).discountMethodView.visibility =
                if ((couponLive.d() as DiscountCoupon?)?.discountMethod == 2) View.GONE else View.VISIBLE
            // The content container is shown as soon as a view model is present.
            binding.contentContainer.visibility = View.VISIBLE
            (fragmentRef.binding as CreateEditDiscountBinding).discountMethodView.visibility =
                if (discountMethod != 2) View.VISIBLE else View.GONE
            (fragmentRef.binding as CreateEditDiscountBinding).discountMethodView.setText(
                when ((couponLive.d() as DiscountCoupon?)?.discountMethod) {
                    // Automatic and coupon methods get fixed labels; any other method sets null
                    // text.
                    Constants.DiscountMethod.AUTOMATIC.id -> "Otomatik indirim"
                    Constants.DiscountMethod.COUPON.id -> "\u0130ndirim kodu"
                    else -> null
                }
            )

            val discountType = (couponLive.d() as DiscountCoupon?)?.discountType
            // The discount type is looked up by id among DiscountType.entries, and an unknown or
            // null id gives null text.
            val type = Constants.DiscountType.entries.firstOrNull { it.id == discountType }
            discountTypeView.setText(type?.text)
            // The type view is shown whenever a method is set, even when the type is still null.
            discountTypeView.visibility = if (discountMethod != null) View.VISIBLE else View.GONE

            // One hint is used for the automatic method and the other for every other method,
            // including null.
            binding.discountNameLayout.hint =
                if ((couponLive.d() as DiscountCoupon?)?.discountMethod != Constants.DiscountMethod.AUTOMATIC.id) "Kod"
                else "\u0130ndirim ad\u0131"
            binding.discountNameInput.text = (couponLive.d() as DiscountCoupon?)?.discountName
            // The name container and the settings container below share one rule: a coupon with
            // both type and method set.
            binding.discountNameContainer.visibility = (couponLive.d() as DiscountCoupon?).let {
                if (it != null && it.discountType != null && it.discountMethod != null) View.VISIBLE else View.GONE
            }
            binding.discountSettingsContainer.visibility = (couponLive.d() as DiscountCoupon?).let {
                if (it != null && it.discountType != null && it.discountMethod != null) View.VISIBLE else View.GONE
            }

            // The scope field gets a fixed label for each of the three context ids and null text
            // for anything else.
            scopeView.setText(
                when ((couponLive.d() as DiscountCoupon?)?.context) {
                    Constants.DiscountContext.ALL_PRODUCTS.id -> "T\u00fcm \u00fcr\u00fcnler"
                    Constants.DiscountContext.SELECTED_CATEGORIES.id -> "S. kategoriler"
                    Constants.DiscountContext.SELECTED_PRODUCTS.id -> "Se\u00e7ili \u00fcr\u00fcnler"
                    else -> null
                }
            )
            // The X_Y discount type gets a different scope hint from all other types.
            scopeView.setHint(
                if ((couponLive.d() as DiscountCoupon?)?.discountType != Constants.DiscountType.X_Y.id) "Kapsam"
                else "Ko\u015ful kapsam\u0131"
            )
            // For selected products or categories, the text asks for a selection while the list is
            // null or empty and otherwise shows a "selected" label. Every other context gives null
            // text.
            scopeSelectionText.text = when ((couponLive.d() as DiscountCoupon?)?.context) {
                Constants.DiscountContext.SELECTED_PRODUCTS.id ->
                    if ((couponLive.d() as DiscountCoupon?)?.productList.isNullOrEmpty()) "\u00dcr\u00fcn se\u00e7"
                    else "Se\u00e7ili \u00fcr\u00fcnler"
                Constants.DiscountContext.SELECTED_CATEGORIES.id ->
                    if ((couponLive.d() as DiscountCoupon?)?.categoryList.isNullOrEmpty()) "Kategori se\u00e7"
                    else "Se\u00e7ili kategoriler"
                else -> null
            }
            // Context 0 and null both hide the selection text, and any other value shows it.
            // Example: context 0 is hidden, and a non-zero context is shown even when the text set
            // above is null.
            scopeSelectionText.visibility = if ((couponLive.d() as DiscountCoupon?)?.context == 0) {
                View.GONE
            } else if ((couponLive.d() as DiscountCoupon?)?.context != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The condition type label is null for any type other than minimum price or minimum
            // quantity.
            binding.conditionTypeView.setText(
                when ((couponLive.d() as DiscountCoupon?)?.conditionType) {
                    Constants.DiscountCondition.MIN_PRICE.id -> "Min. tutar"
                    Constants.DiscountCondition.MIN_QUANTITY.id -> "Min. adet"
                    else -> null
                }
            )
            // Minimum quantity takes a fixed unit suffix, minimum price takes the coupon's
            // currencyText, and anything else gets an empty suffix.
            binding.conditionSuffixText.text = when ((couponLive.d() as DiscountCoupon?)?.conditionType) {
                Constants.DiscountCondition.MIN_QUANTITY.id -> "adet"
                Constants.DiscountCondition.MIN_PRICE.id -> (couponLive.d() as DiscountCoupon?)?.currencyText
                else -> ""
            }
            conditionCurrencyView.setText((couponLive.d() as DiscountCoupon?)?.currencyText)
            // The condition currency view needs both viewModel.isConditionEnabled and the
            // minimum-price condition.
            conditionCurrencyView.visibility =
                if (viewModel.isConditionEnabled &&
                    (couponLive.d() as DiscountCoupon?)?.conditionType == Constants.DiscountCondition.MIN_PRICE.id
                ) View.VISIBLE else View.GONE
            // The acquisition and discount-value sections follow the view model's hasAcquisition()
            // and hasDiscountValue().
            binding.acquisitionSection.visibility = if (viewModel.hasAcquisition()) View.VISIBLE else View.GONE
            binding.discountValueSection.visibility = if (viewModel.hasDiscountValue()) View.VISIBLE else View.GONE

            binding.acquisitionScopeView.setText(
                when ((couponLive.d() as DiscountCoupon?)?.acquisitionContext) {
                    Constants.DiscountContext.ALL_PRODUCTS.id -> "T\u00fcm \u00fcr\u00fcnler"
                    Constants.DiscountContext.SELECTED_PRODUCTS.id -> "Se\u00e7ili \u00fcr\u00fcnler"
                    Constants.DiscountContext.SELECTED_CATEGORIES.id -> "S. kategoriler"
                    else -> null
                }
            )
            // The same rule as for scope: an acquisitionContext of 0 or null hides the selection
            // text.
            acquisitionSelectionText.visibility = if ((couponLive.d() as DiscountCoupon?)?.acquisitionContext == 0) {
                View.GONE
            } else if ((couponLive.d() as DiscountCoupon?)?.acquisitionContext != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The acquisition selection text follows the scope rule, reading the acquisition
            // product and category lists.
            acquisitionSelectionText.text = when ((couponLive.d() as DiscountCoupon?)?.acquisitionContext) {
                Constants.DiscountContext.SELECTED_PRODUCTS.id ->
                    if ((couponLive.d() as DiscountCoupon?)?.acquisitionProductList.isNullOrEmpty()) "\u00dcr\u00fcn se\u00e7"
                    else "Se\u00e7ili \u00fcr\u00fcnler"
                Constants.DiscountContext.SELECTED_CATEGORIES.id ->
                    if ((couponLive.d() as DiscountCoupon?)?.acquisitionCategoryList.isNullOrEmpty()) "Kategori se\u00e7"
                    else "Se\u00e7ili kategoriler"
                else -> null
            }
            // Only the percentage and free acquisition types get a label, and others set null
            // text.
            binding.acquisitionTypeView.setText(
                when ((couponLive.d() as DiscountCoupon?)?.acquisitionType) {
                    Constants.DiscountAcquisitionType.PERCENTAGE.id -> "Y\u00fczdesel"
                    Constants.DiscountAcquisitionType.FREE.id -> "Bedava"
                    else -> null
                }
            )
            // Percentage sets a "%" prefix with its style and clears the suffix, and free clears
            // the prefix and sets a unit suffix. Any other type, or no acquisition, leaves prefix
            // and suffix as earlier calls left them.
            if ((couponLive.d() as DiscountCoupon?)?.acquisitionType == Constants.DiscountAcquisitionType.PERCENTAGE.id &&
                viewModel.hasAcquisition()
            ) {
                acquisitionValueLayout.prefixText = "%"
                acquisitionValueLayout.setPrefixTextAppearance(R.style.prefixTextAppearance)
                acquisitionSuffixText.text = null
            } else if ((couponLive.d() as DiscountCoupon?)?.acquisitionType == Constants.DiscountAcquisitionType.FREE.id &&
                viewModel.hasAcquisition()
            ) {
                acquisitionValueLayout.prefixText = null
                acquisitionSuffixText.text = "adet"
            }

            // The fixed-price currency view needs three things together: a fixed-price type, a
            // minimum-quantity condition and an enabled condition.
            fixedPriceCurrencyView.visibility =
                if ((couponLive.d() as DiscountCoupon?)?.discountType == Constants.DiscountType.FIXED_PRICE.id &&
                    (couponLive.d() as DiscountCoupon?)?.conditionType == Constants.DiscountCondition.MIN_QUANTITY.id &&
                    viewModel.isConditionEnabled
                ) View.VISIBLE else View.GONE
            fixedPriceCurrencyView.setText((couponLive.d() as DiscountCoupon?)?.currencyText)

            // Fixed price shows the currency as a suffix with no prefix, and percentage shows a
            // "%" prefix with no suffix. Any other type, or no discount value section, keeps the
            // earlier texts.
            if ((couponLive.d() as DiscountCoupon?)?.discountType == Constants.DiscountType.FIXED_PRICE.id &&
                viewModel.hasDiscountValue()
            ) {
                discountValueSuffixText.text = (couponLive.d() as DiscountCoupon?)?.currencyText
                discountValueLayout.prefixTextView.text = null
            } else if ((couponLive.d() as DiscountCoupon?)?.discountType == Constants.DiscountType.PERCENTAGE.id &&
                viewModel.hasDiscountValue()
            ) {
                discountValueSuffixText.text = null
                discountValueLayout.prefixTextView.text = "%"
            }

            // A null availableDiscountCount sets null text, and the container is shown only for
            // the coupon and shop-app methods.
            binding.availableCountInput.text = (couponLive.d() as DiscountCoupon?)?.availableDiscountCount?.toString()
            binding.availableCountContainer.visibility = when ((couponLive.d() as DiscountCoupon?)?.discountMethod) {
                Constants.DiscountMethod.COUPON.id, Constants.DiscountMethod.SHOP_APP.id -> View.VISIBLE
                else -> View.GONE
            }

            startDateView.setText(viewModel.startDateText)
            startDateView.setEnable(discountMethod != 2)
            endDateView.setText(viewModel.endDateText)
            endDateView.setEnable(discountMethod != 2)
            // The switch is checked only when discountStatus equals DiscountStatus.ENABLED.
            statusSwitch.setChecked((couponLive.d() as DiscountCoupon?)?.discountStatus == Constants.DiscountStatus.ENABLED)
            statusSwitch.setText(viewModel.statusText)
            statusSwitch.isEnabled = discountMethod != 2

            val conditionValue = (couponLive.d() as DiscountCoupon?)?.conditionValue
            // Condition and discount values go through InputUtils.formatDecimal as doubles, and a
            // null value clears the field.
            if (conditionValue != null) {
                conditionValueInput.setText(InputUtils.formatDecimal(conditionValue.toDouble()))
            } else {
                conditionValueInput.setText("")
            }
            val discountValue = (couponLive.d() as DiscountCoupon?)?.discountValue
            if (discountValue != null) {
                discountValueInput.setText(InputUtils.formatDecimal(discountValue.toDouble()))
            } else {
                discountValueInput.setText("")
            }
            val acquisitionValue = (couponLive.d() as DiscountCoupon?)?.acquisitionValue
            // The acquisition value is shown through toInt() rather than formatDecimal, and a null
            // value clears the field.
            if (acquisitionValue != null) {
                acquisitionValueInput.text = acquisitionValue.toInt().toString()
            } else {
                acquisitionValueInput.text = ""
            }

            // Prices accept a decimal comma, quantities only digits
            when ((couponLive.d() as DiscountCoupon?)?.conditionType) {
                // A price condition gets the number setup, decimal input, TYPE_CLASS_PHONE and a
                // listener that accepts only digits and a comma.
                Constants.DiscountCondition.MIN_PRICE.id -> {
                    InputUtils.setupNumberInput(conditionValueInput)
                    InputUtils.enableDecimalInput(conditionValueInput)
                    conditionValueInput.inputType = InputType.TYPE_CLASS_PHONE
                    conditionValueInput.keyListener = DigitsKeyListener.getInstance("0123456789,")
                }
                // A quantity condition accepts digits only and keeps its input type. Any other or
                // null condition type leaves the field's input setup unchanged.
                Constants.DiscountCondition.MIN_QUANTITY.id -> {
                    InputUtils.setupNumberInput(conditionValueInput)
                    conditionValueInput.keyListener = DigitsKeyListener.getInstance("0123456789")
                }
                else -> {}
            }
            val discountTypeValue = (couponLive.d() as DiscountCoupon?)?.discountType
            // A null discount type leaves the input setup alone. Fixed price accepts a decimal
            // comma, while every other type, percentage included, accepts digits only.
            if (discountTypeValue != null) {
                if (discountTypeValue == Constants.DiscountType.FIXED_PRICE.id) {
                    InputUtils.setupNumberInput(discountValueInput)
                    InputUtils.enableDecimalInput(discountValueInput)
                    discountValueInput.inputType = InputType.TYPE_CLASS_PHONE
                    discountValueInput.keyListener = DigitsKeyListener.getInstance("0123456789,")
                } else {
                    InputUtils.setupNumberInput(discountValueInput)
                    discountValueInput.keyListener = DigitsKeyListener.getInstance("0123456789")
                }
            }
        }
        // refreshFormState always runs last, whether or not a view model was present.
        fragmentRef.refreshFormState()
    }
}
