package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Permission
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the notification preferences screen (fragment_notification_preferences). */
@HiltViewModel
class PermissionViewState @Inject constructor() : BaseViewModel() {
    /** The shop's permissions; PermissionsBinding shows one text per permission type. */
    @JvmField
    val permission = ValueLiveData<Permission>()
}
