package unnamed;

/**
 * Simple interface enforcing the existence of a lock method and an unlock method.
 */
public interface Lockable {

    /** Opposite of {@link #unlock()} */
    public void lock();

    /** Opposite of {@link #lock()} */
    public void unlock();
}
