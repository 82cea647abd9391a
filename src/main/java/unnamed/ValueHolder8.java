/*
 * A FlowEmitter that also exposes a value of type T through getValue.
 */
package unnamed;

public interface ValueHolder8<T> extends FlowEmitter {
    T getValue();
}
