package unnamed

import android.content.SharedPreferences
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.usecase.AddCategoryUseCase
import com.dorleren.hantal.goshopier.domain.usecase.DeleteCategoryUseCase
import com.dorleren.hantal.goshopier.domain.usecase.EditCategoryUseCase
import com.dorleren.hantal.goshopier.domain.usecase.FilterCategoryUseCase
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategoryResult
import com.dorleren.hantal.goshopier.utils.domain.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The shop's categories (getCategories.php) and their management: add, rename and delete
 * (addCategory.php, editCategory.php, deleteCategory.php).
 */
@HiltViewModel
class CategoryViewModel @Inject constructor(
    val filterCategoryUseCase: FilterCategoryUseCase,
    val deleteCategoryUseCase: DeleteCategoryUseCase,
    val editCategoryUseCase: EditCategoryUseCase,
    val addCategoryUseCase: AddCategoryUseCase,
    val prefs: SharedPreferences,
) : BaseViewModel() {
    /**
     * Observers of this field are notified whenever a category is set.
     */
    val selectedCategory = ObservableField<Category>()

    val filterTrigger = MutableLiveData<FilterCategoryUseCase.CategoriesParam>()
    val categoriesResult: LiveData<CategoriesResult> = filterTrigger.switchMap { filterCategoryUseCase(it) }
    /**
     * Cleared on every loadCategories, so selections never survive a reload.
     */
    val selectedCategories = arrayListOf<Any>()

    /** The categories the screen lists, in the server's order. */
    val categories = arrayListOf<Category>()

    /** A copy of categories after every change, for the list. */
    val categoryItems = MutableLiveData<List<Category>>()

    /**
     * Each successful load replaces categories with the server's list; the value only tells
     * that a load ended.
     */
    val categoriesLoaded: LiveData<CategoriesResult> = MediatorLiveData<CategoriesResult>().apply {
        addSource(categoriesResult) { result ->
            if (result.isLoading) return@addSource
            if (result.isSuccess) {
                categories.clear()
                result.response?.categoryList?.filter { it.id != null }?.let { categories.addAll(it) }
                categoryItems.value = ArrayList(categories)
            }
            value = result
        }
    }

    /** The outcome of each add, rename and delete, with the server's message on a failure. */
    val operationResult = MediatorLiveData<CategoryResult>()

    /** The outcome of a reorder; the sort screen reports it. */
    val sortResult = MutableLiveData<CategoryResult>()

    // The switch-mapped sources below are observed for the view model's whole lifetime
    // and their values are forwarded into operationResult.
    val addTrigger = MutableLiveData<AddCategoryUseCase.AddCategoryParams>()
    val addResult: LiveData<AddCategoryResult> = addTrigger.switchMap { addCategoryUseCase(it) }

    val editTrigger = MutableLiveData<EditCategoryUseCase.EditCategoryParams>()
    val editResult: LiveData<CategoryEditResult> = editTrigger.switchMap { editCategoryUseCase(it) }

    val deleteTrigger = MutableLiveData<DeleteCategoryUseCase.DeleteCategoryParams>()
    val deleteResult: LiveData<SetResponseResult> = deleteTrigger.switchMap { deleteCategoryUseCase(it) }

    private val token get() = prefs.getString("USER_TOKEN", "") ?: ""

    /**
     * Categories are requested as soon as the view model is created.
     */
    init {
        operationResult.addSource(addResult) { result ->
            if (result.isLoading) return@addSource
            val response = result.response
            if (response?.status == "Success") {
                response.category?.let { categories.add(it) }
                categoryItems.value = ArrayList(categories)
                operationResult.value = CategoryResult.AddSuccess
            } else {
                operationResult.value = CategoryResult.AddFailure(response?.errorText ?: result.message)
            }
        }
        operationResult.addSource(editResult) { result ->
            if (result.isLoading) return@addSource
            val response = result.response
            val updated = response?.updatedCategory
            if (response?.status == "Success" && updated != null) {
                // A renamed copy, so the list's old row still differs from it.
                val index = categories.indexOfFirst { it.id == updated.id }
                if (index >= 0) categories[index] = categories[index].copy(name = updated.name)
                categoryItems.value = ArrayList(categories)
                operationResult.value = CategoryResult.UpdateSuccess
            } else {
                operationResult.value = CategoryResult.UpdateFailure(response?.errorText ?: result.message)
            }
        }
        operationResult.addSource(deleteResult) { result ->
            if (result.isLoading) return@addSource
            val response = result.response
            if (response?.status == "Success") {
                categories.removeAll { it.id == deleteTrigger.value?.categoryId }
                categoryItems.value = ArrayList(categories)
                operationResult.value = CategoryResult.DeleteSuccess
            } else {
                operationResult.value = CategoryResult.DeleteFailure(response?.errorText ?: result.message)
            }
        }
        loadCategories()
    }

    /**
     * Clears the current selection and runs the category filter again with the stored token.
     */
    fun loadCategories() {
        selectedCategories.clear()
        // A missing or null token is sent as an empty string.
        filterTrigger.setValue(FilterCategoryUseCase.CategoriesParam(prefs.getString("USER_TOKEN", "") ?: ""))
    }

    fun addCategory(categoryTitle: String) {
        addTrigger.value = AddCategoryUseCase.AddCategoryParams(token, categoryTitle)
    }

    fun editCategory(category: Category, categoryName: String) {
        editTrigger.value = EditCategoryUseCase.EditCategoryParams(token, category.id, categoryName)
    }

    /** A category with a null id sends no delete request. */
    fun deleteCategory(category: Category) {
        val id = category.id ?: return
        deleteTrigger.value = DeleteCategoryUseCase.DeleteCategoryParams(token, id)
    }
}
