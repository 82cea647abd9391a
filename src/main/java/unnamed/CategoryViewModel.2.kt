package unnamed

import android.content.SharedPreferences

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.AddCategoryUseCase
import com.dorleren.hantal.goshopier.domain.usecase.DeleteCategoryUseCase
import com.dorleren.hantal.goshopier.domain.usecase.EditCategoryUseCase
import com.dorleren.hantal.goshopier.domain.usecase.FilterCategoryUseCase

class CategoryViewModel(
    val filterCategoryUseCase: FilterCategoryUseCase,
    val deleteCategoryUseCase: DeleteCategoryUseCase,
    val editCategoryUseCase: EditCategoryUseCase,
    val addCategoryUseCase: AddCategoryUseCase,
    val prefs: SharedPreferences,
) : BaseViewModel() {
    val filterTrigger = ValueLiveData<FilterCategoryUseCase.CategoriesParam>()
    val categories =  filterTrigger switchMap { filterCategoryUseCase(it) }
    /**
     * Cleared on every loadCategories, so selections never survive a reload.
     */
    val selectedCategories = arrayListOf<Any>()

    // The switch-mapped sources below are observed for the view model's whole lifetime
    // and their values are forwarded into the exposed result live data.
    val addTrigger = ValueLiveData<AddCategoryUseCase.AddCategoryParams>()
    val addResult = ResultLiveData<AddCategoryResult>().also { result ->
        (addTrigger switchMap {  addCategoryUseCase(it) }).g { result.value = it }
    }

    val editTrigger = ValueLiveData<EditCategoryUseCase.EditCategoryParams>()
    val editResult = ResultLiveData<EditCategoryResult>().also { result ->
        (editTrigger switchMap { editCategoryUseCase(it) }).g { result.value = it }
    }

    val deleteTrigger = ValueLiveData<DeleteCategoryUseCase.DeleteCategoryParams>()
    val deleteResult = ResultLiveData<Any?>().also { result ->
        (deleteTrigger switchMap {  deleteCategoryUseCase(it) }).g { result.value = it }
    }

    /**
     * Categories are requested as soon as the view model is created.
     */
    init {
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
}
