package unnamed

import androidx.lifecycle.MutableLiveData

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
    val permission = MutableLiveData<Permission>()

    @JvmField
    val selectablePermission = MutableLiveData<SelectablePermission>()

    /** The permissions being changed; sent with setPermissionsRequest. */
    var updatedPermission: Permission? = null

    /** Starts with this view model's token, so the permissions load once the state is observed. */
    val getPermissionsRequest = MutableLiveData(GetPermissionsUseCase.GetPermissionsParams(userId))
    val permissionsState: LiveData<PermissionsResult> = getPermissionsRequest.switchMap { getPermissionsUseCase(it) }

    val setPermissionsRequest = MutableLiveData<SetPermissionsUseCase.SetPermissionsParams>()
    val setPermissionsResult: LiveData<SetPermissionsResult> = setPermissionsRequest.switchMap { useCase(it) }
}
