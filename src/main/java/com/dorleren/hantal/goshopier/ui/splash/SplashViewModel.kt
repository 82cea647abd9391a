/*
 * Drives the splash screen's startup work. On construction it logs an app-open event, tags crash
 * reports with the stored mail, and starts a force-update check whose response, or null, is posted
 * to forceUpdateResult. getMemberRoles later fetches roles using the token read once from
 * preferences, stores them, and reports through a callback and memberRolesResult. Both network
 * calls run in viewModelScope inside a flow wrapped with exponentialBackOff, and any error that
 * escapes it becomes a posted null.
 */
package com.dorleren.hantal.goshopier.ui.splash

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.db.ShopierDatabase
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.domain.model.ForceUpdateResponse
import com.dorleren.hantal.goshopier.domain.model.GetMemberRolesResponse
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AccountInfoLoader
import unnamed.AnalyticsLogger
import unnamed.ShopService
import unnamed.UserRolesStore

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val navigator: AccountInfoLoader,
    analytics: AnalyticsLogger,
    db: ShopierDatabase,
    private val prefs: SharedPreferences,
    private val repository: ShopService,
    private val useCase: DashboardUseCase,
    val roleStore: UserRolesStore,
) : BaseViewModel() {

    /**
     * Read once at construction, so a token saved to preferences later is not seen by
     * getMemberRoles; a null value becomes "" when sent.
     */
    private val userToken = prefs.getString("USER_TOKEN", "")
    val tokenParams = MutableLiveData<DashboardUseCase.TokenParam>()

    init {
        tokenParams.switchMap { params ->
            useCase.execute(params)
        }
    }

    private val accounts = ArrayList<AccountEntity>()

    // Declared before the init block below, which starts the check that posts to it.
    val forceUpdateResult = MutableLiveData<ForceUpdateResponse?>()


    init {
        analytics.analytics.logEvent("app_open", null)

        getForceUpdate()

        // A missing key yields "", so the Crashlytics key is always set.
        val mail = prefs.getString("USER_MAIL", "") ?: ""
        FirebaseCrashlytics.getInstance().setCustomKey("email", mail)
    }

    /**
     * Runs the force-update check (forceUpdate.php) and posts its result to forceUpdateResult.
     */
    fun getForceUpdate() {
        viewModelScope.launch {
            flow { emit(repository.forceUpdate()) }
                .exponentialBackOff()
                .catch { forceUpdateResult.postValue(null) }
                .collect { forceUpdateResult.postValue(it) }
        }
    }

    val memberRolesResult = MutableLiveData<GetMemberRolesResponse?>()

    fun getMemberRoles(onSuccess: () -> Unit) {
        viewModelScope.launch {
            flow { emit(repository.getMemberRoles(userToken ?: "")) }
                .exponentialBackOff()
                .catch { memberRolesResult.postValue(null) }
                .collect {
                    // Roles are saved whatever the status. onSuccess runs only when status is
                    // exactly "success", and it runs before the value is posted.
                    roleStore.saveUserRoles(it.roles)
                    if (it.status == "success") {
                        onSuccess()
                    }
                    memberRolesResult.postValue(it)
                }
        }
    }
}
