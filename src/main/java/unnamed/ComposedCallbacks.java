/*
 * Abstract base that combines four interfaces and adds no members of its own.
 */
package unnamed;

public abstract class ComposedCallbacks implements UiCallback, UiDelegate.Provider, UiNavigator.Listener, UiComponent {
}
