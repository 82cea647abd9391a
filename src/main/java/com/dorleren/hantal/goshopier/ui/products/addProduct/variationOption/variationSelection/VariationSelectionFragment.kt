/*
 * Runs the variation table screen. setupUi connects the view model's LiveData to a ConcatAdapter
 * made of a search row, a group-by row, a result count and the table rows. The answers from the
 * sheets are written back into the view model. Row edits are applied to the entries of
 * variationMatrixList, looked up by id, so a shown copy and its list entry stay in step. A picked
 * picture goes from MediaPicker through processing and upload to the rows held in
 * pendingCombination. Saving picks a primary row, runs the image step, and then submitVariations
 * runs whenever isProcessing emits.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection

import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.VariationFilterAction
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.VariationGroup
import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import com.dorleren.hantal.goshopier.core.Constants.VariationScreenViewType
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.domain.model.VariationCombination
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader
import com.dorleren.hantal.goshopier.domain.usecase.UpdateVariationsUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.BulkProcessEvent
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.VariationFilterMenuState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationProcessType.VariationProcessTypeBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationProcessType.VariationProcessTypeState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation.GroupByVariationBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation.GroupByVariationState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation.VariationGroupItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DimenUtils
import unnamed.GroupByAdapter
import unnamed.MediaPicker
import unnamed.PictureUploadResult
import unnamed.DiscountSharedViewModel
import unnamed.SearchWidgetAdapter
import unnamed.TotalCountAdapter
import unnamed.UpdateVariationsResult
import unnamed.UiState2
import unnamed.VariationAdapter3
import unnamed.VariationFetchResult
import unnamed.VariationSelectionFragmentArgs
import unnamed.VariationSelectionFragmentBinding
import unnamed.ViewUtils
import unnamed.setNavigationResult

/**
 * The variation table of a product: every combination of its main variations (from the shop's
 * variations, getVariations.php) with its stock, and its price and image as the process type says;
 * searched, filtered (the variation_filter graph in a sheet), grouped by a variation, and filled in
 * bulk for the ticked rows. Opened from the variation form (SELECTION: saving hands the table back
 * to the form under "variation_updated") or from the product detail (VIEW: saving sends it with
 * updateVariations.php and hands the updated product back under "variation_updated_from_detail").
 */
