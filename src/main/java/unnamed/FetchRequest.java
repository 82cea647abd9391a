/*
 * Abstract request whose text form is its key's text, so getKey must return a non-null key
 * whenever toString is called.
 */
package unnamed;

public abstract class FetchRequest {

    public abstract boolean matches(OptionsProvider options, Session session, Declaration declaration);

    public abstract MenuItemWrapper getKey();

    public abstract String getTag();

    @Override
    public final String toString() {
        return getKey().getText();
    }

    public abstract FetchRequest getFallback();
}
