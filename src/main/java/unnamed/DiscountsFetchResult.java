/*
 * Resource result that carries a status, a message and a discounts response, which is stored
 * without a null check.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.DiscountsResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class DiscountsFetchResult extends Resource<DiscountsResponse> {

    public final DiscountsResponse response;

    public DiscountsFetchResult(Status status, String str, DiscountsResponse discountsResponse) {
        super(status, str);
        // getClass throws when status is null, so a missing status is rejected.
        status.getClass();
        this.response = discountsResponse;
    }
}
