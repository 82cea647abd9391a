/*
 * Routes single-argument callbacks from many screens and view models through one Function1. The
 * constructor stores a captured object and an integer kind, and invoke casts that object to the
 * type the kind expects before running the matching branch. Some branches pass request params to a
 * use case and return what it returns. Others react to events, loading flags or response states by
 * updating bindings, adapters, navigation or bottom sheets, and return Unit. The captured object
 * and kind must agree; otherwise the first cast throws ClassCastException, and any unlisted kind
 * is treated as a LoginFragment callback.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.TimeGap
import com.dorleren.hantal.goshopier.domain.model.CargoCode
import com.dorleren.hantal.goshopier.domain.model.Chart
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode
import com.dorleren.hantal.goshopier.domain.model.MultiDiscountTransactionsResponse
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.OrderOptionBundle
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.usecase.AddCategoryUseCase
import com.dorleren.hantal.goshopier.domain.usecase.DigitalProductUseCase
import com.dorleren.hantal.goshopier.domain.usecase.DiscountDetailUseCase
import com.dorleren.hantal.goshopier.domain.usecase.DiscountsUseCase
import com.dorleren.hantal.goshopier.domain.usecase.FirebaseRegisterUseCase
import com.dorleren.hantal.goshopier.domain.usecase.GetAccountInfoUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import com.dorleren.hantal.goshopier.domain.usecase.PictureDeleteUseCase
import com.dorleren.hantal.goshopier.domain.usecase.RateAppUseCase
import com.dorleren.hantal.goshopier.domain.usecase.SetCategoryOrderUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewModel
import com.dorleren.hantal.goshopier.ui.dashboard.OrderReportViewState
import com.dorleren.hantal.goshopier.ui.dashboard.bottomPager.BottomPagerAdapter
import com.dorleren.hantal.goshopier.ui.login.LoginFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.dialog.CargoInformationDialogFragment
import com.dorleren.hantal.goshopier.ui.orderDetail.dialog.DiscountedCargoDialogFragment
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies.CargoCompaniesEvent
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseSelectionFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseFragment
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort.CategorySortFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesFragment
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel
import com.dorleren.hantal.goshopier.ui.other.discounts.detail.DiscountDetailFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.DiscountDateSelectionMenuFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity.DiscountFilterValidityFragment
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import kotlin.jvm.internal.Ref
import java.util.ArrayList

// Single-argument callbacks of many screens, selected by kind.
class LambdaDispatcher2(@JvmField val captured: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The adapter argument is not stored. Kind is fixed at 5, so invoke always runs the
     * order-report chart branch with the binding reference as the captured object.
     */
    constructor(binding: Ref.ObjectRef<*>, adapter: BottomPagerAdapter) : this(binding, 5)

    /**
     * What p1 must be depends on kind. UI branches return Unit, while forwarding branches return
     * whatever their use case or call builds.
     */
    override operator fun invoke(p1: Any?): Any? {
        val target = captured
        when (kind) {
            0 -> {
                // Matches the element rendering of AbstractCollection.toString: a collection that
                // holds itself prints "(this Collection)" instead of recursing forever. A null
                // element prints "null" through Kotlin's Any?.toString.
                return if (p1 === target as AbstractCollection<*>?) "(this Collection)" else p1.toString()
            }
            1 -> {
                // Forwards the nullable params unchanged, so execute decides what null means.
                return (target as GetAccountInfoUseCase).execute(p1 as GetAccountInfoUseCase.GetAccountInfoParams?)
            }
            2 -> {
                val pduc = target as PictureDeleteUseCase
                val params = p1 as PictureDeleteUseCase.PictureDeleteParams?
                val repository = pduc.repository
                // When params is null, both token and fileName are null and still go into the
                // call. The call's LiveData result is then mapped through Function1Adapter of kind
                // 5 with the use case.
                val token = params?.token
                val fileName = params?.fileName
                return ObservableCall(repository, token, fileName).liveData.map(Function1Adapter(pduc, 5))
            }
            3 -> {
                val fragment = target as ApplicationsFragment
                // A null flag changes nothing. True shows the loading layout, hides the content
                // and turns on the activity's progress indicator; false does the reverse. Both
                // paths cast the activity to MainActivity.
                val isLoading = p1 as Boolean?
                if (isLoading != null && isLoading) {
                    (fragment.binding as FragmentApplicationsBinding).loadingLayout.visibility = View.VISIBLE
                    (fragment.binding as FragmentApplicationsBinding).contentLayout.visibility = View.GONE
                    (fragment.activity as MainActivity).setProgressVisible(true)
                } else if (isLoading == false) {
                    (fragment.binding as FragmentApplicationsBinding).loadingLayout.visibility = View.GONE
                    (fragment.binding as FragmentApplicationsBinding).contentLayout.visibility = View.VISIBLE
                    (fragment.activity as MainActivity).setProgressVisible(false)
                }
                // The branch always returns Unit, whatever the flag was.
                return Unit
            }
            4 -> {
                // Forwards the nullable params to listedProductsUseCase and returns its result.
                val viewModel = target as ListedProductsViewModel2
                val params = p1 as ListedProductsUseCase.ListedProductsParams?
                return viewModel.listedProductsUseCase.execute(params)
            }
            5 -> {
                val ref = target as Ref.ObjectRef<*>
                val state = p1 as OrderReportViewState
                // A null element means the pager binding has not been assigned yet. The branch
                // then throws the same exception a lateinit read would, before touching any view.
                val element = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                val pt = element as PagerOrderReportBinding
                val lineChart = pt.lineChart
                val orderReport = state.orderReport
                // Shows the last-30-day amount with " TL" and the order count with " adet". A
                // missing report or last30Day passes null values to the formatter.
                BottomPagerAdapter.setFormattedPrice(pt.totalAmountText, orderReport?.last30Day?.totalAmount, " TL")
                BottomPagerAdapter.setFormattedPrice(pt.totalOrderText, orderReport?.last30Day?.totalOrder, " adet")
                val entries = ArrayList<Entry>()
                // Each chart item becomes one point whose x is its index, and a missing total
                // plots as 0. For totals [120, null, 45] the points are (0,120), (1,0) and (2,45).
                // A null chart list yields no points.
                for ((i, chartItem) in orderReport?.chart?.withIndex() ?: emptyList<Chart>().withIndex()) {
                    entries.add(Entry(i.toFloat(), chartItem.total?.toFloat() ?: 0.0f))
                }
                // Turns off touch, double-tap zoom, drag and pinch zoom, so the chart can only be
                // looked at.
                lineChart.setTouchEnabled(false)
                lineChart.setDoubleTapToZoomEnabled(false)
                lineChart.setDragEnabled(false)
                lineChart.setPinchZoom(false)
                lineChart.axisLeft.t = false
                lineChart.axisRight.t = false
                lineChart.xAxis.t = false
                lineChart.axisLeft.s = false
                lineChart.axisRight.s = false
                lineChart.xAxis.s = false
                lineChart.axisLeft.r = false
                lineChart.axisRight.r = false
                lineChart.xAxis.r = false
                lineChart.setClipValuesToContent(false)
                lineChart.setDrawMarkers(false)
                // Empty no-data text keeps an empty chart blank. A max visible value count of 0
                // means the entry count is never below it, so value labels are never drawn.
                lineChart.setNoDataText("")
                lineChart.setMaxVisibleValueCount(0)
                lineChart.description.a = false
                lineChart.legend.a = false
                val context = lineChart.context
                // drop the chart's current data and highlight state
                lineChart.e = null
                lineChart.P = false
                lineChart.Q = null
                lineChart.D.e = null
                // Redraws once after the old data is cleared, before the new data set is built.
                lineChart.invalidate()
                // One data set with an empty label, plotted against the left axis.
                val lineDataSet = LineDataSet(entries, "")
                lineDataSet.d = YAxis.AxisDependency.LEFT
                val color = context.getColor(R.color.shopierPurple)
                // The color list may be null, so it is created first. It is then cleared so the
                // single purple color replaces any default colors.
                if (lineDataSet.a == null) {
                    lineDataSet.a = ArrayList()
                }
                lineDataSet.a.clear()
                lineDataSet.a.add(color)
                lineDataSet.J = false
                lineDataSet.I = false
                lineDataSet.j = false
                lineDataSet.N0(3.0f)
                // Cubic Bezier mode draws a smoothed curve through the points instead of straight
                // segments.
                lineDataSet.B = LineDataSet.Mode.CUBIC_BEZIER
                // Sets the wrapped data set, then invalidates so the new line is drawn.
                lineChart.setData(v72(lineDataSet))
                lineChart.invalidate()
                val chartAnimator = lineChart.K
                val easing: TimeInterpolator = lv0.a
                // ObjectAnimator looks up a setter for "phaseY" on the chart's animator object by
                // name, so the property string must match it. The phase grows from 0 to 1 over
                // 1500 ms with the lv0.a interpolator, and the chart animator's own listener gets
                // every update.
                val animY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f)
                animY.setInterpolator(easing)
                animY.setDuration(1500L)
                animY.addUpdateListener(chartAnimator.a)
                animY.start()
                return Unit
            }
            6 -> {
                // Forwards the nullable params to ordersUseCase and returns its result.
                val viewModel = target as OrdersViewModel3
                val params = p1 as OrdersUseCase.OrdersParams?
                return viewModel.ordersUseCase.execute(params)
            }
            7 -> {
                val fragment = target as BulkOrderCloseFragment
                val event = p1 as BaseEvent
                // Only CompanySelected events do anything; every other event is ignored and Unit
                // is returned.
                if (event is CargoCompaniesEvent.CompanySelected) {
                    // Every order in the adapter's list gets the chosen company and keeps its
                    // current cargo number. Its position is then passed to adapter.i. Position
                    // comes from indexOf, so when equal orders repeat, the first matching position
                    // is the one written.
                    for (selectedOrder in fragment.orderAdapter.d.f) {
                        val selectedPosition = fragment.orderAdapter.d.f.indexOf(selectedOrder)
                        val adapter = fragment.orderAdapter
                        val orderID = selectedOrder.orderID
                        val company = event.cargoCompany
                        val selectedCargoNo = fragment.orderAdapter.d.f[selectedPosition].selectedCargoNo
                        // Overwritten on each pass, so after the loop it holds the last order's
                        // ID.
                        adapter.currentOrderId = orderID
                        val differ = adapter.d
                        differ.f[selectedPosition].selectedCargoNo = selectedCargoNo
                        differ.f[selectedPosition].selectedCargoCompany = company
                        adapter.i(selectedPosition)
                    }
                    // Scheduled once per event, 500 ms after all rows are updated.
                    fragment.runDelayed(500L, BulkOrderCloseTask(fragment, 0))
                }
                return Unit
            }
            8 -> {
                val fragment = target as BulkOrderCloseSelectionFragment
                val event = p1 as BaseEvent
                // Acts only on Confirm, and only when the binding has a view model.
                if (event is InfoAction.Confirm) {
                    val selectedOrderList = (fragment.binding as FragmentBulkOrderCloseSelectionBinding).viewModel
                    if (selectedOrderList != null) {
                        val ordersListLiveData = selectedOrderList.ordersList
                        // The ArrayList copy is shallow, so setting isSelected on its orders also
                        // changes the objects in the original list.
                        val list = ordersListLiveData.d()
                        val orders = if (list != null) ArrayList(list) else null
                        // Clears earlier selections before the loop below selects orders again.
                        selectedOrderList.selectedOrders.clear()
                        val listSize = orders?.size ?: 0
                        // With 50 or more orders, the loop counts selected orders again on every
                        // step and stops marking once 50 are selected. With 80 unselected orders,
                        // the first 50 are marked. Orders already flagged count toward the 50.
                        if (listSize >= 50) {
                            if (orders != null) {
                                for (order in orders) {
                                    val selectedOrderItems = orders.filter(Order::isSelected)
                                    if (selectedOrderItems.size < 50 && !order.isSelected) {
                                        order.isSelected = true
                                        selectedOrderList.updateSelection(order.copy(isSelected = true))
                                    }
                                }
                            }
                        } else if (orders != null) {
                            // Below 50 orders, every order is flagged and passed to
                            // updateSelection as a selected copy.
                            val items = orders
                            val destination = ArrayList<Unit>(items.size)
                            for (item in items) {
                                item.isSelected = true
                                selectedOrderList.updateSelection(item.copy(isSelected = true))
                                destination.add(Unit)
                            }
                        }
                        // Hands the edited copy back to ordersListLiveData; it is null when the
                        // LiveData held no list.
                        ordersListLiveData.j(orders)
                    }
                }
                return Unit
            }
            9 -> {
                // Same forwarding as kind 6, for a different view model type.
                val viewModel = target as OrdersViewModel4
                val params = p1 as OrdersUseCase.OrdersParams?
                return viewModel.ordersUseCase.execute(params)
            }
            10 -> {
                val fragment = target as CargoInformationDialogFragment
                val event = p1 as BaseEvent
                if (event is InfoAction.Confirm) {
                    // On Confirm, copies the cargo code's heading2 text, or "" when absent, to the
                    // clipboard under the cargo_code label. It then shows a toast joining that
                    // label with the copied text.
                    val name = fragment.getString(R.string.cargo_code)
                    val text = (fragment.binding as DialogCargoInformationBinding).cargoCode?.heading2 ?: ""
                    val clipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText(name, text)
                    clipboardManager.setPrimaryClip(clipData)
                    FragmentUtils.showToast(0, fragment, "${name} ${fragment.getString(R.string.copied)}")
                }
                return Unit
            }
            11 -> {
                val fragment = target as CategorySettingsFragment
                val event = p1 as BaseEvent
                // Only TextInput events add a category, and only when the binding has a view
                // model. The stored USER_TOKEN is used, with "" when it is missing.
                if (event is InputEvent.TextInput) {
                    val categoryViewModel = (fragment.binding as FragmentCategorySettingsBinding).viewModel
                    if (categoryViewModel != null) {
                        val name = event.text
                        val token = categoryViewModel.prefs.getString("USER_TOKEN", "") ?: ""
                        categoryViewModel.addCategory.j(AddCategoryUseCase.AddCategoryParams(token, name))
                    }
                }
                return Unit
            }
            12 -> {
                val fragment = target as CategorySortFragment
                val event = p1 as BaseEvent
                // Matches Confirm by equality rather than by type, unlike the other event
                // branches.
                if (event == InfoAction.Confirm) {
                    NavigationUtils.findNavController(fragment).h()
                }
                return Unit
            }
            13 -> {
                val categoryViewModel = target as CategoryViewModel2
                val params = p1 as SetCategoryOrderUseCase.SetCategoryOrderParams?
                val useCase = categoryViewModel.setCategoryOrderUseCase
                val repository = useCase.repository
                // A null params gives an empty category order here. The !! on the next line still
                // needs params to be non-null.
                val categoryOrder = params?.categoryOrder ?: ""
                val map = ParamsMapper.map(params!!)
                // The call's LiveData is mapped through ResultMapper of kind 5 with the use case.
                return CategoryOrderCall(repository, categoryOrder, map).liveData.map(ResultMapper(useCase, 5))
            }
            14 -> {
                val fragment = target as ContractedCargoListFragment
                val list = p1 as List<CargoCode>?
                fragment.orderAdapter.setItems(list)
                fragment.orderAdapter.h()
                return Unit
            }
            15 -> {
                val fruc = target as FirebaseRegisterUseCase
                val params = p1 as FirebaseRegisterUseCase.FirebaseRegisterParams?
                val token = if (params?.token?.isNotEmpty() == true) {
                    params!!.token
                } else {
                    fruc.prefs.getString("USER_TOKEN", "")
                }
                val repository = fruc.repository
                val map = ParamsMapper.map(params!!)
                // The call's LiveData result is mapped through CommonLambdas of kind 27 with the
                // use case.
                return FirebaseRegisterCall(repository, token!!, map).liveData.map(CommonLambdas(fruc, 27))
            }
            16 -> {
                val model = target as DashboardViewModel
                // Forwards the rating params to rateAppUseCase and returns its result.
                val params = p1 as RateAppUseCase.SendUserRatingParams?
                return model.rateAppUseCase.execute(params)
            }
            17 -> {
                val viewModel = target as DigitalProductViewModel
                // Forwards the upload params to the view model's use case.
                val params = p1 as DigitalProductUseCase.UploadFileParams?
                return viewModel.useCase.execute(params)
            }
            18 -> {
                val fragment = target as DiscountDateSelectionMenuFragment
                // Removes the saved "shop_app_discount_date_range_updated" entry and stores the
                // new gap. It also clears custom and regular start millis, so the hints come only
                // from the gap.
                val gap = p1 as TimeGap?
                FragmentUtils.removeSavedState(fragment, "shop_app_discount_date_range_updated")
                (fragment.binding as FragmentDiscountDateSelectionMenuBinding).viewModel?.selectedTimeGap = gap
                (fragment.binding as FragmentDiscountDateSelectionMenuBinding).viewModel?.customStartMillis = null
                (fragment.binding as FragmentDiscountDateSelectionMenuBinding).viewModel?.startMillis = null
                // Must run after the fields above are set, because it reads them.
                fragment.updateDateHints()
                return Unit
            }
            19 -> {
                val fragment = target as DiscountDetailFragment
                // Ignores its argument and calls h on the fragment's nav controller.
                NavigationUtils.findNavController(fragment).h()
                return Unit
            }
            20 -> {
                val viewModel = target as DiscountDetailViewModel
                // Forwards the detail params to discountDetailUseCase.
                val params = p1 as DiscountDetailUseCase.DiscountDetailParams?
                return viewModel.discountDetailUseCase.execute(params)
            }
            21 -> {
                val fragment = target as DiscountFilterValidityFragment
                val event = p1 as BaseEvent
                // Only SelectDate events pass their date on; other events are ignored.
                if (event is DatePickerAction.SelectDate) {
                    fragment.setStartDate(event.date)
                }
                return Unit
            }
            22 -> {
                val fragment = target as DiscountedCargoDialogFragment
                val state = p1 as CreateCargoCode?
                if (state?.status == "Success") {
                    // Marks the result as delivered before calling l0 and before posting a fresh
                    // OrderOptionBundle.
                    fragment.resultDelivered = true
                    fragment.l0(false, false)
                    fragment.viewModel.value.orderOption.j(OrderOptionBundle())
                } else if (state?.status == "Failure") {
                    val manager = fragment.requireActivity().k()
                    // Without error info, a default InfoBottomSheetState is shown instead. The
                    // sheet gets it under "ARG_STATE", with DialogSheetCallback kind 29 as its
                    // listener.
                    var infoState = state!!.errorInfo?.infoState
                    if (infoState == null) {
                        infoState = InfoBottomSheetState()
                    }
                    val creator = DialogSheetCallback(29)
                    val pairs = arrayOf<Pair<String, Any?>>(Pair("ARG_STATE", infoState))
                    val sheet = InfoBottomSheet::class.java.newInstance()
                    sheet.arguments = t9.h(*pairs)
                    sheet.eventListener = creator
                    sheet.p0(manager, "InfoBottomSheet")
                }
                return Unit
            }
            23 -> {
                val statusViewModel = target as StatusViewModel
                // Ignores its argument and passes true to isCompleted.
                statusViewModel.isCompleted.j(true)
                return Unit
            }
            24 -> {
                val fragment = target as DiscountsFragment
                // A null response does nothing, and any status other than "Success" takes the
                // error path.
                val response = p1 as MultiDiscountTransactionsResponse?
                if (response != null) {
                    if (response.status == "Success") {
                        val stateInfo = InfoBottomSheetState(iconRes = R.drawable.ic_circle_tick, message = fragment.getString(R.string.discount_deleted), positiveButtonText = fragment.getString(R.string.ok))
                        val discountsViewModel = (fragment.binding as FragmentDiscountsBinding).viewModel
                        val discountsList = discountsViewModel?.discounts
                        // With exactly one discount listed, the deletion empties the list, so
                        // DiscountsTask kind 1 is scheduled after 300 ms instead of removing a row
                        // in place.
                        if (discountsList != null && discountsList.size == 1) {
                            fragment.runDelayed(300L, DiscountsTask(fragment, 1))
                        } else {
                            val deletedCoupon = (fragment.binding as FragmentDiscountsBinding).viewModel?.deletedCoupon
                            if (deletedCoupon != null) {
                                val discountsVM = (fragment.binding as FragmentDiscountsBinding).viewModel
                                if (discountsVM != null) {
                                    val currentList = discountsVM.discounts
                                    // Finds the deleted coupon by id. For ids [4, 7, 9] with 7
                                    // deleted, the index is 1 and the list becomes [4, 9]. The
                                    // adapter then gets i(1) and a_4.f(1, 1).
                                    val couponItem = currentList.firstOrNull { discountCoupon -> discountCoupon.id == deletedCoupon.id }
                                    val indexToRemove: Int?
                                    if (couponItem != null) {
                                        indexToRemove = currentList.indexOf(couponItem)
                                        currentList.remove(couponItem)
                                    } else {
                                        indexToRemove = null
                                    }
                                    discountsVM.deletedCoupon = null
                                    if (indexToRemove != null) {
                                        val size = (fragment.binding as FragmentDiscountsBinding).viewModel?.discounts?.size
                                        if (size != null && size > 0) {
                                            // Passes the last index of the shortened list, only
                                            // when at least one item remains.
                                            fragment.discountsAdapter.i(size - 1)
                                        }
                                        fragment.discountsAdapter.a_4.f(indexToRemove, 1)
                                        (fragment.binding as FragmentDiscountsBinding).viewModel?.updateEmptyState()
                                    }
                                }
                            }
                        }
                        (fragment.binding as FragmentDiscountsBinding).viewModel?.deletedCoupon = null
                        // The success sheet shows a tick icon, the discount_deleted message and an
                        // OK button, with SheetDismissCallback kind 1 as listener. It appears on
                        // both success paths.
                        val manager = fragment.activityFragmentManager()
                        val listener = SheetDismissCallback(1)
                        val pairs = arrayOf<Pair<String, Any?>>(Pair("ARG_STATE", stateInfo))
                        val sheet = InfoBottomSheet::class.java.newInstance()
                        sheet.arguments = t9.h(*pairs)
                        sheet.eventListener = listener
                        sheet.p0(manager, "InfoBottomSheet")
                    } else {
                        val errorDetails = response.errorInfo
                        // Without error info, the sheet shows a state with an empty error code,
                        // and CommonLambdas kind 26 is the listener. deletedCoupon is cleared
                        // after the sheet is shown.
                        val stateInfo = errorDetails?.infoState ?: InfoBottomSheetState(errorCode = "")
                        val manager = fragment.activityFragmentManager()
                        val listener = CommonLambdas(26)
                        val pairs = arrayOf<Pair<String, Any?>>(Pair("ARG_STATE", stateInfo))
                        val sheet = InfoBottomSheet::class.java.newInstance()
                        sheet.arguments = t9.h(*pairs)
                        sheet.eventListener = listener
                        sheet.p0(manager, "InfoBottomSheet")
                        (fragment.binding as FragmentDiscountsBinding).viewModel?.deletedCoupon = null
                    }
                }
                return Unit
            }
            25 -> {
                val viewModel = target as DiscountsViewModel
                val params = p1 as DiscountsUseCase.DiscountsParams?
                return viewModel.discountsUseCase.execute(params)
            }
            26 -> {
                val fragment = target as EditMainVariationPreferencesFragment
                val matrix = p1 as VariationMatrix
                // The sheet opens only when menuShown is not true; null counts as not shown. The
                // flag is set first, so a second matrix event does not open another sheet.
                val isVariationChanged = (fragment.binding as FragmentEditMainVariationPreferencesBinding).viewModel?.menuShown?.get()
                if (isVariationChanged != true) {
                    (fragment.binding as FragmentEditMainVariationPreferencesBinding).viewModel?.menuShown?.set(true)
                    // Items come from the variation_preferences_more array, and the dismiss text
                    // is action_give_up.
                    val state = ListBottomSheetState(FragmentUtils.getStringArrayItems(R.array.variation_preferences_more, fragment), 46, fragment.getString(R.string.action_give_up), null)
                    val manager = fragment.n()
                    // The listener carries both the fragment and the matrix, so a chosen item can
                    // act on this matrix.
                    val listener = ClickListener(10, fragment, matrix)
                    val pairs = arrayOf<Pair<String, Any?>>(Pair("ARG_STATE", state))
                    val sheet = ListBottomSheet::class.java.newInstance()
                    sheet.arguments = t9.h(*pairs)
                    sheet.eventListener = listener
                    sheet.p0(manager, "ListBottomSheet")
                }
                return Unit
            }
            27 -> {
                val resolver = target as c61
                val request = p1 as bi4
                // Builds the cache key from the request's four values with null in the first
                // position.
                val key = bi4(null, request.a, request.b, request.c, request.d)
                val cache = resolver.a_4
                val loader = FontLoadFunction(5, resolver, key)
                // a usable cached result wins; otherwise load it and cache it when allowed
                synchronized(cache.e) {
                    // An entry whose e() is true is returned at once. Otherwise s.e(key) runs
                    // before a new load.
                    val cached = cache.s.c(key)
                    if (cached != null) {
                        if (cached.e()) {
                            return cached.value
                        }
                        cache.s.e(key)
                    }
                }
                // Loading runs outside the lock, so two threads can load the same key at once. Any
                // exception becomes IllegalStateException("Could not load font") with the cause
                // kept.
                val loaded = try {
                    loader.invoke(ClickListener(17, cache, key)) as ci4
                } catch (e: Exception) {
                    throw IllegalStateException("Could not load font", e)
                }
                synchronized(cache.e) {
                    // Stores the result only if no other thread stored one first and e() holds.
                    // The loaded value is returned either way.
                    if (cache.s.c(key) == null && loaded.e()) {
                        cache.s.d(key, loaded)
                    }
                }
                return loaded.value
            }
            28 -> {
                // Returns a new bb1 built from the navigator and the entry.
                val navigator = target as androidx.navigation.fragment.a
                val entry = p1 as um2
                return bb1(navigator, entry)
            }
            else -> {
                // Every unlisted kind lands here, with three outcomes: navigate to the dashboard,
                // finish the activity, or go back.
                val fragment = target as LoginFragment
                // When navigating, a.y().a() runs only while the fragment has an activity. The
                // activity's view model store is cleared before the dashboard is opened with
                // options for bottom_nav_dashboard.
                if (fragment.viewModel4.value.navigateToDashboard) {
                    val activity: ComponentActivity? = fragment.activity
                    if (activity != null) {
                        activity.y().a()
                    }
                    (fragment.activity as MainActivity).clearViewModelStore()
                    fragment.navigateTo(
                        DashboardDirection(false),
                        BaseFragment.createOptions(fragment, R.id.bottom_nav_dashboard, true)
                    )
                } else if ((fragment.binding as FragmentLoginBinding).viewModel?.prefs?.getBoolean("showOnBoard", true) != true) {
                    (fragment.activity as MainActivity).finish()
                } else {
                    // getBoolean defaults to true, so a missing "showOnBoard" key leads here,
                    // while a null view model or prefs leads to finish above. "login_cancelled" is
                    // stored before h is called.
                    FragmentUtils.setSavedState(fragment, true, "login_cancelled")
                    NavigationUtils.findNavController(fragment).h()
                }
                return Unit
            }
        }
    }
}
