package com.dorleren.hantal.goshopier.ui.products.batchProcess.update

import com.dorleren.hantal.goshopier.core.BaseEvent

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.PriceChangeTypes
import com.dorleren.hantal.goshopier.domain.usecase.DoesVariationExistUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductOptionType
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.startUpdate.BatchProductUpdateStartBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.startUpdate.BatchProductUpdateStartBottomSheetState
import com.dorleren.hantal.goshopier.utils.widget.WidgetBorderedSelection
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BatchProductUpdateFragmentArgs
import unnamed.DiscountSharedViewModel
import unnamed.FragmentBatchProductUpdateBinding
import unnamed.clickDebounce
import unnamed.currencySymbol
import unnamed.formatCurrency
import unnamed.stringArrayList

@AndroidEntryPoint
class BatchProductUpdateFragment :Hilt_BatchProductUpdateFragment<BatchProductUpdateViewModel,FragmentBatchProductUpdateBinding>(
    R.layout.fragment_batch_product_update, BatchProductUpdateViewModel::class.java){

    /**
     * Navigation arguments carrying the product list chosen for the batch update. They are read
     * again each time the view is built.
     */
    private val productListViewModel: BatchProductUpdateFragmentArgs by navArgs()
    private val batchViewModel:DiscountSharedViewModel by activityViewModels()

    override fun initUI() {
        binding.header.setOnBackClicked { findNavController().navigateUp() }
        // Products must be copied into the view model before the listing ids below are built from
        // them.
        binding.viewModel?.products = productListViewModel.productList.products
        binding.viewModel?.let {
            // Listing ids are joined with commas, so ids 12 and 34 become "12,34".
            val listingIds = it.products.joinToString(","){ product -> product.listingId.toString() }
            it.doesVariationExistParams.value = DoesVariationExistUseCase.DoesVariationExistParams(it.tags, listingIds)
        }

        binding.btnUpdate.apply {
            // The button stays disabled until a selection exists. Every branch of dispatch
            // re-evaluates it through hasAnyValue.
            isEnabled = false
            // The 500 ms debounce keeps a quick double tap from opening two copies of the same
            // sheet.
            clickDebounce(500L) { showBatchProductUpdateStartBottomSheet() }
        }

        binding.etPrice.apply {
            resetSelection(this, "Fiyat")
            clickDebounce(500L) { showPriceOptionBottomSheet() }
        }
        binding.etStock.apply {
            resetSelection(this, "Stok")
            clickDebounce(500L) { showStockOptionBottomSheet() }
        }
        binding.etCargoSettings.apply {
            resetSelection(this, "Kargo")
            clickDebounce(500L) { showCargoOptionBottomSheet() }
        }
        binding.etCategories.apply {
            resetSelection(this, "Kategori")
            clickDebounce(500L) { showCategoriesBottomSheet(this@apply) }
        }
        binding.etOptions.apply {
            resetSelection(this, "Opsiyon")
            clickDebounce(500L) { showOptionBottomSheet() }
        }
        binding.etText.apply {
            resetSelection(this, "Diğer seçenekler")
            clickDebounce(500L) { showTextBottomSheet() }
        }

        binding.viewModel?.doesVariationExistUseCase?.observe(viewLifecycleOwner) {
            if (it.errorMessage != null) {
                val args = InfoBottomSheetState(
                    content = it.errorMessage,
                )
                // Every sheet gets its state through the "ARG_STATE" argument, never through a
                // constructor. The same pattern repeats below.
                val sheet = InfoBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to args)
                }
                // Events from the sheet come back through dispatch, so they are handled the same
                // way as events from the other sheets.
                sheet.onClick = ::dispatch
                sheet.show(childFragmentManager, "InfoBottomSheet")
            }
        }

        binding.viewModel?.batchProductUpdateResultUseCase?.observe(viewLifecycleOwner) {
            if (it.errorMessage != null) {
                val args = InfoBottomSheetState(
                    content = it.errorMessage,
                )
                val sheet = InfoBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to args)
                }
                sheet.onClick = ::dispatch
                sheet.show(childFragmentManager, "InfoBottomSheet")
            }
            // On success the activity-scoped shared view model is told the batch finished, before
            // this screen pops itself off the back stack.
            if (it.data != null) {
                batchViewModel.markSaleCompleted()
                parentFragmentManager.popBackStack()
            }
        }

    }

    /**
     * Placeholder and hint get the same label. Clearing the data means hasAnyValue starts out
     * false for every field.
     */
    private fun resetSelection(view:WidgetBorderedSelection,text:String){
        view.setPlaceholderText(text)
        view.setHintText(text)
        view.setData(null)
    }

    /**
     * Price is checked twice because a single price is shown through setPriceData, while every
     * other price type uses setData.
     */
    private fun hasAnyValue(): Boolean {
        return !binding.etPrice.getPriceData().isNullOrEmpty() ||
                !binding.etPrice.getData().isNullOrEmpty() ||
                !binding.etStock.getData().isNullOrEmpty() ||
                !binding.etCargoSettings.getData().isNullOrEmpty() ||
                !binding.etCategories.getData().isNullOrEmpty() ||
                !binding.etOptions.getData().isNullOrEmpty() ||
                !binding.etText.getData().isNullOrEmpty()
    }

    /**
     * Central handler for events from all sheets. Each branch stores the new value in the view
     * model, refreshes the field label, then recomputes whether the update button is enabled.
     */
    fun dispatch(action: BaseEvent) {
        when (action) {

            is BatchProductUpdateEvent.PriceSheetOpened -> {
                val state = action.data
                binding.viewModel?.priceNewValues = state
                val type = state.type
                // A null type means no price change was chosen, so the price field is cleared.
                if (type != null) {
                    when (type) {
                        PriceChangeTypes.SINGLE_PRICE -> {
                            // Only the first distinct currency among the products is shown. With
                            // no products, null is passed to currencySymbol.
                            val currency = currencySymbol(getCurrency()?.firstOrNull())
                            binding.etPrice.setPriceData("Tek fiyat:", state.amount, state.value, currency)
                        }
                        else -> { }
                    }
                } else {
                    binding.etPrice.setData(null)
                }

                // Runs for every type, including those that leave the label untouched.
                binding.btnUpdate.isEnabled = hasAnyValue()
            }


            is BatchProductUpdateEvent.InfoPriceChanged -> {
                val fragmentManager = childFragmentManager
                val sheet = InfoBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to action.data)
                }
                sheet.onClick = { dispatch(it) }
                sheet.show(fragmentManager, "InfoBottomSheet")
            }

            is BatchProductUpdateEvent.PriceChanged -> {
                binding.viewModel?.priceNewValues = action.data
                val value = action.data.value
                val percentage = action.data.percentage
                val type = action.data.type
                // A missing type clears the price label. The new values are still stored above.
                if (type == null) {
                    binding.etPrice.setData(null)
                } else {
                    when (type) {
                        PriceChangeTypes.PERCENTAGE_PRICE_INCREASE -> {
                            // The label changes only for a non-null, non-"0" percentage. Otherwise
                            // the field keeps its current text.
                            if (percentage != null && percentage != "0") {
                                binding.etPrice.setData(
                                    "Fiyat artırımı (Yüzdesel): " +
                                            type.inputStartText +
                                            percentage +
                                            type.inputEndText
                                )
                            }
                        }
                        PriceChangeTypes.PERCENTAGE_PRICE_DISCOUNT -> {
                            if (percentage != null && percentage != "0") {
                                binding.etPrice.setData(
                                    "İndirim (Yüzdesel): " +
                                            type.inputStartText +
                                            percentage +
                                            type.inputEndText
                                )
                            }
                        }
                        PriceChangeTypes.AMOUNT_PRICE_INCREASE -> {
                            val currency = currencySymbol(getCurrency()?.firstOrNull())
                            // The comparison uses the formatted value, so an amount that formats
                            // as "0" leaves the label unchanged.
                            if (value != null && value.formatCurrency() != "0") {
                                binding.etPrice.setData(
                                    "Fiyat artırımı (Tutar): " +
                                            type.inputStartText +
                                            value.formatCurrency() + " " + currency
                                )
                            }
                        }
                        // Cancelling discounts needs no amount or percentage, so it gets a fixed
                        // label.
                        PriceChangeTypes.DISCOUNT_CANCELLATION -> binding.etPrice.setData("Mevcut indirimlerin iptali")
                        else -> binding.etPrice.setData(null)
                    }
                }
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.CountChanged -> {
                binding.viewModel?.stockNewValues = action.data
                binding.etStock.setData(action.data?.let { "Stok: $it" })
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.CargoChanged -> {
                val args = ListBottomSheetState(
                    stringArrayList(R.array.create_product_cargo_type, this)
                )
                // This list sheet is shown on the activity's fragment manager. Every other sheet
                // here uses childFragmentManager.
                val fragmentManager = requireActivity().supportFragmentManager
                val sheet = ListBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to args)
                }
                sheet.onClick = { dispatch(it) }
                sheet.show(fragmentManager, "ListBottomSheet")
            }

            is BatchProductUpdateEvent.CargoSelected -> {
                binding.viewModel?.cargoNewValues = action.data
                val label = action.data.name(requireContext())
                binding.etCargoSettings.setData(label)
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.CategoriesChanged -> {
                val categories = action.data
                val selected = categories.filter { it.selected }
                // With no selected category, both the stored categories and the label are cleared.
                // The early return exits dispatch, so the button must be refreshed before it.
                if (categories.isEmpty() || categories.none { it.selected }) {
                    binding.viewModel?.productNewCategories = null
                    binding.etCategories.setData(null)
                    binding.btnUpdate.isEnabled = hasAnyValue()
                    return
                }
                // The full list is stored, unselected entries included, so the sheet can show the
                // previous state when reopened. Only selected ones reach the start sheet.
                binding.viewModel?.productNewCategories = categories
                val label = selected.joinToString(",") { it.name }
                binding.etCategories.setData(label)
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.OptionChanged -> {
                binding.viewModel?.optionNewValues = action.data
                val options = action.data
                // Any one of the six option fields being set is enough to mark options as chosen.
                val hasValue = options.name != null
                        || options.color != null
                        || options.kdv != null
                        || options.deliveryDay != null
                        || options.customsDelay != null
                        || options.desi != null
                val label = if (hasValue) "Opsiyon seçili" else null
                binding.etOptions.setData(label)
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.TextChanged -> {
                binding.viewModel?.textNewValues = action.data
                val text = action.data
                // An empty string counts as no text, which keeps hasAnyValue false for this field.
                binding.etText.setData(if (!text.isNullOrEmpty()) text else null)
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.FlagChanged -> {
                // A true flag asks for confirmation first, because the stock count is applied to
                // every variation of every selected product. Events from that sheet go back
                // through dispatch. A false flag starts the update directly.
                if (action.data) {
                    val args = InfoBottomSheetState(
                        title = "Emin misiniz?",
                        content = "Bu, geri döndürülemeyen bir işlemdir. Belirlediğiniz stok adedi, seçilen ürünlere tanımlı tüm varyasyonların her biri için de ayrı ayrı geçerli olacak şekilde güncellenecek.",
                        positiveButtonText = "Onayla",
                        negativeButtonText = "Vazgeç"
                    )

                    val fragmentManager = childFragmentManager
                    val sheet = InfoBottomSheet::class.java.newInstance().apply {
                        arguments = bundleOf("ARG_STATE" to args)
                    }
                    sheet.onClick = { dispatch(it) }
                    sheet.show(fragmentManager, "InfoBottomSheet")
                }else{
                    binding.viewModel?.updateProducts()
                }
            }

            else -> Unit
        }
    }

    private fun showBatchProductUpdateStartBottomSheet() {
        val fragmentManager = childFragmentManager
        val args = BatchProductUpdateStartBottomSheetState(
            binding.viewModel?.stockNewValues,
            binding.viewModel?.cargoNewValues,
            binding.viewModel?.productNewCategories?.filter { it.selected },
            binding.viewModel?.optionNewValues,
            binding.viewModel?.textNewValues,
            binding.viewModel?.priceNewValues
        )
        val sheet = BatchProductUpdateStartBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to args)
        }
        sheet.onClick = ::dispatch
        sheet.show(fragmentManager, "BatchProductUpdateStartBottomSheet")
    }

    private fun showPriceOptionBottomSheet() {
        // The current price values are passed back in, so the sheet reopens with the previous
        // choice.
        val args = BatchProductUpdatePriceBottomSheetState(binding.viewModel?.priceNewValues)
        val sheet = BatchProductUpdatePriceBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to args)
        }
        sheet.onClick = ::dispatch
        sheet.show(childFragmentManager, "BatchProductUpdatePriceBottomSheet")
    }

    private fun showStockOptionBottomSheet() {
        // Stock, options and text share one sheet class. optionType decides which input it shows,
        // and only the matching input field is filled.
        val args = BatchProductUpdateOptionBottomSheetState(optionType = BatchProductOptionType.STOCK_COUNT, inputCount = binding.viewModel?.stockNewValues)
        val sheet = BatchProductUpdateOptionBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to args)
        }
        sheet.onClick = ::dispatch
        sheet.show(childFragmentManager, "BatchProductUpdateOptionBottomSheet")
    }

    private fun showCargoOptionBottomSheet() {
        val args = BatchProductUpdateCargoBottomSheetState(binding.viewModel?.cargoNewValues)
        val sheet = BatchProductUpdateCargoBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to args)
        }
        sheet.onClick = ::dispatch
        sheet.show(childFragmentManager, "BatchProductUpdateCargoBottomSheet")
    }

    private fun showCategoriesBottomSheet(view: WidgetBorderedSelection) {
        // An empty category list is passed as null, so the sheet treats it like no earlier
        // selection.
        val args = CategoriesSelectionBottomSheetState(binding.viewModel?.tags, categories = binding.viewModel?.productNewCategories?.takeIf { it.isNotEmpty() })
        val sheet = CategoriesSelectionBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to args)
        }
        sheet.onClick = ::dispatch
        sheet.show(childFragmentManager, "BatchProductUpdateCategoriesBottomSheet")
    }

    private fun showOptionBottomSheet() {
        val args = BatchProductUpdateOptionBottomSheetState(optionType = BatchProductOptionType.OPTIONS, inputOption = binding.viewModel?.optionNewValues)
        val sheet = BatchProductUpdateOptionBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to args)
        }
        sheet.onClick = ::dispatch
        sheet.show(childFragmentManager, "BatchProductUpdateOptionBottomSheet")
    }

    private fun showTextBottomSheet() {
        val args = BatchProductUpdateOptionBottomSheetState(optionType = BatchProductOptionType.TEXT, inputText = binding.viewModel?.textNewValues)
        val sheet = BatchProductUpdateOptionBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to args)
        }
        sheet.onClick = ::dispatch
        sheet.show(childFragmentManager, "BatchProductUpdateOptionBottomSheet")
    }

    // Distinct currencies of the products being updated
    private fun getCurrency(): List<Int?>? {
        return binding.viewModel?.products?.map { it.currency }?.distinct()
    }


}
