/*
 * Resource subclass that adds a final AppFunctionResponse payload to the status and message held
 * by the superclass.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.AppFunctionResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class AppFunctionResult extends Resource {

    public final AppFunctionResponse response;

    public AppFunctionResult(Status status, String message,
                 AppFunctionResponse response){
        super(status, message);
        this.response = response;
    }
}
