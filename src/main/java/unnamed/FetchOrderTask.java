/*
 * Request task for replying to an order claim. createRequest calls the shop service's
 * setClaimResponse with the company id and the orderId and claimReply entries of the data map.
 * onFetchFailed passes FetchFailed to wc4.a.f.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.SetResponse;

import java.util.Map;

public final class FetchOrderTask extends BarcodeDecoderBase {

    public final WrapperHolder shopService;

    public final String companyId;

    public final Map<String, String> data;

    public FetchOrderTask(WrapperHolder shopService, String companyId, Map<String, String> data) {
        super(4);
        this.shopService = shopService;
        this.companyId = companyId;
        this.data = data;
    }

    @Override
    public final wz3<SetResponse> createRequest() {
        // An absent orderId or claimReply key reaches setClaimResponse as null, since Map.get
        // returns null for missing keys.
        return this.shopService.value.setClaimResponse(this.companyId, this.data.get("orderId"), this.data.get("claimReply"));
    }

    @Override
    public final void onFetchFailed() {
        wc4.a.f("FetchFailed");
    }
}
