/*
 * Holds a VariationMatrix in an observable field for data binding.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix

class VariationMatrixViewModel : BaseViewModel() {
    val matrixField = ObservableField<VariationMatrix>()
}
