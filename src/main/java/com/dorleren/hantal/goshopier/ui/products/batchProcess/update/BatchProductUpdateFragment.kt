/*
 * Collects batch changes for the products passed in the navigation arguments, shows each as a
 * label on its selection field and sends them together through the view model. Each field opens a
 * list or action sheet, and the chosen values come back as events through dispatch. dispatch
 * stores each value on the view model, rewrites the field label and re-checks whether the update
 * button may be enabled. Because the view model keeps these values, showValues can replay them
 * when the view is rebuilt. Pressing update may first list the products with variations, then
 * shows a summary sheet whose result returns through dispatch and can end in updateProducts.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update

import com.dorleren.hantal.goshopier.core.BaseEvent

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.core.Constants.PriceChangeTypes
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.startUpdate.BatchProductUpdateStartBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.startUpdate.BatchProductUpdateStartBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo.BatchProductVariationInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo.BatchProductVariationInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo.VariationInfoAction
import com.dorleren.hantal.goshopier.utils.widget.WidgetBorderedSelection
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BatchProductUpdateFragmentArgs
import unnamed.DiscountSharedViewModel
import unnamed.FragmentBatchProductUpdateBinding
import unnamed.FormatUtils2
import unnamed.ResourceUtils
import unnamed.setDebouncedClickListener

/**
 * Batch update of the products chosen in batch processing: price, stock, cargo, categories,
 * options and a note, each set in its sheet, then sent together (multiProductTransactions.php).
 */
