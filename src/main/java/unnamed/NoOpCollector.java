/*
 * Shared collector that discards each emitted value and returns Unit at once, never suspending.
 */
package unnamed;

public final class NoOpCollector implements ValueCollector<Object> {

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
