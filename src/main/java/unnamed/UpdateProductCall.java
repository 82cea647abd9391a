/*
 * Request for a product update. createCall asks the repository held in ResultHolder.value for an
 * updateProduct call, using the product id and query parameters. A failed fetch passes
 * "FetchFailed" to wc4.a.f.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.UpdateProductResponse;

import java.util.Map;

public final class UpdateProductCall extends BarcodeDecoderBase {
    public final ResultHolder repository;
    public final String productId;
    public final Map<String, String> queryParams;

    public UpdateProductCall(ResultHolder repository, String productId, Map<String, String> queryParams) {
        super(4);
        this.repository = repository;
        this.productId = productId;
        this.queryParams = queryParams;
    }

    @Override
    public final wz3<UpdateProductResponse> createCall() {
        // Builds a new call from the current fields on every invocation.
        return repository.value.updateProduct(productId, queryParams);
    }

    @Override
    public final void onFetchFailed() {
        wc4.a.f("FetchFailed");
    }
}
