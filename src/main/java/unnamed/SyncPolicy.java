/*
 * Declares acquire for subclasses and shares two lock handles across all instances.
 */
package unnamed;

public abstract class SyncPolicy {

    public static final LockHandle readLock = new LockHandle();
    public static final LockHandle writeLock = new LockHandle();


    public abstract void acquire();
}
