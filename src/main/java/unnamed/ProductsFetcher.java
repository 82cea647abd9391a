/*
 * Fetch task for products. createCall asks the holder's value for one category's products with the
 * given query parameters, and a failed fetch only logs a fixed message.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.ProductsResponse;

import java.util.Map;

public final class ProductsFetcher
    extends BarcodeDecoderBase {

    public final ResultHolder repository;
    public final String categoryId;
    public final Map<String, String> queryParams;

    public ProductsFetcher(ResultHolder useCase, String categoryId, Map<String, String> queryParams) {
        super(4);
        this.repository = useCase;
        this.categoryId = categoryId;
        this.queryParams = queryParams;
    }

    @Override
    public final BaseObservable<ProductsResponse> createCall() {
        // categoryId and queryParams are fixed at construction, so every call repeats the same
        // request.
        return this.repository.value.getProducts(this.categoryId, this.queryParams);
    }

    @Override
    public final void onFetchFailed() {
        Logger2.instance.log("FetchFailed");
    }
}
