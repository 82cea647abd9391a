/*
 * Adapts a two-argument suspending block to the flow base class. Collecting calls a(), which runs
 * the block against the given collection. b() builds a new wrapper with a new context, integer
 * argument and BufferOverflow but the same block, and toString shows the block ahead of the base
 * description.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public class BlockChannelFlow<T> extends kotlinx.coroutines.flow.internal.a<T> {
    public final Function2<GenericCollection<? super T>, Continuation<? super Unit>, Object> block;

    public BlockChannelFlow(Function2<? super GenericCollection<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2, kotlin.coroutines.d context, int i, BufferOverflow bufferOverflow) {
        super(context, i, bufferOverflow);
        // The cast only changes the generic view of the same function object; erasure means no
        // check happens at runtime here.
        this.block = (Function2<GenericCollection<? super T>, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public Object a(GenericCollection<? super T> genericCollection, Continuation<? super Unit> continuation) {
        Object result = this.block.invoke(genericCollection, continuation);
        // A suspended block returns COROUTINE_SUSPENDED, which must pass through unchanged so the
        // caller suspends; any other return value is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public kotlinx.coroutines.flow.internal.a<T> b(kotlin.coroutines.d context, int i, BufferOverflow bufferOverflow) {
        return new BlockChannelFlow<>(this.block, context, i, bufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