@AndroidEntryPoint(BaseFragment::class)
class BatchProductUpdateFragment :Hilt_BatchProductUpdateFragment<BatchProductUpdateViewModel,FragmentBatchProductUpdateBinding>(
    R.layout.fragment_batch_product_update, BatchProductUpdateViewModel::class.java){

    /**
     * Navigation arguments carrying the product list, read again on every setupUi.
     */
    private val productListViewModel: BatchProductUpdateFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so markSaleCompleted is seen by other screens of the same activity
     * after this fragment closes.
     */
    private val batchViewModel:DiscountSharedViewModel by activityViewModels()

    override fun setupUi() {
        binding.header.setTitle(getString(R.string.batch_process_update))
        binding.header.setOnBackClicked { findNavController().navigateUp() }
        viewModel.products = productListViewModel.productList.products
        // The variation check runs only while no result is held, so a rebuilt view reuses the view
        // model's earlier answer instead of asking again.
        if (viewModel.variationExistResult.value == null) viewModel.checkVariations()

        binding.btnUpdate.apply {
            text = getString(R.string.batch_update_button)
            // The button stays disabled until a value is chosen. Every branch of dispatch
            // re-evaluates it through hasAnyValue.
            isEnabled = hasAnyValue()
            // Taps within 500 ms of the previous one are ignored, so a double tap cannot open two
            // sheets or start two updates; the other fields use the same delay.
            setDebouncedClickListener(500L) { onUpdateClicked() }
        }

        binding.etPrice.apply {
            resetSelection(this, "Fiyat")
            setDebouncedClickListener(500L) { showPriceOptionBottomSheet() }
        }
        binding.etStock.apply {
            resetSelection(this, "Stok")
            // The stock and option fields share one action class, told apart only by the second
            // argument: 0 here, 1 for options.
            setDebouncedClickListener(500L) { BatchProductUpdateStockOptionAction(this@BatchProductUpdateFragment, 0).invoke() }
        }
        binding.etCargoSettings.apply {
            resetSelection(this, "Kargo")
            setDebouncedClickListener(500L) { showCargoOptionBottomSheet() }
        }
        binding.etCategories.apply {
            resetSelection(this, "Kategori")
            setDebouncedClickListener(500L) { CategorySheetOpener(this@BatchProductUpdateFragment, this).invoke() }
        }
        binding.etOptions.apply {
            resetSelection(this, "Opsiyon")
            setDebouncedClickListener(500L) { BatchProductUpdateStockOptionAction(this@BatchProductUpdateFragment, 1).invoke() }
        }
        binding.etText.apply {
            resetSelection(this, "Diğer seçenekler")
            // The other-options field is served by the cargo-other action class with argument 1.
            setDebouncedClickListener(500L) { BatchProductUpdateCargoOtherAction(this@BatchProductUpdateFragment, 1).invoke() }
        }
        // Runs after every field is reset above, so saved values overwrite the empty placeholders
        // rather than the reverse.
        showValues()

        // The products that have variations; a discount does not reach their variations.
        viewModel.variationExistResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // Only products whose flag is exactly true are kept, and products without an id
                // are dropped. On a failed result the earlier selectedIds stay as they were.
                viewModel.selectedIds = result.response?.products.orEmpty().filter { it.doesVariationExist == true }.mapNotNull { it.id }
            }
        }

        viewModel.transactionsResponse.observe(viewLifecycleOwner) {
            // The status is compared case-insensitively, and a null status counts as a failure.
            if (it.status?.lowercase() != "success") {
                val args = InfoBottomSheetState(
                    iconId = R.drawable.ic_error_72,
                    description = it.errorText,
                    okButtonText = getString(R.string.ok)
                )
                InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to args) }
                    .show(getFragmentManagerSafe(), "InfoBottomSheet")
                // Returning here keeps the success steps below from running after an error.
                return@observe
            }
            // On success the products list is told to reload, and this screen closes with a
            // confirmation.
            batchViewModel.markSaleCompleted()
            showInfoBottomSheet(
                InfoBottomSheetState(
                    iconId = R.drawable.ic_circle_tick,
                    description = getString(R.string.batch_update_done),
                    okButtonText = getString(R.string.ok)
                )
            ) { }
            findNavController().navigateUp()
        }
    }

    /**
     * Placeholder and hint get the same text, and the data is cleared, so each field starts empty
     * until showValues or a pick fills it.
     */
    private fun resetSelection(view:WidgetBorderedSelection,text:String){
        view.setPlaceholderText(text)
        view.setHintText(text)
        view.setData(null)
    }

    /** The values chosen so far, shown again when the view is rebuilt. */
    private fun showValues() {
        // Each value is replayed through dispatch, so labels and the button state are rebuilt by
        // the same code as a fresh pick; storing the value back on the view model leaves it
        // unchanged.
        viewModel.priceState?.let { dispatch(BatchProductUpdateEvent.PriceChanged(it)) }
        viewModel.currencyId?.let { dispatch(BatchProductUpdateEvent.CountChanged(it)) }
        viewModel.cargoState?.let { dispatch(BatchProductUpdateEvent.CargoSelected(it)) }
        viewModel.categories?.let { dispatch(BatchProductUpdateEvent.CategoriesChanged(it)) }
        viewModel.optionState?.let { dispatch(BatchProductUpdateEvent.OptionChanged(it)) }
        viewModel.selectedCurrency?.let { dispatch(BatchProductUpdateEvent.TextChanged(it)) }
    }

    private fun hasAnyValue(): Boolean {
        return !binding.etPrice.priceData.isEmpty() ||
                !binding.etPrice.data.isEmpty() ||
                !binding.etStock.data.isEmpty() ||
                !binding.etCargoSettings.data.isEmpty() ||
                !binding.etCategories.data.isEmpty() ||
                !binding.etOptions.data.isEmpty() ||
                !binding.etText.data.isEmpty()
    }

    /**
     * Central handler for sheet results; the summary sheet reaches it through resultCallback, and
     * any event not listed is ignored.
     */
    fun dispatch(action: BaseEvent) {
        when (action) {

            is BatchProductUpdateEvent.PriceSheetOpened -> {
                // Routed into PriceChanged so that opening a price sheet and changing a price
                // share one labelling path.
                dispatch(BatchProductUpdateEvent.PriceChanged(action.priceState))
            }

            // A rule the single price breaks: its info sheet, then the single price sheet again.
            is BatchProductUpdateEvent.InfoPriceChanged -> {
                val sheet = InfoBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to action.infoState)
                }
                // The info sheet's events go to BatchProductUpdateDispatcher together with the
                // original action, which carries the state needed to reopen the price sheet.
                sheet.eventListener = { event -> BatchProductUpdateDispatcher(this, action).invoke(event) }
                sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
            }

            is BatchProductUpdateEvent.PriceChanged -> {
                val state = action.priceState
                viewModel.priceState = state
                // A missing currency is looked up as 0.
                val currency = Constants.Currency.textOf(state.currency ?: 0)
                when (state.type) {
                    // A missing type clears the price label.
                    null -> binding.etPrice.setData(null)
                    PriceChangeTypes.SINGLE_PRICE ->
                        binding.etPrice.setPriceData("Tek fiyat:", state.discountedPriceSafe?.toDouble(), state.price, currency)
                    PriceChangeTypes.PERCENTAGE_PRICE_INCREASE ->
                        binding.etPrice.setData("Fiyat artırımı (Yüzdesel): " + state.type.inputStartText + state.rate + state.type.inputEndText)
                    PriceChangeTypes.PERCENTAGE_PRICE_DISCOUNT ->
                        binding.etPrice.setData("İndirim (Yüzdesel): " + state.type.inputStartText + state.rate + state.type.inputEndText)
                    PriceChangeTypes.AMOUNT_PRICE_INCREASE ->
                        binding.etPrice.setData("Fiyat artırımı (Tutar): " + state.type.inputStartText + state.price?.let { FormatUtils2.formatDecimal(it) } + " " + currency)
                    PriceChangeTypes.DISCOUNT_CANCELLATION -> binding.etPrice.setData("Mevcut indirimlerin iptali")
                }
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.CountChanged -> {
                viewModel.currencyId = action.count
                // A null count clears the label; a count of 25 shows "Stok: 25".
                binding.etStock.setData(action.count?.let { "Stok: $it" })
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.CargoSelected -> {
                viewModel.cargoState = action.cargoState
                binding.etCargoSettings.setData(action.cargoState.buildLabel(requireContext()))
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.CategoriesChanged -> {
                val categories = action.categories
                val selected = categories.filter { it.selected }
                // The whole list, including unselected entries, is kept so the sheet can show it
                // again; the selection is filtered again when the summary is built.
                viewModel.categories = categories
                // Selected names are joined with commas: A and B selected gives "A,B", and none
                // selected gives null, which clears the label.
                binding.etCategories.setData(selected.takeIf { it.isNotEmpty() }?.joinToString(",") { it.name.orEmpty() })
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.OptionChanged -> {
                val options = action.optionState
                viewModel.optionState = options
                // An option counts once it has a description.
                val hasValue = !options.opt1Desc.isNullOrEmpty() || !options.opt2Desc.isNullOrEmpty() || !options.opt3Desc.isNullOrEmpty()
                // The label only marks that an option is set; the descriptions themselves stay in
                // optionState.
                binding.etOptions.setData(if (hasValue) "Opsiyon seçili" else null)
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.TextChanged -> {
                val text = action.text
                // An empty text is stored as null, so the summary sheet sees no value.
                viewModel.selectedCurrency = text?.takeIf { it.isNotEmpty() }
                binding.etText.setData(if (!text.isNullOrEmpty()) text else null)
                binding.btnUpdate.isEnabled = hasAnyValue()
            }

            is BatchProductUpdateEvent.FlagChanged -> {
                // A true flag asks for confirmation first, because the stock count is applied to
                // every variation of every selected product. The confirmation's answer goes to
                // BatchProductUpdateProductsHandler. A false flag starts the update directly.
                if (action.flag) {
                    val args = InfoBottomSheetState(
                        iconId = R.drawable.ic_circle_info_72,
                        title = "Emin misiniz?",
                        description = "Bu, geri döndürülemeyen bir işlemdir. Belirlediğiniz stok adedi, seçilen ürünlere tanımlı tüm varyasyonların her biri için de ayrı ayrı geçerli olacak şekilde güncellenecek.",
                        okButtonText = "Onayla",
                        cancelButtonText = "Vazgeç"
                    )
                    val sheet = InfoBottomSheet::class.java.newInstance().apply {
                        arguments = bundleOf("ARG_STATE" to args)
                    }
                    sheet.eventListener = BatchProductUpdateProductsHandler(this)
                    sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
                } else {
                    // Sends the stored values in one request; its answer arrives through
                    // transactionsResponse, observed in setupUi.
                    viewModel.updateProducts()
                }
            }

            else -> Unit
        }
    }

    /**
     * A discount does not reach products with variations: when some of the products have them,
     * their list shows first, and the summary follows unless every product has variations.
     */
    private fun onUpdateClicked() {
        // Only a percentage discount, or a single price with applyDiscount set, counts as a
        // discount. A single price with applyDiscount false or null, for example, goes straight to
        // the summary.
        val discount = when (viewModel.priceState?.type) {
            PriceChangeTypes.PERCENTAGE_PRICE_DISCOUNT -> true
            PriceChangeTypes.SINGLE_PRICE -> viewModel.priceState?.applyDiscount == true
            else -> false
        }
        // With no products having variations, or no discount chosen, the variation list is
        // skipped.
        if (viewModel.selectedIds.isEmpty() || !discount) {
            showBatchProductUpdateStartBottomSheet()
            return
        }
        val state = BatchProductVariationInfoBottomSheetState(viewModel.products, viewModel.selectedIds)
        BatchProductVariationInfoBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to state)
            dismissListener = { event ->
                if (event == VariationInfoAction.Dismiss.INSTANCE && viewModel.products.size != viewModel.selectedIds.size) {
                    showBatchProductUpdateStartBottomSheet()
                }
            }
        }.show(getFragmentManagerSafe(), "BatchProductVariationInfoBottomSheet")
    }

    fun showBatchProductUpdateStartBottomSheet() {
        // Categories are narrowed to the selected ones, and an empty selection is passed as null.
        val args = BatchProductUpdateStartBottomSheetState(
            viewModel.currencyId,
            viewModel.cargoState,
            viewModel.categories?.filter { it.selected }?.takeIf { it.isNotEmpty() },
            viewModel.optionState,
            viewModel.selectedCurrency,
            viewModel.priceState
        )
        val sheet = BatchProductUpdateStartBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to args)
        }
        // The summary sheet's result comes back through dispatch, where FlagChanged decides
        // between the confirmation sheet and an immediate update.
        sheet.resultCallback = ::dispatch
        sheet.show(getFragmentManagerSafe(), "BatchProductUpdateStartBottomSheet")
    }

    /** The price change types (0 single price … 4 cancelling the discounts); the pick opens its sheet. */
    private fun showPriceOptionBottomSheet() {
        val state = ListBottomSheetState(
            list = ResourceUtils.getStringArrayList(R.array.batch_update_price_types, this),
            cancelButtonText = getString(R.string.action_give_up)
        )
        // The distinct non-null currencies of the products are handed to the price action.
        val prices = viewModel.products.mapNotNull { it.currency }.distinct()
        ListBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to state)
            // Every dismiss event, including a cancel, is passed on, and the action decides what
            // to do with it.
            onDismissCallback = { event -> BatchProductUpdatePriceAction(this@BatchProductUpdateFragment, prices).invoke(event) }
        }.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    /** The cargo types; the pick opens the cargo sheet for it. */
    private fun showCargoOptionBottomSheet() {
        val state = ListBottomSheetState(
            list = ResourceUtils.getStringArrayList(R.array.create_product_cargo_type, this),
            cancelButtonText = getString(R.string.action_give_up)
        )
        ListBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to state)
            onDismissCallback = { event ->
                if (event is ListEvent.ItemSelected) {
                    // The selected position is matched against the cargo type ids; first throws if
                    // no type has that id. Events other than a selection do nothing.
                    val type = Constants.CargoType.entries.first { it.id == event.selection.first }
                    BatchProductUpdateCargoAction(this@BatchProductUpdateFragment, type).invoke()
                }
            }
        }.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    // Distinct currencies of the products being updated
    fun getCurrencies(): List<Int?> {
        // Unlike the list built for the price sheet, this keeps a null currency as its own entry.
        return viewModel.products.map { it.currency }.distinct()
    }
}
