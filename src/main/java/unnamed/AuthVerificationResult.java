package unnamed;

import com.dorleren.hantal.goshopier.domain.model.AuthVerificationResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

/** The result of authVerification.php: a status, an error message and the response (null until it arrives). */
public final class AuthVerificationResult extends Resource<AuthVerificationResponse> {
    public final AuthVerificationResponse response;

    public AuthVerificationResult(final Status status, final String message, final AuthVerificationResponse response) {
        super(status, message);
        this.response = response;
    }
}
