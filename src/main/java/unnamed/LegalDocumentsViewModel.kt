package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.LegalDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The legal documents list: a tapped document is handed on as the screen's action. */
@HiltViewModel
class LegalDocumentsViewModel @Inject constructor() : BaseViewModel() {

    sealed class LegalDocumentsAction(val item: LegalDocuments) {
        class OnShopierClick(item: LegalDocuments) : LegalDocumentsAction(item)
        class OnListItemClick(item: LegalDocuments) : LegalDocumentsAction(item)
    }

    /** The last tapped document's action, for the screen to open it. */
    val action = SingleLiveEvent<LegalDocumentsAction>()

    fun runAction(action: LegalDocumentsAction) {
        this.action.value = action
    }
}
