package unnamed

import androidx.lifecycle.MutableLiveData

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

/** The bulk stock selection screen's view model: its combinations, searched and shown a page at a time. */
@HiltViewModel
class VariationMatrixViewModel5 @Inject constructor() : BaseViewModel() {
    val variations = ArrayList<VariationMatrix>()

    val visibleVariationsLive = MutableLiveData<List<VariationMatrix>>()

    val visibleVariations = ArrayList<VariationMatrix>()
    var selectedIndex: Int? = null
    var searchQuery: String? = null

    /**
     * With no query the backing variations list itself is returned; otherwise a new list of items
     * whose text contains the query, ignoring case.
     */
    fun filterVariations(): ArrayList<VariationMatrix> {
        val query = searchQuery

        val filteredList = if (query == null) {
            variations
        } else {
            variations.filterTo(ArrayList()) {
                it.text?.lowercase()?.contains(query.lowercase()) == true
            }
        }
        return filteredList
    }

    fun countSelected(): Int {
        return variations.filter { it.isSelected }.size
    }

    fun appendPage() {
        val fullList = filterVariations() // filtreli tam liste
        val currentSize = visibleVariations.size

        // Eğer zaten tüm elemanlar yüklendiyse çık
        if (currentSize >= fullList.size) {
            return
        }

        Timber.d("FromTo: TotalDataSize: ${fullList.size}")

        val from = currentSize
        // For example, 250 items with 100 visible gives delta 150 and to 199, adding 100; with 130
        // items, to is 130.
        var to = from + 99
        val delta = abs(currentSize - fullList.size)
        if (delta < 100) {
            to = delta + currentSize
        }

        // Eğer from geçerliyse listele ekle
        if (from < to && from <= fullList.size) {
            for (i in from..to) {
                val item = fullList.getOrNull(i)
                // When to equals the list size, getOrNull returns null for that index, so nothing
                // extra is added.
                if (item != null) { visibleVariations.add(item) }
            }
        }

        Timber.d("FromTo: $from - $to")

        Timber.d("FromTo: CurrentListSize: ${visibleVariations.size}")

        Timber.d("FromTo: --------------------------------------------------")
        visibleVariationsLive.setValue(visibleVariations)
    }

    /** A new search: the first page of the combinations matching [query] (all of them when it is empty). */
    fun search(query: String): List<VariationMatrix> {
        searchQuery = query.ifEmpty { null }
        visibleVariations.clear()
        appendPage()
        return visibleVariations
    }

    /** Every combination ticked (MultiActionTask 26). */
    fun selectAll() {
        variations.forEach { it.isSelected = true }
    }

    /** Every tick cleared (ProductActionRunner 15). */
    fun clearSelection() {
        variations.forEach { it.isSelected = false }
    }

    /**
     * Copies of the combinations, the ticked ones with the stock [selectedIndex] holds, none ticked
     * (BulkStockActionHandler 0; a copy starts unticked, so the tick is read from the original);
     * null without a stock.
     */
    fun saveSelection(): List<VariationMatrix>? {
        val stock = selectedIndex ?: return null
        return variations.map { matrix -> matrix.copy().also { if (matrix.isSelected) it.stock = stock.toString() } }
    }
}
