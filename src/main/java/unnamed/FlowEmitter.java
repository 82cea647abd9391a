/*
 * Emits values of T into a collector, taking a continuation and returning Object as Kotlin suspend
 * functions look from Java.
 */
package unnamed;

public interface FlowEmitter<T> {
     Object emitTo(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
