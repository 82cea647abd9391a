/*
 * FetchRequest that calls ShopService.updateReadState with the stored query and the "id" and
 * "readAll" entries of params, producing a SetResponse observable; a failed fetch is only logged.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.SetResponse;

import java.util.Map;

public final class SetResponseFetcher extends FetchRequest {
  public final ApiClient repository;
  public final String query;
  public final Map<String, String> params;

  public SetResponseFetcher(ApiClient repository, String query,
                            Map<String, String> params) {
    super(4);
    this.repository = repository;
    this.query = query;
    this.params = params;
  }

  @Override
  public final BaseObservable<SetResponse> createCall() {
    ShopService shopService = repository.service;
    String query = this.query;
    Map<String, String> params = this.params;
    // A key absent from params passes null for that argument.
    String id = params.get("id");
    String readAll = params.get("readAll");
    return shopService.updateReadState(query, id, readAll);
  }
	
  @Override
  public final void onFetchFailed() {
    Logger3.instance.log("FetchFailed");
  }
}
