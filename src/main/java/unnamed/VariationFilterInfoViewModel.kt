package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/** The variation filter's info screen (the only-combinations explanation): it holds nothing. */
class VariationFilterInfoViewModel : BaseViewModel()
