/*
 * Resource result that adds an update-variations response to the status and message.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.UpdateVariationsResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class UpdateVariationsResult extends Resource {

    public final UpdateVariationsResponse response;

    public UpdateVariationsResult(Status status, String str, UpdateVariationsResponse updateVariationsResponse) {
        super(status, str);
        // getClass throws when status is null.
        status.getClass();
        this.response = updateVariationsResponse;
    }
}
