package unnamed;

import com.dorleren.hantal.goshopier.domain.model.CollectionDetail;
import com.dorleren.hantal.goshopier.utils.domain.Status;

/** The collection detail request's state: a status, a message and the week's detail. */
public final class CollectionDetailResponse extends Resource<CollectionDetail> {

    public final CollectionDetail collectionDetail;

    public CollectionDetailResponse(Status status, String message, CollectionDetail collectionDetail) {
        super(status, message);
        this.collectionDetail = collectionDetail;
    }
}
