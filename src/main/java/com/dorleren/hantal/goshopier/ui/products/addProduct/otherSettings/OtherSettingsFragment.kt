/*
 * Edits a product's remaining settings (price, original price, currency, VAT rate and cargo type)
 * and sends the result on. setupUi puts the product from the navigation args into the view model's
 * listedProduct, which the controls then edit in place. An observer on listedProduct redraws the
 * currency and VAT texts and rechecks the confirm button each time it is set or posted.
 * Bottom-sheet choices come back through the back-stack savedStateHandle, read by observeResult,
 * or through SavedState update callbacks. Confirming hands the product to the view model, whose
 * productUpdated result is stored before the screen closes, and leaving with changes first asks
 * through a sheet.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate.VatRateBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate.VatRateBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.FragmentOtherSettingsBinding
import unnamed.OtherSettingsFragmentArgs
import unnamed.OtherSettingsAction
import unnamed.OtherSettingsFragmentDirections
import unnamed.OtherSettingsViewModel
import unnamed.WindowSoftInputUtil
import unnamed.allowIntOnly
import unnamed.click500
import unnamed.maxLength
import unnamed.setPriceInputType
import unnamed.setSavedState

@AndroidEntryPoint(BaseFragment::class)
class OtherSettingsFragment :
    Hilt_OtherSettingsFragment<OtherSettingsViewModel, FragmentOtherSettingsBinding>(
        R.layout.fragment_other_settings,
        OtherSettingsViewModel::class.java
    ) {

    /**
     * Carries the product and account info the whole screen reads; args.state.product also stays
     * the baseline that handleBack compares against.
     */
    private val args: OtherSettingsFragmentArgs by navArgs()

    override fun setupUi() {
        // listedProduct and selectedItem each get their own copy() of the incoming product.
        // listedProduct is the one the controls edit; selectedItem is the starting point that
        // updateConfirmEnabled compares against and that handleOriginalPriceClear restores the
        // price from.
        binding.viewModel?.listedProduct?.value = args.state.product.copy()
        binding.viewModel?.selectedItem = args.state.product.copy()
        // Each cargo company becomes an id-to-name pair for the shipping company list; a missing
        // id reads as 0, a missing name as an empty string, and no account gives an empty list.
        viewModel.shippingCompanies.value = args.state.accountInfo?.cargoCompanyList.orEmpty().map { (it.id ?: 0) to it.companyName.orEmpty() }
        binding.toolbar.setOnBackClicked(::handleBack)
        // Registered with viewLifecycleOwner, so system back goes through handleBack only while
        // this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        WindowSoftInputUtil.setSoftInputMethod(requireActivity(), Constants.SoftInputMethodTypes.PAN)

        // Runs on every set or post of listedProduct, including the reassignments after sheet
        // choices, so those need no redraw of their own.
        binding.viewModel?.listedProduct?.observe(viewLifecycleOwner) {
            showCurrencyAndVatRate(it)
            updateConfirmEnabled()
        }

        binding.confirmButton.click500(500L, action = ::handleOkClick)

        // The price fields show the product's prices; the watchers below write what is typed back
        // to the product (set before them, so the shown prices change nothing).
        binding.priceInput.setText(args.state.product.price?.toPlainPrice())
        // A 0.0 original price shows as an empty field. toPlainPrice writes 1000.0 as "1000",
        // where stripTrailingZeros alone would print 1E+3.
        binding.originalPriceInput.setText(args.state.product.originalPrice?.takeIf { it != 0.0 }?.toPlainPrice())

        binding.priceInput.apply {
            setPriceInputType()
            maxLength()
            allowIntOnly()
            // When the field loses focus, the typed price is written straight onto the product
            // (0.0 when empty or not a number) without notifying observers.
            setOnFocusChangeListener { _, f ->
                if (f)
                    return@setOnFocusChangeListener
                val p = (text?.toString()?.toDoubleOrNull() ?: 0.0)
                viewModel.listedProduct.value?.apply {
                    price = p
                }
            }
            // Each change schedules the parsed price, null when not a number, to be written after
            // 500 ms; the product is then posted so the observer redraws.
            doAfterTextChanged {
                postValueAfterDelay(
                    500,
                    text?.toString()?.toDoubleOrNull(),
                    viewModel.listedProduct::postValue
                ) {
                    viewModel.listedProduct.value?.apply {
                        price = it
                        updateConfirmEnabled()
                    }
                }
            }
        }

        binding.originalPriceInput.apply {
            setPriceInputType()
            maxLength()
            allowIntOnly()
            setOnFocusChangeListener { _, f ->
                if (f)
                    return@setOnFocusChangeListener
                // Unlike the price field, a comma counts as a decimal point and the value is
                // rounded to two decimals: "3,456" becomes 3.456, then 345.6 rounds to 346, stored
                // as 3.46.
                val p = (this.text?.valueOfTwoDecimalsOnly() as? Double?) ?: 0.0
                viewModel.listedProduct.value?.originalPrice = p
            }
            doAfterTextChanged {
                postValueAfterDelay(
                    500,
                    text.valueOfTwoDecimalsOnly(),
                    viewModel.listedProduct::postValue
                ) {
                    viewModel.listedProduct.value?.originalPrice = it
                    updateConfirmEnabled()
                }
            }
        }

        binding.priceResetView.click500(500L, action = { handleOriginalPriceClear() })
        binding.vatRateView.click500(500L, action = ::handleVatRateClick)
        binding.okText.click500(500L, action = { updateTimeAndCargoInfo() })
        binding.originalCurrencyText.click500(500L, action = { handleOriginalCurrencySelect() })
        binding.currencyView.click500(500L, action = ::handleCurrencyClick)
        binding.cargoInfoText.click500(500L, action = { OtherSettingsAction(this, 0).invoke() })

        // Posted to the root view's queue so the cargo text is set on a later pass of the main
        // thread; the action is dropped if the view is gone by then.
        runWhenViewReady {
            setupCargoInfoFromArgs()
        }

        // What the sheets hand back: the VAT rate and the cargo type; and the product, back to the form.
        observeResult(Constants.SavedStateKeyList.VAT_RATE.name) { value: Constants.VatRate -> onVatRateEvent(VatRateBottomSheet.Action.OkClick(value)) }
        observeResult(Constants.SavedStateKeyList.CARGO_TYPE.name) { id: Int -> onCargoTypeSelected(id) }
        // Each product the view model reports here is stored under the key shown, and the screen
        // is left with navigateUp.
        viewModel.productUpdated.observe(viewLifecycleOwner) { product ->
            // A copy: the fields' own listeners go on writing to this screen's product as it closes.
            setSavedState(product.copy(), "product_other_settings_updated")
            moveBackward()
        }
    }

    private fun <T : Any> observeResult(key: String, action: (T) -> Unit) {
        // Results are read from this screen's own back-stack entry, where the sheets write them
        // through previousBackStackEntry; with no current entry nothing is observed.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        // getLiveData yields null while the key holds nothing, so null is skipped. The key is
        // removed before the action runs, so each stored result is handled once and not again when
        // observing restarts.
        handle.getLiveData<T?>(key).observe(viewLifecycleOwner) { value ->
            if (value != null) {
                handle.remove<T>(key)
                action(value)
            }
        }
    }

    /** The VAT rate sheet's choice is set on the product. */
    private fun onVatRateEvent(event: BaseEvent) {
        if (event is VatRateBottomSheet.Action.OkClick) {
            // Nothing changes until the product is there. The VAT rate is set on that same item
            // before it is passed back.
            viewModel.listedProduct.value?.let { item ->
                item.vatRateEnum = event.vatRate
                // Setting the value again, though it is the same object, makes the listedProduct
                // observer redraw the VAT row and recheck the confirm button.
                viewModel.listedProduct.value = item
            }
        }
    }

    /** Picks the first CargoType whose id equals the chosen row's id; with no match nothing changes. */
    fun onCargoTypeSelected(id: Int) {
        val cargoType = Constants.CargoType.entries.firstOrNull { it.id == id } ?: return
        handleCargoTypeUpdate(cargoType, notifyUi = true, notifyProduct = true, autoSelected = false)
    }

    /**
     * Sets the cargo type on the product; changing it clears any cargo price set for the previous
     * type. notifyProduct passes the product on to its observers, notifyUi shows the type's text.
     */
    private fun handleCargoTypeUpdate(cargoTypeEnum: Constants.CargoType, notifyUi: Boolean, notifyProduct: Boolean, autoSelected: Boolean) {
        // Without a product nothing changes. E.g. going from CUSTOM with a cargo price of 25.0 to
        // SELECTED_NEW_SHIPPING_COMPANY leaves cargoPrice null, while picking CUSTOM again while
        // already CUSTOM keeps 25.0.
        val product = viewModel.listedProduct.value ?: return
        if (product.cargoTypeEnum != cargoTypeEnum) product.cargoPrice = null
        product.cargoTypeEnum = cargoTypeEnum
        if (notifyProduct) viewModel.listedProduct.value = product
        if (notifyUi) setupCargoInfoFromArgs()
    }

    /** The product's currency on both price fields and its VAT rate on the VAT row. */
    private fun showCurrencyAndVatRate(product: ListedProductsItem?) {
        val currencyOptions = resources.getStringArray(R.array.currencies_array)
        // currency is an index into currencies_array. A null product or currency uses index 0, and
        // an index outside the array leaves both fields as they are.
        currencyOptions.getOrNull(product?.currency ?: 0)?.let {
            binding.priceCurrencyText.setText(it)
            binding.originalPriceCurrencyText.setText(it)
        }
        // The row shows the VAT label alone when no rate is set, or the label followed by ": " and
        // the rate's text.
        binding.vatRateView.text = getString(R.string.vat_rate) + (product?.vatRateEnum?.let { ": ${it.text}" } ?: "")
    }

    private fun runWhenViewReady(action: () -> Unit) {
        binding.root.post { if (view != null) action() }
    }

    /** Runs action with value after delay ms unless another value comes first, then posts the product again. */
    private fun <T> postValueAfterDelay(delay: Long, value: T, post: (ListedProductsItem?) -> Unit, action: (T) -> Unit) {
        cancelDelayJob()
        // Launched in the view's lifecycle scope, so a pending write is cancelled along with the
        // view.
        delayJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(delay)
            action(value)
            post(viewModel.listedProduct.value)
        }
    }

    /**
     * Enabled from the start, so every system back press goes to handleBack; showDialog turns it
     * off once leaving is confirmed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBack()
    }

    /** Asks before leaving with unsaved changes: confirming runs okAction, giving up cancelAction. */
    private fun showDialog(onBackPressedCallback: OnBackPressedCallback, okAction: () -> Unit, cancelAction: () -> Unit) {
        InfoBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to InfoBottomSheetState(
                iconId = R.drawable.ic_circle_info_72,
                title = this@OtherSettingsFragment.getString(R.string.are_you_sure),
                description = this@OtherSettingsFragment.getString(R.string.variation_selection_changes_will_be_lost),
                okButtonText = this@OtherSettingsFragment.getString(R.string.action_exit),
                cancelButtonText = this@OtherSettingsFragment.getString(R.string.action_give_up),
            ))
            // Any event other than Confirm counts as giving up.
            eventListener = { event: BaseEvent ->
                if (event is InfoAction.Confirm) {
                    onBackPressedCallback.isEnabled = false
                    okAction()
                } else cancelAction()
            }
        }.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

    /** The price as the price fields take it: "749", "349.9". */
    private fun Double.toPlainPrice(): String = java.math.BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()

    /** The typed amount with at most two decimals; null when it is no number. */
    private fun CharSequence?.valueOfTwoDecimalsOnly(): Double? =
        this?.toString()?.replace(',', '.')?.toDoubleOrNull()?.let { Math.round(it * 100) / 100.0 }

    private fun moveBackward() {
        findNavController().navigateUp()
    }

    /** Without an account the product can't be saved: the sheet offers to sign in. */
    private fun showLoginDialog(cancelTextId: Int, okTextId: Int, action: () -> Unit) {
        InfoBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to InfoBottomSheetState(
                iconId = R.drawable.ic_circle_info_72,
                description = this@OtherSettingsFragment.getString(R.string.error_occurred),
                okButtonText = this@OtherSettingsFragment.getString(okTextId),
                cancelButtonText = this@OtherSettingsFragment.getString(cancelTextId),
            ))
            // Only Confirm runs the action; other events do nothing here.
            eventListener = { event: BaseEvent -> if (event is InfoAction.Confirm) action() }
        }.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

    private fun moveToLoginFragment(args: Constants.LoginDialogArgs) {
        findNavController().navigate(R.id.action_global_login)
    }

    private fun setupCargoInfoFromArgs(): Job? {
        // Only an account with customCreatedAssigned and a CUSTOM cargo type count as the
        // custom-created case, which hides the type's long text.
        val customCreatedSelected = args.state.accountInfo?.customCreatedAssigned == true &&
                viewModel.listedProduct.value?.cargoTypeEnum == Constants.CargoType.CUSTOM
        // The fallback text is the cargo type's long text, or the add-cargo-type prompt when no
        // type is set or the custom-created case holds.
        val cargoInfoText = viewModel.listedProduct.value
            ?.cargoTypeEnum
            ?.let { getString(it.longTextId) }
            ?.takeIf { !customCreatedSelected }
            ?: getString(R.string.other_settings_add_cargo_type)
        return lifecycleScope.launch {
            val cargoInfoList = resources.getStringArray(R.array.cargo_types_info)
            // Picks a cargo_types_info entry: 2 for the custom-created case, 0 for a new shipping
            // company, 1 for another one, none otherwise. E.g. SELECTED_ANOTHER_SHIPPING_COMPANY
            // shows entry 1, while a missing entry or any other type falls back to cargoInfoText.
            val cdd = when (customCreatedSelected) {
                true -> 2
                else -> when (viewModel.listedProduct.value?.cargoTypeEnum) {
                    Constants.CargoType.SELECTED_NEW_SHIPPING_COMPANY -> 0
                    Constants.CargoType.SELECTED_ANOTHER_SHIPPING_COMPANY -> 1
                    else -> null
                }
            }
            val t = cdd?.let { cargoInfoList.getOrNull(it) } ?: cargoInfoText
            binding.cargoInfoText.text = t
        }
    }

    private fun handleOriginalCurrencySelect() {
        val currencyOptions = resources.getStringArray(R.array.currencies_array)
        // The currency sheet's choice comes back through updateValue. The index is stored as
        // currency, baseCurrency is set to TL's id, and the confirm button is rechecked.
        val savedState = SavedState(
            savedKeyName = Constants.SavedStateKeyList.CURRENCY,
            updateValue = { i ->
                viewModel.listedProduct.value = viewModel.listedProduct.value?.apply {
                    currency = i
                    baseCurrency = Constants.Currency.TL.id
                }
                updateConfirmEnabled()
            })
        val c = CurrencyBottomSheetState(currencyOptions, savedState)
        CurrencyBottomSheet.launch(c.toArgs, findNavController())
    }

    private fun handleOriginalPriceClear() {
        // The price goes back to selectedItem's price and the original price to 0.0, which the
        // field shows as empty; the price field is refilled to match.
        binding.viewModel?.let { vm ->
            vm.listedProduct.value?.price = vm.selectedItem?.price
            vm.listedProduct.value?.originalPrice = 0.0
            binding.priceInput.setText(vm.selectedItem?.price?.toPlainPrice())
        }
        // The original price's field is the one cleared: clearing the price field would set the price to null.
        binding.originalPriceInput.apply {
            text = null
            this.clearFocus()
        }
    }

    private fun handleVatRateClick() {
        // The current rate is passed in so the sheet can preselect it and keep OK disabled until
        // another rate is picked.
        findNavController().navigate(
            OtherSettingsFragmentDirections.actionOtherSettingsFragmentToVatRateBottomSheet(
                VatRateBottomSheetState(viewModel.listedProduct.value?.vatRateEnum)
            )
        )
    }

    private fun updateConfirmEnabled() {
        // Enabled only when the edited product differs from selectedItem and, for a CUSTOM cargo
        // type, has a non-zero cargo price. E.g. CUSTOM with cargoPrice null reads as 0.0 and
        // stays disabled, while any other type only needs a difference.
        val allow = binding.viewModel.let { it != null && it.listedProduct.value != it.selectedItem }
                &&
                when (val product = binding.viewModel?.listedProduct?.value) {
                    null -> false
                    else -> when (product.cargoTypeEnum) {
                        Constants.CargoType.CUSTOM -> (product.cargoPrice ?: 0.0) != 0.0
                        else -> true
                    }
                }
        binding.confirmButton.isEnabled = allow
    }

    private fun handleBack() {
        // Compares against the product in the args. If nothing changed the screen is left at once;
        // otherwise the sheet asks, and giving up keeps the screen open.
        val changed = args.state.product != viewModel.listedProduct.value
        when {
            changed -> {
                showDialog(
                    onBackPressedCallback = onBackPressedCallback,
                    okAction = { moveBackward() },
                    cancelAction = {}
                )
            }
            else -> moveBackward()
        }
    }

    private fun handleCurrencyClick() {
        val currencies = resources.getStringArray(R.array.currencies_array)
        // Handles the currency the same way as handleOriginalCurrencySelect; the listedProduct
        // observer then rechecks the confirm button.
        val savedState = SavedState(
            savedKeyName = Constants.SavedStateKeyList.CURRENCY,
            updateValue = {
                viewModel.listedProduct.value = viewModel.listedProduct.value?.apply {
                    currency = it
                    baseCurrency = Constants.Currency.TL.id
                }
            },
        )
        val state = CurrencyBottomSheetState(currencies, savedState)
        CurrencyBottomSheet.launch(state.toArgs, findNavController())
    }

    private fun handleOkClick() {
        // Without account info, the login offer is shown instead of saving. With it, the current
        // product and this screen's state go to addProductAction, and nothing happens when there
        // is no product.
        if (args.state.accountInfo == null)
            showLoginDialog(
                cancelTextId = R.string.cancel,
                okTextId = R.string.ok,
                action = {
                    moveToLoginFragment(Constants.LoginDialogArgs.DEFAULT)
                })
        else
            viewModel.listedProduct.value?.let { viewModel.addProductAction(it, args.state) }
    }

    private fun updateTimeAndCargoInfo() {
        val p = viewModel.listedProduct.value
        // In the custom-created case, the OK text switches the cargo type to
        // SELECTED_ANOTHER_SHIPPING_COMPANY, which also clears the cargo price and redraws the
        // cargo text.
        if (
            args.state.accountInfo?.customCreatedAssigned == true
            && p?.cargoTypeEnum == Constants.CargoType.CUSTOM ) {
            handleCargoTypeUpdate(
                cargoTypeEnum = Constants.CargoType.SELECTED_ANOTHER_SHIPPING_COMPANY,
                notifyUi = true,
                notifyProduct = true,
                autoSelected = true
            )
        } else {
            // Otherwise, a new shipping company opens the shipping-time sheet with the current
            // time, and another shipping company opens the list of the account's companies. Any
            // other type, including none, opens the cargo type list with each text id resolved to
            // its string.
            when (p?.cargoTypeEnum) {
                Constants.CargoType.SELECTED_NEW_SHIPPING_COMPANY -> {
                    ShippingTimeBottomSheet.launch(
                        ShippingTimeBottomSheetState(p.shippingTime).toArgs,
                        findNavController()
                    )
                }
                else -> DataListBottomSheet.launch(
                    StateToArgs(
                        DataListBottomSheetState(
                            dataList = when (p?.cargoTypeEnum) {
                                Constants.CargoType.SELECTED_ANOTHER_SHIPPING_COMPANY -> viewModel.shippingCompanies.value
                                else -> viewModel.cargoTypeList.value?.map { (id, textId) -> id to getString(textId) }
                            },
                            type = when (p?.cargoTypeEnum) {
                                Constants.CargoType.SELECTED_ANOTHER_SHIPPING_COMPANY -> DataListBottomSheetState.Type.SHIPPING_COMPANY
                                else -> DataListBottomSheetState.Type.CARGO_TYPE
                            },
                            savedState = null
                        )
                    ),
                    findNavController()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelDelayJob()
    }
}
