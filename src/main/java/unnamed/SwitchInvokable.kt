/*
 * Runs one of many small UI, navigation, serialization and networking actions, picking the action
 * by an integer opcode and reading the receiver and payload as the types that action expects. Most
 * branches hand an event or result to a callback, adapter or bottom sheet and return
 * Done.INSTANCE. Some return a value instead: opcode 0 a view model, 6 the result of a0, 20 a
 * name-to-index map and 27 a list of ranges. The receiver and payload must match the types for the
 * chosen opcode, because each branch casts them without checking first.
 */
package unnamed

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeResponse
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailImageItem
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.PermissionType
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo.ContractedDeliveryInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo.ContractedDeliveryInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.OrdersEvent
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies.CargoCompaniesBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkShippingEvent
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseEvent
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.method.DiscountFilterMethodFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.type.DiscountFilterTypeFragment
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.PermissionEvent
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.ProductsEvent
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery.DigitalProductDeliveryFragment
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.internal.JsonException
import okhttp3.internal.http2.ErrorCode
import org.threeten.bp.LocalDate

/**
 * Each field is fixed at construction and never reassigned, so one instance always runs the same
 * branch on the same two objects; a receiver or payload of the wrong type only fails, with
 * ClassCastException, when invoke runs.
 */
