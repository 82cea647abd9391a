/*
 * Runs the form that creates or updates a discount. setupUi puts the navigation params into the
 * view model, wires every control to a view-model setter and observes the view model's data. Each
 * couponData emission goes through showCoupon, which redraws the form, fills the text inputs once
 * and recomputes the save button. Scope choices leave for the category-selection or batch-process
 * screen and come back through saved-state keys read in observeSelections. A save answer either
 * returns the coupon to the preview through the previous back-stack entry or posts it to the
 * activity-scoped shared view model and goes back, and leaving with unsaved changes asks first.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.CreateEditDiscountResponse
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountEvent
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragmentState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import unnamed.CreateEditDiscountBinding
import unnamed.DiscountArgs
import unnamed.DiscountSharedViewModel
import unnamed.debounceClick
import unnamed.getMutableStateFlow

/*
 * Screen to create or update discounts. Most of the binding's fields carry the layout's ids
 * (CreateEditDiscountBinding2 maps them): discountNameEditText is the name (or code),
 * conditionScopeLinkText the condition scope's selected items, currency the condition's currency,
 * acquisitionScope, acquisitionType and acquisitionValueEditText the gift (X_Y) scope, type and
 * amount, currencyDiscount and discountValueEditText the discount's currency and value,
 * quantityEditTextInput the quantity, validityStartTextView and validityEndTextView the
 * validity's start and end, toggleSwitch the status, toolbarBackIcon the back icon.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateEditDiscountFragment : Hilt_CreateEditDiscountFragment<CreateEditDiscountViewModel, CreateEditDiscountBinding>(
    R.layout.fragment_discount_create_edit,
    CreateEditDiscountViewModel::class.java
) {
    /**
     * Navigation arguments; params supplies the create type, which picks the title, button text,
     * save-button rule and leave path, plus the discount that the NEW save rule inspects.
     */
    private val args: DiscountArgs by navArgs()
    /**
     * Activity-scoped, so a value posted to its action outlives this fragment's navigation away; a
     * successful update and a successful non-shop-app create both post the saved coupon here.
     */
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    /**
     * Rebuilt on each showDatePicker call; the field keeps only the latest picker.
     */
    private var datePickerDialog: DatePickerDialog? = null
    private var timePickerDialog: TimePickerDialog? = null
    /**
     * Becomes true on the first non-null coupon, so later couponData emissions redraw the labels
     * but never overwrite what the user has typed.
     */
    private var inputsFilled = false
    // True while the form's inputs are filled from the coupon, so that filling is no edit.
    private var filling = false

    /**
     * The params go into the view model before any listener or observer is set, so every handler
     * works on the passed discount; most handlers reach the view model through binding.viewModel
     * and skip their work while it is null.
     */
    override fun setupUi() {
        binding.viewModel?.state = args.params
        // Applied to the activity's window, so the pan mode stays after this screen closes; the
        // window pans to keep the focused input visible instead of resizing.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.collapsingToolbar.title = getString(args.params.createType.titleResId)
        binding.saveButton.text = getString(args.params.createType.buttonTextResId)
        val backButton = binding.toolbarBackIcon
        // The toolbar icon and the system back (below) both go through handleBackPress, so the
        // unsaved-changes check covers either way out.
        backButton.debounceClick(500L) { handleBackPress() }
        backButton.visibility = View.VISIBLE
        // Bound to viewLifecycleOwner, so the callback is removed together with this view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }

        binding.apply {
            discountMethod.debounceClick(500L) {
                // Each list sheet hands the chosen item's array index to the matching view-model
                // setter; cancelling the sheet calls nothing.
                showListSheet(R.array.discount_method_options) { viewModel?.setDiscountMethod(it) }
            }
            discountType.debounceClick(500L) {
                showListSheet(R.array.discount_type) { viewModel?.setDiscountTypeIndex(it) }
            }
            iconImage.debounceClick(500L) { showNameInfo() }

            // Watchers pass the raw text on every change, and an empty string when the field is
            // cleared.
            discountNameEditText.doAfterTextChanged { editable ->
                if (!filling) viewModel?.titleChange(editable.toString())
            }
            discountValueEditText.doAfterTextChanged { editable ->
                if (!filling) viewModel?.amountChange(editable.toString())
            }
            conditionValueEditText.doAfterTextChanged { editable ->
                if (!filling) viewModel?.minimumChange(editable.toString())
            }
            acquisitionValueEditText.doAfterTextChanged { editable ->
                if (!filling) viewModel?.acquisitionValueChange(editable.toString())
            }
            quantityEditTextInput.doAfterTextChanged { editable ->
                if (!filling) viewModel?.limitChange(editable.toString())
            }

            // Both currency labels open the same sheet and show the same currencyText, so the
            // condition and the discount share one currency.
            currency.debounceClick(500L) { showCurrencyListSheet() }
            currencyDiscount.debounceClick(500L) { showCurrencyListSheet() }
            conditionType.debounceClick(500L) {
                showListSheet(R.array.discount_condition_type) { viewModel?.setConditionIndex(it) }
            }
            conditionScope.debounceClick(500L) {
                // The scope choice is stored first, then openContextSelection runs with the same
                // index; an index other than selected categories or selected products stops after
                // the store.
                showListSheet(R.array.discount_condition_scope) { index ->
                    viewModel?.setContextIndex(index)
                    openContextSelection(index)
                }
            }
            acquisitionScope.debounceClick(500L) {
                showListSheet(R.array.discount_condition_scope) { index ->
                    viewModel?.setAcquisitionContextIndex(index)
                    openContextSelection(index, acquisition = true)
                }
            }
            // The scope's and the gift's link texts open their chosen items again.
            conditionScopeLinkText.debounceClick(500L) { viewModel?.couponData?.value?.context?.let { openContextSelection(it) } }
            acquisitionScopeLinkText.debounceClick(500L) { viewModel?.couponData?.value?.acquisitionContext?.let { openContextSelection(it, acquisition = true) } }
            acquisitionType.debounceClick(500L) {
                showListSheet(R.array.discount_acquisition_type) { viewModel?.setAcquisitionTypeIndex(it) }
            }
            // Each picker opens on the view model's current start or end time, or on today when
            // that is null; isStart tells dateChange which end to set.
            validityStartTextView.debounceClick(500L) { showDatePicker(viewModel?.startTime, true) }
            validityEndTextView.debounceClick(500L) { showDatePicker(viewModel?.endTime, false) }

            toggleSwitch.setOnClickListener {
                toggleSwitch.isChecked = !toggleSwitch.isChecked
                viewModel?.setStatus(toggleSwitch.isChecked)
            }
            // A longer debounce than the other controls, so a quick double tap sends a single
            // save.
            saveButton.debounceClick(1000L) { CreateEditDiscountAction(this@CreateEditDiscountFragment).invoke() }

            // initialize runs only on a successful account load and is told whether the currency
            // list may show; failed or loading states do nothing.
            viewModel?.accountInfoState?.observe(viewLifecycleOwner) { state ->
                if (state.isSuccess) viewModel?.initialize(state.accountInfo?.canShowCurrencyList == true)
            }
            // UPDATE: the discount loaded by its id.
            viewModel?.accountInfo?.observe(viewLifecycleOwner) { result ->
                hideDelayed(result.isLoading, 1000L)
                // Only the first coupon of a successful result reaches onDetailLoaded; an empty
                // list or a failure leaves the form as it is.
                result.response?.coupons?.firstOrNull()?.takeIf { result.isSuccess }?.let { viewModel?.onDetailLoaded(it) }
            }
            viewModel?.createResponse?.observe(viewLifecycleOwner) { onCreateResponse(it) }
            viewModel?.updateResponse?.observe(viewLifecycleOwner) { response ->
                viewModel?.loadingStarted?.set(false)
                if (response.successful) {
                    // Pushes the updated coupon into the activity-scoped shared view model before
                    // leaving, so the list shows the new data.
                    sharedViewModel.action.value = DiscountEvent.CouponEvent(response.data)
                    findNavController().navigateUp()
                } else {
                    showError(response)
                }
            }
            viewModel?.couponData?.observe(viewLifecycleOwner) { showCoupon(it) }
        }
        observeSelections()
    }

    /**
     * The save's answer. A new shop-app discount whose rules passed goes back to the preview with
     * it; any other new discount is created and the list shows it.
     */
    private fun onCreateResponse(response: CreateEditDiscountResponse) {
        binding.viewModel?.loadingStarted?.set(false)
        if (!response.successful) {
            showError(response)
            return
        }
        val coupon = binding.viewModel?.couponData?.value
        // The method is read from the form's current coupon, not from the response, so the branch
        // follows what the user chose.
        if (coupon?.discountMethod == Constants.DiscountMethod.SHOP_APP.id) {
            // The preview takes the checked coupon from its "discount_updated" result.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("discount_updated", coupon)
            findNavController().navigateUp()
        } else {
            sharedViewModel.action.value = DiscountEvent.CouponEvent(response.data)
            // Pops every screen above the discounts list and keeps the list itself; if that
            // destination is not on the back stack, nothing is popped.
            findNavController().popBackStack(R.id.discountsFragment, false)
        }
    }

    private fun showError(response: CreateEditDiscountResponse) {
        // The response's own info state wins; otherwise a generic error sheet shows errorText with
        // the error icon and an OK button.
        val state = response.errorInfo?.infoState
            ?: InfoBottomSheetState(iconId = R.drawable.ic_error_72, description = response.errorText, okButtonText = getString(R.string.ok))
        showInfoBottomSheet(state) { }
    }

    /** The form as the coupon stands: each field's text, the parts its type needs, the save button. */
    private fun showCoupon(coupon: DiscountCoupon?) {
        // A null emission leaves the form as it is.
        coupon ?: return
        binding.apply {
            // Labels are looked up by id; an id with no matching entry gives a null, blank label.
            discountMethod.text = Constants.DiscountMethod.entries.find { it.id == coupon.discountMethod }?.text
            discountType.text = Constants.DiscountType.entries.find { it.id == coupon.discountType }?.text
            // Scope indexes are 0-based into the array, and a null context becomes -1, so
            // getOrNull yields null: context 1 shows item 1, null shows nothing.
            conditionScope.text = resources.getStringArray(R.array.discount_condition_scope).getOrNull(coupon.context ?: -1)
            // Categories win over products when both are set; names join with ", ", and a missing
            // name adds an empty entry.
            conditionScopeLinkText.text = when {
                !coupon.categoryList.isNullOrEmpty() -> coupon.categoryList!!.joinToString { it.name.orEmpty() }
                !coupon.productList.isNullOrEmpty() -> coupon.productList!!.joinToString { it.name.orEmpty() }
                else -> null
            }
            acquisitionScopeLinkText.text = when {
                !coupon.acquisitionCategoryList.isNullOrEmpty() -> coupon.acquisitionCategoryList!!.joinToString { it.name.orEmpty() }
                !coupon.acquisitionProductList.isNullOrEmpty() -> coupon.acquisitionProductList!!.joinToString { it.name.orEmpty() }
                else -> null
            }
            // conditionType is 1-based: 1 shows array item 0 and 2 shows item 1, while null
            // becomes 0 and then -1, showing nothing.
            conditionType.text = resources.getStringArray(R.array.discount_condition_type).getOrNull((coupon.conditionType ?: 0) - 1)
            currency.text = coupon.currencyText
            currencyDiscount.text = coupon.currencyText
            acquisitionScope.text = resources.getStringArray(R.array.discount_condition_scope).getOrNull(coupon.acquisitionContext ?: -1)
            // Unlike conditionType, acquisitionType indexes the array directly, so 0 shows item 0.
            acquisitionType.text = resources.getStringArray(R.array.discount_acquisition_type).getOrNull(coupon.acquisitionType ?: -1)
            validityStartTextView.text = viewModel?.startDateText
            validityEndTextView.text = viewModel?.expireDateText
            // The switch is checked only for ENABLED; any other status leaves it off.
            toggleSwitch.isChecked = coupon.discountStatus == Constants.DiscountStatus.ENABLED
            toggleSwitch.text = viewModel?.statusText
            // The gift part shows only for X_Y; the quantity only where uses are counted.
            xyLayout.visibility = if (coupon.discountType == Constants.DiscountType.X_Y.id) View.VISIBLE else View.GONE
            fixedPriceAndPercentageLayout.visibility = if (coupon.discountType == Constants.DiscountType.X_Y.id) View.GONE else View.VISIBLE
            quantityInputRoot.visibility = if (coupon.isAutomatic) View.GONE else View.VISIBLE
            // filling wraps just these calls, so the watchers set up in setupUi skip the
            // programmatic text.
            if (!inputsFilled) {
                inputsFilled = true
                filling = true
                fill(discountNameEditText, coupon.discountName)
                // Money amounts go through formatNumber so that whole values show without a
                // trailing .0; the acquisition value and the quantity use plain toString.
                fill(discountValueEditText, coupon.discountValue?.let { formatNumber(it) })
                fill(conditionValueEditText, coupon.conditionValue?.let { formatNumber(it) })
                fill(acquisitionValueEditText, coupon.acquisitionValue?.toString())
                fill(quantityEditTextInput, coupon.availableDiscountCount?.toString())
                filling = false
            }
        }
        // Runs on every emission, so any change the view model publishes re-evaluates the save
        // button.
        updateSaveButtonState()
    }

    /**
     * A null value leaves the input untouched, and equal text is not set again, so the cursor and
     * the user's text stay put.
     */
    private fun fill(input: EditText, value: String?) {
        if (value != null && input.text.toString() != value) input.setText(value)
    }

    /**
     * Whole numbers drop the fraction: 25.0 gives "25", while 12.5 gives "12.5" unchanged.
     */
    private fun formatNumber(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    private fun showNameInfo() {
        // The info text depends only on the method: AUTOMATIC gets its own text, and any other
        // method, or none, gets the coupon text.
        val method = binding.viewModel?.couponData?.value?.discountMethod
        val text = if (method == Constants.DiscountMethod.AUTOMATIC.id) getString(R.string.discount_name_info_automatic)
        else getString(R.string.discount_name_info_coupon)
        showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = text, okButtonText = getString(R.string.ok))) { }
    }

    /**
     * Selected categories open the category selection, selected products the products' batch
     * process, each with the discount's current choice (the gift's with [acquisition]); they hand it
     * back under "discount_category_updated" and "discount_product_updated".
     */
    private fun openContextSelection(index: Int, acquisition: Boolean = false) {
        val coupon = binding.viewModel?.couponData?.value
        // Gift selections are tagged ACQUISITION_CONTEXT, while the condition scope uses
        // PRODUCTS_APPLICABLE for categories and SELECTED_PRODUCTS for products; observeSelections
        // routes on these tags.
        val gift = Constants.DiscountContextType.ACQUISITION_CONTEXT
        // A shop without categories or products (as fetched with the form; not yet fetched counts
        // as none) gets an info sheet instead of the selection screen.
        val model = binding.viewModel
        // Any index other than the two selected-item scopes opens nothing.
        when (index) {
            Constants.DiscountContext.SELECTED_CATEGORIES.id -> if (model?.categoriesResponse?.value?.categoryList?.isNotEmpty() != true) {
                showEmptySheet(R.string.discount_empty_category_title, R.string.discount_empty_category_description)
            } else findNavController().navigate(
                R.id.action_createEditDiscountFragment_to_category_selection,
                bundleOf("state" to CategorySelectionState(
                    selectedCategories = (if (acquisition) coupon?.acquisitionCategoryList else coupon?.categoryList)?.joinToString(",") { it.id.toString() },
                    comesFromDiscount = true, contextType = if (acquisition) gift else Constants.DiscountContextType.PRODUCTS_APPLICABLE))
            )
            Constants.DiscountContext.SELECTED_PRODUCTS.id -> if (model?.productsResponse?.value?.listedProducts?.isNotEmpty() != true) {
                showEmptySheet(R.string.discount_empty_product_title, R.string.discount_empty_product_description)
            } else findNavController().navigate(
                R.id.action_createEditDiscountFragment_to_batch_process,
                bundleOf("state" to BatchProcessFragmentState(
                    refPage = "discount", productList = if (acquisition) coupon?.acquisitionProductList else coupon?.productList,
                    currency = coupon?.currency, contextType = if (acquisition) gift else Constants.DiscountContextType.SELECTED_PRODUCTS))
            )
        }
    }

    private fun showEmptySheet(title: Int, description: Int) = showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_circle_info_72,
        title = getString(title), description = getString(description), descriptionFontId = R.font.gilroy_regular, okButtonText = getString(R.string.ok))) {}

    /** The products or categories chosen on their screens, for the discount's scope. */
    private fun observeSelections() {
        // Each result is removed from this entry's saved state right after it is read, so the same
        // handed-back list is applied only once.
        getMutableStateFlow<DiscountProductState>("discount_product_updated")?.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<DiscountProductState>("discount_product_updated")
            // A null list arrives as empty and clears that scope's products; a type other than the
            // two checked is ignored.
            if (state.type == Constants.DiscountContextType.SELECTED_PRODUCTS) binding.viewModel?.updateProducts(state.productList.orEmpty())
            if (state.type == Constants.DiscountContextType.ACQUISITION_CONTEXT) binding.viewModel?.updateAcquisitionProducts(state.productList.orEmpty())
        }
        getMutableStateFlow<DiscountCategoryState>("discount_category_updated")?.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<DiscountCategoryState>("discount_category_updated")
            // Categories come back tagged PRODUCTS_APPLICABLE for the condition scope, matching
            // what openContextSelection sent.
            if (state.type == Constants.DiscountContextType.PRODUCTS_APPLICABLE) binding.viewModel?.updateCategories(state.categoryList.orEmpty())
            if (state.type == Constants.DiscountContextType.ACQUISITION_CONTEXT) binding.viewModel?.updateAcquisitionCategories(state.categoryList.orEmpty())
        }
    }

    // Asks for confirmation when there are unsaved changes, otherwise leaves the screen
    private fun handleBackPress() {
        // Without a view model, hasChanges is not called and the screen leaves at once.
        if (binding.viewModel?.hasChanges() == true) {
            val fragmentManager = getFragmentManagerSafe()
            val state = InfoBottomSheetState(
                title = getString(R.string.are_you_sure),
                description = getString(R.string.variation_selection_changes_will_be_lost),
                okButtonText = getString(R.string.action_confirm),
                cancelButtonText = getString(R.string.action_give_up)
            )
            // The sheet is built by reflection and gets its state under ARG_STATE, the same key
            // the list sheet uses.
            val sheet = InfoBottomSheet::class.java.newInstance()
            sheet.arguments = bundleOf("ARG_STATE" to state)
            // Only Confirm leaves; any other event keeps the form open.
            sheet.eventListener = { event -> if (event is InfoAction.Confirm) leave() }
            sheet.show(fragmentManager, "InfoBottomSheet")
            return
        }
        leave()
    }

    private fun leave() {
        // A new discount opened from the preview, unless its method is 2, pops the preview too
        // (inclusive) and lands on the screen before it; every other case just navigates up.
        if (binding.viewModel?.couponData?.value?.discountMethod != 2 &&
            args.params.createType == Constants.DiscountCreateType.NEW &&
            findNavController().previousBackStackEntry?.destination?.id == R.id.discountPreviewFragment
        ) {
            findNavController().popBackStack(R.id.discountPreviewFragment, true)
            return
        }
        findNavController().navigateUp()
    }

    private fun showListSheet(arrayId: Int, onSelected: (Int) -> Unit) {
        // The loading flag stays set while the sheet is open and is cleared on any dismissal,
        // whether an item was chosen or not.
        binding.viewModel?.loadingStarted?.set(true)
        // Items pair each array index with its text, e.g. ["A", "B"] becomes [(0, "A"), (1, "B")];
        // selection.first is that index.
        val items = resources.getStringArray(arrayId).mapIndexed { index, text -> index to text }.toMutableList()
        val state = ListBottomSheetState(list = items, cancelButtonText = getString(R.string.action_give_up))
        val sheet = ListBottomSheet::class.java.newInstance()
        sheet.arguments = bundleOf("ARG_STATE" to state)
        sheet.onDismissCallback = { event: BaseEvent ->
            binding.viewModel?.loadingStarted?.set(false)
            if (event is ListEvent.ItemSelected) onSelected(event.selection.first)
        }
        sheet.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    private fun showCurrencyListSheet() {
        // A shop that lists only in TL has no currency to choose.
        if (binding.viewModel?.canShowCurrencyList != true) return
        // The chosen index, not the currency text, goes to currencyChange.
        showListSheet(R.array.currencies_array) { binding.viewModel?.currencyChange(it) }
    }

    private fun updateSaveButtonState() {
        val saveButton = binding.saveButton
        // NEW with a discount that is not shop-app, or with no discount, needs only a valid form;
        // a shop-app discount that already has a name also needs changes, and one without a name
        // needs only validity. UPDATE stays disabled while isUpdateMode is true, and otherwise
        // needs a valid, changed form.
        saveButton.isEnabled = when (args.params.createType) {
            Constants.DiscountCreateType.NEW -> {
                if (args.params.discount?.discountMethod != Constants.DiscountMethod.SHOP_APP.id)
                    binding.viewModel?.isValid() ?: false
                else if (args.params.discount?.discountName != null)
                    (binding.viewModel?.hasChanges() ?: false) && (binding.viewModel?.isValid() ?: false)
                else binding.viewModel?.isValid() ?: false
            }
            Constants.DiscountCreateType.UPDATE -> if (binding.viewModel?.isUpdateMode == true) false
            else (binding.viewModel?.isValid() ?: false) && (binding.viewModel?.hasChanges() ?: false)
        }
    }

    private fun showDatePicker(timestamp: Long?, isStart: Boolean) {
        binding.viewModel?.loadingStarted?.set(true)
        // Starts from now when no timestamp is given.
        val calendar = Calendar.getInstance()
        timestamp?.let { calendar.timeInMillis = it }

        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                binding.viewModel?.dateChange(calendar.timeInMillis, isStart)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Runs on any dismissal, picked or cancelled, clearing the loading flag and re-checking
        // the save button.
        datePickerDialog?.setOnDismissListener {
            binding.viewModel?.loadingStarted?.set(false)
            updateSaveButtonState()
        }
        datePickerDialog?.show()
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView, while this fragment's view still exists.
        cancelDelayJob()
        super.onDestroyView()
    }
}
