package com.dorleren.hantal.goshopier.domain.model

import java.util.UUID

/**
 * Clearing the sign bit keeps ids non-negative, from 0 to Long.MAX_VALUE.
 */
fun generateUniqueId(): Long {
    return UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
}
