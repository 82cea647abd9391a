package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.VariationUseCase

class ProductFilterViewModel(
    vuc: VariationUseCase,
    preferences: SharedPreferences
) : BaseViewModel() {

    @JvmField
    var productFilter = ProductFilterAction()
    @JvmField
    var pendingFilter = ProductFilterAction()

    @JvmField
    val variationMatrix = run {
        ArrayList<Any?>()
        val pl: ValueLiveData<VariationUseCase.VariationMatrixParams> = ValueLiveData()
        val matrix = pl.switchMap(ActionDispatcher3(vuc, 21))
        // The parameters are set after switchMap is wired, so the matrix loads with the two saved
        // variations. Either one is null when it has never been stored.
        pl.value = VariationUseCase.VariationMatrixParams().apply {
            firstVariation = preferences.getString("variationRequestParam1", null)
            secondVariation = preferences.getString("variationRequestParam2", null)
        }
        matrix
    }
}
