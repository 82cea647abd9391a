package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.domain.model.LogOutResponse
import com.dorleren.hantal.goshopier.utils.domain.Status
import kotlinx.coroutines.Dispatchers
import unnamed.ShopService
import javax.inject.Inject

class LogOutUseCase @Inject constructor(private val repository : ShopService) {
    /**
     * Ends the session on the server (logout.php) with the session token in the header and the
     * push token in the body. SUCCESS means the server answered "Success".
     */
    fun execute(param: LogOutParams) : LiveData<LogOutState> = liveData(Dispatchers.IO) {
        emit(LogOutState(Status.LOADING))
        emit(
            try {
                val response = repository.logout(param.token.orEmpty(), mapOf("firebaseToken" to param.firebaseToken.orEmpty())).blockingGet()
                LogOutState(if (response.status == "Success") Status.SUCCESS else Status.ERROR, response)
            } catch (e: Exception) {
                LogOutState(Status.ERROR)
            }
        )
    }

    operator fun invoke(param: LogOutParams) = execute(param)

    data class LogOutParams(
        @Transient val token : String? = "",
        val firebaseToken : String? = "")

    data class LogOutState(val status: Status, val response: LogOutResponse? = null)
}
