package com.dorleren.hantal.goshopier.domain.model

import unnamed.m02
import unnamed.r02

/**
 * Every property is nullable with a null default, so a reply carrying only some of these keys
 * still parses.
 */
@r02(generateAdapter = true)
data class UpdateProductResponse(
    @field:m02(name = "action")
    val action: String? = null,
    @field:m02(name = "errorCode")
    val errorCode: Int? = null,
    @field:m02(name = "errorText")
    val errorText: String? = null,
    @field:m02(name = "status")
    val status: String? = null,
    @field:m02(name = "productId")
    val productId: String? = null,
    @field:m02(name = "saleLink")
    val saleLink: String? = null,
    @field:m02(name = "errorInfo")
    val errorInfo: ErrorInfo? = null,
    @field:m02(name = "updatedProduct")
    val updatedProduct: ListedProductsItem? = null
)
