/*
 * Task that builds a categories API call from a result holder and two query strings, passes 4 to
 * its base, and logs "FetchFailed" through `Logger2` on failure.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.CategoriesResponse;

public final class CategoriesFetchTask extends BarcodeDecoderBase {

    public final ResultHolder dataSource;
    public final String firstQuery;
    public final String secondQuery;

    public CategoriesFetchTask(ResultHolder resultHolder, String str, String str2) {
        super(4);
        dataSource = resultHolder;
        firstQuery = str;
        secondQuery = str2;
    }

    @Override
    public final ApiCall<CategoriesResponse> fetchCategories() {
        // The holder's `value` is read when the call is built, not at construction, so it must be
        // set by then.
        return this.dataSource.value.getCategories(this.firstQuery, this.secondQuery);
    }

    @Override
    public final void onFetchFailed() {
        Logger2.instance.log("FetchFailed");
    }
}
