/*
 * Runs one of thirty UI or data behaviours, picked by opcode, on a target and payload captured
 * when the object is built. Opcodes 0 through 28 each have their own branch, and any other value
 * falls to the last branch. Each branch casts target and payload to the types it expects, so a
 * wrong pairing throws a ClassCastException when invoke runs, not when the object is built.
 * Several branches open bottom sheets the same way: build a state, put it in a Bundle under
 * "ARG_STATE", attach a result callback that is often another dispatcher with its own opcode, and
 * show it. Only opcodes 2 and 10 return an object; every other branch ends with Unit.
 */
package unnamed

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.AppDataAction
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailImageItem
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.collection.CollectionBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailEvent
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.confirm.OrderDetailCloseOrderConfirmBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyName.OrderDetailCopyNameBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.email.OrderDetailEmailBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseFragmentEvent
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsUiEvent
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.detail.DiscountDetailFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragment
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.NotificationPreferencesEvent
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheetState
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheet
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.startUpdate.BatchProductUpdateStartBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.startUpdate.BatchProductUpdateStartBottomSheetState
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref

// Runs the click handler or callback selected by [opcode] on the captured target and payload.
class ActionDispatcher2(
    val opcode: Int,
    val target: Any?,
    val payload: Any?
) : Function0<Any?> {

    /**
     * Runs the branch for opcode and returns its result, which is Unit unless the branch returns
     * early.
     */
    public override fun invoke(): Any? {
        when (opcode) {
            // Reports the bound image to the adapter's listener; nothing happens if the view
            // model, its observable or the image is null.
            0 -> {
                (target as ProductImageAdapter.ProductImageViewHolder)
                val adapter = payload as ProductImageAdapter

                target.binding.viewModel?.image?.get()?.let { image ->
                    adapter.listener.onImageClick(image)
                }
            }
            // Wraps the bound application item in an ItemSelected event for the adapter's click
            // handler, and skips the call when any link in the chain is null.
            1 -> {
                (target as AppDataViewHolder)
                val adapter = payload as ApplicationsAdapter

                target.applicationItemViewModel?.item?.get()?.let {
                    adapter.onItemClick.invoke(ApplicationsUiEvent.ItemSelected(it))
                }
            }
            // Returns the dialog's view model for the class given as payload, so the caller gets a
            // result instead of Unit.
            2 -> {
                (target as BaseBottomSheetDialog)
                val viewModelClass = payload as Class<*>

                // Creates the view model under the default key, as the lifecycle provider does
                val provider = ViewModelProvider(
                    target.viewModelStore,
                    target.defaultViewModelProviderFactory,
                    target.defaultViewModelCreationExtras
                )
                // A Kotlin class has no qualified name when it is local or anonymous, so such
                // classes are refused before a key is built.
                val qualifiedName = viewModelClass.kotlin.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key and store match the dialog's own, so repeated calls on one dialog return
                // the same instance. The cast to BaseViewModel fails for classes that do not
                // extend it.
                @Suppress("UNCHECKED_CAST")
                return provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
                    viewModelClass as Class<ViewModel>
                ) as BaseViewModel
            }
            3 -> {
                val state = target as BatchProductUpdateStartBottomSheetState
                val fragment = payload as BatchProductUpdateStartBottomSheet

                // Any non-null stock counts as true, zero included: a state with stock 0 sends
                // FlagChanged(true), and a state with stock null sends FlagChanged(false).
                val stockOrPrice = state.stock != null

                // The event goes to the callback before k0 is called on the fragment; a null
                // callback is skipped, but k0 still runs.
                fragment.resultCallback?.invoke(BatchProductUpdateEvent.FlagChanged(stockOrPrice))
                fragment.k0()
            }
            // Flips the clicked coupon's selection in the view model's coupon list and keeps
            // selectedCoupons in step with it.
            4 -> {
                (target as BulkDiscountItemBinding)
                val adapter = payload as DiscountCouponAdapter

                target.couponViewModel?.coupon?.get()?.let { coupon ->
                    val fragment = adapter.clickListener.target as BulkDiscountSelectionFragment

                    val viewModel = (fragment.binding as BulkDiscountSelectionBinding).viewModel

                    viewModel?.let { vm ->
                        val selectedList = vm.selectedCoupons
                        // Works on a new ArrayList copy, so the value assigned at the end is a
                        // different list object from the one the view model held.
                        val list = vm.coupons.value?.let { ArrayList(it) }
                        val currentCoupon = list?.find { it.id == coupon.id }
                        // Matches by id, not by identity. For example, a stored coupon with
                        // isSelected true becomes a copy with isSelected false.
                        val newCoupon = currentCoupon?.copy(isSelected = !currentCoupon.isSelected)

                        if (list != null && currentCoupon != null && newCoupon != null) {
                            currentCoupon.replaceIn(newCoupon, list)

                            // On deselect, only the first entry in selectedCoupons with the same
                            // id is removed. On select, the new copy is appended.
                            if (!newCoupon.isSelected) {
                                selectedList.find { it.id == newCoupon.id }?.let { selectedList.remove(it) }
                            } else {
                                selectedList.add(newCoupon)
                            }
                        }

                        // This assignment runs even when no coupon matched, so observers still get
                        // the copied list. If coupons held null, it assigns null.
                        vm.coupons.value = list
                    }
                }
            }
            5 -> {
                (target as OrderCloseItemBinding)
                val holder = payload as OrderCloseAdapter

                target.orderItemState?.order?.get()?.let { order ->
                    holder.onItemClick.invoke(BulkOrderCloseFragmentEvent.OrderSelected(order))
                }
            }
            // Opens a list sheet of "more" actions for the bound category on the fragment behind
            // the adapter's click listener.
            6 -> {
                (target as CategoryItemBinding)
                val holder = payload as CategorySettingsAdapter

                target.categoryViewModel?.category?.get()?.let { category ->
                    val fragment = holder.clickListener.target as CategorySettingsFragment
                    val items = getStringArrayList(R.array.category_settings_item_more, fragment)
                    val giveUp = fragment.getString(R.string.action_give_up)

                    val state = ListBottomSheetState(
                        items = items,
                        dismissButtonText = giveUp
                    )
                    val fragmentManager = fragment.x0()
                    // Opcode 7 and the category are captured here, so the sheet's result is
                    // handled with the category that was clicked.
                    val callback = ResultCallbackDispatcher(7, fragment, category)

                    // The sheet is made through its no-argument constructor, and its state arrives
                    // only through the Bundle.
                    val sheet = ListBottomSheet::class.java.newInstance()
                    sheet.f0(bundleOf("ARG_STATE" to state))
                    sheet.resultCallback = callback
                    sheet.p0(fragmentManager, "ListBottomSheet")
                }
            }
            // Toggles the radio button first and then reads it, so the handler gets the new state.
            // An unchecked button reports true.
            7 -> {
                (target as CategoryItemViewHolder)
                val adapter = payload as CategorySelectionAdapter

                val radioButton = target.radioButton
                radioButton.setChecked(!radioButton.checked)

                // The toggle happens even when the category is null; only the callback is skipped.
                target.categorySelectionViewModel?.category?.get()?.let { t ->
                    val b = radioButton.checked

                    adapter.onCategoryChecked?.invoke(t, b)
                }
            }
            // Shows a "link copied" info sheet. Its callback carries the copied string in con and
            // uses opcode 6 to act on the confirm or dismiss result.
            8 -> {
                (target as CategorySettingsFragment)
                val con = payload as String

                val icon = R.drawable.ic_circle_tick
                val title = target.getString(R.string.category_link_copied)
                val shareTheLink = target.getString(R.string.action_share_the_link)
                val giveUp = target.getString(R.string.action_give_up)

                val state = InfoBottomSheetState(
                    icon = icon,
                    title = title,
                    confirmButtonText = shareTheLink,
                    dismissButtonText = giveUp
                )
                val fragmentManager = target.x0()
                val callback = ResultCallbackDispatcher(6, target, con)

                val sheet = InfoBottomSheet::class.java.newInstance()
                sheet.f0(bundleOf("ARG_STATE" to state))
                sheet.resultCallback = callback
                sheet.p0(fragmentManager, "InfoBottomSheet")
            }
            9 -> {
                val holder = target as WeeklyCollectionAdapter
                (payload as WeeklyCollectionItemBinding)
                // Only the first click is handled
                if (holder.clickEnabled) {
                    // The flag is cleared before the item is read, so a click whose item is null
                    // still uses up the single handled click until clickEnabled is set back to
                    // true.
                    holder.clickEnabled = false
                    payload.itemState?.item?.get()?.let {
                        holder.listener?.invoke(it)
                    }
                }
            }
            10 -> {
                // The connection is produced by a0 for the given name and returned to the caller.
                val connection = (target as androidx.room.a.a_2).a0(payload as String)
                executeSql(connection, "PRAGMA query_only = 1")
                return connection
            }
            // Shows the coupon's products if it has any, otherwise its categories; when both lists
            // are null or empty, no sheet is shown.
            11 -> {
                val processCoupon = target as DiscountCoupon
                val fragment = payload as DiscountDetailFragment

                if (!processCoupon.acquisitionProductList.isNullOrEmpty()) {
                    // Each product becomes a (name, stock) pair shown as text. A product with a
                    // null name and stock 5 becomes ("", "5").
                    val displayData = processCoupon.acquisitionProductList?.map { it.name.orEmpty() to it.stock.toString() }

                    val title = fragment.getString(R.string.discount_selected_products_title)
                    val nameHeader = fragment.getString(R.string.discount_product_header)
                    val stockHeader = fragment.getString(R.string.discount_remaining_stock_header)

                    // Both headers and the title come from string resources, so the product sheet
                    // shows two labelled columns.
                    val state = ProductDetailVariationListBottomSheetState(displayData, nameHeader, stockHeader, title)
                    val fragmentManager = fragment.x0()

                    val sheet = ProductDetailVariationListBottomSheet::class.java.newInstance()
                    sheet.f0(bundleOf("ARG_STATE" to state))
                    sheet.p0(fragmentManager, "BatchProductUpdateStartBottomSheet")
                } else if (!processCoupon.acquisitionCategoryList.isNullOrEmpty()) {
                    // Categories have no second value, so each pair carries an empty string in
                    // that column.
                    val displayData = processCoupon.acquisitionCategoryList?.map { it.name.orEmpty() to "" }

                    val title = fragment.getString(R.string.discount_selected_categories_title)

                    // Empty header strings are passed here because the category view has no column
                    // labels.
                    val state = ProductDetailVariationListBottomSheetState(displayData, "", "", title)
                    val fragmentManager = fragment.x0()

                    val sheet = ProductDetailVariationListBottomSheet::class.java.newInstance()
                    sheet.f0(bundleOf("ARG_STATE" to state))
                    sheet.p0(fragmentManager, "BatchProductUpdateStartBottomSheet")
                }
            }
            // Shows the coupon's product list in the preview fragment; a null list shows nothing.
            12 -> {
                val coupon = target as DiscountCoupon
                val fragment = payload as DiscountPreviewFragment

                coupon.productList?.let { products ->
                    fragment.showProductList(products = products)
                }
            }
            // Opens the detail screen for the bound coupon through the fragment behind the
            // adapter's click listener.
            13 -> {
                (target as DiscountsItemViewHolder)
                val adapter = payload as DiscountCouponAdapter2

                target.couponHolder?.coupon?.get()?.let {
                    val fragment = adapter.clickListener.target as DiscountsFragment

                    // Navigation needs an id, so a coupon whose id is null is ignored.
                    it.id?.let { id ->
                        fragment.navigateTo(DiscountDetailDestination(id), null)
                    }
                }
            }
            14 -> {
                (target as VariationAdapter.CombinationHolder)
                val adapter = payload as VariationMatrix

                // The matrix comes in as the payload and goes to the holder's listener without any
                // change.
                target.listener.onMatrixClick(adapter)
            }
            15 -> {
                // The frame is read from the ref when invoke runs, not when this object was built,
                // so the latest value is sent. A null element fails the cast.
                val settings = payload as Ref.ObjectRef<*>
                (target as ConnectionManager).listener.onSettings(target, settings.element as SettingsFrame)
            }
            // Handles the cancel button: the callback hears CancelClick first, then the keyboard
            // is hidden from the button's view, and then k0 is called.
            16 -> {
                (target as InputBottomSheet)
                val materialButton = payload as MaterialButton

                target.resultCallback?.let {
                    it.invoke(InputEvent.CancelClick)
                }

                ViewUtils.hideKeyboard(materialButton)

                target.k0()
            }
            17 -> {
                (target as VariationBulkProcessBinding)
                val callbackHolder = payload as PageTitleCallbackHolder

                // Passes the bound page title to the holder's click handler, unless the view
                // model, observable or title is null.
                target.pageTitleViewModel?.pageTitle?.get()?.let {
                    callbackHolder.onItemClick.invoke(it)
                }
            }
            // Opens the collection sheet from the activity's fragment manager with an empty
            // Bundle, so this sheet gets no "ARG_STATE".
            18 -> {
                (target as MainActivity)
                val dismissListener = payload as DismissListener

                val fragmentManager = target.supportFragmentManager
                // The dismiss listener is wrapped with mode 0 so that the sheet's result reaches
                // it.
                val callback = CollectionSheetCallback(dismissListener, 0)

                val sheet = CollectionBottomSheet::class.java.newInstance()
                sheet.f0(bundleOf())
                sheet.resultCallback = callback
                sheet.p0(fragmentManager, "CollectionBottomSheet")
            }
            19 -> {
                val item = target as NotificationDetailImageItem
                val holder = payload as NotificationDetailAdapter

                // An image item with no target sends no event at all, so the click has no effect.
                if (item.target != null) {
                    holder.onItemClick.invoke(NotificationEvent.ImageClick(item))
                }
            }
            20 -> {
                val item = target as NotificationDetailItem
                val holder = payload as NotificationDetailAdapter

                val onItemClick = holder.onItemClick

                // Order of checks decides the event: target, then deep link, then NoAction. An
                // empty target with a deep link set gives OpenDeepLink, because empty counts as
                // absent.
                if (!item.target.isNullOrEmpty()) {
                    onItemClick.invoke(NotificationEvent.OpenTarget(item))
                } else if (!item.inAppDeepLink.isNullOrEmpty()) {
                    onItemClick.invoke(NotificationEvent.OpenDeepLink(item))
                } else {
                    onItemClick.invoke(NotificationEvent.NoAction)
                }
            }
            21 -> {
                (target as NotificationPermissionsBottomSheetState)
                val fragment = payload as NotificationPermissionsBottomSheet

                // When SMS can be selected, the click only toggles the SMS flag and the sheet
                // stays open.
                if (target.selectablePermission?.sms?.isSelectable == true) {
                    val binding = (fragment.binding as NotificationBinding).viewModel
                    if (binding != null) {
                        val permissionTypeData = binding.permissionType
                        val permissionType = permissionTypeData.value
                        if (permissionType != null) {
                            // The flag is changed on the held object and that same object is
                            // assigned back so observers are notified. A null flag stays null,
                            // because null?.not() is null.
                            permissionType.sms = permissionType.sms?.not()
                            permissionTypeData.value = permissionType
                        }
                    }
                } else {
                    // In every other case, the sheet's current permission values go to the
                    // callback, which may be null and is then skipped, and k0 is called.
                    fragment.resultCallback?.let { callback ->
                        val permissionType = (fragment.binding as NotificationBinding).viewModel?.permissionType?.value
                        val selectablePermission =
                            (fragment.binding as NotificationBinding).viewModel?.selectablePermissionType?.value
                        callback.invoke(
                            NotificationPreferencesEvent.SelectablePermissionUpdate(
                                permissionType,
                                selectablePermission
                            )
                        )
                    }

                    fragment.k0()
                }
            }
            22 -> {
                (target as AppDataHostFragment)
                val adapter = payload as AppDataActionHolder

                // Sends the bound app data as an AppDataLoaded event to the holder's handler,
                // unless any link in the chain is null.
                target.appDataViewModel?.appData?.get()?.let {
                    adapter.onItemClick.invoke(OrderDetailEvent.AppDataLoaded(it))
                }
            }
            23 -> {
                (target as OrderDetailCloseOrderConfirmBottomSheet)
                @Suppress("UNCHECKED_CAST")
                val state = payload as Ref.ObjectRef<OrderDetailCloseOrderBottomSheetState?>

                // The state is read from the ref when invoke runs, so a value set after this
                // object was built is the one sent. Null is passed on as it is.
                target.resultCallback?.invoke(OrderDetailAction.CloseOrderAction(state.element))

                target.k0()
            }
            24 -> {
                (target as OrderDetailCopyNameBottomSheet)
                val desc = payload as String

                // Sends a CopyItem event with the captured text to the sheet's callback, then
                // calls k0.
                target.resultCallback?.invoke(OrderDetailAction.CopyItem(desc))

                target.k0()
            }
            25 -> {
                val state = target as OrderDetailBottomSheetState
                val sheet = payload as OrderDetailEmailBottomSheet

                // Nothing happens without a description: the email event is not sent and k0 is not
                // called.
                if (state.description != null) {
                    sheet.resultCallback?.invoke(OrderDetailAction.SendCustomerEmail())

                    sheet.k0()
                }
            }
            26 -> {
                val uri = target as Uri?
                val fragment = payload as OrderDetailFragment

                // A null uri is ignored and the file manager is not called.
                if (uri != null) {
                    fragment.fileManager.openUri(uri)
                }
            }
            27 -> {
                val order = target as Order?
                val fragment = payload as OrderDetailFragment

                // When there is no order or no customer email, nothing is scheduled.
                order?.customerEmail?.let {
                    // After 300 ms, a task with opcode 24 runs with the email and the fragment.
                    fragment.delayWithAction(
                        delayMs = 300L,
                        action = UiActionTask(24, it, fragment)
                    )
                }
            }
            28 -> {
                val action = target as AppDataAction
                val fragment = payload as OrderDetailFragment

                // The file name is the current epoch milliseconds plus the action's ext. For
                // example, ext "pdf" gives "<millis>.pdf". A null url downloads nothing.
                action.url?.let { url ->
                    fragment.fileManager.downloadFile(url, "${System.currentTimeMillis()}.${action.ext}")
                }
            }
            else -> {
                // Opcodes outside 0–28, negative ones included, all reach this branch.
                val fragment = target as OrderDetailFragment
                val infoState = payload as InfoBottomSheetState

                // Copies the description and note, using empty strings when either is null, and
                // then shows a confirmation sheet whose callback is built with opcode 22.
                fragment.copyToClipboard(
                    infoState.description.orEmpty(),
                    infoState.note.orEmpty()
                )

                (fragment.m() as MainActivity).showInfoBottomSheet(
                    state = InfoBottomSheetState(
                        icon = R.drawable.ic_circle_tick,
                        title = "Müşteri notu kopyalandı",
                        confirmButtonText = "Tamam"
                    ),
                    resultCallback = MapperFunction(22)
                )
            }
        }
        // Every branch that does not return early ends here with Unit.
        return Unit
    }
}
