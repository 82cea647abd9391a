/*
 * An input that leaves its FragmentStore on release. Unless canceled, it dispatches itself. If it
 * is the active input at priority -1, it clears that slot, completes the next state or runs the
 * back callback, and resets progress to IDLE.
 */
package unnamed;

public abstract class ReleasableInput {
	public FragmentStore dispatcher;
	public boolean canceled;
	
	public void setCanceled(final boolean b) {
	}
	
	/**
	 * A dispatcher must be set first; otherwise StateErrors.fail is called.
	 */
	public final void release() {
		final FragmentStore store = this.dispatcher;
		if (store != null) {
			if (!this.canceled) {
				store.dispatch(this, null);
			}
			final Dispatcher queue = (Dispatcher) store.stateBundles;
			final CallbackDispatcher2 backGuard = (CallbackDispatcher2) store.keyedFragments;
			if (this.equals(queue.activeInput) && -1 == queue.activePriority) {
				DispatchState nextDispatcher = queue.activeState;
				if (nextDispatcher == null) {
					nextDispatcher = queue.findState(-1);
				}
				// The active slot is cleared before the next state or callback runs, so neither
				// sees this input as active.
				queue.activeState = null;
				queue.activePriority = 0;
				queue.activeInput = null;
				if (nextDispatcher == null) {
					final Runnable reschedule = ((BackDispatcherCompat) backGuard.target).callback;
					if (reschedule != null) {
						reschedule.run();
					}
				}
				else {
					final ProgressState idle = ProgressState.IdleState.IDLE;
					nextDispatcher.complete();
				}
				queue.progress.setValue(ProgressState.IdleState.IDLE);
			}
			this.canceled = false;
			return;
		}
		StateErrors.fail("This input is not added to any dispatcher.");
	}
}
