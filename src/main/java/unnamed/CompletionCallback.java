/*
 * Callback with a single no-argument onComplete method that returns nothing.
 */
package unnamed;

public interface CompletionCallback {

    void onComplete();
}
