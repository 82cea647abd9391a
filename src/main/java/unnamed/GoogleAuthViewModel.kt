package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.GoogleAuthenticationUseCase
import kotlinx.coroutines.Dispatchers

/**
 * @param authenticationUseCase Use case which authenticates the user credentials.
 */
class GoogleAuthViewModel(
    val authenticationUseCase: GoogleAuthenticationUseCase,
    val analytics: AnalyticsLogger,
    val preferences: SharedPreferences,
    val navManager: UserRolesStore,
    val forceUpdateDataStore: TaggedAdapter
) : BaseViewModel() {

    /**
     * Each new params value restarts authentication through switchMap.
     */
    val _authenticationParams: ValueLiveData<GoogleAuthenticationUseCase.AuthenticationParams> = ValueLiveData()

    /**
     * Authentication state of the user.
     */
    val _authenticationState = _authenticationParams.switchMap {
        liveData(Dispatchers.IO) {
            emit(ViewState.Loading(parent = ViewState.STATE_START))
            var userCredential = authenticationUseCase(it)
            // Role, permissions, age and status are stored only for database-sourced credentials.
            // A null role is stored as an empty string.
            if (userCredential.source == Source.DATABASE) {
                analytics.setUserProperty(UserProperty(Properties.PERMISSION, userCredential.roleId ?: ""))
                preferences.storeUserRoleDetails(userCredential.roleId ?: "", userCredential.companyId)
                if (!userCredential.permissionValues.isNullOrEmpty()) {
                    // Permissions are stored as one string, so ["a", "b"] becomes "a;b".
                    preferences.storeUserPermissions(userCredential.permissionValues!!.joinToString(separator = ";"))
                }
                if (!userCredential.age.isNullOrBlank()) {
                    preferences.storeUserAgeStatus(userCredential.age!!)
                }
                if (!userCredential.accountStatus.isNullOrBlank()) {
                    preferences.storeUserAccountStatus(userCredential.accountStatus!!)
                }
            }
            var pageId = ""
            val meta = userCredential.meta
            // The page id stays empty unless meta has the key. The value goes through toString, so
            // a null value becomes "null".
            if (meta?.containsKey(META_KEY_PAGE) == true) {
                pageId = meta[META_KEY_PAGE].toString()
            }
            if (userCredential.isNewUser == true) {
                analytics.logEvent(CompleteRegisterEvent(User.PERSON_TYPE_SELLER, Parameters.GOOGLE, pageId))
            }
            emit(ViewState.Success(userCredential, parent = ViewState.STATE_START))
        }
    }
}
