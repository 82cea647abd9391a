package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.domain.model.GetMemberRolesResponse
import com.dorleren.hantal.goshopier.domain.usecase.LogOutUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LogOutViewModel(
    private val logOutUseCase: LogOutUseCase,
    private val authRepository: AuthRepository,
    private val helper: AnalyticsLogger,
    accountDao: AccountDao,
    private val preferences: SharedPreferences,
    private val accountSource: AccountSource,
    private val crashReporter: CrashReporter,
) : BaseViewModel() {

    /**
     * The accounts query is taken once, when the view model is built.
     */
    val accounts: LiveData<List<AccountEntity>> =
        (accountDao.database.accountQueries as AccountQueries).getAccounts()
    val logOutDone = SingleLiveEvent<Boolean>()

    val logOutParams = ValueLiveData<LogOutUseCase.LogOutParams>()
    val logOutResult = logOutParams.switchMap { logOutUseCase(it) }

    val memberRoles = SingleLiveEvent<GetMemberRolesResponse>()

    fun getToken(): String {
        // The !! holds because a default is passed, and a missing token returns that default.
        return preferences.getString("USER_TOKEN", "")!!
    }

    fun saveSession(token: String, mail: String) {
        // These are two separate edits, and each one commits on its own.
        preferences.edit { putString("USER_TOKEN", token) }
        preferences.edit { putString("USER_MAIL", mail) }
        // Crashlytics reports carry the mail under the "email" key.
        FirebaseCrashlytics.getInstance().setCustomKey("email", mail)
    }

    fun clearSession() {
        preferences.edit { remove("USER_TOKEN") }
        preferences.edit { remove("USER_MAIL") }

        // The stored user id is itself used as a preference key
        val accountId = preferences.getString("USER_ID", "")
        preferences.edit { remove(accountId) }
        // USER_ID must stay until its value is read above. Otherwise the per-account key could no
        // longer be found.
        preferences.edit { remove("USER_ID") }
    }
}
