/*
 * Abstract oc0 that keeps a use counter s and a re queue of kotlinx.coroutines.f tasks, created on
 * the first Q0. R0 and P0 raise and lower the counter by 1 or by 2^32, and P0 calls shutdown once
 * the counter reaches zero or below after any plain R0. T0 runs at most one queued task per call.
 */
package unnamed;

public abstract class wy0 extends oc0 {

    public static final int v;

    public long s;

    public boolean t;

    public re<kotlinx.coroutines.f<?>> u;

    static {
        v = 0;
    }

    // A shifted use counts in the upper 32 bits of the use counter.
    public final void R0(boolean shifted) {
        // Example: one shifted and two plain uses give 4294967298.
        this.s += shifted ? 4294967296L : 1L;
        if (!shifted) {
            this.t = true;
        }
    }

    public final void P0(boolean shifted) {
        long j = this.s - (shifted ? 4294967296L : 1L);
        this.s = j;
        if (j <= 0 && this.t) {
            shutdown();
        }
    }

    public final void Q0(kotlinx.coroutines.f<?> task) {
        re<kotlinx.coroutines.f<?>> queue = this.u;
        if (queue == null) {
            queue = new re<>();
            this.u = queue;
        }
        queue.addLast(task);
    }

    @Override
    public final oc0 O0(int i) {
        th1.d(1);
        return this;
    }

    public long S0() {
        // Returns 0 when a queued task ran and Long.MAX_VALUE when the queue was absent or empty.
        if (!T0()) {
            return Long.MAX_VALUE;
        }
        return 0;
    }

    public final boolean T0() {
        kotlinx.coroutines.f<?> task;
        re<kotlinx.coroutines.f<?>> queue = this.u;
        if (queue != null) {
            if (queue.isEmpty()) {
                task = null;
            } else {
                task = queue.removeFirst();
            }
            kotlinx.coroutines.f<?> next = task;
            if (next != null) {
                next.run();
                return true;
            }
        }
        return false;
    }

    public void shutdown() {
    }
}
