package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.usecase.FilterCategoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the category selection screen: the categories shown ([allItems], each with its
 * selected flag), the selection the screen was opened with ([selectedItems]) and, for a discount,
 * the shop's categories from getCategories.php ([filteredCategories]).
 */
@HiltViewModel
class CategoriesHandler @Inject constructor(
    useCase: FilterCategoryUseCase,
    preferences: SharedPreferences,
) : BaseViewModel() {
    /** The session token the category list is asked with. */
    val sourceCategories: String = preferences.getString("USER_TOKEN", "") ?: ""

    var allItems = ArrayList<Category>()
    var selectedItems: List<Category>? = null
    val selectedCategoryIds = ArrayList<Int>()

    val categoriesParam = MutableLiveData<FilterCategoryUseCase.CategoriesParam>()
    val filteredCategories: LiveData<List<Category>> = categoriesParam.switchMap { useCase(it) }
        .map { result -> if (result.isSuccess) result.response?.categoryList.orEmpty() else emptyList() }

    /** Ticks or unticks a category. */
    fun toggleCategory(category: Category) {
        allItems.firstOrNull { it.id == category.id }?.let { it.selected = !it.selected }
    }

    /** The ticked categories, which the screen hands back. */
    fun applySelection(): List<Category> = allItems.filter { it.selected }.map { it.copy() }
}
