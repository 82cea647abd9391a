/*
 * Pairs a status and message, which go to Resource, with a SetResponse. The status is also kept in
 * its own field here.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.SetResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class StatusResult extends Resource {

    public final Status status;

    public final SetResponse response;

    public StatusResult(Status status, String message, SetResponse setResponse) {
        super(status, message);
        this.status = status;
        this.response = setResponse;
    }
}
