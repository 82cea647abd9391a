/*
 * Task that, through the repository's api, issues a deleteSubVariation call for one sub-variation
 * id with extra string parameters, and logs a fixed message when that fails.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.SetResponse;

import java.util.Map;

public final class SubVariationFetchTask extends BarcodeDecoderBase {
    public final String subVariationId;
    public final Map<String, String> params;
    public final RemoteRepository repository;
    public SubVariationFetchTask(RemoteRepository repository, String subVariationId,
                                 Map<String, String> params){
        super(4);
        this.repository = repository;
        this.subVariationId = subVariationId;
        this.params = params;
    }

    @Override
    public final ApiRequest<SetResponse> execute() {
        // Passes the id and parameter map unchanged into the API call.
        return repository.api.deleteSubVariation(subVariationId, params);
    }

    @Override
    public final void logFailure() {
        Logger2.instance.log("FetchFailed - deleteSubVariation");
    }
}
