/*
 * Task that calls the repository API to update variations for one product with the given option
 * map, and logs a fixed message on failure.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.UpdateVariationsResponse;

import java.util.Map;

public final class UpdateVariationsTask extends BarcodeDecoderBase {

    public final VariationRepository repository;
    public final String productId;
    public final Map<String, String> options;

    public UpdateVariationsTask(VariationRepository repository, String str, Map<String, String> map) {
        super(4);
        this.repository = repository;
        this.productId = str;
        this.options = map;
    }

    @Override
    public final ApiCall<UpdateVariationsResponse> execute() {
        // Both the product id and the options map are passed through exactly as given.
        return this.repository.api.updateVariations(this.productId, this.options);
    }

    @Override
    public final void onFailure() {
        // The log line is fixed text and carries no error details.
        Logger2.DEFAULT.log("FetchFailed - updateVariations");
    }
}
