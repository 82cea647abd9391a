/*
 * Result wrapper that adds a VariationMatrixResponse payload to the status and message held by
 * Resource.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.VariationMatrixResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class VariationMatrixResource extends Resource {
    public final VariationMatrixResponse data;

    public VariationMatrixResource(Status status, String message, VariationMatrixResponse data) {
        super(status, message);
        // A null status throws NullPointerException here; a null data is accepted.
        status.getClass();
        this.data = data;
    }
}
