/*
 * Resource result for a permissions update. Status and message go to Resource, and the
 * SetPermissionsResponse is kept as its own field.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.SetPermissionsResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class SetPermissionsResult extends Resource {
    public final SetPermissionsResponse response;

    public SetPermissionsResult(Status status, String message, SetPermissionsResponse response) {
        super(status, message);
        this.response = response;
    }
}
