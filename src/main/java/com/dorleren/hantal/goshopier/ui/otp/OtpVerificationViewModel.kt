/*
 * Drives a one-time-code screen. It holds the loaded screen state, sends initialize and verify
 * requests through a verification use case, runs a resend countdown and saves the session token.
 * Each request is a params LiveData whose switchMap calls the matching use case. Verification
 * results are copied into a holder that is observed forever until onCleared, while authentication
 * results only flow while getAuthResponse is observed. loadState must come first, because requests
 * read the user id, action id and email from the state and fall back to empty strings without it.
 */
package com.dorleren.hantal.goshopier.ui.otp

import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.core.Constants.OtpType.SMS
import com.dorleren.hantal.goshopier.core.Constants.VerificationRequestType
import com.dorleren.hantal.goshopier.core.Constants.VerificationRequestType.INITIALIZE
import com.dorleren.hantal.goshopier.core.Constants.VerificationRequestType.VERIFY
import com.dorleren.hantal.goshopier.domain.usecase.AuthVerificationUseCase
import com.dorleren.hantal.goshopier.domain.usecase.AuthenticationUseCase
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AccountDao
import unnamed.AnalyticsLogger
import unnamed.UserRolesStore
import unnamed.AuthResponse
import unnamed.AuthVerificationResult

private const val USER_TOKEN = "USER_TOKEN"
private const val USER_MAIL = "USER_MAIL"

@HiltViewModel
class OtpVerificationViewModel @Inject constructor(
    private val authVerificationUseCase: AuthVerificationUseCase,
    private val authUseCase: AuthenticationUseCase,
    val sharedPreferences: SharedPreferences,
    private val analyticsManager: AnalyticsLogger,
    val rolesStore: UserRolesStore,
    val accountDao: AccountDao,
) : BaseViewModel() {
    /**
     * Posting new params makes the switchMap below call the use case again and switch to the new
     * result stream.
     */
    private val verificationParams = MutableLiveData<AuthVerificationUseCase.AuthVerificationParams>()

    private val verificationSource: LiveData<AuthVerificationResult> =
        verificationParams.switchMap {
            authVerificationUseCase(it)
        }

    private val verificationObserver = Observer<AuthVerificationResult> {
        verificationResults.value = it
    }

    // Every result of the current verification request is forwarded into this holder
    private var verificationResults: MutableLiveData<AuthVerificationResult> =
        MutableLiveData<AuthVerificationResult>().apply {
            // Observing forever keeps the switchMap active even with no UI observer. This relies
            // on verificationSource and verificationObserver being declared above, since
            // properties initialise in declaration order.
            verificationSource.observeForever(verificationObserver)
        }

    override fun onCleared() {
        // Removing the forever observer here is required, or the source would keep delivering to
        // this ViewModel after it is cleared.
        verificationSource.removeObserver(verificationObserver)
        super.onCleared()
    }

    private val authenticationParams = MutableLiveData<AuthenticationUseCase.AuthenticationParams>()
    /**
     * Nothing observes this internally, so the use case runs only while a caller observes
     * getAuthResponse.
     */
    private val authenticationResult: LiveData<AuthResponse> =
        authenticationParams.switchMap {
            authUseCase(it)
        }

    private var state: OtpVerificationFragmentState? = null

    private var highlightedText: List<String>? = null

    private var otpType = SMS

    private var timerJob: Job? = null
    private var title:String?=null

    val timerText = ObservableField<String>()
    val timerFinished = MutableLiveData<Boolean>()

    fun requestVerification(
        otpCode: String?,
        verificationRequestType: VerificationRequestType
    ) {
        // postValue allows calls from any thread, but two posts before the main thread runs
        // deliver only the last params.
        verificationParams.postValue(
            AuthVerificationUseCase.AuthVerificationParams(
                otpCode,
                state?.verificationData?.user_id ?: "",
                verificationRequestType.id,
                state?.requestAction?.id ?: ""
            )
        )
    }

    fun setHighlightedText(highlightedText: List<String>?) {
        this.highlightedText = highlightedText
    }

    fun setOtpType(otpType: Constants.OtpType) {
        this.otpType = otpType
    }

    fun setTitle(title:String?){
        this.title = title
    }

    /**
     * Copies the text, type and title from the state, then immediately sends the INITIALIZE
     * request with that state's user id.
     */
    fun loadState(state: OtpVerificationFragmentState) {
        this.state = state
        highlightedText = state.verificationData.highlighted_text
        otpType = state.otpType
        title = state.verificationData.title
        requestInitialCode()
    }

    fun startTimer(resendCodeTimerSeconds: Int) {
        // The job is kept in timerJob so resetTimer can cancel it. The loop runs on a background
        // dispatcher, which is why timerFinished uses postValue.
        timerJob = viewModelScope.launch(Dispatchers.Default) {
            var remainingTime = resendCodeTimerSeconds

            while (remainingTime > 0) {
                // Example: 125 seconds gives 2 minutes and 5 seconds, shown as 02:05. A start of
                // zero or less skips the loop and goes straight to 00:00.
                val minutes = remainingTime / 60
                val secondsRemaining = remainingTime % 60
                val formattedTime =
                    String.format(Locale.getDefault(), "%02d:%02d", minutes, secondsRemaining)

                timerText.set(formattedTime)

                delay(1000) // Wait for 1 second

                remainingTime--
            }
            timerText.set("00:00")
            timerFinished.postValue(true)
            // The job has no work left at this point, so this mainly clears timerJob.
            cancelTimer()
        }
    }

    fun authenticateDevice(hash: String, devInfo: String, devId: String) {
        val email = state?.userEmail ?: ""
        val phone = state?.userPassword ?: ""
        val deviceName = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        val version = Build.VERSION.RELEASE
        // True for any device language except Turkish. It is sent as "1", and Turkish is sent as
        // "0".
        val language = Locale.getDefault().language != "tr"

        postAuthentication(
            AuthenticationUseCase.AuthenticationParams(
                email,
                phone,
                hash,
                deviceName,
                deviceModel,
                version,
                if (language) "1" else "0",
                434,
                devInfo,
                devId
            )
        )
    }

    fun requestInitialCode() {
        requestVerification(null, INITIALIZE)
    }

    fun verifyCode(code: String) {
        requestVerification(code, VERIFY)
    }

    fun trackUserToken(token: String) {
        // Logs only when the state has an email; with no state or no email nothing is logged.
        state?.userEmail?.let {
            analyticsManager.logLogin(token, it)
        }
    }

    private fun postAuthentication(authenticationParams: AuthenticationUseCase.AuthenticationParams) {
        this.authenticationParams.postValue(authenticationParams)
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    fun resetTimer() {
        cancelTimer()
        timerText.set("00:00")
        // Posting false lets observers of timerFinished tell a reset apart from a finished
        // countdown.
        timerFinished.postValue(false)
    }

    fun saveUserSession(token: String) {
        // The token key matches the "USER_TOKEN" key that ProductDetailViewModel reads. A null
        // email passed to putString removes the USER_MAIL entry.
        sharedPreferences.edit {
            putString(USER_TOKEN, token)
        }
        sharedPreferences.edit {
            putString(USER_MAIL, state?.userEmail)
        }
    }

    fun getTitle(): String? {
        return title
    }

    fun getAuthResponse(): LiveData<AuthResponse> {
        return authenticationResult
    }

    fun getOtpType() = otpType
    fun getHighlightedText() = highlightedText

    /**
     * Returns the mutable holder itself, so callers can also set values on it.
     */
    fun getVerificationResults() = verificationResults
}
