/*
 * Fetch task that sends the query and parameter map to repository.api.fetchProducts and returns
 * the resulting wz3 of ProductsResponse. On failure it only logs "FetchFailed". The constructor
 * passes 4 to BarcodeDecoderBase.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.ProductsResponse;

import java.util.Map;

public final class ProductsFetchTask extends BarcodeDecoderBase {
    public final ResultHolder repository;
    public final String query;
    public final Map<String, String> params;

    public ProductsFetchTask(ResultHolder repository, String query, Map<String, String> params) {
        super(4);
        this.repository = repository;
        this.query = query;
        this.params = params;
    }

    @Override
    public final wz3<ProductsResponse> fetch() {
        return repository.api.fetchProducts(query, params);
    }

    @Override
    public final void onFetchFailed() {
        Logger2.instance.log("FetchFailed");
    }
}
