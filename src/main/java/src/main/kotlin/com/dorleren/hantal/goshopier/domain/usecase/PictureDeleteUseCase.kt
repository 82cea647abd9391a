package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient
import unnamed.PictureDeleteResponse
import unnamed.ResultHolder
import unnamed.UseCase

class PictureDeleteUseCase constructor(
  val repository: ResultHolder
) : UseCase<PictureDeleteResponse, PictureDeleteUseCase.PictureDeleteParams, ResultHolder>() {
    @JsonClass(generateAdapter = true)
    data class PictureDeleteParams(
      @Transient val token: String? = "",
        val fileName: String? = null
    ) : UseCase.Params() {}

}
