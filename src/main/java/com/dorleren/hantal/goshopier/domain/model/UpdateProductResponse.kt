/*
 * Models a product-update response decoded from JSON: status, action, error code, text and
 * details, plus the product id, sale link and updated listing, each nullable and null by default.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProductResponse(
    @field:Json(name = "action")
    val action: String? = null,
    @field:Json(name = "errorCode")
    val errorCode: Int? = null,
    @field:Json(name = "errorText")
    val errorText: String? = null,
    @field:Json(name = "status")
    val status: String? = null,
    @field:Json(name = "productId")
    val productId: String? = null,
    @field:Json(name = "saleLink")
    val saleLink: String? = null,
    @field:Json(name = "errorInfo")
    val errorInfo: ErrorInfo? = null,
    @field:Json(name = "updatedProduct")
    val updatedProduct: ListedProductsItem? = null
)
