/*
 * Disposing passes the stored PendingTask to removeCallbacks on the owner's handler; both are
 * fixed at construction, so each instance targets one task on one handler.
 */
package unnamed;

public final class RemoveCallbackDisposable implements Disposable3 {
    public final ItemModel owner;
    public final PendingTask callback;

    public RemoveCallbackDisposable(ItemModel owner, PendingTask callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override // unnamed.Disposable3
    public final void dispose() {
        PendingTask callback = this.callback;
        this.owner.handler.removeCallbacks(callback);
    }
}