class SwitchInvokable(
    @JvmField val opcode: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?
) : Invokable {

    /**
     * Builds an opcode 18 instance that keeps only the tracker as receiver and the fragment as
     * payload; the entry and navigator arguments are not stored.
     */
    constructor(
        entry: BackStackEntry,
        tracker: NavigationHandler.EntryTracker,
        navigator: androidx.navigation.fragment.a,
        fragment: Fragment
    ) : this(18, tracker, fragment)

    /**
     * Opcodes 0 to 28 each have a branch, listed out of numeric order; any other value, negative
     * ones included, falls through to the final else branch.
     */
    override operator fun invoke(): Any? = when (opcode) {
        0 -> {
            // Resolves the view model scoped either to the fragment or to its activity
            val fragment = receiver as BaseFragment
            // The factory owner and the store holder start as the fragment and are always switched
            // together, so the store, factory and extras come from the same object.
            var factoryOwner: androidx.lifecycle.e = fragment
            var holder: StoreOwner = fragment
            val payload = payload as Class<*>
            // When canGoBack is true the model is looked up on the activity, so fragments of that
            // activity share one instance instead of each fragment owning its own.
            if (fragment.canGoBack()) {
                val activity = fragment.requireActivity()
                factoryOwner = activity
                holder = activity
            }
            val store = holder.store()
            val factory = factoryOwner.b()
            val extras = factoryOwner.e()
            val provider = ModelProvider(store, factory, extras)
            val modelClass = ClassLookup.INSTANCE.kotlinClass(payload)
            val qualifiedName = modelClass.qualifiedName()
            // The key has the same shape as AndroidX's default key, so a given class resolves to
            // the same stored instance as a plain ViewModelProvider.get(Class); a null qualified
            // name, as for local or anonymous classes, makes this branch yield null after
            // reporting.
            if (qualifiedName != null) {
                // The stored model is cast to BaseViewModel, so a model class outside that
                // hierarchy throws here.
                provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as BaseViewModel
            } else {
                Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
                null
            }
        }
        1 -> {
            val payload = payload as BulkShippingAdapter
            val et = receiver as BulkShippingItemBinding
            // If the binding has no item or the item holds no order, no event is sent, but Done is
            // still returned.
            val order = et.item?.order?.get()
            if (order != null) {
                payload.onAction.invoke(BulkShippingEvent.OrderSelected(order))
            }
            Done.INSTANCE
        }
        3 -> {
            val payload = payload as List<*>
            val et = receiver as ItemListAdapter
            // Items are set before refresh so that the refresh sees the new list.
            et.setItems(payload)
            et.refresh()
            Done.INSTANCE
        }
        5 -> {
            val e = receiver as EventConsumer
            val event = payload as EventArgs
            // The event arguments are passed on as three separate values: key, value and extra.
            e.consume(event.key, event.value, event.extra)
            Done.INSTANCE
        }
        6 -> (receiver as androidx.room.a.a).a0(payload as String)
        7 -> {
            val event = payload as ContractedDeliveryInfoBottomSheetState
            val bottomSheet = receiver as ContractedDeliveryInfoBottomSheet
            // With a null onResult no result is delivered, but k0 is still called on the sheet.
            bottomSheet.onResult?.invoke(Navigation.ContractedDeliveryInfoResult(event))
            bottomSheet.k0()
            Done.INSTANCE
        }
        8 -> {
            // The date sits in a Ref.ObjectRef, so it is read at invoke time and reflects the
            // latest value assigned; a null date sends no result and leaves k0 uncalled.
            val date = (receiver as Ref.ObjectRef<*>).element as LocalDate?
            val bottomSheetFragment = payload as DatePickerBottomSheet

            if (date != null) {
                bottomSheetFragment.onResult?.invoke(DatePickerAction.SelectDate(date))
                bottomSheetFragment.k0()
            }
            Done.INSTANCE
        }
        9 -> {
            val fragment = payload as DigitalProductDeliveryFragment
            val uri = receiver as Uri?
            if (uri != null) {
                fragment.fileManager.handleUri(uri)
            }
            Done.INSTANCE
        }
        10 -> {
            (receiver as DiscountFilterMethodFragment).onMethodSelected(((payload as RadioButtonTextView).tag) as String)
            Done.INSTANCE
        }
        11 -> {
            (receiver as DiscountFilterTypeFragment).onTypeSelected(((payload as RadioButtonTextView).tag) as String)
            Done.INSTANCE
        }
        12 -> {
            val coupon = receiver as DiscountCoupon
            val fragment = payload as DiscountPreviewFragment
            // A coupon with a null acquisition product list shows nothing.
            val products = coupon.getAcquisitionProductList()
            if (products != null) {
                fragment.showProducts(products = products)
            }
            Done.INSTANCE
        }
        13 -> {
            @Suppress("UNCHECKED_CAST")
            (receiver as DiscountPreviewFragment).showProducts(products = payload as List<DiscountProductItem>)
            Done.INSTANCE
        }
        14 -> {
            val adapter = payload as DiscountListAdapter
            // The coupon comes from the bound item; if item or coupon is null no sheet is opened.
            val coupon = (receiver as DiscountItemBinding).item?.coupon?.get()
            if (coupon != null) {
                val fragment = adapter.callback.fragment as DiscountsFragment
                val items = FragmentExtensions.stringArrayList(R.array.discount_item_more, fragment)
                val cancelText = fragment.getString(R.string.action_give_up)
                val state = ListBottomSheetState(items = items, cancelText = cancelText)
                val fragmentManager = fragment.requireActivity().k()
                // Opcode 4 of SwitchCallback receives the fragment and this coupon, so the option
                // picked in the sheet is handled for the coupon that was clicked.
                val listener = SwitchCallback(4, fragment, coupon)
                // The sheet is created by reflection, which needs ListBottomSheet to have a public
                // no-argument constructor.
                val sheet = ListBottomSheet::class.java.newInstance()
                // The list items and cancel text reach the sheet through the argument bundle under
                // the "ARG_STATE" key.
                sheet.f0(BundleFactory.create(Pair("ARG_STATE", state)))
                sheet.onResult = listener
                sheet.p0(fragmentManager, "ListBottomSheet")
            }
            Done.INSTANCE
        }
        15 -> {
            val holder = receiver as VariationMatrixAdapter.HeaderViewHolder
            val header = payload as VariationMatrixHeader
            val images = holder.variant?.images()
            // Headers with a second image open the image flow, the others the plain one
            if (images != null && ListUtils.getOrNull(images, 1) != null) {
                holder.listener.onHeaderClick(header)
            } else {
                holder.listener.onHeaderClickWithoutImages(header)
            }
            Done.INSTANCE
        }
        16 -> {
            val payload = payload as VariationMatrix
            val e = receiver as VariationMatrixAdapter.CellViewHolder
            e.listener.onCellClick(payload)
            Done.INSTANCE
        }
        17 -> {
            val ev = payload as CategoryAdapter
            val holder = receiver as CategoryItemBinding
            val selectedUi = holder.radioButton
            // The radio button is flipped first and the category's selected flag is then copied
            // from it, so both agree after the click.
            selectedUi.setChecked(!selectedUi.checkedState)
            val category = holder.item?.category?.get()
            if (category != null) {
                category.setSelected(selectedUi.checkedState)
                val callback = ev.callback
                val c = holder.item?.category?.get()
                val fr = callback.fragment as CategorySelectionFragment
                val confirmButton = (fr.binding() as CategorySelectionBinding).confirmButton
                val selection = (fr.binding() as CategorySelectionBinding).state
                // The confirm button is enabled only when the pending selection differs from the
                // saved one; a null state disables it.
                confirmButton.isEnabled =
                    if (selection != null) selection.pendingSelection != selection.savedSelection else false
                if (c != null) {
                    val ui = (fr.binding() as CategorySelectionBinding).state
                    if (ui != null) {
                        val ids = ui.selectedIds
                        // Ids are compared by their Int value; for example, with selectedIds
                        // holding 7 and a clicked category of id 7, 7 is removed, and with no
                        // match the id is added.
                        val existing = ids.find { (it as Number).toInt() == c.getId() }
                        // Toggles the category id in the selected ids
                        if (existing == null) {
                            // A null category id leaves the selected ids unchanged in either case.
                            c.getId()?.let { ids.add(it) }
                        } else {
                            c.getId()?.let { ids.remove(it) }
                        }
                    }
                }
            }
            Done.INSTANCE
        }
        18 -> {
            val nc = receiver as NavigationHandler.EntryTracker
            val target = payload as Fragment
            @Suppress("UNCHECKED_CAST")
            for (backEntry in nc.host.entries.value as Iterable<BackStackEntry>) {
                if (androidx.navigation.fragment.a.n()) {
                    backEntry.toString()
                    target.toString()
                }
                nc.complete(backEntry)
            }
            Done.INSTANCE
        }
        20 -> {
            // Maps every alternative element name to its index, rejecting duplicates
            val desc = receiver as ElementDescriptor
            val json = payload as JsonCodec
            // A LinkedHashMap keeps the names in the order the elements and their annotations are
            // visited.
            val builder = LinkedHashMap<String, Int>()
            val strategy = json.configuration
            // The naming check runs before any alternative names are collected.
            NamingChecks.verify(json, desc)
            val count = desc.elementCount()
            for (i in 0 until count) {
                // When this lookup yields null the element adds no names to the map.
                val nameAnnotation = ListUtils.singleOrNull(
                    desc.elementAnnotations(i).filterIsInstance<AlternativeNames>()
                ) as AlternativeNames?
                val names = nameAnnotation?.names()
                if (names != null) {
                    for (name in names) {
                        // The label only changes the error text: "enum value" for enum
                        // descriptors, "property" for everything else.
                        val kind = if (desc.kind() == KindFamily.EnumKind.INSTANCE) "enum value" else "property"
                        // For example, element 0 listing "a" and "b" and element 1 listing "c"
                        // gives {a=0, b=0, c=1}; if element 1 also listed "a", the exception names
                        // both elements.
                        if (builder.containsKey(name)) {
                            throw JsonException(
                                "The suggested name '$name' for $kind ${desc.elementName(i)} is already one of the names for $kind " +
                                    "${desc.elementName(builder.getValue(name))} in $desc"
                            )
                        }
                        builder[name] = i
                    }
                }
            }
            // An empty result is returned as emptyMap rather than the builder.
            if (builder.isEmpty()) emptyMap<String, Int>() else builder
        }
        19 -> {
            val self = receiver as MultiplexedConnection
            val newStream = payload as MultiplexedStream
            try {
                // Only IOException from the listener is caught here; any other exception
                // propagates to the caller.
                self.listener.onNewStream(newStream)
            } catch (e: IOException) {
                // The logged failure message includes the connection name.
                okhttp3.internal.platform.c.a.j("Http2Connection.Listener failure for ${self.connectionName}", 4, e)
                try {
                    // After a listener failure the new stream is closed with PROTOCOL_ERROR, and
                    // an IOException from that close is dropped so the original failure is the
                    // only one reported.
                    newStream.close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Done.INSTANCE
        }
        21 -> {
            val adapter = receiver as OrdersListAdapter
            val order = payload as Order
            // The order is sent to the adapter's action callback as an OrderSelected event.
            adapter.onAction.invoke(OrdersEvent.OrderSelected(order))
            Done.INSTANCE
        }
        22 -> {
            val binding = receiver as ProductsAdapterWrapper
            val holder = payload as ActionHolder
            // A binding with no item or no product sends nothing.
            binding.item?.product?.get()?.let {
                holder.onAction.invoke(ProductsEvent.ProductsItemChosen(it))
            }
            Done.INSTANCE
        }
        23 -> {
            val activity = (receiver as MainActivity)
            val onSelected = payload as Callback<*, *>
            MainActivity.DEFAULT_FLAG
            val fragmentManager = activity.k()
            // The caller's callback is wrapped in IndexedCallback opcode 1 before it is set as the
            // sheet's result listener.
            val listener = IndexedCallback(1, onSelected)
            val sheet = CargoCompaniesBottomSheet::class.java.newInstance()
            // The sheet gets an argument bundle with no entries.
            sheet.f0(BundleFactory.create())
            sheet.onResult = listener
            sheet.p0(fragmentManager, "CargoCompaniesBottomSheet")
            Done.INSTANCE
        }
        24 -> {
            val event = receiver as NotificationDetailItem
            val handler = (payload as NotificationEventHandler).onAction

            // A non-empty target wins over the deep link; for example, an empty target with a
            // non-empty deep link opens the deep link, and both empty sends nothing.
            if (!event.getTarget().isNullOrEmpty()) {
                handler.invoke(NotificationEvent.OpenTarget(event))
            } else if (!event.getInAppDeepLink().isNullOrEmpty()) {
                handler.invoke(NotificationEvent.OpenDeepLink(event))
            }
            Done.INSTANCE
        }
        25 -> {
            val event = receiver as NotificationDetailImageItem
            val handler = payload as NotificationEventHandler
            // Unlike the plain detail item, only null is checked here, so an empty target still
            // sends an event.
            if (event.getTarget() != null) {
                handler.onAction.invoke(NotificationEvent.OpenImageTarget(event))
            }
            Done.INSTANCE
        }
        26 -> {
            val state = receiver as NotificationPermissionsBottomSheetState
            val bottomSheet = payload as NotificationPermissionsBottomSheet
            // The check is for a selectable e-mail permission; a null selectable set or a null
            // e-mail entry takes the else path.
            if (state.selectablePermissions?.getEmail()?.isSelectable == true) {
                // Selectable e-mail permission is toggled in place
                val model = (bottomSheet.sheetBinding() as NotificationPermissionsBinding).model
                if (model != null) {
                    val permissions = model.permissions
                    val type = permissions.d() as PermissionType?
                    if (type != null) {
                        val email = type.getEmail()
                        // A null e-mail value stays null rather than being flipped, and the
                        // updated type is then passed to j.
                        type.setEmail(if (email != null) !email else null)
                        permissions.j(type)
                    }
                }
            } else {
                // Both types are read from the sheet's model and may be null; k0 is called
                // afterward even when onResult is null.
                bottomSheet.onResult?.let { action ->
                    val permissionType = (bottomSheet.sheetBinding() as NotificationPermissionsBinding)
                        .model?.permissions?.d() as PermissionType?
                    val selectableType = (bottomSheet.sheetBinding() as NotificationPermissionsBinding)
                        .model?.selectableTypes?.d() as SelectablePermissionType?
                    action.invoke(
                        PermissionEvent.SelectablePermissionUpdate(
                            permissionType,
                            selectableType
                        )
                    )
                }
                bottomSheet.k0()
            }
            Done.INSTANCE
        }
        2 -> {
            val response = receiver as MultipleCargoCodeResponse
            val payload = payload as BulkContractedShippingSelectionFragment
            // Failures pick the longer message: for example, 5 selected orders, 3 successes and 2
            // failures build the success part with 5 and 3, then append the failure count 2.
            val errorText = if ((response.getFailItems()?.size ?: 0) > 0) {
                val selectedItemsSize = ((payload.binding() as BulkShippingBinding).state?.selectedOrders?.size ?: 0)
                val successCount = response.getSuccessItems()?.size ?: 0
                MessageFormatter.appendCount(
                    response.getFailItems()?.size ?: 0,
                    " sipari\u015finiz i\u00e7in kod \u00fcretilememesinin sebebi:",
                    StringBuilder("Se\u00e7ilen ").append(selectedItemsSize).append(" sipari\u015fin ").append(successCount)
                        .append("'i i\u00e7in anla\u015fmal\u0131 kargo kodu \u00fcretilebildi. ")
                )
            } else {
                // With no failures the message only states the selected count and the success
                // count.
                val selectedItemsSize = ((payload.binding() as BulkShippingBinding).state?.selectedOrders?.size ?: 0)
                "Se\u00e7ilen $selectedItemsSize sipari\u015fin ${response.getSuccessItems()?.size ?: 0}'i i\u00e7in anla\u015fmal\u0131 kargo kodu \u00fcretilebildi."
            }

            // The icon comes from the first failed item's error info, or ic_circle_info_72 when
            // there are no failures or no icon type.
            val iconType = response.getFailItems()
                ?.let { ListUtils.firstOrNull(it) }
                ?.error
                ?.errorInfo
                ?.iconType ?: R.drawable.ic_circle_info_72

            // The button text is taken from the same first failed item, with a fixed default when
            // none is given.
            val queryInfoText = response.getFailItems()
                ?.let { ListUtils.firstOrNull(it) }
                ?.error
                ?.errorInfo
                ?.buttonText ?: "Tamam"

            val state = CargoCodesInfoBottomSheetState(
                iconTypeRes = iconType,
                messageText = errorText,
                errorItems = response.getFailItems(),
                queryInfoText = queryInfoText
            )
            // The non-null assertion throws if the fragment is not attached to an activity when
            // this runs.
            val activity = payload.activity!!
            ((activity as MainActivity).activityBinding() as MainActivityBinding).overlay.visibility = View.VISIBLE
            val fragmentManager = payload.requireActivity().k()
            // Opcode 2 of SwitchCallback receives the fragment and the whole response, so the
            // sheet's result is handled with every success and failure item available.
            val listener = SwitchCallback(2, payload, response)
            val sheet = CargoCodesInfoBottomSheet::class.java.newInstance()
            sheet.f0(BundleFactory.create(Pair("ARG_STATE", state)))
            sheet.onResult = listener
            sheet.p0(fragmentManager, "CargoCodesInfoBottomSheet")
            Done.INSTANCE
        }
        27 -> {
            val source = receiver as SpanSource
            val provider = payload as SpanProvider
            // Ranges are collected from the source's content, and the offset of the last one is
            // where the provider's ranges are asked to start.
            val result = SpanCollector.collect(source, null, source.content, null)
            val lastRange = ListUtils.lastOrNull(result) as SpanRange?
            val maxId = lastRange?.offset
            var items = provider.rangesFrom(maxId)
            // The first following range is replaced by one anchored at the last offset
            if (maxId != null && items.isNotEmpty()) {
                val head = ListUtils.first(items) as SpanRange
                val rest = ListUtils.tail(items)
                // For example, a last offset of 40 with provider ranges [r1, r2, r3] gives the
                // collected ranges followed by [SpanRange(null, 40), r2, r3]; with a null offset
                // the provider's ranges are appended unchanged.
                items = ListUtils.plus(ListFactory.single(SpanRange(null, maxId)), rest)
            }
            ListUtils.plus(result, items)
        }
        28 -> {
            val binding = receiver as CargoCompanyItemBinding
            val adapter = payload as CargoCompanyAdapter
            val cargoCompany = binding.item?.company?.get()
            if (cargoCompany != null) {
                // A binding with no item or no company sends nothing.
                adapter.onAction.invoke(Navigation.CargoCompanySelected(cargoCompany))
            }
            Done.INSTANCE
        }
        4 -> {
            val binding = receiver as BulkOrderCloseItemBinding
            val adapter = payload as BulkOrderCloseAdapter
            binding.item?.order?.get()?.let {
                // A binding with no item or no order sends nothing.
                adapter.onAction.invoke(BulkOrderCloseEvent.OrderSelected(it))
            }
            Done.INSTANCE
        }
        else -> {
            val fragment = receiver as OrderDetailFragment
            val uri = payload as Uri
            // The Uri and fragment are packed into a SwitchTask with opcode 26 and given to
            // withFragment together with the fragment.
            FragmentExtensions.withFragment(SwitchTask(26, uri, fragment), fragment)
            Done.INSTANCE
        }
    }
}
