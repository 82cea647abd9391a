package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Permission
import com.dorleren.hantal.goshopier.domain.model.SelectablePermission
import com.dorleren.hantal.goshopier.domain.usecase.GetPermissionsUseCase
import com.dorleren.hantal.goshopier.domain.usecase.SetPermissionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the notification preferences screen (fragment_notification_preferences): loads the
 * shop's permissions (getPermissions) and sends changed ones (setPermissions). The screen publishes
 * a successful load into permission and selectablePermission; PermissionsBinding shows one text per
 * permission type.
 */
@HiltViewModel
class PermissionViewState @Inject constructor(
    @JvmField val getPermissionsUseCase: GetPermissionsUseCase,
    @JvmField val useCase: SetPermissionsUseCase,
    preferences: SharedPreferences,
) : BaseViewModel() {
    /** The session token, read once when the view model is built; every request sends it. */
    val userId: String = preferences.getString("USER_TOKEN", "") ?: ""

    @JvmField
    val permission = ValueLiveData<Permission>()

    @JvmField
    val selectablePermission = ValueLiveData<SelectablePermission>()

    /** The permissions being changed; sent with setPermissionsRequest. */
    var updatedPermission: Permission? = null

    /** Starts with this view model's token, so the permissions load once the state is observed. */
    val getPermissionsRequest = ValueLiveData(GetPermissionsUseCase.GetPermissionsParams(userId))
    val permissionsState: LiveData<PermissionsResult> = getPermissionsRequest.switchMap { getPermissionsUseCase(it) }

    val setPermissionsRequest = ValueLiveData<SetPermissionsUseCase.SetPermissionsParams>()
    val setPermissionsResult: LiveData<SetPermissionsResult> = setPermissionsRequest.switchMap { useCase(it) }
}
