/*
 * Wraps one addCategory call as a request object: the constructor stores the API client, URL and
 * query map, request() passes that URL and map to the client's API and returns the resulting
 * observable, and onFailure only writes a fixed log line.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.AddCategoryResponse;

import java.util.Map;

public final class AddCategoryRequest extends BarcodeDecoderBase {
    public final ApiClient service;
    public final Map<String, String> queryParams;
    public final String url;

    @Override
    public final void onFailure() {
        AppLog.logger.log("FetchFailed - addCategory");
    }

    @Override
    public final BaseObservable<AddCategoryResponse> request() {
        return this.service.api.addCategory(this.url, this.queryParams);
    }

    public AddCategoryRequest(ApiClient apiClient, String url, Map<String, String> params) {
        super(4);
        this.service = apiClient;
        this.url = url;
        this.queryParams = params;
    }
}
