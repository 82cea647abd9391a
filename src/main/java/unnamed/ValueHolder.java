package unnamed;

/**
 * Value provider that also lets callers replace the held value through setValue.
 */
public interface ValueHolder<T> extends ValueProvider4<T> {
    void setValue(T t);
}
