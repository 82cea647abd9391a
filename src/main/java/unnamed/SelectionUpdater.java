/*
 * Runnable that, after a thread check, stores a new boolean state on the monitor reached through
 * the callback, and tells the monitor's listener only when the value has changed.
 */
package unnamed;

public final class SelectionUpdater implements Runnable {
    public final StateReceiver.Monitor.Callback callback;
    public final boolean newState;
    
    public SelectionUpdater(final StateReceiver.Monitor.Callback callback, final boolean newState) {
        this.callback = callback;
        this.newState = newState;
    }
    
    @Override
    public final void run() {
        ThreadUtils.checkThread();
        final StateReceiver.Monitor monitor = this.callback.this$0;
        final boolean previousState = monitor.state;
        final boolean currentState = this.newState;
        // The state is stored before the listener is told, so a listener reading the monitor sees
        // the new value.
        monitor.state = currentState;
        if (previousState != currentState) {
            monitor.listener.onStateChanged(currentState);
        }
    }
}
