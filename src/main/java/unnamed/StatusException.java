/*
 * Resource subclass that passes its status and message unchanged to the Resource constructor.
 */
package unnamed;

import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class StatusException extends Resource {
    public StatusException(Status status, String message) {
        super(status, message);
    }
}
