/*
 * Requests one page of discounts for a query through the api holder's service and returns the call
 * as a Single; a fixed message is logged when the fetch fails.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.DiscountsResponse;

public final class DiscountsFetcher extends BarcodeDecoderBase {
    public final WrapperHolder api;
    public final String query;
    public final int page;

    public DiscountsFetcher(final WrapperHolder api, final String query, final int page) {
        super(4);
        this.api = api;
        this.query = query;
        this.page = page;
    }

    @Override
    public final Single<DiscountsResponse> fetch() {
        return this.api.service.getDiscounts(this.query, this.page);
    }

    @Override
    public final void onFailure() {
        Logger2.INSTANCE.log("Discounts Fetch Failed");
    }
}
