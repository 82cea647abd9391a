/*
 * Carries a single success flag that is false unless set.
 */
package com.dorleren.hantal.goshopier.domain.model

data class OrderReturnBundle(
    val isSuccess: Boolean = false
)
