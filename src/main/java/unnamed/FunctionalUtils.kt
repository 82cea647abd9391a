/*
 * Collects independent static helpers in a companion object: a main-thread check, a view-parent
 * lookup, in-place growth of a stored list, wrapping of types around a delegate, undispatched
 * coroutine completion, reduce and filter over script arrays, enum selection, and unsigned parsing
 * and formatting. The helpers keep no state of their own between calls; each works on its
 * arguments and the objects they reach. wrapCandidate calls itself to strip DelegatedType layers,
 * and attachParentTo feeds it the delegate produced by unwrapDelegate. Instances serve the
 * callback interfaces with no-op handlers, a wall-clock reading and a flag lookup.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewParent
import java.util.Arrays
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holder of unrelated static helpers that also implements several small callback interfaces.
 */
class FunctionalUtils : ShowHideListener, Clock, FlagProvider, Marker {    override fun getValue(): Long { return System.currentTimeMillis() }

    companion object {
        const val UNUSED_A = 0
        const val UNUSED_B = 0
        const val UNUSED_C = 0
        const val UNUSED_D = 0
        const val UNUSED_E = 0
        const val UNUSED_F = 0
        @JvmField var INSTANCE: FunctionalUtils? = null
        const val UNUSED_S = 0
        const val UNUSED_T = 0
        const val UNUSED_U = 0
        const val UNUSED_V = 0
        const val UNUSED_W = 0
        const val UNUSED_X = 0
        const val UNUSED_Y = 0
        const val UNUSED_Z = 0
        /**
         * Two separate instances are built when the companion initializes; instances carry no
         * fields, so either serves the callbacks the same way.
         */
        @JvmField val PRIMARY_INSTANCE = FunctionalUtils()
        @JvmField val SECONDARY_INSTANCE = FunctionalUtils()

        @JvmStatic fun areLongsEqual(lhs: Long, rhs: Long) = lhs == rhs

        @JvmStatic
        fun checkMainThread() {
            // Looper identity is compared, and a thread with no looper gets null from myLooper, so
            // it also fails the check.
            if (Looper.getMainLooper() !== Looper.myLooper()) {
                StringFormatter.fail("Must be called from the main thread.")
            }
        }

        /**
         * Returns the view's parent, or the parent stored in the disjoint-parent tag when it has none.
         */
        @JvmStatic
        fun findDisjointParent(child: View): ViewParent? {
            val parent = child.parent
            if (parent != null) {
                return parent
            }
            // The tag is consulted only when there is no real parent; no tag, or a tag of any
            // other type, yields null.
            val tag = child.getTag(ViewIds.view_tree_disjoint_parent)
            return if (tag is ViewParent) {
                tag
            } else null
        }

        /**
         * Reads the list stored at the given offset and replaces it with a larger mutable copy when it is immutable.
         */
        @JvmStatic
        fun getRepeatedField(offset: Long, containingObject: Any): RepeatedFieldList {
            var result = UnsafeAccess.getObject(offset, containingObject) as RepeatedFieldList
            if (!result.isMutable) {
                val size = result.size
                // The capacity doubles the current size, with 10 for an empty list: a list of 3
                // gets a copy with room for 6.
                result = result.mutableCopyWithCapacity(if (size == 0) 10 else size * 2)
                // The copy is written back at the same offset, so later reads of the field get
                // this mutable list instead of copying again.
                UnsafeAccess.putObject(offset, containingObject, result)
            }
            return result
        }

        @JvmStatic
        fun wrapCandidate(intermediate: AbstractType, tapTarget: Delegate?): AbstractType? {
            // DelegatedType layers are peeled recursively, so the checks below see only a value
            // that is not a DelegatedType.
            if (intermediate is DelegatedType) {
                return wrapCandidate(intermediate.getAbstractDelegate(), tapTarget)
            }
            // A null tapTarget, or one equal to the unwrapped type, returns that type without
            // wrapping.
            if (tapTarget != null && !tapTarget.equals(intermediate)) {
                // Descriptor is tested before AbstractDelegatingType, so a value that is both gets
                // a DescriptorWrapper.
                if (intermediate is Descriptor) {
                    return DescriptorWrapper(intermediate, tapTarget)
                }
                if (intermediate is AbstractDelegatingType) {
                    return DelegatingWrapper(intermediate, tapTarget)
                }
                // This is reached for any other subtype; null is returned only if this call
                // returns.
                MiscHelper.throwNoWhenBranchMatched()
                return null
            }
            return intermediate
        }

        /**
         * Only a DelegatedType linker yields a non-null delegate; any other linker makes
         * wrapCandidate return the unwrapped anyContractor without wrapping.
         */
        @JvmStatic
        fun attachParentTo(anyContractor: AbstractType, linker: Delegate): AbstractType? { return wrapCandidate(anyContractor, unwrapDelegate(linker)) }

        @JvmStatic
        fun unwrapDelegate(candidate: Delegate): Delegate? {
            return if (candidate is DelegatedType) candidate.downstream else null
        }

        /**
         * Runs the block undispatched with the coroutine as completion and returns its final state,
         * or the suspension marker when it has not completed yet.
         */
        @JvmStatic
        fun callSafely(coroutine: Computation, receiver: Computation, block: suspend Computation.() -> Any?): Any? {
            // The block starts on the current thread with receiver as its receiver and coroutine
            // as its completion; a throw from its synchronous part is kept as an ExceptionalResult
            // instead of propagating.
            val result: Any? = try {
                block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } catch (e: Throwable) {
                ExceptionalResult(e, false)
            }
            // A suspended block has no result yet, so completion is left to the continuation and
            // only the marker goes back to the caller.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // The result is offered once to the coroutine; while children are still running it
            // reports WAITING_CHILDREN and the caller is told the call suspended.
            val state = coroutine.makeCompletingOnce(result)
            if (state === JobStateSupport.WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            // A failure recorded in the final state, including one caught above, is rethrown as
            // its cause; any other state is unboxed to the plain value.
            if (state is ExceptionalResult) {
                throw state.cause
            }
            return JobStateSupport.unboxState(state)
        }

        @JvmStatic
        fun reduceArray(self: ScriptArray, context: ExecutionContext, parameters: ArrayList<ScriptValue>, action: Boolean): ScriptValue? {
            // One or two arguments are accepted: the callback and an optional initial value.
            ArgumentValidator.checkMinArgs("reduce", 1, parameters)
            ArgumentValidator.checkMaxArgs("reduce", 2, parameters)
            // The callback argument is resolved through the interpreter, and anything that is not
            // a BaseFunction logs an error and returns null.
            val callback = (context.interpreter as MultiPurposeHolder).handleRequest(context, parameters[0])
            if (callback !is BaseFunction) {
                MiscHelper.logError("Callback should be a method")
                return null
            } else {
                var result: ScriptValue?
                if (parameters.size == 2) {
                    // A null from resolving the initial value falls into the seeding step below,
                    // just like a missing initial value.
                    result = (context.interpreter as MultiPurposeHolder).handleRequest(context, parameters[1])
                    if (result is ScriptError) {
                        MiscHelper.logError("Failed to parse initial value")
                        return null
                    }
                } else {
                    // Without an initial value an empty array has nothing to seed from, so it
                    // fails and returns null.
                    if (self.size() == 0) {
                        StringFormatter.fail("Empty array with no initial value error")
                        return null
                    }
                    result = null
                }
                val length = self.size()
                // When action is true the walk runs from the first index to the last; when false,
                // from the last to the first; inc is the step and end is the last index visited.
                var index = if (action) 0 else length - 1
                val end = if (action) length - 1 else 0
                val inc = if (action) 1 else -1
                // With no initial value, the first element in walking order becomes the
                // accumulator and is not passed to the callback.
                if (result == null) {
                    result = self.get(index)
                    index += inc
                }
                // For example, walking forward over 3 elements with no initial value seeds from
                // index 0 and visits 1 and 2; at index 3, (2 - 3) * 1 is negative and the loop
                // stops. Walking backward seeds from 2 and visits 1 and 0; at -1, (0 + 1) * -1 is
                // negative.
                while ((end - index) * inc >= 0) {
                    // Holes are skipped, and the accumulator passes through them unchanged.
                    if (self.hasIndex(index)) {
                        val item = self.get(index)
                        val position = ScriptNumber(index.toDouble())
                        // The callback gets the accumulator, the element, its index and the array,
                        // and its return value becomes the new accumulator.
                        result = callback.invoke(context, Arrays.asList(result, item, position, self))
                        if (result is ScriptError) {
                            StringFormatter.fail("Reduce operation failed")
                            return null
                        }
                    }
                    index += inc
                }
                return result
            }
        }

        @JvmStatic
        fun filterArray(self: ScriptArray, context: ExecutionContext, fn: ScriptCallback, desiredCondition: Boolean?, shouldKeepElement: Boolean?): ScriptArray {
            val result = ScriptArray()
            // Indices come from the array itself, and holes are skipped.
            val it = self.indices()
            while (it.hasNext()) {
                val index: Int = it.next()
                if (self.hasIndex(index)) {
                    val value = self.get(index)
                    val iteratorIndex = ScriptNumber(index.toDouble())
                    val results = fn.invoke(context, Arrays.asList(value, iteratorIndex, self))
                    // A result whose boolean equals desiredCondition ends the whole scan; entries
                    // stored before it are still returned.
                    if (results.toBoolean() == desiredCondition) {
                        break
                    }
                    // With shouldKeepElement null every visited entry is kept; otherwise only
                    // entries whose boolean matches it are kept.
                    if (shouldKeepElement != null && results.toBoolean() != shouldKeepElement) {
                        continue
                    }
                    // The callback's result, not the element, is stored under the element's own
                    // index, so the output keeps source positions and may have gaps.
                    result.put(index, results)
                }
            }
            return result
        }

        @JvmStatic
        fun <T : Enum<T>> pickEnumValue(current: Set<T>, canonical: T, secondary: T, normalized: T?, useNormalized: Boolean): T? {
            // Canonical is preferred, then secondary, if either is in current; a non-null
            // normalized wins over that preference.
            if (useNormalized) {
                val preferred = if (current.contains(canonical)) canonical else if (current.contains(secondary)) secondary else null
                // For example, when current holds canonical and normalized is secondary, the
                // result is null. With normalized null the result is the preferred value, which is
                // null when neither value is in current.
                return if (preferred == canonical && normalized == secondary) null
                        else normalized ?: preferred
            }
            // Otherwise a non-null normalized is excluded and the first remaining value is taken;
            // if the filtered set comes back null, the first value of current is used.
            if (normalized != null) {
                val filtered = ListUtils.toSet(SetUtils.minus(current, normalized))
                return ListUtils.firstElement(filtered ?: current)
            }
            return ListUtils.firstElement(current)
        }

        @JvmStatic fun isContinuationByte(b: Byte): Boolean {
            // The result is true for signed byte values -64 through 127 and false for -128 through
            // -65.
            return b > -65
        }

        @JvmStatic
        fun parseUnsignedInt(str: String): UnsignedInt? {
            ByteBufferEncoder.checkRadix(10)
            val length = str.length
            if (length == 0) return null
            var i = 0
            var start = 0
            val firstDigit = str[0]
            // A leading character below '0' is accepted only when it is '+' followed by more
            // characters, so '-' or a lone '+' returns null.
            if (firstDigit < '0') {
                i++
                if (length == 1 || firstDigit != '+') return null
                start = i
            }
            var result = 0
            var radixCutoff = 119304647
            while (start < length) {
                // Any character that is not a base-10 digit, including a second sign, returns
                // null.
                val digit = Character.digit(str[start], 10)
                if (digit < 0) return null
                // The first time the running value passes the lower cutoff, the cutoff is raised
                // and the value must not pass the raised one; passing the cutoff again after that
                // returns null.
                if (Integer.compareUnsigned(result, radixCutoff) > 0) {
                    if (radixCutoff != 119304647) return null
                    radixCutoff = 429496729
                    if (Integer.compareUnsigned(result, 429496729) > 0) return null
                }
                val i2 = result * 10
                result = i2 + digit
                // A sum below the product means adding the digit wrapped past the unsigned range.
                // For example, "+42" skips the sign, builds 4 and then 42, and returns
                // UnsignedInt(42).
                if (Integer.compareUnsigned(result, i2) < 0) return null
                start++
            }
            return UnsignedInt(result)
        }

        /**
         * Converts the 64 bits of the value, read as unsigned, to a double.
         */
        @JvmStatic fun unsignedLongToDouble(value: Long): Double {
            // Dropping the low 11 bits leaves a value that a double holds exactly, multiplying by
            // 2048 restores their place, and the low bits are then added back. For example, 4097
            // gives 2 * 2048.0 + 1 = 4097.0.
            return (value ushr 11) * 2048.0 + (value and 0x7ffL)
        }

        @JvmStatic fun toUnsignedRadixString(i: Int, j: Long): String {
            // Non-negative values already print in their unsigned form.
            if (j >= 0) {
                ByteBufferEncoder.checkRadix(i)
                return j.toString(i)
            }
            val divisor = i.toLong()
            // Halving with ushr makes the value non-negative, so signed division works, and the
            // remainder check corrects the quotient. In base 10, -1 gives quotient
            // 1844674407370955160 and remainder 15, corrected to 1844674407370955161 and 5, which
            // prints as 18446744073709551615.
            var quotient = ((j ushr 1) / divisor) shl 1
            var remainder = j - quotient * divisor
            if (remainder >= divisor) {
                remainder -= divisor
                quotient += 1L
            }
            ByteBufferEncoder.checkRadix(i)
            val quotientText = quotient.toString(i)
            ByteBufferEncoder.checkRadix(i)
            val remainderText = remainder.toString(i)
            // The remainder is below the radix, so it adds exactly one digit after the quotient.
            return quotientText + remainderText
        }

        @JvmStatic
        fun parseUnsignedLong(str: String): UnsignedLong? {
            ByteBufferEncoder.checkRadix(10)
            val length = str.length
            if (length == 0) return null
            var i = 0
            val firstDigit = str[0]
            var start = 0
            if (firstDigit < '0') {
                i++
                if (length == 1 || firstDigit != '+') return null
                start = i
            }
            // This uses the same sign handling, cutoff scheme and wrap check as parseUnsignedInt,
            // but over 64 bits.
            var radixCutoff = 512409557603043100L
            var result: Long = 0
            while (start < length) {
                val digit = Character.digit(str[start], 10)
                if (digit < 0) return null
                if (java.lang.Long.compareUnsigned(result, radixCutoff) > 0) {
                    if (radixCutoff != 512409557603043100L) return null
                    radixCutoff = 1844674407370955161L
                    if (java.lang.Long.compareUnsigned(result, 1844674407370955161L) > 0) return null
                }
                val i2 = result * 10
                // The digit is non-negative here, so the mask leaves it unchanged.
                result = i2 + (digit.toLong() and 0xffffffffL)
                if (java.lang.Long.compareUnsigned(result, i2) < 0) return null
                start++
            }
            return UnsignedLong(result)
        }
    }

    /**
     * The hide and cancel callbacks do nothing.
     */
    override fun onHide() { }

    override fun getFlagValue(): Any {
        // The current flag object must be a FlagValue for the cast to succeed; its boolean is
        // returned as the value.
        val flag = (FlagHolder.flags.current.get() as FlagValue).getBooleanValue()
        return flag
    }

    /**
     * The result is null for every flag id and type.
     */
    override fun getStringOrNull(flagId: String?, type: String): String? = null

    override fun onCancel() { }
}
