package com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheet
import com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList.ProductDetailVariationListBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import unnamed.CreateEditDiscountBinding
import unnamed.DiscountArgs
import unnamed.DiscountSharedViewModel
import unnamed.WindowSoftInputUtil
import unnamed.clearFocusOnKeyboardMinimize
import unnamed.getNavigationResult
import unnamed.getStringArrayList
import unnamed.setDebouncedClick

/*
 * Screen to create or update discounts
 */
@AndroidEntryPoint
class CreateEditDiscountFragment : BaseFragment<CreateEditDiscountViewModel, CreateEditDiscountBinding>(
    layoutId = R.layout.fragment_discount_create_edit,
    viewModelClass = CreateEditDiscountViewModel::class.java
) {
    private val args: DiscountArgs by navArgs()
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    private var datePickerDialog: DatePickerDialog? = null
    private var timePickerDialog: TimePickerDialog? = null

    override fun setupUi() {
        // Seeds the view model with the navigation params before any listener is attached.
        binding.viewModel?.state = args.params
        WindowSoftInputUtil.setSoftInputMode(requireActivity(), Constants.SoftInputMethodTypes.PAN)
        val backButton = binding.backButton
        backButton.setDebouncedClick(delayMillis = 500L) { handleBackPress() }
        backButton.visibility = View.VISIBLE
        // Bound to viewLifecycleOwner so the callback goes away with the view; system back and the
        // toolbar button share handleBackPress.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }

        binding.apply {
            discountTypeHint.setDebouncedClick(delayMillis = 500L) { viewModel?.onDiscountTypeClick() }
            discountMethodHint.setDebouncedClick(delayMillis = 500L) { viewModel?.onDiscountMethodClick() }
            infoImage.setDebouncedClick(delayMillis = 500L) { viewModel?.onInfoClick() }

            titleInput.clearFocusOnKeyboardMinimize()
            titleInput.doAfterTextChanged { editable ->
                viewModel?.titleChange(editable.toString())
                updateSaveButtonState()
            }

            amountInput.clearFocusOnKeyboardMinimize()
            // Losing focus re-evaluates the save button too, not only each text change.
            amountInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) updateSaveButtonState()
            }
            amountInput.doAfterTextChanged { editable ->
                viewModel?.amountChange(editable.toString())
                updateSaveButtonState()
            }
            // Stops the parent from intercepting the gesture so the field keeps the touch;
            // returning false leaves normal EditText handling in place.
            amountInput.setOnTouchListener { view, _ ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                false
            }

            minimumInput.clearFocusOnKeyboardMinimize()
            minimumInputLayout.prefixTextView.visibility = View.GONE
            minimumInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) updateSaveButtonState()
            }
            minimumInput.doAfterTextChanged { editable ->
                viewModel?.minimumChange(editable.toString())
                updateSaveButtonState()
            }
            minimumInput.setOnTouchListener { view, _ ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                false
            }

            currencyHint.setDebouncedClick(delayMillis = 500L) { showCurrencyListSheet() }
            currencyText.setDebouncedClick(delayMillis = 500L) { showCurrencyListSheet() }
            categoryHint.setDebouncedClick(delayMillis = 500L) { viewModel?.onCategoryClick() }
            productHint.setDebouncedClick(delayMillis = 500L) {
                findNavController().navigate(R.id.productSelectionFragment)
            }
            // isStart tells dateChange which of the two timestamps to replace.
            startHint.setDebouncedClick(delayMillis = 500L) { showDatePicker(viewModel?.startTime, true) }
            startText.setDebouncedClick(delayMillis = 500L) { showDatePicker(viewModel?.startTime, true) }
            endHint.setDebouncedClick(delayMillis = 500L) { showDatePicker(viewModel?.endTime, false) }

            codeInput.clearFocusOnKeyboardMinimize()
            codeInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) updateSaveButtonState()
            }
            codeInput.doAfterTextChanged { editable ->
                viewModel?.codeChange(editable.toString())
                updateSaveButtonState()
            }

            limitInput.clearFocusOnKeyboardMinimize()
            limitInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) updateSaveButtonState()
            }
            limitInput.doAfterTextChanged { editable ->
                viewModel?.limitChange(editable.toString())
                updateSaveButtonState()
            }
            limitInput.setOnTouchListener { view, _ ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                false
            }

            validityHint.setDebouncedClick(delayMillis = 500L) { viewModel?.onValidityClick() }
            selectedItemsHint.setDebouncedClick(delayMillis = 500L) {
                val coupon = viewModel?.couponData?.value
                showSelectionSheet(coupon?.categories, coupon?.products)
            }
            statusHint.setDebouncedClick(delayMillis = 500L) { viewModel?.onStatusClick() }

            toggleSwitch.setDebouncedClick(delayMillis = 500L) {
                viewModel?.toggleAutoGenerateCode(toggleSwitch.isChecked)
                updateSaveButtonState()
            }
            // Longer debounce than the other controls, so a double tap does not issue a second
            // create or update request.
            saveButton.setDebouncedClick(delayMillis = 1000L) {
                when (args.params.createType) {
                    Constants.DiscountCreateType.NEW -> viewModel?.createDiscount()
                    Constants.DiscountCreateType.UPDATE -> viewModel?.updateDiscount()
                }
            }

            // These keys must match the ones the product and category selection screens use to
            // post their results.
            getNavigationResult("discount_product_updated")?.observe(viewLifecycleOwner) { products ->
                viewModel?.updateProducts(products)
                updateSaveButtonState()
            }
            getNavigationResult("discount_category_updated")?.observe(viewLifecycleOwner) { categories ->
                viewModel?.updateCategories(categories)
                updateSaveButtonState()
            }
            viewModel?.accountInfoState?.observe(viewLifecycleOwner) { updateSaveButtonState() }
            viewModel?.accountInfo?.observe(viewLifecycleOwner) { updateSaveButtonState() }
            // The loading flag is cleared on any response; only success moves on to the preview,
            // and failure leaves the user on this screen.
            viewModel?.createResponse?.observe(viewLifecycleOwner) { response ->
                viewModel?.loadingStarted?.set(false)
                if (response.successful) {
                    findNavController().navigate(R.id.discountPreviewFragment)
                }
            }
            viewModel?.updateResponse?.observe(viewLifecycleOwner) { response ->
                viewModel?.loadingStarted?.set(false)
                if (response.successful) {
                    // Pushes the updated coupon into the activity-scoped shared view model before
                    // leaving, so the previous screen sees the new data.
                    sharedViewModel.setDiscountCoupon(response.data)
                    findNavController().navigateUp()
                }
            }
            viewModel?.couponData?.observe(viewLifecycleOwner) { updateSaveButtonState() }
        }
        // Initial evaluation of the save button once all listeners are in place.
        launchJob {
            updateSaveButtonState()
        }
    }

    // Asks for confirmation when there are unsaved changes, otherwise leaves the screen
    private fun handleBackPress() {
        // Unsaved changes go through a confirmation sheet; leaving happens only from its confirm
        // callback, and the return stops the fall-through below.
        if (binding.viewModel?.hasChanges() == true) {
            val fragmentManager = dialogFragmentManager()
            val state = InfoBottomSheetState(
                title = getString(R.string.are_you_sure),
                bodyInfo = getString(R.string.variation_selection_changes_will_be_lost),
                buttonPositiveText = getString(R.string.action_confirm),
                buttonNegativeText = getString(R.string.action_give_up)
            )
            val sheet = InfoBottomSheet::class.java.newInstance()
            sheet.arguments = bundleOf("ARG_STATE" to state)
            sheet.callback = { findNavController().navigateUp() }
            sheet.show(fragmentManager, "InfoBottomSheet")
            return
        }
        // For a new discount whose method is not 2, the back stack is popped through
        // discountPreviewFragment inclusive, so that screen is removed as well.
        if (binding.viewModel?.couponData?.value?.discountMethod != 2 &&
            args.params.createType == Constants.DiscountCreateType.NEW
        ) {
            findNavController().popBackStack(R.id.discountPreviewFragment, true)
            return
        }
        findNavController().navigateUp()
    }

    private fun showCurrencyListSheet() {
        binding.viewModel?.loadingStarted?.set(true)
        val currencies = getStringArrayList(R.array.currencies_array, this)
        val state = ListBottomSheetState(currencies)
        // Shown on the activity's fragment manager.
        val fragmentManager = requireActivity().supportFragmentManager
        val sheet = ListBottomSheet::class.java.newInstance()
        sheet.arguments = bundleOf("ARG_STATE" to state)
        sheet.callback = { currency ->
            binding.viewModel?.currencyChange(currency)
            updateSaveButtonState()
        }
        sheet.show(fragmentManager, "ListBottomSheet")
    }

    private fun updateSaveButtonState() {
        val saveButton = binding.saveButton
        // A missing view model always counts as invalid, so the button stays disabled. NEW:
        // validity alone, except a SHOP_APP coupon that already has a name also needs changes.
        // UPDATE: disabled while isUpdateMode is true, otherwise it must be valid and changed.
        saveButton.isEnabled = when (args.params.createType) {
            Constants.DiscountCreateType.NEW -> {
                if (args.params.coupon?.discountMethod != Constants.DiscountMethod.SHOP_APP.id)
                    binding.viewModel?.isValid() ?: false
                else if (args.params.coupon?.discountName != null)
                    (binding.viewModel?.hasChanges() ?: false) && (binding.viewModel?.isValid() ?: false)
                else binding.viewModel?.isValid() ?: false
            }
            Constants.DiscountCreateType.UPDATE -> if (binding.viewModel?.isUpdateMode() == true) false
            else (binding.viewModel?.isValid() ?: false) && (binding.viewModel?.hasChanges() ?: false)
        }
    }

    fun showSelectionSheet(
        selectedCategories: List<Category>?,
        selectedProducts: List<DiscountProductItem>?
    ) {
        // Seçim türü: kategori mi ürün mü
        val hasCategories = !selectedCategories.isNullOrEmpty()
        val hasProducts = !selectedProducts.isNullOrEmpty()

        // Categories win when both lists are non-empty. Category rows carry an empty second value
        // and product rows their stock. With neither list, the sheet gets no rows and blank
        // titles.
        val itemsToDisplay = when {
            hasCategories -> selectedCategories!!.map {
                Pair(it.name.orEmpty(), "") // stok bilgisi yok, boş string
            }

            hasProducts -> selectedProducts!!.map {
                Pair(it.name.orEmpty(), it.stock.toString()) // stok bilgisini göster
            }

            else -> emptyList()
        }

        val title = when {
            hasCategories -> "Seçili kategoriler"
            hasProducts -> "Seçili ürünler"
            else -> ""
        }

        val pluralTitle = when {
            hasCategories -> "Kategori"
            hasProducts -> "Ürün"
            else -> ""
        }

        val state = ProductDetailVariationListBottomSheetState(
            itemList = itemsToDisplay,
            pluralItemTitle = pluralTitle,
            bottomSheetTitle = title
        )
        val fragmentManager = parentFragmentManager
        val sheet = ProductDetailVariationListBottomSheet::class.java.newInstance()
        sheet.arguments = bundleOf("ARG_STATE" to state)
        sheet.show(fragmentManager, "BatchProductUpdateStartBottomSheet")
    }

    private fun showDatePicker(timestamp: Long?, isStart: Boolean) {
        binding.viewModel?.loadingStarted?.set(true)
        // With no timestamp the picker starts from the current moment.
        val calendar = Calendar.getInstance()
        timestamp?.let { calendar.timeInMillis = it }

        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                binding.viewModel?.dateChange(calendar.timeInMillis, isStart)
                updateSaveButtonState()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // The dismiss listener runs on cancel as well, so the loading flag is cleared and the
        // button re-checked either way.
        datePickerDialog?.setOnDismissListener {
            binding.viewModel?.loadingStarted?.set(false)
            updateSaveButtonState()
        }
        datePickerDialog?.show()
    }

    override fun onDestroyView() {
        // Stops pending delayed work before the view is torn down.
        cancelDelayJob()
        super.onDestroyView()
    }
}
