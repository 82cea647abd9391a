/*
 * Runs one of many small actions chosen by an integer case number, each branch casting the untyped
 * target and argument to the types it expects. Most branches forward a view model's item, a
 * sheet's state or a user choice to a listener, callback or fragment, often dismissing a bottom
 * sheet right after. Two branches compute values: a ViewModel lookup by class key, and a list of
 * group keys found by searching a slot table and walking up to its root. One branch merges
 * incoming HTTP/2-style settings into a connection under its locks and then adjusts every stream's
 * window. Nothing is shared between calls; each task carries only its three constructor values.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.net.Uri
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseActivity
import com.dorleren.hantal.goshopier.core.BaseDialogFragment
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.DiscountStatus
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus2
import com.dorleren.hantal.goshopier.core.Constants.RefundType
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.PermissionType
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2BottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.collections.CollectionsFragment
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.deduction.DeductionBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailAction
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.confirm.OrderDetailCloseOrderConfirmBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo.ContractedDeliveryInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo.ContractedDeliveryInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyAddress.OrderDetailCopyAddressBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.email.OrderDetailEmailBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.confirm.OrderDetailMoreContractedShippingConfirmBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.type.OrderDetailMoreRefundTypeBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.phone.OrderDetailPhoneBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.dialog.DiscountedCargoDialogFragment
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkShippingEventHandler
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListEvent
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.detail.DiscountDetailFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.status.DiscountFilterStatusFragment
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.PermissionEvent
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheetState
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheet
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.ProductsAction
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessEvent
import com.dorleren.hantal.goshopier.utils.CargoCompanyProvider
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import com.dorleren.hantal.goshopier.utils.widget.WidgetSwitchButton
import com.google.android.material.button.MaterialButton
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode

/**
 * Each instance captures one case number and two untyped values, and the constructor checks
 * nothing. A mismatch between caseId and the runtime types of target and argument shows up only
 * inside invoke, as a ClassCastException. Because it implements () -> Any?, it can be passed
 * wherever a no-argument function is expected.
 */
