/*
 * A TaskContext that also builds Requests and exposes an Exception.
 */
package unnamed;

public interface RequestFactory extends TaskContext {
    Request createRequest(String str, LinkedBindingMap linkedBindingMap, boolean z, ViewState viewState);

    Exception getException();
}
