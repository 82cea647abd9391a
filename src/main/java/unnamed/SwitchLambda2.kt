/*
 * Acts as one function object that picks a small callback by switchId, casts target and payload to
 * the types that case needs, and treats arg as the value or event passed in at call time. The
 * cases chain two functions, store a report filter, render a product list result, react to
 * bottom-sheet confirmations and list picks on order, category, variation, application and
 * bulk-close screens, cancel a handler callback, and run an account update over a database
 * connection. Any switchId that no case matches falls through to the variation-settings handler at
 * the end. The object keeps no mutable state of its own. Every path returns Unit, and if switchId
 * is paired with the wrong target or payload types, the first cast throws a ClassCastException.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.view.View
import androidx.core.os.bundleOf
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase
import com.dorleren.hantal.goshopier.domain.usecase.EditCategoryUseCase
import com.dorleren.hantal.goshopier.domain.usecase.OrderActionsUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.OrderAction
import com.dorleren.hantal.goshopier.ui.orders.OrderActionEnum
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies.CargoCompaniesEvent
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseFragmentEvent
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.VariationSettingsFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesState
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationState
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsFragment
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsUiEvent
import com.dorleren.hantal.goshopier.ui.other.applications.DeleteAppCallback
import com.dorleren.hantal.goshopier.ui.other.applications.bottomSheet.ApplicationAppProviderBottomSheet
import com.dorleren.hantal.goshopier.ui.other.applications.bottomSheet.ApplicationAppProviderBottomSheetState
import com.dorleren.hantal.goshopier.ui.other.reports.filters.ReportFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.products.NotificationItemCallback
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateCargoAction
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateFragment
import com.dorleren.hantal.goshopier.utils.extensions.shareText
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import kotlin.jvm.internal.Ref

/**
 * target and payload are fixed when the object is built, and arg comes in on each invoke; what all
 * three mean depends on switchId, so whoever creates an instance must pass the pair of types that
 * its id's branch casts to.
 */
