/*
 * Fetch task that asks the API client's service for an order report by id, with an optional limit,
 * and only logs a debug line when the fetch fails.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.OrderReportResponse;

public final class FetchOrderReportTask extends BarcodeDecoderBase {

    
    public final ApiClient repository;


    public final String reportId;


    /**
     * The boxed value is forwarded unchanged, so a null limit reaches getOrderReport as null.
     */
    public final Integer limit;

    public FetchOrderReportTask(ApiClient repository, String reportId, Integer num) {
       super(4);
      this.repository = repository;
      this.reportId = reportId;
      this.limit = num;
   }

    @Override
    public final NizorButton<OrderReportResponse> loadOrderReport() {
        return this.repository.api.getOrderReport(this.reportId, this.limit);
    }

    @Override
    public final void onFetchFailed() {
        Logger3.Companion.debug("FetchFailed");
    }
}
