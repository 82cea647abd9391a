/*
 * Contract for a component that can be started, stopped and finally released.
 */
package unnamed;

public interface LifecycleCallbacks {

    void start();

    void stop();

    void release();
}
