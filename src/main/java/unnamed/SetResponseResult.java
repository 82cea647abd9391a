/*
 * Resource subclass that carries a status and message string plus a SetResponse payload.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.SetResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class SetResponseResult extends Resource {
    public final SetResponse response;

    public SetResponseResult(Status status, String str, SetResponse setResponse) {
        super(status, str);
        this.response = setResponse;
    }
}
