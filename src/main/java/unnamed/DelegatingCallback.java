/*
 * Forwards each index change and each reset unchanged to the wrapped IndexListener, with no state
 * or filtering of its own.
 */
package unnamed;

public final class DelegatingCallback implements ConnectionCallbacks.Listener {
    public final IndexListener target;

    public DelegatingCallback(IndexListener target) {
        this.target = target;
    }

    @Override
    public final void onIndexChanged(int index) {
        this.target.onIndexChanged(index);
    }

    @Override
    public final void onReset() {
        this.target.onReset();
    }
}
