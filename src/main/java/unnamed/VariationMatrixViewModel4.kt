/*
 * A BaseViewModel holding one observable VariationMatrix value.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix

class VariationMatrixViewModel4 : BaseViewModel() {

    /**
     * Holds null until something sets it.
     */
    val variationMatrix = ObservableField<VariationMatrix>()
}
