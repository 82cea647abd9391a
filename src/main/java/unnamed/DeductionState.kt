/*
 * View-model exposing one observable Deduction for data-binding; its value is null until set.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Deduction

class DeductionState:BaseViewModel() {
    @JvmField
    val deduction:ObservableField<Deduction> = ObservableField<Deduction>()
}
