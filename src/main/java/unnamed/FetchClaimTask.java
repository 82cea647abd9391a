/*
 * Holds a repository wrapper, a claim id and a parameter map; fetchClaim asks the wrapped
 * repository value for that claim together with the map's "orderId" entry, and onFailure logs a
 * fixed message.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.Claim;

import java.util.Map;

public final class FetchClaimTask extends BarcodeDecoderBase {
    public final String claimId;
    public final Map<String, String> params;
    public final WrapperHolder repository;

    public FetchClaimTask(WrapperHolder wrapperHolder, String str, Map<String, String> map) {
        super(4);
        this.repository = wrapperHolder;
        this.claimId = str;
        this.params = map;
    }

    @Override
    public final BaseObservable<Claim> fetchClaim() {
        // A map without an "orderId" key passes null as the second argument.
        return this.repository.value.getClaim(this.claimId, this.params.get("orderId"));
    }

    @Override
    public final void onFailure() {
        Logger2.DEFAULT.log("FetchFailed");
    }
}
