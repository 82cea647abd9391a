/*
 * Resource result that carries a variation response and also keeps its own reference to the status
 * in status8.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.VariationResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class VariationFetchResult extends Resource {

    public final Status status8;
    public final VariationResponse response;

    public VariationFetchResult(Status status, String str, VariationResponse variationResponse) {
        super(status, str);
        // getClass rejects a null status before it is stored.
        status.getClass();
        this.status8 = status;
        this.response = variationResponse;
    }
}
