package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The legal document screen's view model: the page itself is the web view's. */
@HiltViewModel
class LegalDocumentDetailViewModel @Inject constructor() : BaseViewModel()
