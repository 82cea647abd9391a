/*
 * Sets INITIAL_MODE to zero and creates one IdCounter when the class is initialized.
 */
package unnamed;

public final class AppConstants {
    public static final int INITIAL_MODE;

    static {
        INITIAL_MODE = 0;
        new IdCounter();
    }
}
