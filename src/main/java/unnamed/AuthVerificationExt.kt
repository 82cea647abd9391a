package unnamed

import androidx.fragment.app.Fragment
import com.dorleren.hantal.goshopier.core.Constants.VerifyRequestAction
import com.dorleren.hantal.goshopier.domain.model.VerificationFailedData
import com.dorleren.hantal.goshopier.ui.main.MainActivity

/**
 * Asks the signed-in user to verify again (a code by SMS, as the verification screen requests it
 * when it opens) before action: once the code is accepted the screen hands "auth_verified" back to
 * the fragment, whose observer of that result runs the action.
 */
fun runAfterAuthVerification(action: () -> Unit, fragment: Fragment) {
    val mainActivity = fragment.activity as? MainActivity ?: return
    mainActivity.openOtpVerification(VerifyRequestAction.EXPORT_ORDERS, VerificationFailedData(flow_type = "sms"), null, null)
}
