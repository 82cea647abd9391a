package unnamed

import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.domain.usecase.GoogleAuthenticationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The two-factor screen's state: each new params value sends the code (or asks for a new one)
 * through googleAuthentication, and authenticationState carries the reply.
 */
@HiltViewModel
class GoogleAuthViewModel @Inject constructor(
    val authenticationUseCase: GoogleAuthenticationUseCase,
    val analytics: AnalyticsLogger,
    val preferences: SharedPreferences,
    val navManager: UserRolesStore,
    private val accountDao: AccountDao,
) : BaseViewModel() {

    /** The mail signed in with (from the screen's arguments). */
    var mail: String = ""

    /**
     * Each new params value restarts authentication through switchMap.
     */
    val _authenticationParams = MutableLiveData<GoogleAuthenticationUseCase.AuthenticationParams>()

    /**
     * Authentication state of the user.
     */
    val authenticationState: LiveData<AuthResponse> = _authenticationParams.switchMap { authenticationUseCase(it) }

    /** Saves a signed-in account row off the main thread. */
    fun insertAccount(account: AccountEntity) {
        Executors.newSingleThreadExecutor().execute { accountDao.insertAccount(account) }
    }

    /** Sends the typed code. */
    fun handlerLogin(code: String) {
        _authenticationParams.value = params(code)
    }

    /** Asks the server to mail a new code. */
    fun sendPasscode(mail: String?) {
        this.mail = mail ?: this.mail
        _authenticationParams.value = params("")
    }

    private fun params(code: String) = GoogleAuthenticationUseCase.AuthenticationParams(
        mail, "", code, "", Build.MANUFACTURER ?: "", Build.MODEL ?: "", Build.VERSION.RELEASE ?: "",
        if (Locale.getDefault().language == "tr") "0" else "1", 489,
    )
}
