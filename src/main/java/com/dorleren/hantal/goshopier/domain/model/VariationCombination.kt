/*
 * Sealed base for variation combinations, carrying optional display text that subclasses override.
 */
package com.dorleren.hantal.goshopier.domain.model

sealed class VariationCombination {
    open val text: String? = null
}
