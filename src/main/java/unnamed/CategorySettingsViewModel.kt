package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.usecase.SetCategoryOrderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Sorting the shop's categories (also called CategoryViewModel2): the order they came in, the
 * edited order, and sending it (setCategoryOrder.php).
 */
@HiltViewModel
class CategorySettingsViewModel @Inject constructor(
    val setCategoryOrderUseCase: SetCategoryOrderUseCase,
    val preferences: SharedPreferences,
) : BaseViewModel() {

    var initialCategories: List<Category>? = null
    var editedCategories: MutableList<Category>? = null

    val orderParams = MutableLiveData<SetCategoryOrderUseCase.SetCategoryOrderParams>()
    private val orderResult: LiveData<StatusResult> = orderParams.switchMap { setCategoryOrderUseCase(it) }

    /** True when the server took the order ("Success"), false otherwise. */
    val updateResult: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(orderResult) { result -> if (!result.isLoading) value = result.response?.status == "Success" }
    }

    /** Sends the categories' ids in the given order, comma separated. */
    fun updateOrder(categories: List<Category>) {
        orderParams.value = SetCategoryOrderUseCase.SetCategoryOrderParams(
            preferences.getString("USER_TOKEN", "") ?: "",
            categories.mapNotNull { it.id }.joinToString(",")
        )
    }
}
