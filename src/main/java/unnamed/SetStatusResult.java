/*
 * Resource result that passes a status and message to its parent and also carries a set response
 * payload.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.SetResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class SetStatusResult extends Resource {
    public final SetResponse setResponse;

    public SetStatusResult(Status status, String message, SetResponse setResponse) {
        super(status, message);
        this.setResponse = setResponse;
    }
}
