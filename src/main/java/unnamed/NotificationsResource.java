/*
 * A Resource that carries a status, a string and a NotificationsResponse payload.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.NotificationsResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class NotificationsResource extends Resource
{
    public final NotificationsResponse response;

    public NotificationsResource(final Status status, final String s, final NotificationsResponse response) {
        super(status, s);
        // A null status throws NullPointerException here, after the superclass constructor has
        // already run.
        status.getClass();
        this.response = response;
    }
}
