/*
 * Runs OTP verification and authentication through LiveData chains. submitOtp turns the code plus
 * the fragment state into parameters and posts them to verificationRequest. Its switchMap calls
 * the verification use case, and a permanent observer copies each result into events. Setting
 * authRequest likewise makes authResult call the authentication use case.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.SharedPreferences
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.usecase.AuthVerificationUseCase
import com.dorleren.hantal.goshopier.domain.usecase.AuthenticationUseCase
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragmentState

class OtpVerificationViewModel(
    val verificationUseCase: AuthVerificationUseCase,
    val authenticationUseCase: AuthenticationUseCase,
    val preferences: SharedPreferences,
    val dispatcher: AnalyticsLogger,
    val navigator: UserRolesStore,
    val resources: TaggedAdapter
) : BaseViewModel() {

    var state: OtpVerificationFragmentState? = null

    val phone = ObservableField<String>()

    var phoneNumber: String? = null

    var codes: List<String>? = null

    val loading = MutableLiveData<Boolean>()

    var scope: l44? = null

    var otpType: Constants.OtpType = Constants.OtpType.SMS

    val verificationRequest = MutableLiveData<AuthVerificationUseCase.AuthVerificationParams>()

    // Every result of a verification request is forwarded into events
    val events: MutableLiveData<BaseEvent> = MutableLiveData<BaseEvent>().also { liveEvents ->
        verificationRequest.switchMap { requestData ->
                verificationUseCase(requestData)
        }.observeForever(liveEvents::setValue)
    }

    fun submitOtp(code: String, type: Constants.VerificationRequestType) {
        // With no state or verification data, user_id becomes an empty string and the request is
        // still sent.
        val verificationId = state?.verificationData?.user_id ?: ""
        val requestType = type.id
        val topicId = state?.requestAction?.id ?: ""
        val params =
            AuthVerificationUseCase.AuthVerificationParams(code, verificationId, requestType, topicId)
        // Must run on the main thread; each call triggers a new use-case call, even for identical
        // parameters.
        verificationRequest.value = params
    }

    val authRequest = MutableLiveData<AuthenticationUseCase.AuthenticationParams>()

    /**
     * Unlike events, the use case only runs while authResult has an active observer.
     */
    val authResult =
        authRequest.switchMap { requestData ->
                authenticationUseCase(requestData)
        }

}
