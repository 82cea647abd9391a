/*
 * Holds one observable slot for a permission type and one for a selectable permission type;
 * nothing here sets either.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.PermissionType
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType

class PermissionsViewModel : BaseViewModel() {
    val permissionTypes = MutableLiveData<PermissionType>()
    val selectablePermissionTypes = MutableLiveData<SelectablePermissionType>()
}
