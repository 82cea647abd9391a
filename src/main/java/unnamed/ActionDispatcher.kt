/*
 * Runs one of 29 fixed actions, chosen by an integer code, against a target object passed in at
 * construction. Each call to invoke casts the target to the type its code expects, so a target of
 * the wrong type throws ClassCastException. Most branches work on fragments or bottom sheets: they
 * read view bindings, dismiss sheets, navigate, or open other sheets. Some branches hand follow-up
 * work to other dispatchers by code: ResultDispatcher with 26 and 27, RunnableDispatcher with 19
 * and CompletionDispatcher with 4. Most branches return Unit, but codes 1, 2, 17 and 19 return the
 * value they compute, and code 10 can return null.
 */
package unnamed

import android.os.Parcelable
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.VerificationRequestType
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.rating.RatingBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.rating.RatingState
import com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions.ShopOptionsFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation.ShoppAppDiscountConfirmationBottomSheet
import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateFragment
import com.dorleren.hantal.goshopier.ui.other.support.SupportFragment
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment
import com.dorleren.hantal.goshopier.ui.picture.PictureActivity
import com.dorleren.hantal.goshopier.ui.picture.PictureState
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheet
import com.dorleren.hantal.goshopier.ui.productDetail.pager.ProductDetailImageFragment
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.bulkStock.BulkStockAction
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.bulkStock.VariationBulkStockBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection.VariationFilterSelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationInfo.VariationInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.description.ProductDescriptionBottomSheet
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortAction
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortBottomSheet
import com.dorleren.hantal.goshopier.ui.products.filter.category.ProductFilterCategoryFragment
import com.dorleren.hantal.goshopier.ui.products.filter.price.ProductFilterPriceFragment
import com.dorleren.hantal.goshopier.ui.products.filter.stock.ProductFilterStockFragment
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.ProductFilterVariationAndOptionFragment
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation.ProductFilterVariationFragment
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation.ProductFilterVariationState
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragment
import com.dorleren.hantal.goshopier.ui.splash.SplashFragment
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import java.io.Closeable
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

/**
 * Both fields are read-only vals, so a given instance runs the same branch every time it is
 * invoked, and it holds a strong reference to its target for as long as it lives.
 */