@Suppress("CyclomaticComplexMethod")
class UiActionTask(
    val caseId: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Only cases 0 and 4 return a computed value: the ViewModel (or null) and the key-path list.
     * Every other branch falls through to the final return of Unit.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val director = target as BaseDialogFragment
                val website = argument as Class<*>
                val ownerLevel = director.y()
                val shorthand = director.b()
                val shorthand2 = director.e()
                // The resolver is built from three values read from the dialog fragment, and the
                // model is then looked up by its class together with a string key.
                val provider = ViewModelResolver(ownerLevel, shorthand, shorthand2)
                val modelClass = website.kotlin
                // Kotlin reflection gives a null qualifiedName for local and anonymous classes, so
                // no key can be formed for them.
                val name = modelClass.qualifiedName
                if (name != null) {
                    // The key is the fixed prefix plus the class name, so a class a.b.FooViewModel
                    // maps to "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.FooViewModel".
                    // This follows the format of the default key used by AndroidX
                    // ViewModelProvider, so the same class yields the same key on every call.
                    return provider.getViewModel(
                        modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name,
                    ) as BaseViewModel
                }
                // Reached only when the class has no qualified name.
                ArgumentChecks.fail("Local and anonymous classes can not be ViewModels")
                return null
            }
            1 -> {
                val selectedLabel = target as ItemViewHolder
                val start = argument as ProductsActionHolder
                // The event is sent only when item, listedProduct and the value from get() are all
                // non-null; otherwise the click does nothing.
                selectedLabel.item?.listedProduct?.get()?.let {
                    start.onAction(BatchProcessEvent.ItemSelected(it))
                }
            }
            2 -> {
                val directory = target as BulkContractedShippingSelectionFragment
                val e = argument as BaseEvent
                val sheet = directory.binding as BottomSheetListBinding
                // The count falls back to 0 when the view model or its selection is null. With
                // three selected orders, the message starts with "3".
                val count = sheet.viewModel?.selectedOrders?.size ?: 0
                // Casting e to ListEvent.ItemSelected here means any other BaseEvent throws. The
                // text after the line breaks is the second element of the selected pair.
                val state = Info2BottomSheetState(
                    count.toString() + " sipariş için şu firmadan anlaşmalı kargo kodu alınacak:\n\n" + (e as ListEvent.ItemSelected).selection.second.toString(),
                    2,
                )
                // The state and a handler carrying this fragment and the original event are handed
                // to the activity's runDelayed with a delay of 300L, rather than being shown at
                // once.
                val activity: BaseActivity = directory.m() as MainActivity
                val handler = BulkShippingEventHandler(
                    directory,
                    e,
                )
                activity.runDelayed(300L, ActivityTask(activity, 4, state, handler))
            }
            3 -> {
                val data = target as Uri?
                val assets = argument as CollectionsFragment
                // A null Uri is ignored, and no file is opened.
                if (data != null) {
                    assets.fileManager.openFile(data)
                }
            }
            4 -> {
                // Searches the slot table for the entry, then returns the keys of the groups from
                // the match up to the root, followed by the context's extra keys.
                val book = target as SnapshotContext
                val entry = argument
                val context = book.readerContext
                val table = context.slotTable
                // With tracking off, the result is empty and no reader is opened.
                if (!context.isTracking) {
                    return emptyList<Any?>()
                }
                // Finds the group whose key or slots hold the entry (directly or through a scope reference).
                var location: SlotLocation? = null
                // The reader is closed in the finally block even if the search throws.
                val reader = table.openReader()
                try {
                    var group = 0
                    // Groups are scanned in index order, and within a group the key is checked
                    // before the slots. The first hit therefore wins, with the lowest group first
                    // and its key before any of its slots.
                    search@ while (group < table.groupsSize) {
                        if (reader.hasObjectKey(group)) {
                            val key = reader.groupObjectKey(group)
                            // Matching uses identity (===), so an equal but distinct object does
                            // not match. A ScopeReference whose owner is the entry also counts as
                            // a match.
                            if (key === entry || (key as? ScopeReference)?.owner === entry) {
                                // A null child index marks a match on the group's key rather than
                                // on one of its slots.
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val start = GroupArrays.dataAnchor(groups, group)
                        val next = group + 1
                        // A group's slots end where the next group's value at groups[next * 5 + 4]
                        // begins, or at slotsSize for the last group. For example, a start of 10
                        // and a next value of 14 give slots 0 to 3. For a last group starting at
                        // 17 with slotsSize 20, the count is 3.
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start
                        var index = 0
                        while (index < slotCount) {
                            val slot = reader.groupGet(group, index)
                            if (slot === entry || (slot as? ScopeReference)?.owner === entry) {
                                location = SlotLocation(group, index)
                                break@search
                            }
                            index++
                        }
                        group++
                    }
                } finally {
                    reader.close()
                }
                // When no group or slot holds the entry, an empty list is returned.
                val found = location ?: return emptyList<Any?>()
                // Walks from the found group up to the root, collecting each group's key with its child position.
                var group = found.index
                // data starts as the matched slot index, or null for a key match. After the first
                // step it becomes the anchor of the group just visited.
                var data: Any? = found.childIndex
                // Tracking is checked again before the second reader opens. If it is off, the path
                // is empty but extraKeys are still appended.
                val path: Collection<Any?> = if (!context.isTracking) {
                    emptyList()
                } else {
                    val pathReader = table.openReader()
                    try {
                        val collector = KeyPathCollector(pathReader)
                        // The parent and anchor are read one step ahead, so each key is paired
                        // with the position of the child below it on the path.
                        var parent = pathReader.parent(group)
                        var anchor = pathReader.anchor(group)
                        // The loop stops once the parent index is negative. Trace: a match in
                        // group 7 at slot 2, where 7's parent is 3 and 3's parent is -1, adds (key
                        // of 7, 2) and then (key of 3, anchor of 7), after which group becomes -1.
                        while (group >= 0) {
                            collector.add(pathReader.groupSource.keyAt(group), data)
                            data = anchor
                            if (parent >= 0) {
                                anchor = pathReader.anchor(parent)
                                val nextParent = pathReader.parent(parent)
                                group = parent
                                parent = nextParent
                            } else {
                                group = parent
                            }
                        }
                        // The collected items are returned as the path.
                        @Suppress("UNCHECKED_CAST")
                        collector.items as ArrayList<Any?>
                    } finally {
                        pathReader.close()
                    }
                }
                // The result lists the path first, from the matched group to the root, followed by
                // the extra keys.
                return path + context.extraKeys()
            }
            5 -> {
                val assistant = target as OrderHostFragment
                val directory = argument as ContractedCargoAdapter
                // Nothing happens if orderState, order or the value from get() is null.
                assistant.orderState?.order?.get()?.let {
                    directory.onItemClick(ContractedCargoListEvent.OrderSelected(it))
                }
            }
            6 -> {
                val sheet = target as ContractedDeliveryInfoBottomSheet
                val state = argument as ContractedDeliveryInfoBottomSheetState
                // The listener, if set, receives the state before the sheet is dismissed. With no
                // listener, the sheet just closes.
                sheet.dismissListener?.invoke(Navigation.ContractedDeliveryInfoSelected(state))
                sheet.dismiss()
            }
            7 -> {
                val selectedLabel = target as CreateEditDiscountFragment
                val switch = argument as WidgetSwitchButton
                val binding = selectedLabel.binding as CreateEditDiscountBinding
                (binding.viewModel?.couponData?.value as DiscountCoupon?)?.setDiscountStatus(!switch.isChecked)
                val binding2 = selectedLabel.binding as CreateEditDiscountBinding
                val data2 = (binding2.viewModel
                    ?.couponData
                    ?.value as DiscountCoupon?)
                    ?.discountStatus
                switch.isChecked = data2 == DiscountStatus.ENABLED
                val binding3 = selectedLabel.binding as CreateEditDiscountBinding
                // The label comes from the view model after the change, and the save button state
                // is refreshed last.
                switch.text = binding3.viewModel?.statusText
                selectedLabel.updateSaveButtonState()
            }
            8 -> {
                val currency = target as DiscountCoupon
                val fragment = argument as DiscountDetailFragment
                // Products take precedence over categories. When both lists are null or empty, no
                // sheet is shown.
                if (!currency.productList.isNullOrEmpty()) {
                    // Each product becomes a (name, stock) row, with a null name shown as an empty
                    // string.
                    val foundItems = currency.productList?.map { item ->
                        Pair(
                            item.name ?: "",
                            item.stock.toString(),
                        )
                    }
                    val title = fragment.getString(R.string.discount_selected_products_title)
                    val itemName = fragment.getString(R.string.discount_product_header)
                    val itemQty = fragment.getString(R.string.discount_remaining_stock_header)
                    val state = ProductDetailVariationListBottomSheetState(
                        foundItems,
                        itemName,
                        itemQty,
                        title,
                    )
                    val state2 = fragment.getFragmentManagerSafe()
                    val args = bundleOf("ARG_STATE" to state)
                    // The sheet is created by reflection, and its state is passed under
                    // "ARG_STATE".
                    ProductDetailVariationListBottomSheet::class.java.newInstance().apply {
                        arguments = args
                    }.show(state2, "BatchProductUpdateStartBottomSheet")
                } else if (!currency.categoryList.isNullOrEmpty()) {
                    // Category rows have an empty second column, and the header texts are empty
                    // too.
                    val foundItems = currency.categoryList?.map { item ->
                        Pair(
                            item.name ?: "",
                            "",
                        )
                    }
                    val title = fragment.getString(R.string.discount_selected_categories_title)
                    val state = ProductDetailVariationListBottomSheetState(
                        foundItems,
                        "",
                        "",
                        title,
                    )
                    val state2 = fragment.getFragmentManagerSafe()
                    val args = bundleOf("ARG_STATE" to state)
                    ProductDetailVariationListBottomSheet::class.java.newInstance().apply {
                        arguments = args
                    }.show(state2, "BatchProductUpdateStartBottomSheet")
                }
            }
            9 -> {
                val binding = target as DiscountFilterStatusFragment
                val label = argument as RadioButtonTextView
                // The radio label's tag must be a non-null String, or the cast throws.
                binding.updateStatusSelection(label.tag as String)
            }
            10 -> {
                val selectedLabel = target as DiscountPreviewFragment
                val items = argument as List<*>
                // The argument list is passed on unchanged.
                selectedLabel.showVariationListSheet(items)
            }
            11 -> {
                val chain = target as DiscountedCargoDialogFragment
                val record = chain.navArgs
                val data = argument as String
                (chain.binding as DiscountedCargoBinding).also { binding ->
                    if (!binding.companySpinner.isSelected) {
                        // An unselected spinner only swaps the company view's background. The
                        // update below still runs.
                        binding.companyView.background = chain.c0().getDrawable(R.drawable.background_discounted_cargo_firm_error)
                    }
                }
                val cargoType = (record.value as DiscountedCargoDialogArgs).cargoType
                // A cargoType of 0, 1 or 2 picks the company from the account info's list. Any
                // other value uses CargoCompanyProvider's list, and only once the view model has
                // loaded data.
                if (cargoType != 0 && cargoType != 1 && cargoType != 2) {
                    val viewModel = (chain.binding as DiscountedCargoBinding).viewModel
                    if (viewModel != null && viewModel.loadedData != null) {
                        // The company is matched by name against the spinner's selected item. When
                        // no name matches or the id is null, updateCargo is not called.
                        CargoCompanyProvider.cargoCompanies().find { item ->
                            item.companyName == (chain.binding as DiscountedCargoBinding).companySpinner.items[(chain.binding as DiscountedCargoBinding).companySpinner.selectedIndex]
                        }
                            ?.id
                            ?.let { id ->
                                (chain.binding as DiscountedCargoBinding).viewModel?.updateCargo(data, id.toInt(), cargoType)
                            }
                    }
                } else {
                    (chain.binding as DiscountedCargoBinding).viewModel?.accountInfo
                        ?.value
                        ?.cargoCompanyList
                        ?.find { item ->
                            item.companyName == (chain.binding as DiscountedCargoBinding).companySpinner.items[(chain.binding as DiscountedCargoBinding).companySpinner.selectedIndex]
                        }
                        ?.id
                        ?.let { id ->
                            (chain.binding as DiscountedCargoBinding).viewModel?.updateCargo(data, id.toInt(), cargoType)
                        }
                }
            }
            12 -> {
                val param0 = target as VariationMatrixHeader
                val p2 = argument as VariationMatrixAdapter.HeaderHolder
                // The listener is told only when the header has a single combination.
                if (param0.singleCombination != null) {
                    p2.listener.onSingleCombinationChanged(param0)
                }
            }
            13 -> {
                val callback = target as PeerConnection.ReaderCallback
                val statement = argument as SettingsFrame
                // The holder lets the queued onSettings task read the merged frame after this
                // method returns.
                val merged = Ref.ObjectRef<SettingsFrame>()
                val list = callback.connection
                var elements: Array<StreamHandle>? = null
                var number = 0L
                // The writer lock is taken before the connection lock. It stays held while the
                // merged settings are applied to the writer, after the connection lock is
                // released.
                synchronized(list.writer) {
                    synchronized(list) {
                        val removed = list.peerSettings
                        val combined = SettingsFrame()
                        // Every value flagged in the current mask is copied first, then every
                        // value flagged in the new frame is written over it, so new values win. If
                        // the old frame sets indexes 1 and 4 and the new frame sets only 4, the
                        // result has the old value at 1 and the new value at 4.
                        for (index in 0 until 10) {
                            if ((1 shl index) and removed.mask != 0) {
                                combined.set(index, removed.values[index])
                            }
                        }
                        for (index in 0 until 10) {
                            if ((1 shl index) and statement.mask != 0) {
                                combined.set(index, statement.values[index])
                            }
                        }
                        merged.element = combined
                        // The delta is the difference of the two count fields. For example, counts
                        // of 4 before and 10 after give 6.
                        number = combined.count.toLong() - removed.count
                        // Streams are captured only when the delta is non-zero and streams exist;
                        // otherwise the window loop below is skipped.
                        if (number != 0L && !list.streams.isEmpty()) {
                            elements = list.streams.values.toTypedArray()
                        }
                        list.peerSettings = merged.element
                        // The stored settings are swapped before the onSettings task is queued
                        // with the holder.
                        TaskQueueDefaults.execute(list.taskQueue, "${list.connectionName} onSettings", 0L, ActionDispatcher2(15, list, merged), 6)
                    }
                    try {
                        // If applying the settings throws an IOException, the connection is closed
                        // with PROTOCOL_ERROR as both codes.
                        list.writer.applySettings(merged.element)
                    } catch (e: IOException) {
                        val errorCode = ErrorCode.PROTOCOL_ERROR
                        list.closeWithError(errorCode, errorCode, e)
                    }
                }
                // Stream windows are adjusted after both connection locks are released, each under
                // its own stream's lock. Waiting threads are woken only when the window grew.
                val current = elements
                if (current != null) {
                    for (marker in current) {
                        synchronized(marker) {
                            marker.windowSize += number
                            if (number > 0L) {
                                (marker as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
            }
            14 -> {
                val button = target as MaterialButton
                val dialog = argument as InputBottomSheet
                // A disabled button ignores the click.
                if (button.isEnabled) {
                    // The text is trimmed before it is sent. If the text is null, nothing is sent
                    // and the sheet stays open. An empty result is still sent, and the sheet is
                    // dismissed.
                    val editText = (dialog.binding as VariationItemBinding4).inputEditText
                    (editText.text?.toString())?.trim()?.toString()?.let { output ->
                        dialog.onDismissCallback?.invoke(InputEvent.TextInput(output))
                        dialog.dismiss()
                    }
                }
            }
            15 -> {
                val selectedLabel = target as DetailViewHolder
                val directory = argument as ProductsAdapterWrapper
                // Nothing is removed unless the view model, item and value from get() are all
                // non-null.
                selectedLabel.viewModel?.item?.get()?.let {
                    directory.onAction(ProductsAction.ProductsItemRemoved(it))
                }
            }
            16 -> {
                val host = target as MainActivity
                val arg = argument as DeductionListener
                val manager = host.supportFragmentManager
                // The bottom sheet gets an empty argument bundle and this callback, and it is
                // shown under the tag "CollectionBottomSheet".
                val callback = IndexedCallback(arg, 28)
                val sheet = DeductionBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf()
                sheet.dismissCallback = callback
                sheet.show(manager, "CollectionBottomSheet")
            }
            17 -> {
                val param0 = target as VariationHostFragment
                val p1 = argument as VariationActionHolder
                param0.viewModelHolder
                    ?.selectedVariation
                    ?.get()
                    ?.let {
                        // A null onAction or a missing selected variation means nothing runs.
                        p1.onAction?.invoke(it)
                    }
            }
            18 -> {
                val sheet = target as NotificationPermissionsBottomSheetState
                val chain = argument as NotificationPermissionsBottomSheet
                // When the notification permission is selectable, its flag is toggled in place and
                // the sheet stays open. Otherwise, the current permission types are reported to
                // the listener and the sheet is dismissed.
                if (sheet.selectablePermission?.notification?.isSelectable == true) {
                    val binding = (chain.binding as NotificationBinding).permissionsViewModel
                    if (binding != null) {
                        val c = binding.permissionTypes
                        val types = c.value as PermissionType?
                        if (types != null) {
                            // A null flag stays null, and true flips to false.
                            types.notification = types.notification?.let { !it }
                            // The same changed object is passed back to the holder it was read
                            // from.
                            c.j(types)
                        }
                    }
                } else {
                    // With no listener, the sheet is still dismissed.
                    chain.resultListener?.let {
                        val data = (chain.binding as NotificationBinding).permissionsViewModel?.permissionTypes?.value as PermissionType?
                        val value = (chain.binding as NotificationBinding).permissionsViewModel?.selectablePermissionTypes?.value as SelectablePermissionType?
                        it(PermissionEvent.SelectablePermissionUpdate(data, value))
                    }
                    chain.dismiss()
                }
            }
            19 -> {
                val selectedLabel = target as ContentViewHolder
                val directory = argument as AppDataActionHolder
                // The event is sent only when item, appData and the value from get() are all
                // non-null.
                selectedLabel.item?.appData?.get()?.let {
                    directory.onAction(OrderDetailAction.DataRefreshed(it))
                }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<OrderDetailCloseOrderBottomSheetState>
                val sheet = argument as OrderDetailCloseOrderConfirmBottomSheet
                // The tracking number is cleared in a copy, and that copy is stored back into the
                // ref so the caller holding it sees the same state that was sent.
                val state = (ref.element as OrderDetailCloseOrderBottomSheetState)
                    .copy(trackingNumber = null)
                ref.element = state
                sheet.onAction?.invoke(Navigation.CloseOrderConfirmed(state))
                sheet.dismiss()
            }
            21 -> {
                val sheet = target as OrderDetailCopyAddressBottomSheet
                val label = argument as String
                // The copied label goes to the listener before the sheet is dismissed.
                sheet.dismissListener?.invoke(Navigation.CopyAddress(label))
                sheet.dismiss()
            }
            22 -> {
                val sheet = target as OrderDetailBottomSheetState
                val chain = argument as OrderDetailEmailBottomSheet
                // With a null description, nothing is sent and the sheet stays open.
                sheet.description?.let { arg ->
                    chain.dismissCallback?.invoke(Navigation.SendEmail(arg))
                    chain.dismiss()
                }
            }
            23 -> {
                val book = target as OrderDetailFragment
                val context = argument as Order?
                val sheet = book.binding as OrderDetailBinding
                // The basket detail toggles based on its current visibility. On collapse, the icon
                // rotates from 180 back to 0 and the label switches to its "show" text; on expand,
                // the reverse happens.
                if (sheet.basketDetail.isVisible) {
                    ExpandCollapseAnimations.collapse(sheet.basketDetail as LinearLayout)
                    ExpandCollapseAnimations.rotateImage(sheet.expandIcon, 180f, 0f)
                    sheet.showBasketDetailText.text = "Sepet detayını göster"
                } else {
                    ExpandCollapseAnimations.expand(sheet.basketDetail as LinearLayout)
                    ExpandCollapseAnimations.rotateImage(sheet.expandIcon, 0f, 180f)
                    sheet.showBasketDetailText.text = "Sepet detayını gizle"
                }
                // The order section toggles on its own visibility, and only for basket orders. A
                // null order skips this step.
                if (context?.isBasketOrder() == true) {
                    if (sheet.order.isVisible) {
                        ExpandCollapseAnimations.collapse(sheet.order as ConstraintLayout)
                    } else {
                        ExpandCollapseAnimations.expand(sheet.order as ConstraintLayout)
                    }
                }
            }
            24 -> {
                val label = target as String
                val fragment = argument as OrderDetailFragment
                // The email sheet receives this state, and its dismiss callback is a
                // CaseDispatcher bound to the fragment with case 9.
                OrderDetailBottomSheetState(label, 29).let {
                    val director = fragment.getFragmentManagerSafe()
                    val shorthand = CaseDispatcher(fragment, 9)
                    OrderDetailEmailBottomSheet::class.java.newInstance().apply {
                        arguments = bundleOf("ARG_STATE" to it)
                        dismissCallback = shorthand
                    }.show(director, "OrderDetailEmailBottomSheet")
                }
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<OrderDetailMoreContractedShippingBottomSheetState>
                val sheet = argument as OrderDetailMoreContractedShippingConfirmBottomSheet
                // The selected company is cleared, the result is stored back into the ref, and it
                // is then sent to onAction before the sheet is dismissed.
                ref.element.withSelectedCompany(null).let {
                    ref.element = it
                    sheet.onAction?.invoke(Navigation.ContractedShippingConfirmed(it))
                    sheet.dismiss()
                }
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val initial = target as Ref.ObjectRef<OrderDetailMoreRefundState>
                val sheet = argument as OrderDetailMoreRefundBottomSheet
                val element = initial.element as OrderDetailMoreRefundState
                // The copy is stored back into the ref and sent with RefundAmountConfirmed before
                // the sheet closes.
                element.copy(totalAmount = element.totalAmount).also {
                    initial.element = it
                    sheet.onAction?.invoke(Navigation.RefundAmountConfirmed(it))
                    sheet.dismiss()
                }
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val event = target as Ref.ObjectRef<OrderDetailMoreRefundState>
                val sheet = argument as OrderDetailMoreRefundTypeBottomSheet
                val data = (event.element as OrderDetailMoreRefundState).orderState
                // A CLOSED order state gives FULL, OPEN gives CANCELLED, and any other value falls
                // back to FULL.
                if (data == OrderStatus2.CLOSED.typeId) {
                    (event.element as OrderDetailMoreRefundState).copy(type = RefundType.FULL)
                } else if (data == OrderStatus2.OPEN.typeId) {
                    (event.element as OrderDetailMoreRefundState).copy(type = RefundType.CANCELLED)
                } else {
                    (event.element as OrderDetailMoreRefundState).copy(type = RefundType.FULL)
                }
                    .also {
                        // The chosen copy replaces the ref's state before it is sent and the sheet
                        // closes.
                        event.element = it
                        sheet.onAction?.invoke(Navigation.RefundTypeSelected(it))
                        sheet.dismiss()
                    }
            }
            28 -> {
                val sheet = target as OrderDetailBottomSheetState
                val chain = argument as OrderDetailPhoneBottomSheet
                // The description only decides whether anything happens, because CallPhone carries
                // no data.
                if (sheet.description != null) {
                    chain.dismissListener?.invoke(Navigation.CallPhone())
                    chain.dismiss()
                }
            }
            else -> {
                // Any caseId outside 0 to 28 lands here. The event must be CargoCompanySelected or
                // the cast throws, and a null selected company does nothing.
                val event = target as BaseEvent
                val targetSdk = argument as OrdersFragment
                (event as Navigation.CargoCompanySelected).state.selectedCompany?.let {
                    targetSdk.applyCargoCompany(it)
                }
            }
        }
        // Every branch that does not return earlier yields Unit.
        return Unit
    }
}