class SwitchLambda2(
    val switchId: Int,
    val target: Any?,
    val payload: Any?,
) : (Any?) -> Any? {
    /**
     * Every path returns Unit; the Any? return type is there only to match the function type this
     * class implements.
     */
    override operator fun invoke(arg: Any?): Any? {
        // Ids 0 through 13 each have a branch that ends in return; any other id, for example -1 or
        // 14, skips the when entirely and runs the variation-settings code after it.
        when (switchId) {
            13 -> {
                // Composes two callbacks that both receive the same arg: first runs before second,
                // so effects of the first are already visible when the second runs.
                val first = this.target as (Any?) -> Any?
                val second = this.payload as (Any?) -> Any?
                first.invoke(arg)
                // If first throws, second never runs, because there is no guard between the two
                // calls.
                second.invoke(arg)
                return Unit
            }
            12 -> {
                // The ObjectRef is a shared mutable cell, so any code holding the same reference
                // sees the latest chosen filter once this case has run.
                val target = this.target as Ref.ObjectRef<ReportFilterAction?>
                val payload = this.payload as ReportFilterMenuFragment
                val action = arg as ReportFilterAction?
                target.element = action
                // The action is stored before the summary is drawn; a null arg is still written
                // into the cell, but then the non-null assertion throws, so no summary is shown
                // for null.
                payload.showFilterSummary(action!!)
                return Unit
            }
            11 -> {
                val target = this.target as ProductsFragment
                // Handles each products result: it binds the result and hides the loader, and on
                // success it refreshes the count, any one-time bottom sheet and the merged product
                // list; on a non-loading failure it only refreshes the empty state.
                val result = arg as ProductsResultState
                target.getBinding().setVariable(result)
                val isLoading = result.isLoading()
                val response = result.response
                // Called for every result state, before the success check, with the loading flag
                // and a 1000L delay argument.
                target.hideDelayed(isLoading, 1000L)
                if (result.isSuccess()) {
                    if (response != null) {
                        val productCount = response.productCount
                        // When productCount is null the shown total is left as it was, while the
                        // paging listener further down falls back to 0.
                        if (productCount != null) {
                            target.updateTotalCount(productCount.toInt())
                        }
                    }
                    if (response != null) {
                        val bottomSheet = response.bottomSheet
                        if (bottomSheet != null) {
                            // A freestyle parse is tried first, and the same payload is tried as
                            // an info sheet only when that parse gives null, so a payload that
                            // parses both ways is always treated as freestyle.
                            val bottomSheetResponse = parseFreestyle(bottomSheet)
                            if (bottomSheetResponse != null) {
                                // The bottom sheet is shown only once, so it is cleared from the stored results.
                                val viewModel = (target.getBinding() as ProductsBinding).viewModel
                                // The response is held in two places, the view model's
                                // productsResult value and the binding's productsState; each copy
                                // is cleared on its own, and a null at any level just skips that
                                // copy.
                                if (viewModel != null) {
                                    val productsResult = viewModel.productsResult
                                    if (productsResult != null) {
                                        val value = productsResult.value as ProductsResultState?
                                        if (value != null) {
                                            value.response?.bottomSheet = null
                                        }
                                    }
                                }
                                val productsState = (target.getBinding() as ProductsBinding).productsState
                                if (productsState != null) {
                                    productsState.response?.bottomSheet = null
                                }
                                // The parsed type is compared as a number with the FREESTYLE id;
                                // when type is null or differs, the sheet data is already cleared
                                // but no sheet is shown.
                                val type = bottomSheetResponse.type
                                val bottomSheetType = Constants.BottomSheetType.FREESTYLE
                                if (type != null && type.toInt() == bottomSheetType.id) {
                                    val freestyleBottomSheetState = FreestyleBottomSheetState(bottomSheetResponse)
                                    val fragmentManagerSafe = target.getFragmentManagerSafe()
                                    // The handler built from the fragment and 0 becomes the
                                    // sheet's event listener, so events raised by the sheet are
                                    // passed back to this fragment.
                                    val listener = ProductsFragmentActionHandler(target, 0)
                                    val bottomSheet =
                                        FreestyleBottomSheet::class.java.newInstance().apply {
                                            // The state is passed under the key ARG_STATE in the
                                            // fragment arguments bundle, which Android keeps when
                                            // it recreates the fragment.
                                            this.arguments = bundleOf("ARG_STATE" to freestyleBottomSheetState)
                                            this.eventListener = listener
                                        }
                                    bottomSheet.showSafely(fragmentManagerSafe, "FreestyleBottomSheet")
                                }
                            } else {
                                val infoBottomSheetResponse = parseInfo(bottomSheet)
                                if (infoBottomSheetResponse != null) {
                                    val viewModel2 = (target.getBinding() as ProductsBinding).viewModel
                                    if (viewModel2 != null) {
                                        val productsResult2 = viewModel2.productsResult
                                        if (productsResult2 != null) {
                                            val value2 = productsResult2.value as ProductsResultState?
                                            if (value2 != null) {
                                                value2.response?.bottomSheet = null
                                            }
                                        }
                                    }
                                    val productsState2 = (target.getBinding() as ProductsBinding).productsState
                                    if (productsState2 != null) {
                                        productsState2.response?.bottomSheet = null
                                    }
                                    // A default InfoBottomSheetState is used only as the receiver
                                    // for fromType, which builds the real state from the response
                                    // type and the fragment resources; when fromType returns null,
                                    // no sheet is shown.
                                    val infoBottomSheetState = InfoBottomSheetState(null, null, null, null, null, null, null, 4095)
                                    val fromType =
                                        infoBottomSheetState.fromType(infoBottomSheetResponse.type, target.getResources())
                                    if (fromType != null) {
                                        // NotificationItemCallback is given the fragment and the
                                        // parsed info response for handling the sheet's actions.
                                        target.showInfoBottomSheet(fromType, NotificationItemCallback(target, infoBottomSheetResponse))
                                    }
                                }
                            }
                        }
                    }
                    if (response != null) {
                        val listedProducts = response.listedProducts
                        if (listedProducts != null) {
                            // Collects the incoming page items that are not yet in the view
                            // model's product list; items with a null productId are always
                            // skipped.
                            val newProductList = ArrayList<ListedProductsItem>()
                            val iterator = listedProducts.iterator()
                            while (iterator.hasNext()) {
                                val element = iterator.next()
                                if (element.productId != null) {
                                    val binding = (target.getBinding() as ProductsBinding).viewModel
                                    val products = if (binding != null) binding.products else null
                                    val any =
                                        if (products != null) {
                                            // Linear search for each incoming item, so n incoming
                                            // against m existing products costs up to n times m
                                            // comparisons. When the view model or its list is
                                            // null, any stays null and the item is collected, but
                                            // it is added only if a list exists below.
                                            products.firstOrNull { it: ListedProductsItem ->
                                                it.productId == element.productId
                                            }
                                        } else {
                                            null
                                        }
                                    if (any == null) {
                                        newProductList.add(element)
                                    }
                                }
                            }
                            // The existing list grows only after the loop, so two incoming items
                            // that share a productId, for example both 5, are both added when no 5
                            // was already present.
                            val viewModel3 = (target.getBinding() as ProductsBinding).viewModel
                            if (viewModel3 != null) {
                                val products2 = viewModel3.products
                                if (products2 != null) {
                                    products2.addAll(newProductList)
                                }
                            }
                        }
                    }
                    val viewModel4 = (target.getBinding() as ProductsBinding).viewModel
                    if (viewModel4 != null) {
                        // Runs after the merge so the empty state reflects the list as it now
                        // stands.
                        viewModel4.updateEmptyState()
                    }
                    val binding2 = (target.getBinding() as ProductsBinding).viewModel
                    val products3 = if (binding2 != null) binding2.products else null
                    if (products3 != null) {
                        // Only the current last product gets its bottom divider turned off; this
                        // code does not turn the divider back on for the item that was last before
                        // the merge.
                        val lastProduct = products3.lastOrNull()
                        if (lastProduct != null) {
                            lastProduct.showBottomDivider = false
                        }
                    }
                    val productsSize = if (products3 != null) products3.size else null
                    // The logged size is null when the view model or its list is missing.
                    AppLogger.log("AppResult: Products Size: " + productsSize)
                    val productsAdapter = target.productsAdapter
                    // submitList is followed by notifyDataSetChanged, which redraws every row of
                    // the adapter.
                    productsAdapter.submitList(products3)
                    productsAdapter.notifyDataSetChanged()
                    val searchWidgetAdapter = target.searchWidgetAdapter
                    val searchWidgetModel = searchWidgetAdapter.model
                    val viewModel5 = (target.getBinding() as ProductsBinding).viewModel
                    val filterAction = if (viewModel5 != null) viewModel5.filterAction else null
                    // The search widget shows a filter only when a filter action exists and
                    // reports any filter; a missing view model gives false.
                    searchWidgetModel.hasFilter = filterAction != null && filterAction.hasAnyFilter()
                    val productsPagingListener = target.productsPagingListener
                    // The paging total falls back to 0 when either the response or its
                    // productCount is null.
                    productsPagingListener.totalCount = if (response != null) response.productCount?.toInt() ?: 0 else 0
                    // initialized works as a one-shot flag: the first successful result clears it
                    // and makes the progress view visible, and later successes skip this block.
                    if (target.initialized) {
                        target.initialized = false
                        (target.getBinding() as ProductsBinding).progressView.setVisibility(View.VISIBLE)
                    }
                } else {
                    // In this branch isSuccess is already false, so this returns early only while
                    // loading; every other state goes on to refresh the empty state.
                    if (result.isLoading() || result.isSuccess()) {
                        return Unit
                    }
                    val viewModel6 = (target.getBinding() as ProductsBinding).viewModel
                    if (viewModel6 != null) {
                        viewModel6.updateEmptyState()
                    }
                }
                return Unit
            }
            10 -> {
                val target = this.target as ProductsFragment
                val payload = this.payload as String
                val arg = arg as BaseEvent
                if (arg is InfoAction.Confirm) {
                    // The payload text is shared only on Confirm; any other event from the info
                    // sheet is ignored.
                    target.requireContext().shareText(payload)
                }
                return Unit
            }
            9 -> {
                val target = this.target as OrdersFragment
                val payload = this.payload as BaseEvent
                val arg = arg as BaseEvent
                if (arg is InfoAction.Confirm) {
                    // On Confirm, a request with action id 3, the stored user token and the order
                    // id from payload is posted through the view model's orderActionRequest. The
                    // token is null when prefs are missing, and an empty string when the key is
                    // absent.
                    val binding = (target.getBinding() as OrdersBinding).viewModel
                    if (binding != null) {
                        val actionId = 3
                        val binding2 = (target.getBinding() as OrdersBinding).viewModel
                        val prefs = if (binding2 != null) binding2.prefs else null
                        val userToken = if (prefs != null) prefs.getString("USER_TOKEN", "") else null
                        // payload must be an OrderAction.OrderItem; any other BaseEvent throws
                        // here, but this point is reached only after Confirm and with a non-null
                        // view model.
                        val orderID = ((payload as OrderAction.OrderItem).order.orderID)
                        binding.orderActionRequest.setValue(
                            OrderActionsUseCase.OrderActionParams(actionId, userToken, orderID, null, null),
                        )
                    }
                    // pendingAction is set on every Confirm, even when the view model was null and
                    // no request was posted.
                    target.pendingAction = OrderActionEnum.CHANGE_DELIVERY_ADDRESS
                }
                return Unit
            }
            8 -> {
                val target = this.target as OrderDetailMoreContractedShippingBottomSheetState
                val payload = this.payload as OrderDetailMoreContractedShippingBottomSheet
                val arg = arg as BaseEvent
                // Builds a copy of the sheet state with the chosen company and hands it to the
                // owner through onAction, then dismisses. The original state is left as it was,
                // and when no onAction is set the change is dropped but the sheet still closes.
                if (arg is Navigation.ContractedShippingCompanyChanged) {
                    val copy = target.copy(arg.company)
                    val onAction = payload.onAction
                    if (onAction != null) {
                        onAction.invoke(
                            Navigation.ContractedShippingChanged(copy),
                        )
                    }
                    payload.dismiss()
                }
                return Unit
            }
            7 -> {
                val target = this.target as OrderDetailCloseOrderBottomSheetState
                val payload = this.payload as OrderDetailCloseOrderBottomSheet
                val arg = arg as BaseEvent
                if (arg is Navigation.CargoCompanyChanged) {
                    // Same flow as the contracted-shipping sheet: only cargoCompany changes in the
                    // copy, and the sheet is dismissed whether or not onAction is set.
                    val copy = target.copy(cargoCompany = arg.company)
                    val onAction = payload.onAction
                    if (onAction != null) {
                        onAction.invoke(
                            Navigation.CloseOrderChanged(copy),
                        )
                    }
                    payload.dismiss()
                }
                return Unit
            }
            6 -> {
                // Stops the pending callback once the waiting work is cancelled.
                val target = this.target as ItemModel
                val payload = this.payload as ListenerRunnable
                arg as Throwable?
                target.handler.removeCallbacks(payload)
                return Unit
            }
            5 -> {
                val target = this.target as EditMainVariationPreferencesFragment
                val payload = this.payload as VariationMatrix
                val arg = arg as BaseEvent
                // The busy flag is cleared for any event that reaches this case, before the
                // Confirm check, so a dismissal also ends the busy state.
                val ads = (target.getBinding() as BaseBinding).presenter
                if (ads != null) {
                    ads.busy?.set(false)
                }
                if (arg is InfoAction.Confirm) {
                    // Deletion uses var1 as the id, so when var1 is null a Confirm does nothing
                    // more; a null token is sent as an empty string in the params.
                    val variationId = payload.var1
                    if (variationId != null) {
                        val intValue = variationId.toInt()
                        val preferenceHolder = (target.getBinding() as BaseBinding).presenter
                        if (preferenceHolder != null) {
                            val deleteLiveData = preferenceHolder.deleteLiveData
                            val userToken = preferenceHolder.prefs.getString("USER_TOKEN", "")
                            deleteLiveData.setValue(
                                AddDeleteMainSubVariationUseCase.DeleteSubVariationParams(userToken ?: "", intValue),
                            )
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val target = this.target as CategorySettingsFragment
                val payload = this.payload as Category
                val arg = arg as BaseEvent
                // Only a confirmed text edit leads to an update: the category copy keeps its id
                // and takes the new name, and the params carry id, user token and name.
                if (arg is InputEvent.TextConfirmed) {
                    val addCategoryHandler = (target.getBinding() as ViewBindingBase).presenter
                    if (addCategoryHandler != null) {
                        val copy = payload.copy(name = arg.text)
                        val viewModelLiveData = addCategoryHandler.viewModelLiveData
                        val userToken = addCategoryHandler.prefs.getString("USER_TOKEN", "")
                        viewModelLiveData.setValue(EditCategoryUseCase.EditCategoryParams(copy.id, userToken, copy.name))
                    }
                }
                return Unit
            }
            3 -> {
                val target = this.target as BulkOrderCloseFragment
                val payload = (this.payload as BulkOrderCloseFragmentEvent.SelectCargoCompany).order
                val arg = arg as BaseEvent
                if (arg is CargoCompaniesEvent.CompanySelected) {
                    val orderAdapter = target.orderAdapter
                    // The order is looked up by equality in the adapter's current list; if it is
                    // no longer there, indexOf gives -1 and the index access below throws.
                    val indexOf = orderAdapter.currentList.indexOf(payload)
                    val orderAdapter2 = target.orderAdapter
                    val orderID = payload.orderID
                    val company = arg.company
                    // The existing cargo number is read and written back unchanged, so on that row
                    // only the cargo company actually changes.
                    val selectedCargoNo = target.orderAdapter.currentList[indexOf].selectedCargoNo
                    // A null orderID is stored as an empty string.
                    orderAdapter2.selectedOrderId = orderID ?: ""
                    val currentList = orderAdapter2.currentList
                    currentList[indexOf].selectedCargoNo = selectedCargoNo
                    currentList[indexOf].selectedCargoCompany = company
                    orderAdapter2.notifyItemChanged(indexOf)
                    // The refresh task built with the fragment and 1 runs after a 500L delay given
                    // to delayWithAction.
                    target.delayWithAction(500L, BulkOrderCloseRefresh(target, 1))
                }
                return Unit
            }
            2 -> {
                val target = this.target as BatchProductUpdateFragment
                val payload = this.payload as BaseEvent
                val arg1 = arg as BaseEvent
                if (arg1 is ListEvent.ItemSelected) {
                    // The first value of the selection is matched against the CargoType ids; when
                    // no id matches, the pick is ignored and no update is scheduled.
                    val value =
                        Constants.CargoType.values().firstOrNull { it: Constants.CargoType ->
                            it.id == (arg1.selection.first as Number).toInt()
                        }
                    if (value != null) {
                        target.delayShortWithAction(BatchProductUpdateCargoAction(payload, value, target))
                    }
                }
                return Unit
            }
            1 -> {
                val application = (this.target as ApplicationsUiEvent.ApplicationClicked).application
                val payload = this.payload as ApplicationsFragment
                val arg = arg as BaseEvent
                if (arg is ListEvent.ItemSelected) {
                    // Position 0 leads to provider handling and position 1 to a removal
                    // confirmation; any other position does nothing.
                    val first = (arg.selection.first as Number).toInt()
                    if (first == 0) {
                        // When appProvider equals the string "0", a provider sheet whose state
                        // wraps the application is shown; otherwise remote config is fetched
                        // first, and only when appId is present.
                        if (application.appProvider == "0") {
                            val applicationAppProviderBottomSheetState = ApplicationAppProviderBottomSheetState(application)
                            val fragmentManagerSafe2 = payload.getFragmentManagerSafe()
                            val bottomSheet =
                                ApplicationAppProviderBottomSheet::class.java.newInstance().apply {
                                    this.arguments = bundleOf("ARG_STATE" to applicationAppProviderBottomSheetState)
                                }
                            bottomSheet.show(fragmentManagerSafe2, "ApplicationAppProviderBottomSheet")
                        } else {
                            val appId = application.appId
                            if (appId != null) {
                                // A null appId ends this path with nothing shown or fetched.
                                val intValue3 = (appId.toInt())
                                val companion = Firebase
                                val remoteConfig = companion.remoteConfig
                                // fetchAndActivate runs asynchronously, and the completion
                                // listener fires whether the fetch succeeds or fails;
                                // RemoteConfigCallback receives the app id, the config instance
                                // and the fragment.
                                remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCallback(intValue3, remoteConfig, payload))
                            }
                        }
                    } else if (first == 1) {
                        // The confirmation sheet's message embeds application.appTitle, and
                        // DeleteAppCallback is given the application and the fragment to act on
                        // the user's answer.
                        val infoBottomSheetState =
                            InfoBottomSheetState(
                                R.drawable.ic_trash_72,
                                "Emin misiniz?",
                                null,
                                "${application.appTitle} uygulamasını kaldırdığınızda, bu uygulamanın özelliklerine erişemezsiniz. Uygulamanın online dükkanınızı etkileyen tüm fonksiyonları otomatik olarak kaldırılır. Tekrar eklemek istediğinizde, belirlediğiniz tanımlamaları ve ayarları baştan yapmanız gerekir.",
                                R.font.gilroy_regular,
                                "Uygulamayı kaldır",
                                "Vazgeç",
                                3660,
                            )
                        // The host activity must be MainActivity; any other host makes this cast
                        // throw before the sheet is shown.
                        val requireActivity = payload.requireActivity() as MainActivity
                        requireActivity.showInfoBottomSheet(infoBottomSheetState, DeleteAppCallback(application, payload))
                    }
                }
                return Unit
            }
            0 -> {
                // Updates the account row, then reads the number of changed rows.
                val dao = this.target as AccountDaoImpl
                val entity = this.payload as AccountEntity
                val connection = arg as DatabaseConnection
                val updateAdapter = dao.updateAdapter
                // Every column, including id, is rewritten on the row whose id matches the entity;
                // the adapter binds the SET values and the WHERE id in the statement's parameter
                // order. With OR ABORT, a constraint conflict aborts the statement, and use closes
                // the statement even when step throws.
                connection.prepare(
                    "UPDATE OR ABORT `Account` SET `id` = ?,`userName` = ?,`mail` = ?,`photoUrl` = ?,`token` = ?,`loginDate` = ? WHERE `id` = ?",
                ).use { statement ->
                    updateAdapter.bind(statement, entity)
                    statement.step()
                }
                // SQLite's changes() counts rows changed by the most recent statement on this
                // connection, so it has to run right after the update and on the same connection.
                connection.prepare("SELECT changes()").use { statement ->
                    statement.step()
                    statement.getLong(0)
                }
                return Unit
            }
        }

        // Default branch: any switchId not matched above must come with a
        // VariationSettingsFragment target, a Variation payload and a BaseEvent arg, or these
        // casts throw.
        val target = this.target as VariationSettingsFragment
        val payload = this.payload as Variation
        val arg = arg as BaseEvent
        // The busy flag is cleared for every event that reaches here, before the selection is
        // checked.
        val variationSettingsHandler = (target.getBinding() as InfoArticlesBindingBase).presenter
        if (variationSettingsHandler != null) {
            variationSettingsHandler.busy?.set(false)
        }
        if (arg is ListEvent.ItemSelected) {
            val intValue4 = (arg.selection.first as Number).toInt()
            // Position 0 goes to the main-variation preferences screen and position 1 to the
            // variation update screen, each with a state wrapping the same Variation; position 2
            // defers work by 300L through a FragmentActionTask built with 11, the fragment and the
            // variation, and any other position does nothing.
            if (intValue4 == 0) {
                val generateActionVariationSettingsToEditMainVariationPreferences = EditMainVariationPreferencesState(payload)
                target.navigateTo(
                    ActionVariationSettingsToEditMainVariationPreferences(generateActionVariationSettingsToEditMainVariationPreferences),
                    null,
                )
            } else if (intValue4 == 1) {
                val generateActionVariationSettingsToUpdateVariation = UpdateVariationState(payload)
                target.navigateTo(
                    ActionVariationSettingsToUpdateVariation(generateActionVariationSettingsToUpdateVariation),
                    null,
                )
            } else if (intValue4 == 2) {
                target.delayWithAction(300L, FragmentActionTask(11, target, payload))
            }
        }
        return Unit
    }
}
