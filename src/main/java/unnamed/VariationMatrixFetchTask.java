/*
 * A fetch task for one product's variation matrix. fetchVariationMatrix calls
 * repository.api.getVariationMatrix with the stored product id and variation parameters.
 * onFetchFailed only logs "FetchFailed". Every instance passes the same 4 to FetchTask.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.VariationMatrixResponse;

import java.util.Map;

public final class VariationMatrixFetchTask extends FetchTask {
    public final VariationRepository repository;
    public final String productId;
    public final Map<String, String> variationParams;

    public VariationMatrixFetchTask(VariationRepository repository, String productId, Map<String, String> variationParams) {
        super(4);
        this.repository = repository;
        this.productId = productId;
        this.variationParams = variationParams;
    }

    @Override
    public final wz3<VariationMatrixResponse> fetchVariationMatrix() {
        return this.repository.api.getVariationMatrix(this.productId, this.variationParams);
    }

    @Override
    public final void onFetchFailed() {
        Logger2.instance.log("FetchFailed");
    }
}
