package unnamed

import android.content.SharedPreferences
import android.webkit.CookieManager
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.domain.model.GetMemberRolesResponse
import com.dorleren.hantal.goshopier.domain.usecase.LogOutUseCase
import com.dorleren.hantal.goshopier.ui.dashboard.accountsheet.loadMemberRoles
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The accounts sheet's state (also named AccountsBottomSheetViewModel): the stored accounts,
 * switching the session to one of them, reloading its roles, and logging out.
 */
@HiltViewModel
class LogOutViewModel @Inject constructor(
    private val logOutUseCase: LogOutUseCase,
    private val helper: AnalyticsLogger,
    private val accountDao: AccountDao,
    private val preferences: SharedPreferences,
    val accountSource: ShopService,
    val crashReporter: UserRolesStore,
) : BaseViewModel() {

    /**
     * The accounts query is taken once, when the view model is built.
     */
    val accounts: LiveData<List<AccountEntity>> = accountDao.database
    val logOutDone = MutableLiveData<Boolean>()

    val logOutParams = MutableLiveData<LogOutUseCase.LogOutParams>()
    val logOutResult = logOutParams.switchMap { logOutUseCase(it) }

    val memberRoles = MutableLiveData<GetMemberRolesResponse?>()

    fun getToken(): String {
        // The !! holds because a default is passed, and a missing token returns that default.
        return preferences.getString("USER_TOKEN", "")!!
    }

    fun saveSession(token: String, mail: String) {
        // These are two separate edits, and each one commits on its own.
        preferences.edit { putString("USER_TOKEN", token) }
        preferences.edit { putString("USER_MAIL", mail) }
        // Crashlytics reports carry the mail under the "email" key.
        try { FirebaseCrashlytics.getInstance().setCustomKey("email", mail) } catch (e: IllegalStateException) { }
    }

    fun clearSession() {
        preferences.edit { remove("USER_TOKEN") }
        preferences.edit { remove("USER_MAIL") }
        // The splash routes by the stored roles first: without a session they go too.
        crashReporter.saveUserRoles(null)

        // The stored user id is itself used as a preference key
        val accountId = preferences.getString("USER_ID", "")
        preferences.edit { remove(accountId) }
        // USER_ID must stay until its value is read above. Otherwise the per-account key could no
        // longer be found.
        preferences.edit { remove("USER_ID") }
    }

    /** Reloads the current session's roles, then runs onSuccess when the server says "success". */
    fun getMemberRoles(onSuccess: () -> Unit) {
        viewModelScope.launch { loadMemberRoles(this@LogOutViewModel, onSuccess) }
    }

    /** Ends the current session on the server. */
    fun logOut() {
        helper.logLogout(getToken())
        logOutParams.value = LogOutUseCase.LogOutParams(getToken(), "")
    }

    /**
     * After a successful logout (runs off the main thread): the push token is dropped, the
     * account row of [token] (or of the current session) is deleted, the session and the web
     * cookies are cleared, and logOutDone turns true.
     */
    fun deleteNotificationBaseToken(token: String?) {
        try { FirebaseMessaging.getInstance().deleteToken() } catch (e: IllegalStateException) { }
        accountDao.deleteAccountByName(token ?: getToken())
        clearSession()
        try { CookieManager.getInstance().removeAllCookies(null) } catch (e: RuntimeException) { }
        logOutDone.postValue(true)
    }
}