@AndroidEntryPoint(BaseFragment::class)
class VariationSelectionFragment :
    Hilt_VariationSelectionFragment<VariationSelectionViewModel, VariationSelectionFragmentBinding>(
        R.layout.variation_selection_fragment, VariationSelectionViewModel::class.java
    ) {

    /**
     * The screen's arguments. Only their state is read, and only once, while the view model has no
     * product yet.
     */
    private val navArgs by navArgs<VariationSelectionFragmentArgs>()
    /**
     * Scoped to the activity, so the variation_filter graph shown in a sheet can hand its
     * VariationFilterAction back through the same instance.
     */
    val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    /**
     * All of these are set in setupUi and must not be touched before it runs. The listeners below
     * are created with the fragment itself and handed to VariationAdapter3 there.
     */
    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var totalCountAdapter: TotalCountAdapter
    lateinit var expandableVariationAdapter: VariationAdapter3
    lateinit var concatAdapter: ConcatAdapter
    lateinit var mediaPicker: MediaPicker
    lateinit var groupByAdapter: GroupByAdapter

    /**
     * Called for every new view. Everything but the first-time state copy is wired again each
     * time, because the observers and adapters belong to the view.
     */
    override fun setupUi() {
        val vm = viewModel
        // The arguments are read once; a view made again (back from a sheet's screen) keeps the
        // edited table.
        if (vm.state.product == null) {
            // The view model holds the state from here on, and later edits go to vm.state rather
            // than navArgs.
            vm.state = navArgs.state
            // Any screen type other than VIEW in the arguments opens the table in SELECTION, so
            // the bulk and featured modes are only reached from inside the screen.
            vm.setScreenViewType(
                if (navArgs.state.screenViewType == VariationScreenViewType.VIEW) VariationScreenViewType.VIEW
                else VariationScreenViewType.SELECTION
            )
        }
        // Each fetch result is handed to a fresh VariationListLoadCallback bound to this fragment.
        vm.variationList.observe(viewLifecycleOwner) { result: VariationFetchResult? -> VariationListLoadCallback(this).invoke(result) }

        // The picker hands its chosen URIs to processSelectedImages, which uses only the first
        // one.
        mediaPicker = MediaPicker(this) { processSelectedImages(it) }
        // The upload of a row's picture comes back here and is matched to the row kept in
        // pendingCombination.
        vm.pictureUploadResult.observe(viewLifecycleOwner) { result: PictureUploadResult? -> onPictureUploaded(result) }

        // Built from the view model's current query and filter state, so a recreated view shows
        // the same search and filter marker. Its events are routed to onSearchEvent.
        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapter.SearchWidgetAdapterModel(getString(R.string.variation_selection_search_hint), vm.searchQuery, true, vm.filterAction.hasFilters(), 0)
        ) { onSearchEvent(it) }
        totalCountAdapter = TotalCountAdapter()
        expandableVariationAdapter = VariationAdapter3(headerListener, matrixListener)
        // Both the group-by row in the list and the separate groupByButton open the same sheet
        // through showGroupBy.
        groupByAdapter = GroupByAdapter(object : GroupByAdapter.GroupByListener {
            override fun onGroupByClicked() = showGroupBy()
            override fun onProcessTypeClicked() = showProcessTypeSheet()
        }, GroupByAdapter.GroupByAdapterModel())
        // The order sets the screen's layout from top to bottom. showCombinations and
        // updateButtonStates refresh item 0 of the search and group-by adapters, each of which
        // holds a single row.
        concatAdapter = ConcatAdapter(searchWidgetAdapter, groupByAdapter, totalCountAdapter, expandableVariationAdapter)
        binding.recyclerView.adapter = concatAdapter
        // With no animator, the many notifyDataSetChanged calls redraw rows in place without
        // change animations.
        binding.recyclerView.itemAnimator = null

        vm.combinations.observe(viewLifecycleOwner) { list: List<VariationCombination>? -> showCombinations(list.orEmpty()) }
        vm.screenViewType.observe(viewLifecycleOwner) { type: VariationScreenViewType? -> type?.let { showScreenViewType(it) } }
        vm.updateResult.observe(viewLifecycleOwner) { result: UpdateVariationsResult? -> onUpdateResult(result) }
        // Passes whether the view model is loading to hideDelayed, together with 1000.
        vm.loading.observe(viewLifecycleOwner) { loading: Boolean? -> hideDelayed(loading == true, 1000) }
        // The images are uploaded: the table is handed on.
        vm.isProcessing.observe(viewLifecycleOwner) { _: Boolean? -> submitVariations() }
        // Every message from the view model is shown in an error sheet whose OK button only closes
        // it.
        vm.toastMessage.observe(viewLifecycleOwner) { message: String? ->
            showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_error_72, description = message, okButtonText = getString(R.string.ok))) {}
        }

        // The filter graph hands its filter back through the activity's shared view model.
        sharedViewModel.action.observe(viewLifecycleOwner) { value ->
            if (value is VariationFilterAction) {
                // LiveData hands its last value to each new observer. Clearing the action stops a
                // filter from being applied again when the view is recreated.
                sharedViewModel.action.value = null
                vm.filterAction = value
                vm.reloadList()
            }
        }

        binding.toolbar.setTitle(getString(R.string.variation_selection_title))
        binding.toolbar.setOnBackClicked { handleBackPressed() }
        // Tied to the view's lifecycle, so the system back and the toolbar back both go through
        // handleBackPressed only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { handleBackPressed() }

        binding.primaryButton.text = getString(R.string.action_save)
        binding.primaryButton.setOnClickListener { validateAndSave() }
        binding.secondaryButton.text = getString(R.string.variation_selection_bulk_button)
        binding.secondaryButton.setOnClickListener { showMoreSheet() }
        binding.groupByButton.text = getString(R.string.variation_selection_group_by)
        binding.groupByButton.setOnClickListener { showGroupBy() }
        binding.bulkButton.text = getString(R.string.variation_selection_bulk_stock_button)
        binding.bulkButton.setOnClickListener { showBulkProcessSheet(null) }

        // Shows rows the view model already holds, such as after returning from a sheet's screen,
        // without waiting for a new fetch.
        if (vm.combinations.value != null) showCombinations(vm.combinations.value.orEmpty())
    }

    private val headerListener = object : VariationAdapter3.HeaderListener {
        // A value typed on a group header is copied into every row the header stands for, not into
        // the header itself.
        override fun onHeaderValueChanged(value: String?, header: VariationMatrixHeader) {
            rowsOf(header).forEach { it.stock = value }
        }

        override fun onHeaderPriceChanged(value: Double?, header: VariationMatrixHeader) {
            rowsOf(header).forEach { it.price = value }
        }

        // Ticks the header and each of its rows, then refreshes the bulk button and the selected
        // count.
        override fun onHeaderChecked(header: VariationMatrixHeader, checked: Boolean) {
            header.isSelected = checked
            rowsOf(header).forEach { it.isSelected = checked }
            updateButtonStates()
        }

        override fun onHeaderImageClicked(header: VariationMatrixHeader) {
            // The header is remembered until the picture's upload returns. onPictureUploaded then
            // gives the picture to all of its rows.
            viewModel.pendingCombination = header
            showImageSourceSheet()
        }
    }

    private val matrixListener = object : VariationAdapter3.MatrixListener {
        override fun onMatrixValueChanged(value: String?, matrix: VariationMatrix) {
            matrix.stock = value
        }

        override fun onMatrixPriceChanged(value: Double?, matrix: VariationMatrix) {
            matrix.price = value
        }

        override fun onMatrixChecked(matrix: VariationMatrix, checked: Boolean) {
            // In FEATURED the tick marks the primary row. Clearing isPrimary on every row first
            // leaves at most one primary row, and the full redraw shows the untick on the other
            // rows.
            if (viewModel.screenViewType.value == VariationScreenViewType.FEATURED) {
                // One primary combination: ticking one clears the others.
                viewModel.variationMatrixList.forEach { it.isPrimary = 0 }
                matrixOf(matrix)?.isPrimary = if (checked) 1 else 0
                expandableVariationAdapter.notifyDataSetChanged()
            } else {
                // Both the list entry and the shown copy are ticked, so getSelectedCount and the
                // row's own view agree.
                matrixOf(matrix)?.isSelected = checked
                matrix.isSelected = checked
            }
            updateButtonStates()
        }

        override fun onMatrixImageClicked(matrix: VariationMatrix) {
            viewModel.pendingCombination = matrix
            showImageSourceSheet()
        }
    }

    /** The table's rows (in variationMatrixList) that a header stands for. */
    private fun rowsOf(header: VariationMatrixHeader): List<VariationMatrix> =
        (header.singleCombination?.let { listOf(it) } ?: header.combinationList.orEmpty()).mapNotNull { matrixOf(it) }

    /** A featured row is a copy: its row in variationMatrixList by id. */
    private fun matrixOf(matrix: VariationMatrix): VariationMatrix? = viewModel.variationMatrixList.find { it.id == matrix.id }

    /**
     * The search row sends a MessageState with the typed text, or an EmptyState for the filter
     * button.
     */
    private fun onSearchEvent(event: BaseEvent) {
        val vm = viewModel
        when (event) {
            is UiState2.MessageState -> {
                // An empty query clears the search.
                vm.searchQuery = event.message.ifEmpty { null }
                vm.reloadList()
            }
            is UiState2.EmptyState -> {
                hideKeyboardFromInput()
                // The filter doesn't open while rows are ticked.
                if (vm.hasAnySelected()) showGroupOrFilterDisabledWarning() else openFilter()
            }
        }
    }

    private fun openFilter() {
        val vm = viewModel
        // The filter graph receives the shop's variations and the current filter, so it opens with
        // the current choices already ticked.
        val bundle = bundleOf("state" to VariationFilterMenuState(vm.state.variationList, vm.filterAction))
        // The graph runs inside a container sheet that starts 60 dp below the top of the screen.
        val sheetState = NavGraphContainerBottomSheetState(R.navigation.variation_filter, bundle, topSpace = DimenUtils.dp(60))
        findNavController().navigate(R.id.action_global_navGraphContainerBottomSheet, bundleOf("state" to sheetState))
    }

    fun hideKeyboardFromInput() {
        searchWidgetAdapter.clearInputFocus()
        // The input loses focus first, so the keyboard is not brought back by the focused field
        // once it is hidden.
        ViewUtils.hideKeyboard(binding.root)
    }

    fun showGroupOrFilterDisabledWarning() {
        showInfoBottomSheet(
            InfoBottomSheetState(
                iconId = R.drawable.ic_circle_info_72,
                description = getString(R.string.variation_selection_group_filter_disabled),
                okButtonText = getString(R.string.action_ok)
            )
        ) {}
    }

    /** Shows the rows; with a search, the count of matches above them. */
    private fun showCombinations(list: List<VariationCombination>) {
        // Example count: grouped by colour, with headers holding 3 and 4 combinations, the count
        // is 7 rather than the 2 rows in the list.
        val vm = viewModel
        searchWidgetAdapter.model.hasFilter = vm.filterAction.hasFilters()
        searchWidgetAdapter.notifyItemChanged(0)
        expandableVariationAdapter.processType = vm.variationProcess
        expandableVariationAdapter.screenViewType = vm.screenViewType.value ?: VariationScreenViewType.SELECTION
        val count = if (vm.hasMultipleVariations() && vm.variationGroup != VariationGroup.NONE)
            list.filterIsInstance<VariationMatrixHeader>().sumOf { it.combinationList?.size ?: 0 }
        else list.size
        // The count row appears only while a search or a filter narrows the table. Otherwise the
        // list is emptied so the row disappears.
        totalCountAdapter.submitList(if (vm.searchQuery != null || vm.filterAction.hasFilters()) listOf(count to getString(R.string.result)) else emptyList())
        binding.emptyLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.totalCountText.text = if (list.isEmpty()) {
            // When nothing matches, the search text takes precedence over the filter text. With
            // neither active, an empty table shows no text.
            if (vm.searchQuery != null) getString(R.string.variation_search_empty_text)
            else if (vm.filterAction.hasFilters()) getString(R.string.variation_filter_empty_text) else null
        } else null
        // A group's header is followed by its combinations (the featured list has them already).
        val rows = if (vm.isFeatured()) list else list.flatMap { row ->
            if (row is VariationMatrixHeader && row.combinationList != null) listOf(row) + row.combinationList.orEmpty() else listOf(row)
        }
        // A header whose combinationList is null is shown alone. The full redraw follows the
        // submit, since rows are edited in place and may compare equal to their old versions.
        expandableVariationAdapter.submitList(rows)
        expandableVariationAdapter.notifyDataSetChanged()
        updateButtonStates()
    }

    private fun showScreenViewType(type: VariationScreenViewType) {
        val vm = viewModel
        // Leaving a mode drops its ticks, except when the table was just filled in bulk.
        if (vm.isInitialized) vm.isInitialized = false else vm.clearSelections()
        // Entering or leaving FEATURED reloads the list, because that mode shows its own list of
        // rows.
        if (vm.previousScreenViewType == VariationScreenViewType.FEATURED || type == VariationScreenViewType.FEATURED) vm.reloadList()
        binding.toolbar.setTitle(
            getString(if (type == VariationScreenViewType.VIEW) R.string.variation_selection_view_variations_title else R.string.variation_selection_title)
        )
        expandableVariationAdapter.screenViewType = type
        expandableVariationAdapter.notifyDataSetChanged()
        updateButtonStates()
    }

    fun updateButtonStates() {
        val vm = viewModel
        val type = vm.screenViewType.value
        // Save is shown only where the table can be handed on (SELECTION) or the primary row
        // confirmed (FEATURED). It is enabled once the table has at least one row.
        binding.primaryButton.visibility = if (type == VariationScreenViewType.SELECTION || type == VariationScreenViewType.FEATURED) View.VISIBLE else View.GONE
        binding.primaryButton.isEnabled = vm.variationMatrixList.isNotEmpty()
        // The more sheet's bulk and featured modes are left back to VIEW (handleBackPressed), so VIEW offers them too.
        binding.secondaryButton.visibility = if (type == VariationScreenViewType.SELECTION || type == VariationScreenViewType.VIEW) View.VISIBLE else View.GONE
        binding.groupByButton.visibility = if (type == VariationScreenViewType.SELECTION && vm.hasMultipleVariations()) View.VISIBLE else View.GONE
        // Grouping changes only while nothing is ticked and no filter is on.
        binding.groupByButton.isEnabled = !vm.hasAnySelected() && !vm.filterAction.hasFilters()
        // The group container with the selected count and the bulk button is shown only in
        // BULK_SELECTION.
        binding.groupContainer.visibility = if (type == VariationScreenViewType.BULK_SELECTION) View.VISIBLE else View.GONE
        binding.selectedCountText.text = getString(R.string.variation_selection_selected_count, vm.getSelectedCount())
        groupByAdapter.model.apply {
            groupByVisible = type == VariationScreenViewType.SELECTION && vm.hasMultipleVariations()
            groupByEnabled = binding.groupByButton.isEnabled
            groupByText = vm.getVariationName() ?: getString(R.string.variation_selection_group_by)
            processTypeEnabled = type == VariationScreenViewType.SELECTION
            processTypeText = vm.variationProcess.text?.let { getString(it) }
        }
        groupByAdapter.notifyItemChanged(0)
        // Bulk filling needs at least one ticked row.
        binding.bulkButton.isEnabled = vm.getSelectedCount() > 0
    }

    /** The more sheet: bulk selection or the featured (primary) combination; stock alone has no featured one. */
    private fun showMoreSheet() {
        // With the STOCK process type there is nothing to feature, so a confirmation sheet goes
        // straight to bulk selection.
        if (viewModel.variationProcess == VariationProcess.STOCK) {
            val info = InfoBottomSheet()
            info.arguments = bundleOf(
                "ARG_STATE" to InfoBottomSheetState(
                    okButtonText = getString(R.string.variation_bulk_stock_specifying),
                    cancelButtonText = getString(R.string.action_give_up)
                )
            )
            info.eventListener = { if (it is InfoAction.Confirm) viewModel.setScreenViewType(VariationScreenViewType.BULK_SELECTION) }
            info.show(getFragmentManagerSafe(), "InfoBottomSheet")
            return
        }
        val items = resources.getStringArray(R.array.variation_selection_more).mapIndexed { i, s -> i to s }.toMutableList()
        val sheet = ListBottomSheet()
        sheet.arguments = bundleOf("ARG_STATE" to ListBottomSheetState(items, cancelButtonText = getString(R.string.action_give_up)))
        sheet.onDismissCallback = { event ->
            if (event is ListEvent.ItemSelected) {
                // Index 0 of variation_selection_more starts bulk selection and index 1 starts the
                // featured mode. Any other row, or a dismissal, changes nothing.
                when (event.selection.first) {
                    0 -> viewModel.setScreenViewType(VariationScreenViewType.BULK_SELECTION)
                    1 -> viewModel.setScreenViewType(VariationScreenViewType.FEATURED)
                }
            }
        }
        sheet.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    /** The process type sheet; a type with prices is refused for a discounted product. */
    private fun showProcessTypeSheet() {
        val vm = viewModel
        val sheet = VariationProcessTypeBottomSheet()
        sheet.processTypeState = VariationProcessTypeState(vm.variationProcess)
        sheet.onResultListener = { event ->
            if (event is VariationProcessTypeBottomSheet.ProcessTypeAction.OkClick) {
                val type = event.processType
                // A refused type leaves variationProcess and the table unchanged. Only the warning
                // is shown.
                if ((type == VariationProcess.PRICE_STOCK || type == VariationProcess.PRICE_IMAGE_STOCK) && vm.state.product?.hasDiscount() == true) {
                    showInfoBottomSheet(
                        InfoBottomSheetState(iconId = R.drawable.ic_circle_info_72, description = getString(R.string.variation_process_price_warning), okButtonText = getString(R.string.ok))
                    ) {}
                } else {
                    // The adapter is given the new type directly and redrawn, so the price and
                    // image columns change without a reload.
                    vm.variationProcess = type
                    expandableVariationAdapter.processType = type
                    expandableVariationAdapter.notifyDataSetChanged()
                    updateButtonStates()
                }
            }
        }
        sheet.show(getFragmentManagerSafe(), "VariationProcessTypeBottomSheet")
    }

    /** A row's picture: taken with the camera or picked from the gallery (one picture). */
    private fun showImageSourceSheet() {
        val items = resources.getStringArray(R.array.add_product_media_options).mapIndexed { i, s -> i to s }.toMutableList()
        val sheet = ListBottomSheet()
        sheet.arguments = bundleOf("ARG_STATE" to ListBottomSheetState(items, cancelButtonText = getString(R.string.action_give_up)))
        sheet.onDismissCallback = { event ->
            if (event is ListEvent.ItemSelected && (event.selection.first as Number).toInt() == 1) {
                mediaPicker.pickMode = 1
                mediaPicker.launcher.launch(1 to false)
            }
        }
        sheet.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    /** The picked picture is squared and scaled, set on the pending rows and uploaded. */
    fun processSelectedImages(uris: List<android.net.Uri>) {
        // Only the first URI is used, because each row holds one picture.
        val uri = uris.firstOrNull() ?: return
        // The processing runs in the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed before it ends.
        lifecycleScope.launch { ProcessImageInBackground(this@VariationSelectionFragment, uri, VariationImageSetCallback(this@VariationSelectionFragment, uri)::invoke).run() }
    }

    /** The picked picture's upload (pictureUpload.php): its stored name goes to the pending rows; a refused one clears them. */
    private fun onPictureUploaded(result: PictureUploadResult?) {
        val vm = viewModel
        val response = result?.response ?: return
        // A "Failure" answer clears the pending image. Any other answer that is not both a success
        // and "Success" is ignored, and pendingCombination is kept.
        if (response.status == "Failure") {
            vm.clearImage()
            return
        }
        if (!result.isSuccess || response.status != "Success") return
        val image = ProductImage(response.fileName, isLoading = false)
        // A header stands for its singleCombination if it has one, otherwise for all its
        // combinations. Any other kind of row receives nothing.
        val rows = when (val combination = vm.pendingCombination ?: return) {
            is VariationMatrixHeader -> combination.singleCombination?.let { listOf(it) } ?: combination.combinationList.orEmpty()
            is VariationMatrix -> listOf(combination)
            else -> emptyList()
        }
        rows.mapNotNull { matrixOf(it) }.forEach { matrix ->
            matrix.image = image.copy(fileUri = matrix.image.fileUri, croppedImage = matrix.image.croppedImage)
            matrix.pictureFileName = image.url
        }
        vm.pendingCombination = null
        vm.pendingUpdate = false
        // Setting the value to itself makes the combinations observer fire again, so
        // showCombinations redraws the rows with their new pictures.
        vm.combinations.value = vm.combinations.value
    }

    /** The bulk process sheet for the ticked rows (state: its values kept from an earlier opening). */
    fun showBulkProcessSheet(state: VariationBulkProcessState?) {
        // A state handed in reopens the sheet with values kept from before. Otherwise the sheet
        // starts from the currency, the process type and the thumb path, with its four values left
        // empty.
        val vm = viewModel
        val sheet = VariationBulkProcessBottomSheet()
        sheet.bulkState = state ?: VariationBulkProcessState(
            vm.getCurrencySymbol(), vm.variationProcess, vm.state.accountInfo?.pathList?.thumbUrlPathV2, null, null, null, null
        )
        sheet.resultCallback = { event -> if (event is BulkProcessEvent.ConfirmClick) confirmBulkProcess(event) }
        sheet.show(getFragmentManagerSafe(), "VariationBulkProcessBottomSheet")
    }

    /** Asks first, then gives the ticked rows the sheet's stock, price and picture; the ticks are cleared. */
    private fun confirmBulkProcess(event: BulkProcessEvent.ConfirmClick) {
        val vm = viewModel
        val sheet = InfoBottomSheet()
        sheet.arguments = bundleOf(
            "ARG_STATE" to InfoBottomSheetState(
                title = getString(R.string.are_you_sure),
                description = getString(R.string.variation_selection_bulk_process_update_approve, vm.getSelectedCount().toString()),
                okButtonText = getString(R.string.action_confirm),
                cancelButtonText = getString(R.string.action_give_up)
            )
        )
        sheet.eventListener = { action ->
            if (action is InfoAction.Confirm) {
                // Only ticked rows change. A null price, stock or picture name leaves that field
                // as it was. Example: price 25 with no stock gives 25 to every ticked row and
                // keeps each row's own stock.
                vm.variationMatrixList.filter { it.isSelected }.forEach { matrix ->
                    event.price?.let { matrix.price = it }
                    event.stock?.let { matrix.stock = it }
                    event.pictureFileName?.let { matrix.pictureFileName = it }
                    // Like price, stock and picture, the image is set only when one is given.
                    event.image?.takeIf { it != ProductImage() }?.let { matrix.image = it }
                }
                // Clearing the ticks ends the bulk round, and the next bulk fill needs a new
                // selection.
                vm.clearSelections()
            }
        }
        sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

    /** The group-by sheet: the table is grouped by the variation ticked there (not while rows are ticked or filtered). */
    private fun showGroupBy() {
        val vm = viewModel
        if (vm.hasAnySelected() || vm.filterAction.hasFilters()) {
            showGroupOrFilterDisabledWarning()
            return
        }
        val sheet = GroupByVariationBottomSheet()
        // The sheet receives copies of the variations rather than the state's own objects, along
        // with the current group so it opens on it.
        sheet.state = GroupByVariationState(vm.state.variationList?.map { it.copy() }, vm.variationGroup)
        sheet.onDismissCallback = { event ->
            // Choosing the group it already has changes nothing.
            if (event is VariationGroupItem.SelectedGroup && vm.variationGroup != event.group) {
                vm.variationGroup = event.group
                vm.reloadList()
            }
        }
        sheet.show(getFragmentManagerSafe(), "GroupByVariationBottomSheet")
    }

    /** Save: a primary combination is picked if none is, the cropped images are uploaded, then the table is handed on. */
    private fun validateAndSave() {
        val vm = viewModel
        // Clearing focus lets a row's text field give its last edit to the listeners before the
        // table is read.
        binding.root.findFocus()?.clearFocus()
        if (vm.screenViewType.value == VariationScreenViewType.FEATURED) {
            // In FEATURED the Save button only confirms the primary row and returns to SELECTION.
            // Nothing is saved yet.
            vm.setScreenViewType(VariationScreenViewType.SELECTION)
            return
        }
        if (vm.variationProcess != VariationProcess.STOCK && !vm.hasPrimaryWithStock()) {
            // Only rows with a stock count are eligible. Example for a price type: stocks "3", ""
            // and "1" with prices 20, 5 and 15 make the row priced 15 primary, since the row
            // priced 5 has no stock.
            val withStock = vm.variationMatrixList.filter { !it.stock.isNullOrEmpty() }
            val primary = if (vm.variationProcess == VariationProcess.IMAGE_STOCK) withStock.firstOrNull()
            else withStock.filter { it.price != null }.minByOrNull { it.price ?: 0.0 }
            // Other primaries are cleared only when a new one is found, so with no eligible row
            // the flags stay as they were.
            if (primary != null) vm.variationMatrixList.forEach { it.isPrimary = 0 }
            primary?.isPrimary = 1
        }
        cropImagesBeforeSave()
    }

    fun cropImagesBeforeSave() {
        // The image step runs in lifecycleScope. submitVariations follows through the isProcessing
        // observer, not from here.
        lifecycleScope.launch { CropImagesBeforeUpdate(this@VariationSelectionFragment).run() }
    }

    /** Hands the table on: back to the variation form, or saved for the product detail. */
    fun submitVariations() {
        val vm = viewModel
        val product = vm.state.product ?: return
        // Only the matrices from getFilteredMatrices are handed on.
        val matrices = vm.getFilteredMatrices()
        // The group flag is 1 only when a group is chosen and the product has more than one main
        // variation. Otherwise it is 0.
        val groupActivated = if (vm.variationGroup != VariationGroup.NONE && vm.hasMultipleVariations()) 1 else 0
        if (vm.state.screenViewType == VariationScreenViewType.VIEW) {
            // In VIEW the product itself is left unchanged. A copy carrying the matrices builds
            // the matrix string, and the result comes back through the updateResult observer.
            vm.updateParams.value = UpdateVariationsUseCase.UpdateVariationsParams(
                vm.userToken, product.productId?.toString(),
                product.copy(variationMatrix = matrices).getMatrixString(), groupActivated, product.price
            )
        } else {
            // In SELECTION the shared product object is updated in place before it is handed back
            // under "variation_updated" and the screen closes.
            product.variationMatrix = matrices
            product.selectedMainVariations = vm.getSelectedMainVariations()
            product.variationGroupActivated = groupActivated
            product.variationProcessType = vm.variationProcess
            setNavigationResult(product, "variation_updated")
            findNavController().popBackStack()
        }
    }

    private fun onUpdateResult(result: UpdateVariationsResult?) {
        result ?: return
        // The loading flag of each result drives hideDelayed, so a loading result on its own only
        // does that.
        hideDelayed(result.isLoading, 1000)
        val response = result.response
        if (!result.isSuccess || response == null) {
            // Only a result with ERROR status shows a sheet. Other unsuccessful results return
            // silently.
            if (result.status == com.dorleren.hantal.goshopier.utils.domain.Status.ERROR) showInfoBottomSheet(
                InfoBottomSheetState(iconId = R.drawable.ic_error_72, description = result.message, okButtonText = getString(R.string.ok))
            ) {}
            return
        }
        val updated = response.updatedProduct
        // An updated product means the save worked, so it is handed back to the detail screen. A
        // "Failure" without one shows the server's own info sheet if it sent one.
        if (updated != null) {
            setNavigationResult(updated, "variation_updated_from_detail")
            findNavController().popBackStack()
        } else if (response.status == "Failure") {
            response.errorInfo?.infoState?.let { showInfoBottomSheet(it) {} }
        }
    }

    /** Back: a bulk or featured mode goes back to the table; unsaved changes are confirmed first. */
    fun handleBackPressed() {
        val vm = viewModel
        val type = vm.screenViewType.value
        if (type == VariationScreenViewType.BULK_SELECTION || type == VariationScreenViewType.FEATURED) {
            // The mode closes back to the mode the screen was opened in: VIEW when it came from
            // the detail, otherwise SELECTION.
            vm.setScreenViewType(vm.state.screenViewType.takeIf { it == VariationScreenViewType.VIEW } ?: VariationScreenViewType.SELECTION)
            return
        }
        // With unsaved changes, leaving needs a confirmation. Giving up keeps the screen and its
        // edits.
        if (vm.isListChanged()) {
            val sheet = InfoBottomSheet()
            sheet.arguments = bundleOf(
                "ARG_STATE" to InfoBottomSheetState(
                    title = getString(R.string.are_you_sure),
                    description = getString(R.string.variation_selection_changes_will_be_lost),
                    okButtonText = getString(R.string.action_confirm),
                    cancelButtonText = getString(R.string.action_give_up)
                )
            )
            sheet.eventListener = { if (it is InfoAction.Confirm) findNavController().navigateUp() }
            sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
        } else {
            findNavController().navigateUp()
        }
    }
}
