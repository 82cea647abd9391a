package unnamed

import com.dorleren.hantal.goshopier.domain.model.Authentication
import com.dorleren.hantal.goshopier.utils.domain.Status

/**
 * The state of a sign-in request (auth.php or googleAuthentication): LOADING while it runs, then
 * SUCCESS with the server's reply (whose own status may still be "Failure", "2factorAuthRequired"
 * or "verified_fail") or ERROR with the failure's message when no reply could be read.
 */
data class AuthResponse(
    val status: Status,
    val error: String? = null,
    val authentication: Authentication? = null,
) {
    val isLoading: Boolean get() = status == Status.LOADING
}
