package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Implemented by results that expose a Play services Status.
 */
public interface Result4 {
    /**
     * Returns the status of the operation.
     *
     * @return the status object for this result
     */
    Status getStatus();
}
