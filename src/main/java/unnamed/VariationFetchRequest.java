/*
 * Fetch request for one variation by id: it asks the repository's API for the variation response
 * and logs a fixed message when the fetch fails.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.VariationResponse;

public final class VariationFetchRequest extends BarcodeDecoderBase {
   public final VariationRepository dataSource;
   public final String variationId;

   public VariationFetchRequest(VariationRepository dataSource, String variationId) {
      super(4);
      this.dataSource = dataSource;
      this.variationId = variationId;
   }

   @Override
   public final BaseObservable<VariationResponse> fetchVariation() {
      // Returns the API's observable for this id without subscribing, so no request is made here.
      return this.dataSource.api.getVariation(this.variationId);
   }

   @Override
   public final void reportFetchFailure() {
      // Logs only the fixed text "FetchFailed", with no id or error detail.
      Logger2.instance.log("FetchFailed");
   }
}
