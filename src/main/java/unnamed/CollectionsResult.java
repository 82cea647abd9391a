package unnamed;

import com.dorleren.hantal.goshopier.domain.model.CollectionsResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

/** The weekly collections request's state: a status, a message and the response (one page of weeks). */
public final class CollectionsResult extends Resource<CollectionsResponse> {

    public final CollectionsResponse response;

    public CollectionsResult(Status status, String message, CollectionsResponse response) {
        super(status, message);
        this.response = response;
    }
}
