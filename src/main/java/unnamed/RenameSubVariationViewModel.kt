package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragmentState

class RenameSubVariationViewModel(
    val preferences: SharedPreferences,
    addDeleteMainSubVariationUseCase: AddDeleteMainSubVariationUseCase
) : BaseViewModel() {

    val editParamsFlow = MutableTrigger<AddDeleteMainSubVariationUseCase.EditSubVariationParams>()
    /**
     * Each value posted to editParamsFlow goes through the use case wrapper to produce editParams.
     */
    val editParams = TriggerTransformations.switchMap(
        editParamsFlow,
        UseCaseInvoker(addDeleteMainSubVariationUseCase, 1)
    )

    var subVariationName: String? = null
    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var state: RenameSubVariationFragmentState

}
