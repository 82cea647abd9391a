/*
 * Resource result that adds an AppFunctionResponse payload to the status and string its superclass
 * takes.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.AppFunctionResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class FunctionResponseResult extends Resource {
    public final AppFunctionResponse response;

    public FunctionResponseResult(Status status, String str, AppFunctionResponse appFunctionResponse) {
        super(status, str);
        this.response = appFunctionResponse;
    }
}
