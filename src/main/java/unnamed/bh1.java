/*
 * Builds a lazy sequence: the first element comes from the initializer, and each later one comes
 * from applying nextFunction to the previous element, with a null result ending it. Each call to
 * iterator starts again from the initializer and keeps its own state. An element is computed only
 * when hasNext or next needs it.
 */
package unnamed;

import java.util.Iterator;

public final class bh1<T> implements ItemIterable<T> {
    public final of1<T> initializer;
    public final Callback4<T, T> nextFunction;

    public bh1(of1<? extends T> initializer, Callback4<? super T, ? extends T> nextFunction) {
        nextFunction.getClass();
        this.initializer = (of1<T>) initializer;
        this.nextFunction = (Callback4<T, T>) nextFunction;
    }

    @Override
    public final Iterator<T> iterator() {
        final class IteratorImpl implements Iterator<T>, IteratorMarker {
            public T current;
            // -2: not started, -1: next item not computed yet, 0: exhausted, 1: item ready
            public int state = -2;

            /**
             * In state -2 the initializer is asked for a value; in every other case current is fed
             * to nextFunction. A null from either sets state 0, and anything else sets state 1.
             */
            public final void advance() {
                Object next;
                if (state == -2) {
                    next = initializer.invoke();
                } else {
                    Callback4<T, T> callback4 = nextFunction;
                    T t = current;
                    t.getClass();
                    next = callback4.invoke(t);
                }
                current = (T) next;
                state = next == null ? 0 : 1;
            }

            @Override
            public final boolean hasNext() {
                if (state < 0) {
                    advance();
                }
                return state == 1;
            }

            @Override
            public final T next() {
                if (state < 0) {
                    advance();
                }
                // Setting state -1 after returning an element makes the following call compute the
                // next one; in state 0 throwEmpty is called instead.
                if (state != 0) {
                    T t = current;
                    t.getClass();
                    state = -1;
                    return t;
                }
                TransitionListener.throwEmpty();
                return null;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new IteratorImpl();
    }
}
