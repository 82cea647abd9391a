/*
 * Holds an optional product name together with an integer action.
 */
package com.dorleren.hantal.goshopier.domain.model

data class OrderOptionBundle(
    val productName: String?,
    val action: Int
)
