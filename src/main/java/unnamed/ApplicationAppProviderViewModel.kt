package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The app provider sheet's view model: the sheet shows its state's contact details alone. */
@HiltViewModel
class ApplicationAppProviderViewModel @Inject constructor() : BaseViewModel()
