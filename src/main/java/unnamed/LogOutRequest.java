/*
 * Wraps one logout call: execute forwards the stored path and parameters to repository.api.logOut
 * and returns that observable unchanged. onFailure writes a fixed line to the shared AppLogger
 * instance.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.LogOutResponse;

import java.util.Map;

public final class LogOutRequest extends BarcodeDecoderBase {

    public final AccountRepository repository;
    public final String path;
    public final Map<String, String> params;

    public LogOutRequest(AccountRepository repository, String path, Map<String, String> params) {
        super(4);
        this.repository = repository;
        this.path = path;
        this.params = params;
    }

    @Override
    public final BaseObservable<LogOutResponse> execute() {
        return repository.api.logOut(path, params);
    }

    @Override
    public final void onFailure() {
        AppLogger.instance.log("FetchFailed - logOut");
    }
}
