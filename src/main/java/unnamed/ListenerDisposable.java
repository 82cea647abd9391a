/*
 * dispose replaces the shared m14.h with p50.W(listener, m14.h) while holding the m14.c lock, so
 * concurrent disposals are serialized.
 */
package unnamed;

public final class ListenerDisposable implements cu2 {
    public final eg1 listener;

    public ListenerDisposable(eg1 listener) {
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        eg1 listener = this.listener;
        synchronized (m14.c) {
            m14.h = p50.W(listener, m14.h);
            pj4 unit = pj4.a;
        }
    }
}
