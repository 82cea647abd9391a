package com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings

import android.content.Context
import android.content.ContextWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent

/**
 * The other-settings screen's choice sheets (currency, cargo type or shipping company, shipping
 * time): each lists its rows in a [ListBottomSheet] over the screen that [NavController] shows and
 * hands the chosen row's id back, to its [SavedState]'s updateValue or, without one, on the
 * screen's back stack entry under its key.
 */
class SavedState(val savedKeyName: Constants.SavedStateKeyList, val updateValue: (Int) -> Unit)

/** A sheet's state on its way to the sheet's launch. */
class StateToArgs(val state: Any)

data class CurrencyBottomSheetState(val currencies: Array<String>, val savedState: SavedState?) {
    val toArgs get() = StateToArgs(this)
}

data class DataListBottomSheetState(
    /** The rows: an id and the row's text. */
    val dataList: List<Pair<Int, String>>?,
    val type: Type,
    val savedState: SavedState?,
) {
    enum class Type(val key: Constants.SavedStateKeyList) {
        CARGO_TYPE(Constants.SavedStateKeyList.CARGO_TYPE), SHIPPING_COMPANY(Constants.SavedStateKeyList.SHIPPING_COMPANY)
    }
}

data class ShippingTimeBottomSheetState(val shippingTime: Int?) {
    val toArgs get() = StateToArgs(this)
}

object CurrencyBottomSheet {
    fun launch(args: StateToArgs, navController: NavController) {
        val state = args.state as CurrencyBottomSheetState
        showRows(navController, state.currencies.mapIndexed { index, text -> index to text }, state.savedState, Constants.SavedStateKeyList.CURRENCY)
    }
}

object DataListBottomSheet {
    fun launch(args: StateToArgs, navController: NavController) {
        val state = args.state as DataListBottomSheetState
        showRows(navController, state.dataList.orEmpty(), state.savedState, state.type.key)
    }
}

object ShippingTimeBottomSheet {
    fun launch(args: StateToArgs, navController: NavController) {
        val state = args.state as ShippingTimeBottomSheetState
        val days = navController.context.resources.getStringArray(R.array.other_settings_shipping_times)
        showRows(navController, days.mapIndexed { index, text -> index + 1 to text }, null, Constants.SavedStateKeyList.SHIPPING_TIME)
    }
}

private fun showRows(navController: NavController, rows: List<Pair<Int, String>>, savedState: SavedState?, key: Constants.SavedStateKeyList) {
    val activity = navController.context.activity() ?: return
    ListBottomSheet().apply {
        arguments = bundleOf("ARG_STATE" to ListBottomSheetState(rows.toMutableList(), cancelButtonText = activity.getString(R.string.action_give_up)))
        onDismissCallback = { event ->
            if (event is ListEvent.ItemSelected) {
                val id = (event.selection.first as Number).toInt()
                if (savedState != null) savedState.updateValue(id)
                else navController.currentBackStackEntry?.savedStateHandle?.set(key.name, id)
            }
        }
    }.show(activity.supportFragmentManager, "ListBottomSheet")
}

private tailrec fun Context.activity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}
