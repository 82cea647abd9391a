package unnamed;

import com.dorleren.hantal.goshopier.domain.model.Claim;
import com.dorleren.hantal.goshopier.utils.domain.Status;

/**
 * The result of loading one claim (getClaim.php): a status, a message and the claim, which may be
 * null while loading or after a failure.
 */
public final class ClaimDetailViewState extends Resource<Claim> {
    public final Claim claim;

    public ClaimDetailViewState(Status status, String message, Claim claim) {
        super(status, message);
        this.claim = claim;
    }

    /** The claim section is shown once a claim has been loaded. */
    public final boolean isClaimVisible() {
        return isSuccess() && claim != null;
    }
}
