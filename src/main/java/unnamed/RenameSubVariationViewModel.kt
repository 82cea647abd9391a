package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase.EditSubVariationParams
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase.NewSubVariation
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragmentState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RenameSubVariationViewModel @Inject constructor(
    val preferences: SharedPreferences,
    addDeleteMainSubVariationUseCase: AddDeleteMainSubVariationUseCase
) : BaseViewModel() {

    val editParamsFlow = MutableLiveData<EditSubVariationParams>()
    /**
     * Each value posted to editParamsFlow goes through the use case (addSubVariation.php's
     * newValues): the rename's result.
     */
    val editParams: LiveData<VariationResult> = editParamsFlow.switchMap {
        addDeleteMainSubVariationUseCase.execute(it)
    }

    var subVariationName: String? = null
    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var state: RenameSubVariationFragmentState

    /** Runs once the server accepts the pending rename. */
    var onRenamed: (() -> Unit)? = null

    /**
     * Sends subVariationName as the option's new value (with the stored token, empty when unset);
     * onRenamed runs when the reply says Success.
     */
    @Suppress("UNUSED_PARAMETER")
    fun renameSubVariation(context: Context, mainVariationId: Int, subVariationId: Int, onRenamed: () -> Unit) {
        this.onRenamed = onRenamed
        val token = preferences.getString("USER_TOKEN", "") ?: ""
        editParamsFlow.value = EditSubVariationParams(token, listOf(NewSubVariation(subVariationName, subVariationId, mainVariationId)))
    }
}
