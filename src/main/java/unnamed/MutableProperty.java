/*
 * Settable property: set(t, v) plus a Setter usable as a Function2.
 */
package unnamed;

public interface MutableProperty<T, V> extends ReadOnlyProperty<T, V>, PropertyAccess<V> {

    Setter<T, V> getSetter();

    void set(T t, V v);

    interface Setter<T, V> extends PropertyAccess.Accessor<V>, Function2<T, V, Unit> {
    }
}
