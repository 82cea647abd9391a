package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The process type sheet's choice: the type it opened with, and whether price and picture are ticked. */
@HiltViewModel
class VariationProcessState @Inject constructor() : BaseViewModel() {
    var selectedProcess: VariationProcess? = null
    var isPriceChecked: Boolean? = null
    var isImageChecked: Boolean? = null
}
