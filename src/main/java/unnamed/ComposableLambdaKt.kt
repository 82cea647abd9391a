/*
 * Compose runtime helpers: a bit shift keyed by slot, a factory that keeps one
 * ComposableLambdaImpl across recompositions, and a check on whether one recompose scope can stand
 * in for another.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.Lambda

/**
 * The shift is (slot mod 10) * 3 + 1. For example, slot 12 gives 2 * 3 + 1 = 7, so 1.shiftBits(12)
 * is 128.
 */
internal fun Int.shiftBits(slot: Int): Int = this shl slot.rem(10).times(3).plus(1)

fun ComposableLambda(
    key: Int,
    composable: Lambda<*>,
    composer: Composer
): ComposableLambdaImpl {
    // On the first pass the slot holds Empty, so a new instance is made and stored. Later passes
    // get the stored one back and only swap in the new lambda.
    val remembered = composer.rememberedValue()
    val imp =
        if (remembered === Composer.Companion.Empty) {
            ComposableLambdaImpl(key, true, composable)
                .also { composer.updateRememberedValue(it) }
        } else {
            remembered as ComposableLambdaImpl
        }
    imp.update(composable)
    return imp
}

internal fun canReuse(valueA: RecomposeScope?, valueB: RecomposeScope?): kotlin.Boolean {
    if (valueA == null) return true
    if (valueA !is RecomposeScopeImpl || valueB !is RecomposeScopeImpl) return false
    // A null valueA always allows reuse. Otherwise the old scope is reusable when it is no longer
    // valid, is the same object, or shares the other scope's anchor.
    return !valueA.valid || valueA === valueB || valueA.anchor == valueB.anchor
}
