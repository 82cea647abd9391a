/*
 * Resource that also keeps its Status in its own final field, after passing it to the parent.
 */
package unnamed;

import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class StatusException2 extends Resource {
    public final Status status;

    public StatusException2(Status status, String str) {
        super(status, str);
        this.status = status;
    }
}
