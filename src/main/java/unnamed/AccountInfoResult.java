package unnamed;

import com.dorleren.hantal.goshopier.domain.model.GetAccountInfoResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

/** The result of getAccountInfo.php: a status, an error message and the response (null until it arrives). */
public final class AccountInfoResult extends Resource<GetAccountInfoResponse> {
    public final GetAccountInfoResponse response;

    public AccountInfoResult(final Status status, final String message, final GetAccountInfoResponse response) {
        super(status, message);
        this.response = response;
    }
}
