/*
 * Abstract base whose a passes an observer to b, rethrowing a NullPointerException as is and
 * wrapping any other throwable as the cause of a new NullPointerException after calling vg0.t.
 */
package unnamed;

public abstract class wz3<T> implements e04<T> {
    public final void a(c04<? super T> observer) {
        try {
            b(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            vg0.t(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public abstract void b(c04<? super T> observer);
}