class ActionDispatcher(val target: Any, val switchValue: Int) :
    Function0<Any?> {
    /**
     * Any code outside 0 to 28, including negative values, falls to the else branch, which treats
     * the target as a VariationInfoBottomSheet and dismisses it.
     */
    override fun invoke(): Any? {
        return when (this.switchValue) {
            0 -> {
                val fragment = this.target as OtpVerificationFragment
                // The keyboard is hidden before the request is made; if the binding has no view
                // model, no code is sent and the branch still returns Unit.
                fragment.hideKeyboard()
                (fragment.requireBinding() as FragmentOtpVerificationBinding).viewModel
                    ?.sendVerificationCode(null, VerificationRequestType.INITIALIZE)
                Unit
            }

            1 -> {
                // Collects the descriptors of the generated serializer's type parameters
                val serializers = (this.target as PluginSerialDescriptor).generatedSerializer
                    ?.typeParametersSerializers()
                // If there is no generated serializer, both serializers and descriptors stay null,
                // and that null is what gets passed to compactArray.
                val descriptors = serializers?.map { it.descriptor }
                CommonUtils.compactArray(descriptors)
            }

            2 -> {
                // The return value of this call is passed straight back as the result of invoke.
                ProcessDataManagerImpl.c(this.target as UuidGenerator)
            }

            3 -> {
                ((this.target as ProductDescriptionBottomSheet).requireSheetBinding() as BottomSheetProductDescriptionBinding)
                    .descriptionText.setPadding(0, 0, 0, 0)
                Unit
            }

            4 -> {
                val sheet = this.target as ProductDescriptionShortBottomSheet
                // Trimming drops leading and trailing whitespace only, so an input of "  short
                // text " is delivered as "short text".
                val description = (sheet.requireSheetBinding() as BottomSheetProductDescriptionShortBinding)
                    .descriptionInput.text.toString().trim()
                // The listener is told before the sheet is dismissed; when onAction is null
                // nothing is delivered, but the sheet is still dismissed.
                sheet.onAction?.invoke(ProductDescriptionShortAction.Confirmed(description))
                sheet.dismiss()
                Unit
            }

            5 -> {
                val fragment = this.target as ProductDetailImageFragment
                // If the arguments are missing or have no "originalImage" key, the value is null,
                // and the picture screen is still started with that null.
                val originalImage = fragment.arguments?.getString("originalImage")
                val state = PictureState(originalImage)
                PictureActivity.Companion.start(fragment.requireActivity(), state)
                Unit
            }

            6 -> {
                (this.target as ProductDetailVariationListBottomSheet).dismiss()
                Unit
            }

            7 -> {
                // This branch goes up via navigateUp, while code 8 below leaves via popBackStack.
                NavigationUtils.findNavController(this.target as ProductFilterCategoryFragment).navigateUp()
                Unit
            }

            8 -> {
                NavigationUtils.findNavController(this.target as ProductFilterPriceFragment).popBackStack()
                Unit
            }

            9 -> {
                val binding = (this.target as ProductFilterStockFragment).requireBinding() as FragmentProductFilterStockBinding
                // Focus is cleared from both the minimum and maximum stock inputs, not only from
                // whichever one currently holds it.
                binding.minStockInput.clearFocus()
                binding.maxStockInput.clearFocus()
                Unit
            }

            10 -> {
                val fragment = this.target as ProductFilterVariationAndOptionFragment
                val navController = NavigationUtils.findNavController(fragment)
                val viewModel = (fragment.requireBinding() as FragmentProductFilterVariationAndOptionBinding).viewModel
                // With no view model or no filterAction, the state is built around null and
                // navigation still goes ahead.
                val action = viewModel?.filterAction
                val state = ProductFilterVariationState(action)
                val bundle = NavArgs.newArguments(navController)
                // The state goes into the bundle under the key "state": as a Parcelable if its
                // class implements that interface, otherwise as a Serializable.
                if (Parcelable::class.java.isAssignableFrom(ProductFilterVariationState::class.java)) {
                    bundle.putParcelable("state", state)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(ProductFilterVariationState::class.java)) {
                        Exceptions.throwUnsupported(
                            ProductFilterVariationState::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                        )
                        // When the state class is neither Parcelable nor Serializable, the branch
                        // returns null rather than Unit and never reaches navigate.
                        return null
                    }
                    bundle.putSerializable("state", state as Serializable)
                }
                // The destination is opened with the bundle built above and no navigation options.
                navController.navigate(
                    R.id.action_productFilterVariationAndOptionFragment_to_productFilterVariationFragment,
                    bundle,
                    null
                )
                Unit
            }

            11 -> {
                NavigationUtils.findNavController(this.target as ProductFilterVariationFragment).navigateUp()
                Unit
            }

            12 -> {
                (this.target as ProductsViewModel).refresh()
                Unit
            }

            13 -> {
                val sheet = this.target as RatingBottomSheet
                val listener = sheet.onAction
                // The rating bar is read only when a listener exists; the sheet is dismissed in
                // either case.
                if (listener != null) {
                    val rating = (sheet.requireSheetBinding() as BottomSheetRatingBinding).ratingBar.rating
                    listener.invoke(RatingState.Confirmed(rating))
                }
                sheet.dismiss()
                Unit
            }

            14 -> {
                // The Ref's element is cast to a nullable Closeable, so an element that is null is
                // passed through as null.
                IoUtils.closeQuietly((this.target as Ref.ObjectRef<*>).element as Closeable?)
                Unit
            }

            15 -> {
                val fragment = this.target as RenameSubVariationFragment
                // The info sheet shows a fixed icon, a rename description and a confirm button
                // label, all taken from resources.
                val state = InfoBottomSheetState(
                    iconRes = R.drawable.ic_circle_info_72,
                    description = fragment.getString(R.string.rename_sub_variation_description),
                    positiveButtonText = fragment.getString(R.string.action_confirm)
                )
                val manager = fragment.requireActivity().supportFragmentManager
                // ResultDispatcher with code 26 on this fragment becomes the sheet's onAction, so
                // it receives the sheet's result.
                val callback = ResultDispatcher(fragment, 26)
                // The sheet is created reflectively through its no-argument constructor, and its
                // state travels in the arguments under "ARG_STATE".
                val sheet = InfoBottomSheet::class.java.newInstance()
                sheet.arguments = CommonUtils.bundleOf(Pair("ARG_STATE", state))
                sheet.onAction = callback
                sheet.show(manager, "InfoBottomSheet")
                Unit
            }

            16 -> {
                val fragment = this.target as ReportFilterDateFragment
                val manager = fragment.r()
                // If filterAction or its startDate is null, today's date is preselected; endDate
                // can stay null, for example a filter with only an end date opens on today with
                // that end date.
                val selectedDate = fragment.filterAction?.startDate ?: LocalDate.now()
                val endDate = fragment.filterAction?.endDate
                val state = DatePickerBottomSheetState(selectedDate, endDate)
                // ResultDispatcher with code 27 on this fragment receives the picked dates through
                // onAction.
                val callback = ResultDispatcher(fragment, 27)
                val sheet = DatePickerBottomSheet::class.java.newInstance()
                sheet.arguments = CommonUtils.bundleOf(Pair("ARG_STATE", state))
                sheet.onAction = callback
                sheet.show(manager, "DatePickerBottomSheet")
                Unit
            }

            17 -> {
                androidx.lifecycle.w.c(this.target as StoreOwner)
            }

            18 -> {
                (this.target as ActionRowState).onAction.invoke(ActionRowEvent.Clicked)
                Unit
            }

            19 -> {
                val holder = this.target as ContentHolder
                // The holder is resolved against its own content, and the result is returned from
                // invoke.
                Resolvers.resolve(holder, holder.content)
            }

            20 -> {
                val fragment = this.target as ShopOptionsFragment
                val firebaseRemoteConfig = Firebase.remoteConfig
                // The task from fetchAndActivate is handed a CompletionDispatcher with code 4,
                // which carries both the config instance and this fragment.
                firebaseRemoteConfig.fetchAndActivate().b(
                    CompletionDispatcher(4, firebaseRemoteConfig, fragment)
                )
                Unit
            }

            21 -> {
                (this.target as ShoppAppDiscountConfirmationBottomSheet).dismiss()
                Unit
            }

            22 -> {
                (this.target as ClickableRowState).onEvent.invoke(RowEvent.Clicked)
                Unit
            }

            23 -> {
                val fragment = this.target as SortProductsInShowcaseFragment
                fragment.hideKeyboard()
                val viewModel = (fragment.requireBinding() as FragmentSortProductsInShowcaseBinding).viewModel
                // The adapter is given the view model's products, or null if there is no view
                // model, and is then told that every item changed so all rows are rebound.
                fragment.productsAdapter.submitList(viewModel?.products)
                fragment.productsAdapter.notifyDataSetChanged()
                Unit
            }

            24 -> {
                val fragment = this.target as SplashFragment
                (fragment.requireBinding() as FragmentSplashBinding).logoImage.alpha = 0.0f
                (fragment.requireBinding() as FragmentSplashBinding).logoImage.animate().alpha(1.0f).setDuration(600L)
                    .withEndAction(RunnableDispatcher(fragment, 19)).start()
                Unit
            }

            25 -> {
                val fragment = this.target as SupportFragment
                val viewModel = (fragment.requireBinding() as FragmentSupportBinding).viewModel
                // The help_center event is logged only when both the view model and its analytics
                // exist; the help page is opened either way.
                if (viewModel != null) {
                    val analytics = viewModel.analytics
                    if (analytics != null) {
                        analytics.firebaseAnalytics.logEvent("help_center", null)
                    }
                }
                fragment.openUrl("https://help.store.example/help")
                Unit
            }

            26 -> {
                NavigationUtils.findNavController(this.target as UpdateVariationFragment).navigateUp()
                Unit
            }

            27 -> {
                val sheet = this.target as VariationBulkStockBottomSheet
                // The Close action is delivered before dismiss, and is skipped when no listener is
                // set.
                sheet.onAction?.invoke(BulkStockAction.Close)
                sheet.dismiss()
                Unit
            }

            28 -> {
                val fragment = this.target as VariationFilterSelectionFragment
                val viewModel = (fragment.requireBinding() as FragmentVariationFilterSelectionBinding).viewModel
                if (viewModel != null) {
                    val state = viewModel.state
                    val isMainVariation = state.isMainVariation
                    val action = state.filterAction
                    // Stores only the selected sub variations on the matching list of the filter
                    if (isMainVariation) {
                        if (action != null) {
                            // When subVariations is null, the main list becomes empty rather than
                            // null.
                            action.mainSubVariations = viewModel.subVariations?.filter { it.isSelected } ?: emptyList()
                        }
                    } else if (action != null) {
                        // When subVariations is null, the option list likewise becomes empty.
                        action.optionSubVariations = viewModel.subVariations?.filter { it.isSelected } ?: emptyList()
                    }
                }
                // The action is read again from the binding after the update above, so the result
                // carries the lists just stored on it.
                val updatedAction = (fragment.requireBinding() as FragmentVariationFilterSelectionBinding)
                    .viewModel?.state?.filterAction
                if (updatedAction != null) {
                    // The result is posted under "variation_filter_updated" only when an action
                    // exists; navigateUp runs whether or not it was posted.
                    FragmentResults.setResult(fragment, updatedAction, "variation_filter_updated")
                }
                NavigationUtils.findNavController(fragment).navigateUp()
                Unit
            }

            else -> {
                (this.target as VariationInfoBottomSheet).dismiss()
                Unit
            }
        }
    }
}
