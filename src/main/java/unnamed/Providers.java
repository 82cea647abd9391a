/*
 * Exposes the settings and the session through two getters.
 */
package unnamed;

public interface Providers {
    public Settings getSettings();
    public Session getSession();

}
