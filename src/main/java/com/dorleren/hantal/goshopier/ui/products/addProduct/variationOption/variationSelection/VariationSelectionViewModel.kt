/*
 * Backs a screen that builds a product's variation matrix and lets the user set stock, price and
 * image for each entry, shown either as a flat list or grouped under headers. There is one entry
 * per sub-variation, or one per pair of sub-variations when two variations are chosen. setData
 * must run after state.product and state.variationList are filled: it generates the entries,
 * restores saved values, picks the initial group and process, and copies a baseline that
 * isListChanged compares against. groupByVariation then filters, groups, searches and expands the
 * entries on a background dispatcher and publishes the result on the main thread through
 * combinations. List updates and image uploads go through trigger LiveData whose values are
 * switch-mapped onto the use cases.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection

import android.content.SharedPreferences
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.VariationFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.VariationGroup
import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import com.dorleren.hantal.goshopier.core.Constants.VariationScreenViewType
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.domain.model.VariationCombination
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader
import com.dorleren.hantal.goshopier.domain.usecase.PictureUploadUseCase
import com.dorleren.hantal.goshopier.domain.usecase.UpdateVariationsUseCase
import com.dorleren.hantal.goshopier.domain.usecase.VariationListUseCase
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessState
import com.dorleren.hantal.goshopier.utils.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import timber.log.Timber
import unnamed.MutableLiveEvent
import unnamed.MutableTrigger
import unnamed.VariationFetchResult
import unnamed.toSearchLowerCase

/**
 * Hilt view model; the ResourceProvider is used both to reach the application (resources, cache
 * directory) and to compress images.
 */
