package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.AuthenticationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * The e-mail/password sign-in screen's state: the typed fields, whether the button is enabled,
 * and the result of auth.php for the last submitted pair.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val authenticationUseCase: AuthenticationUseCase,
    val preferences: SharedPreferences,
    val rolesStore: UserRolesStore,
    val accountDao: AccountDao,
    val eventTracker: AnalyticsLogger,
) : BaseViewModel() {

    /** Bound to the action button's enabled state (LoginFragmentBinding). */
    @JvmField
    val isButtonEnabled = ObservableField(false)
    var email: String? = null
    var password: String? = null
    var loginText: String? = null

    val authParams = MutableLiveData<AuthenticationUseCase.AuthenticationParams>()
    val loginResult: LiveData<AuthResponse> = authParams.switchMap { authenticationUseCase(it) }

    sealed class ViewAction

    /** A field edit carries one of the two values; the button sends both, which submits them. */
    data class Login(val myUsername: String? = null, val myPassword: String? = null) : ViewAction()

    fun runAction(action: ViewAction) {
        when (action) {
            is Login -> {
                action.myUsername?.let { email = it }
                action.myPassword?.let { password = it }
                if (action.myUsername != null && action.myPassword != null) {
                    authParams.value = buildParams(action.myUsername, action.myPassword)
                }
            }
        }
    }

    /** The language field is "0" for Turkish and "1" otherwise; the app version is 489. */
    @SuppressLint("HardwareIds")
    private fun buildParams(username: String, password: String): AuthenticationUseCase.AuthenticationParams {
        val androidId = Settings.Secure.getString(context.contentResolver, "android_id") ?: ""
        return AuthenticationUseCase.AuthenticationParams(
            username, password, "", Build.MANUFACTURER ?: "", Build.MODEL ?: "", Build.VERSION.RELEASE ?: "",
            if (Locale.getDefault().language == "tr") "0" else "1", 489, "", androidId,
        )
    }
}
