/*
 * Wraps another resource, passes value, type and count requests on to it, and is reused through a
 * shared pool whose factory makes empty instances. A lock defers release. reset on a locked
 * instance only marks it recycled, and unlock later completes the reset, clears the wrapped
 * resource and hands the instance to pool.a.
 */
package unnamed;

public final class LockedResource<Z> implements ValueProvider3<Z>, s01.d {

    public static final s01.c pool =

            s01.a(
                    20,
                    new s01.b() {
                        @Override
                        public final Object create() {

                            return new LockedResource<>();
                        }
                    });

    public final StateVerifierHolder.a stateVerifier = new StateVerifierHolder.a();

    public boolean isLocked;
    public boolean isRecycled;
    public ValueProvider3<Z> resource;

    @Override
    public final Class<Z> getValueType() {

        return resource.getValueType();
    }

    @Override
    public final Z get() {

        return resource.get();
    }

    @Override
    public final int getCount() {

        return resource.getCount();
    }

    public final synchronized void unlock() {

        stateVerifier.a();

        // Unlocking twice throws, because the first unlock already cleared the flag.
        if (!isLocked) {

            throw new IllegalStateException("Already unlocked");
        }

        isLocked = false;

        // A reset that arrived while the instance was locked is finished here.
        if (isRecycled) {

            reset();
        }
    }

    @Override
    public final StateVerifierHolder.a e() {

        return stateVerifier;
    }

    @Override
    public final synchronized void reset() {

        stateVerifier.a();

        isRecycled = true;

        // While locked, only the recycled flag is set, and the wrapped resource stays in place
        // until unlock.
        if (!isLocked) {

            resource.reset();
            // The reference is dropped so the pooled instance holds nothing until it is reused.
            resource = null;
            pool.a(this);
        }
    }
}