@HiltViewModel
class VariationSelectionViewModel @Inject constructor(
    vluc: VariationListUseCase,
    uvuc: UpdateVariationsUseCase,
    val pictureUploadUseCase: PictureUploadUseCase,
    preferences: SharedPreferences,
    val imageCompressor: ResourceProvider,
    savedState: SavedStateHandle
) : BaseViewModel() {

    /**
     * Falls back to an empty string when no token is stored; this same value is sent with the list
     * fetch and with every upload.
     */
    val userToken = preferences.getString("USER_TOKEN", "") ?: ""

    val updateParams = MutableTrigger<UpdateVariationsUseCase.UpdateVariationsParams>()
    /**
     * switchMap drops the previous source whenever updateParams gets a new value, so only the
     * latest request's result reaches observers.
     */
    val updateResult = updateParams.switchMap { uvuc(it) }
    /**
     * Set only by startMediaUpload, once a compressed temp file has been written.
     */
    val pictureUploadParams = MutableTrigger<PictureUploadUseCase.PictureUploadParams>()
    // The compressed copy is deleted once its upload has ended.
    val pictureUploadResult = pictureUploadParams.switchMap { params -> pictureUploadUseCase(params).map { result -> result.also { if (!it.isLoading) params.imageFile?.delete() } } }
    // Forwards the variation list result into a view-model-owned source
    val variationList = MediatorLiveData<VariationFetchResult?>().also { result ->
        vluc(VariationListUseCase.VariationListParams(userToken)).observeForever { result.value = it }
    }
    /**
     * Working list the user edits; setData fills it, and the selection, image and filter methods
     * mutate its entries in place.
     */
    val variationMatrixList = arrayListOf<VariationMatrix>()
    /**
     * Holds separate copies made in setData before any edit; isListChanged compares the working
     * list against it.
     */
    val initialMatrices = arrayListOf<VariationMatrix>()
    /**
     * Holds the last published display list of headers and entries, kept beside combinations so
     * selection state can be read without the event.
     */
    val groupedCombinations = arrayListOf<VariationCombination>()
    /**
     * Emits each new display list; assigning its current value again makes observers redraw after
     * in-place changes.
     */
    val combinations = MutableLiveEvent<List<VariationCombination>>()
    /**
     * An instance equal to a default VariationFilterAction means groupByVariation applies no
     * filter.
     */
    var filterAction = VariationFilterAction()
    /**
     * Entry or header whose image is being picked; clearImage resets its images and sets this back
     * to null.
     */
    var pendingCombination:VariationCombination? = null
    var lastCombination:VariationCombination? = null
    var pendingUpdate:Boolean = false
    /**
     * NONE shows a flat list; VAR1 groups entries under the first variation's sub-variations and
     * VAR2 under the second's.
     */
    var variationGroup:VariationGroup = VariationGroup.NONE
    var initialVariationGroup: VariationGroup? = null
    var initialVariationProcess: VariationProcess? = null
    /**
     * Decides which of price and image are kept next to stock; getFilteredMatrices strips the
     * values the chosen process does not use.
     */
    var variationProcess: VariationProcess = VariationProcess.STOCK
    val screenViewType = MutableTrigger<VariationScreenViewType>(VariationScreenViewType.SELECTION)
    var previousScreenViewType: VariationScreenViewType? = null
    var state = VariationSelectionState()
    /**
     * Null means groupByVariation runs no text search.
     */
    var searchQuery: String? = null
    var isBusy: Boolean = false
    var isInitialized: Boolean = false
    var hasPendingChanges: Boolean = false
    var bulkProcessState: VariationBulkProcessState? = null

    val titleResId = MutableLiveEvent<Int>()
    val toastMessage = MutableLiveEvent<String>()
    val loading = MutableLiveEvent<Boolean>()
    val isProcessing = MutableLiveEvent<Boolean>()
    val processingFlag = AtomicBoolean(false)

    /**
     * A header with singleCombination resets only that entry, otherwise each entry in its
     * combinationList. Entries are looked up by id in variationMatrixList, so the working objects
     * are changed rather than the objects the header holds. Nothing happens while
     * pendingCombination is null.
     */
    fun clearImage(){
        pendingCombination?.let { combination ->
            when (combination) {
                is VariationMatrixHeader -> {
                    val matrices = variationMatrixList

                    when {
                        combination.singleCombination != null -> {
                            matrices.find { it.id == combination.singleCombination?.id }?.let { matrix ->
                                matrix.image = ProductImage()
                            }
                        }
                        else -> {
                            combination.combinationList?.forEach { combo ->
                                matrices.find { it.id == combo.id }?.let { matrix ->
                                    matrix.image = ProductImage()
                                }
                            }
                        }
                    }
                }
                is VariationMatrix -> {
                    variationMatrixList.find { it.id == combination.id }?.let { matrix ->
                        matrix.image = ProductImage()
                    }
                }
            }
            pendingCombination = null
            pendingUpdate = false
            // Re-emits the same list so observers redraw with the cleared images.
            combinations.value = combinations.value
        }
    }

    /**
     * Keeps the outgoing type before switching so the screen can later return to it.
     */
    fun setScreenViewType(screenViewType: VariationScreenViewType) {
        this.previousScreenViewType = this.screenViewType.value
        this.screenViewType.value = screenViewType
    }

    /**
     * Headers are checked as well because in grouped mode a header can be selected on its own.
     */
    fun hasAnySelected(): Boolean {
        return variationMatrixList.any { it.isSelected } || groupedCombinations.any { it is VariationMatrixHeader && it.isSelected }
    }

    /**
     * The product's currency is an index into currencies_array and defaults to 0; an index outside
     * the array gives null.
     */
    fun getCurrencySymbol(): String? {
        return imageCompressor.application.resources.getStringArray(R.array.currencies_array)
            .getOrNull(state.product?.currency ?: 0)
    }

    /**
     * VAR1 reads the first variation's name and VAR2 the second's; NONE has no grouping name.
     */
    fun getVariationName(): String? = when (variationGroup) {
        VariationGroup.NONE -> null
        VariationGroup.VAR1 -> state.variationList?.firstOrNull()?.name
        VariationGroup.VAR2 -> state.variationList?.get(1)?.name
    }

    /**
     * An entry whose image still holds a croppedImage counts as a change even when both lists
     * compare equal and group and process are unchanged.
     */
    fun isListChanged(): Boolean = if (
        initialMatrices == variationMatrixList &&
        variationGroup == initialVariationGroup &&
        variationProcess == initialVariationProcess &&
        variationMatrixList.none { it.image.croppedImage != null }
    ) {
        false
    } else {
        true
    }

    /**
     * Keeps only images that have a cropped image or a file URI, and merges equal ones, so an
     * image shared by several entries appears once.
     */
    fun getImages(): List<ProductImage> = variationMatrixList
                                            .map { it.image }
                                            .filter {it.croppedImage != null || it.fileUri != null}
                                            .distinct()

    fun getSelectedCount(): Int {
        val count = variationMatrixList.filter { it.isSelected }.size

        return count
    }

    /**
     * True only on the FEATURED screen with more than one variation and a grouping chosen;
     * groupByVariation uses it both to force grouping and to expand headers into their children.
     */
    fun isFeatured(): Boolean {
        return state.variationList?.size ?: 0 > 1
            && screenViewType.value == VariationScreenViewType.FEATURED
            && variationGroup != VariationGroup.NONE
    }

    fun hasMultipleVariations(): Boolean = state.variationList?.size ?: 0 > 1

    /**
     * For VAR2 the id order is reversed, in line with getFilteredMatrices swapping var1 and var2
     * under VAR2.
     */
    fun getSelectedMainVariations(): List<Int>? {
        return if (variationGroup == VariationGroup.VAR2) {
            state.product?.selectedMainVariations?.reversed()
        } else {
            state.product?.selectedMainVariations
        }
    }

    // Clears the values that the selected process does not keep
    fun getFilteredMatrices() = when (variationProcess) {
        // STOCK drops price and image, PRICE_STOCK drops the image, IMAGE_STOCK drops the price,
        // and any other process keeps everything. These changes are made on the working entries
        // themselves, not on copies.
        VariationProcess.STOCK -> variationMatrixList.forEach {
            it.price = null
            it.image = ProductImage()
            it.pictureFileName = null
        }
        VariationProcess.PRICE_STOCK -> variationMatrixList.forEach {
            it.image = ProductImage()
            it.pictureFileName = null
        }
        VariationProcess.IMAGE_STOCK -> variationMatrixList.forEach {
            it.price = null
        }
        else -> {}
    }.let {
        // Moving from a process with price to one without also clears the product-level price; for
        // example, initial PRICE_STOCK and current IMAGE_STOCK sets it to null.
        if ((initialVariationProcess == VariationProcess.PRICE_STOCK || initialVariationProcess == VariationProcess.PRICE_IMAGE_STOCK) &&
            (variationProcess == VariationProcess.STOCK || variationProcess == VariationProcess.IMAGE_STOCK)) {
            state.product?.price = null

        }

        // Under VAR2 the returned copies have var1 and var2 swapped, while the working list keeps
        // its order. Both branches return only entries with a non-empty stock string.
        if (variationGroup == VariationGroup.VAR2) {
            variationMatrixList.map {
                it.copy(
                    var1 = it.var2,
                    var2 = it.var1
                )
            }.filter { it.stock.isNullOrEmpty().not() }
        } else {
            variationMatrixList.filter { it.stock.isNullOrEmpty().not() }
        }
    }

    /**
     * True when some entry is marked primary and also has stock.
     */
    fun hasPrimaryWithStock(): Boolean {
        return variationMatrixList.any { it.isPrimary == 1 ?: false && it.stock.isNullOrEmpty().not()}
    }

    /**
     * STOCK and any unlisted process map to null, so the caller gets no title.
     */
    fun getTitleResId() = when (variationProcess) {
        VariationProcess.PRICE_STOCK -> R.string.variation_selection_featured_updated_2_price_stock
        VariationProcess.IMAGE_STOCK -> R.string.variation_selection_featured_updated_2_image_stock
        VariationProcess.PRICE_IMAGE_STOCK -> R.string.variation_selection_featured_updated_2_image_price_stock
        else -> null
    }

    /**
     * Every entry is hidden first; on the featured screen groupByVariation marks visible the
     * children it expands.
     */
    fun reloadList() {
        viewModelScope.launch {
            withContext(Dispatchers.Main){
                groupedCombinations.clear()
                variationMatrixList.forEach { matrix ->
                    matrix.isVisible = false
                }

                // On the VIEW screen only entries that exist in the saved product's matrix are
                // grouped, so generated combinations that were never saved stay out.
                if (screenViewType.value == VariationScreenViewType.VIEW) {
                    val filteredMatrices = variationMatrixList.filter { combination ->
                        state.product?.variationMatrix?.find { it.id == combination.id } != null
                    }
                    groupByVariation(filteredMatrices)
                } else {
                    groupByVariation(variationMatrixList)
                }
            }
        }

    }

    /**
     * Clears the flag on every entry and on the headers in both lists, then re-emits so observers
     * redraw.
     */
    fun clearSelections() {
        variationMatrixList.forEach { it.isSelected = false }
        groupedCombinations.filterIsInstance<VariationMatrixHeader>()
            .forEach{ it.isSelected = false }
        combinations.value?.filterIsInstance<VariationMatrixHeader>()?.forEach{ it.isSelected = false }
        combinations.value = combinations.value
    }

    /**
     * The parameter shadows the field: callers pass either the whole working list or the VIEW
     * subset. The work runs on Dispatchers.Default, and only the final assignment switches to
     * Main.
     */
    private fun groupByVariation(variationMatrixList: List<VariationMatrix>?) {
        viewModelScope.launch {
            withContext(Dispatchers.Default){
                val grouped = mutableListOf<VariationCombination>()

                // With filterOnlyCombinations an entry stays only when both its var1 and var2 ids
                // are chosen; otherwise either id being chosen is enough. Example: with Red chosen
                // in var1 and S in var2, Red - S passes both modes but Red - M passes only the
                // second.
                val filteredVariations = if(filterAction != VariationFilterAction()) {
                    if (filterAction.filterOnlyCombinations == true) {
                        variationMatrixList?.filter { matrix ->
                            filterAction.var1Items.map { it.id }.contains(matrix.var1) &&
                                    filterAction.var2Items.map { it.id }.contains(matrix.var2)
                        }
                    } else {
                        val selectedIds = filterAction.var1Items.map { it.id }.toMutableList()
                        selectedIds.addAll(filterAction.var2Items.map { it.id })
                        variationMatrixList?.filter {
                            selectedIds.contains(it.var1) || selectedIds.contains(it.var2) }
                    }
                } else variationMatrixList

                // Grouping runs on the featured screen, or when a group is chosen and the filter
                // is not combination-only; every other case yields the flat filtered list.
                if ((variationGroup != VariationGroup.NONE &&
                    filterAction.filterOnlyCombinations != true && !isFeatured())
                    || isFeatured()
                ) {
                    val groups = if (state.variationList?.size ?: 0 > 1) {
                        val isFirstVariationSelected = variationGroup == VariationGroup.VAR1

                        val selectedFlag = if (isFirstVariationSelected) 1 else 0
                        // VAR1 gives flag 1 and index 0, and VAR2 gives flag 0 and index 1;
                        // headers come from the sub-variations of the variation at that index.
                        val groupingVariationIndex = selectedFlag xor 1

                        val v= state.variationList?.get(groupingVariationIndex)?.subVariations?.map { subVariation ->
                            val variations = filteredVariations?.filter {
                                // Entries are matched on var1 under VAR1 and on var2 under VAR2;
                                // useReverseText is set when grouping by the second variation so
                                // the entry can use its swapped name.
                                if (isFirstVariationSelected) it.var1 == subVariation.id else it.var2 == subVariation.id
                            }?.onEach {
                                it.useReverseText = groupingVariationIndex != 0
                            }

                            when {
                                // A sub-variation with no matching entries gets no header, and
                                // headers with empty names are dropped afterwards.
                                variations?.isNotEmpty() ?: false ->{
                                    VariationMatrixHeader(
                                        text = subVariation.name,
                                        var1 = subVariation.id,
                                        combinationList = variations,
                                        currencyText = variations?.firstOrNull()?.currencyText
                                    )
                                }
                                else -> {
                                    null
                                }
                            }
                        }?.filterNotNull()?.filter { it.text.isNullOrEmpty().not()}

                        // Turns every header divider off, then on only for the last header.
                        v?.forEach {
                            (it as VariationMatrixHeader).updateDividerVisibility(false)
                        }

                        v?.lastOrNull()?.let {
                            (it as? VariationMatrixHeader)?.updateDividerVisibility(true)
                        }

                        v ?: emptyList()
                    } else {
                        // With a single variation each header wraps exactly one entry as
                        // singleCombination, namely the first whose var1 matches; mapNotNull skips
                        // sub-variations that have no entry.
                        state.variationList?.get(0)?.subVariations?.mapNotNull { variation ->
                            filteredVariations?.find { it.var1 == variation.id }?.let { _ ->
                                val combinations = filteredVariations.filter {
                                    it.var1 == variation.id
                                }
                                VariationMatrixHeader(
                                        text = variation.name,
                                        var1 = variation.id,
                                        singleCombination = combinations.firstOrNull(),
                                        currencyText = combinations.firstOrNull()?.currencyText
                                )

                            }
                        } ?: emptyList()
                    }
                    grouped.addAll(groups)
                }else if (filteredVariations != null) {
                    grouped.addAll(filteredVariations)
                } else {
                    // A null input list gives an empty result.
                    grouped.addAll(emptyList())
                }

                // Both the query and the texts are trimmed and lowered with toSearchLowerCase
                // before a substring match.
                searchQuery?.let {query->
                    val trimmedQuery = query.trim().toSearchLowerCase()
                    val filteredList = mutableListOf<VariationCombination>()

                    grouped.forEach { combination ->
                        var matchedCombination: VariationCombination? = combination

                        if (combination is VariationMatrixHeader) {
                            val headerText = combination.text.orEmpty().trim().toSearchLowerCase()
                            val headerMatches = headerText.contains(trimmedQuery)

                            // Filter combinationList items
                            val filteredCombinationList = combination.combinationList
                                ?.filter { item ->
                                    val itemText = item.text?.trim()?.toSearchLowerCase()
                                    itemText?.contains(trimmedQuery) ?: false
                                }
                                .orEmpty()
                            val hasMatchingItems = filteredCombinationList.isNotEmpty()

                            val singleCombinationText = combination.singleCombination?.text
                                ?.trim()
                                ?.toSearchLowerCase()
                            val singleCombinationMatches = singleCombinationText?.contains(trimmedQuery) ?: false

                            matchedCombination = when {
                                // A header stays if its own name, a child's name or its single
                                // entry's name matches. When children match, a copy holding only
                                // those children replaces it; when only the header name matches,
                                // all children stay. Example: query "s" on header Red with Red - S
                                // and Red - M keeps a copy with only Red - S.
                                headerMatches || hasMatchingItems || singleCombinationMatches -> {
                                    if (hasMatchingItems) {
                                        combination.copy(combinationList = filteredCombinationList)
                                    } else combination
                                }
                                else -> null
                            }

                        } else if (combination is VariationMatrix) {
                            // A flat entry stays only if its text contains the query.
                            val itemText = combination.text.orEmpty().trim().toSearchLowerCase()
                            if (!itemText.contains(trimmedQuery)) {
                                matchedCombination = null
                            }
                        }

                        matchedCombination?.let { filteredList.add(it) }
                    }

                    grouped.apply {
                        clear()
                        addAll(filteredList)
                    }
                }

                // On the featured screen each header with children is replaced by a copy that
                // records visibleItemCount, and copies of its children are added right after it
                // through the iterator. The list thus reads header, children, header, children,
                // and the iterator moves past the added children without revisiting them.
                if (isFeatured()){
                    val iterator = grouped.listIterator()

                    while (iterator.hasNext()) {
                        val header = iterator.next()
                        if (header is VariationMatrixHeader) {
                            val subList = (header.combinationList ?: emptyList())

                            if(subList.isNotEmpty()) {
                                val newHeader = (header.copy() as VariationMatrixHeader).apply {
                                    visibleItemCount = subList.size
                                    updateDividerVisibility(false)
                                    subList.forEach{ it.isVisible = true }
                                }

                                grouped[grouped.indexOf(header)] = newHeader

                                subList.forEachIndexed { index, combo ->
                                    val copyCombo = combo.copy().apply {
                                        isVisible = true
                                        image = combo.image
                                        // Only the last child under each header shows a divider.
                                        if (index== subList.size-1) {
                                            showDivider = true
                                        }
                                    }
                                    iterator.add(copyCombo)
                                }
                            }
                        }
                    }
                    // Header divider flags are set again on the main thread below, and that later
                    // assignment decides their values.
                    grouped.filterIsInstance<VariationMatrixHeader>().lastOrNull()?.also {
                        it.updateDividerVisibility(true)
                    }
                }

                // Drops any item equal to an empty header.
                val newCombinations = grouped.filter { it != VariationMatrixHeader() }


                // The shared list and the LiveData are only touched on Main.
                withContext(Dispatchers.Main){
                    groupedCombinations.also {
                        it.clear()
                        it.addAll(newCombinations)
                    }
                    // Every header shows a divider except the last one.
                    groupedCombinations.filterIsInstance<VariationMatrixHeader>().forEach { it.showDivider = true }
                    groupedCombinations.filterIsInstance<VariationMatrixHeader>().lastOrNull()?.showDivider = false
                    combinations.value = newCombinations
                }
            }
        }
    }

    /**
     * Needs state.product to be set: selectedMainVariations holds up to two variation ids, and
     * each is looked up in rawVariations to get its sub-variations.
     */
    fun setData(rawVariations: List<Variation>) {
        viewModelScope.launch {
            withContext(Dispatchers.Default){
                val var1 = state.product?.selectedMainVariations?.getOrNull(0)
                    ?.let { id -> rawVariations.find { it.id == id }?.subVariations }
                val var2 = state.product?.selectedMainVariations?.getOrNull(1)
                    ?.let { id -> rawVariations.find { it.id == id }?.subVariations }

                val currencySymbol = getCurrencySymbol()

                val variationMatrixSrc = mutableListOf<VariationMatrix>().apply {
                    // Two variations give one entry per pair; for example colors Red and Blue with
                    // sizes S, M and L give 6 entries, one with text Red - S and textReverse S -
                    // Red. One variation gives one entry per sub-variation, and none gives an
                    // empty list.
                    if (var1 != null && var2 != null) {
                        var1.forEach { v1 ->
                            var2.forEach { v2 ->
                                val nameNormal = "${v1.name} - ${v2.name}"
                                val nameSwapped = "${v2.name} - ${v1.name}"

                                add(
                                    VariationMatrix(
                                        text = nameNormal,
                                        var1 = v1.id,
                                        var2 = v2.id,
                                        currencyText = currencySymbol,
                                        textReverse = nameSwapped
                                    )
                                )
                            }
                        }
                    } else if (var1 != null) {
                        var1.forEach { v1 ->
                            add(
                                VariationMatrix(
                                    text = v1.name,
                                    var1 = v1.id,
                                    currencyText = currencySymbol
                                )
                            )
                        }
                    }
                }

                val generatedMatrix = variationMatrixSrc.toMutableList()

                // A single variation always gives VAR1. With several, variationGroupActivated 1
                // keeps the current group or VAR1 if none is set, and any other value gives NONE.
                initialVariationGroup = if (hasMultipleVariations()) {
                    when (state.product?.variationGroupActivated) {
                        0 -> VariationGroup.NONE
                        1 -> variationGroup.let { if (it == VariationGroup.NONE) VariationGroup.VAR1 else it }
                        else -> VariationGroup.NONE
                    }
                } else {
                    VariationGroup.VAR1
                }.also {
                    variationGroup = it
                }

                // A saved process type is used when present. Otherwise more than one distinct
                // non-null price selects a price process, and any image or picture file selects an
                // image process. Example: prices 10, 10 and 12 plus one picture give
                // PRICE_IMAGE_STOCK, while all prices at 10 with no pictures give STOCK.
                val pt =
                    (state.product?.variationProcessType ?: if ((state.product?.variationMatrix?.mapNotNull { it.price }
                            ?.distinct()?.size
                            ?: 0) > 1
                    ) {
                        when {
                            state.product?.variationMatrix?.any { it.image != ProductImage() || it.pictureFileName != null } == true -> VariationProcess.PRICE_IMAGE_STOCK
                            else -> VariationProcess.PRICE_STOCK
                        }
                    } else {
                        when {
                            state.product?.variationMatrix?.any { it.image != ProductImage() || it.pictureFileName != null } == true -> VariationProcess.IMAGE_STOCK
                            else -> VariationProcess.STOCK
                        }
                    })

                variationProcess = pt

                // Kept as the baseline so isListChanged and getFilteredMatrices can tell whether
                // the process changed.
                initialVariationProcess = pt

                // Saved values are copied by id onto the generated entries, and saved ids with no
                // generated entry are ignored; isPrimary is dropped under STOCK.
                state.product?.variationMatrix?.forEach { itemCombination ->
                    generatedMatrix.find { it.id == itemCombination.id }?.let {
                        itemCombination.price?.let { price -> it.price = price.toDouble() }
                        it.stock = itemCombination.stock
                        it.isPrimary =
                            if (variationProcess == VariationProcess.STOCK) null else itemCombination.isPrimary
                        it.pictureFileName = itemCombination.pictureFileName
                    }
                }

                // Each list gets its own copies, so edits to working entries leave the baseline
                // entries untouched.
                withContext(Dispatchers.Main) {
                initialMatrices.addAll(generatedMatrix.map { it.copy() })
                variationMatrixList.addAll(generatedMatrix.map { it.copy() })

                state.product?.variationMatrix
                    ?.forEach { itemCombination ->
                        variationMatrixList.find { it.id == itemCombination.id }
                            ?.let {
                                // url is the stored picture name; urlForCropping is the original
                                // picture name when given, otherwise the account's original path
                                // prefix joined to the picture name, and null when there is no
                                // picture. The same image is built for the baseline entry below.
                                it.image = ProductImage(
                                    url = itemCombination.pictureFileName,
                                    urlForCropping = if (itemCombination.pictureFileName != null) {
                                        itemCombination.originalPictureFileName
                                            ?: (state.accountInfo?.pathList?.originalUrlPath + itemCombination.pictureFileName)
                                    } else {
                                        null
                                    }
                                )
                            }

                        initialMatrices.find { it.id == itemCombination.id }
                            ?.let {
                                it.image = ProductImage(
                                    url = itemCombination.pictureFileName,
                                    urlForCropping = if (itemCombination.pictureFileName != null) {
                                        itemCombination.originalPictureFileName
                                            ?: (state.accountInfo?.pathList?.originalUrlPath + itemCombination.pictureFileName)
                                    } else {
                                        null
                                    }
                                )
                            }
                    }
                }

                // Same VIEW-only selection as reloadList.
                if (screenViewType.value == VariationScreenViewType.VIEW) {
                    val filteredMatrices = variationMatrixList.filter { combination ->
                        state.product?.variationMatrix?.find { it.id == combination.id } != null
                    }
                    groupByVariation(filteredMatrices)
                } else {
                    groupByVariation(variationMatrixList)
                }
            }
        }

    }

    /**
     * When compression returns null nothing is uploaded. Otherwise the bytes go to a temp file in
     * the cache directory, which pictureUploadResult deletes once the upload stops loading. On an
     * exception the error is logged and clearImage resets the pending entry's image.
     */
    fun startMediaUpload(image: ProductImage) {
        viewModelScope.launch {
            try {
                imageCompressor.compressImageAndRescaleIfNeeded(image)?.let { bytes ->
                    val file = File.createTempFile("variation", ".jpg", imageCompressor.application.cacheDir).apply { writeBytes(bytes) }
                    pictureUploadParams.value = PictureUploadUseCase.PictureUploadParams(
                        token = userToken,
                        imageFile = file
                    )
                }
            } catch (e: Exception) {
                Timber.e("compressImage Exception: \n $e")
                clearImage()
            }
        }
    }

}
