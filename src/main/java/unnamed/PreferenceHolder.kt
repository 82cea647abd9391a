package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase.AddSubVariationParams
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase.DeleteSubVariationParams
import com.dorleren.hantal.goshopier.domain.usecase.VariationUseCase
import com.dorleren.hantal.goshopier.domain.usecase.VariationUseCase.VariationMatrixParams
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * A main variation's preferences: its options (getVariationMatrix.php), an option added
 * (addSubVariation.php) or deleted (deleteSubVariation.php). The add and delete results can be
 * cleared (set to null) once handled, so a rebuilt view does not handle them again.
 */
@HiltViewModel
class PreferenceHolder @Inject constructor(
    val preferences: SharedPreferences,
    variationUseCase: VariationUseCase,
    useCase: AddDeleteMainSubVariationUseCase
) : BaseViewModel() {

    private val matrixParams = MutableLiveData<VariationMatrixParams>()
    val variationMatrix: LiveData<VariationMatrixResource> = matrixParams.switchMap { variationUseCase.execute(it) }

    val subVariationParams = MutableLiveData<AddSubVariationParams>()
    val saveResult = MediatorLiveData<VariationResult?>().apply {
        addSource(subVariationParams.switchMap { useCase.execute(it) }) { value = it }
    }

    private val deleteParams = MutableLiveData<DeleteSubVariationParams>()
    val deleteResult = MediatorLiveData<VariationResult?>().apply {
        addSource(deleteParams.switchMap { useCase.execute(it) }) { value = it }
    }

    /** Set while one of the screen's sheets (a row's options, the delete question) is open. */
    val busy = AtomicBoolean(false)

    /** Each call asks for the variation's options again. */
    fun loadVariationMatrix(variationId: String) {
        matrixParams.value = VariationMatrixParams(var1 = variationId)
    }

    /** Deletes the option (its var1); an entry without var1 asks nothing. */
    fun deleteVariationOption(variationMatrix: VariationMatrix) {
        val id = variationMatrix.var1 ?: return
        deleteParams.value = DeleteSubVariationParams(preferences.getString("USER_TOKEN", "") ?: "", id)
    }
}
