/*
 * Interface of eight operations, among them clear, pause, isRunning and a comparison against
 * another instance.
 */
package unnamed;

public interface xn3 {

    boolean a();

    boolean b(xn3 other);

    void clear();

    boolean h();

    void i();

    boolean isRunning();

    boolean j();

    void pause();
}
