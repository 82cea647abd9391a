package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.JsonModel
import unnamed.LogOutRepository
import unnamed.LogOutTask
import unnamed.StatusException2
import unnamed.UseCase
import unnamed.asMap
import unnamed.map

class LogOutUseCase(private val repository : LogOutRepository) : UseCase<StatusException2, LogOutUseCase.LogOutParams,LogOutRepository>() {
    /**
     * A null param throws NullPointerException at param!!. The earlier safe call only guards the
     * token read, defaulting it to an empty string.
     */
    override fun execute(param: LogOutParams?) =
        LogOutTask(repository, param?.token.orEmpty(), param!!.asMap()).result.map{pr -> pr.asResponse()}
    @JsonModel(generateAdapter = true)
    data class LogOutParams(
        @Transient val token : String? = "",
        val firebaseToken : String? = ""):UseCase.Params()
}
