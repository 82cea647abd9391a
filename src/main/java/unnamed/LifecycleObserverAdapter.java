/*
 * Lifecycle observer whose reaction depends on kind. Kind 0 registers an activity's back-invoked
 * dispatcher when ON_CREATE arrives. Every other kind ties the target's PausableDispatchQueue to
 * the observed lifecycle state. target and owner are stored untyped and cast per branch, so
 * pairing a kind with objects of the wrong types fails with ClassCastException once an event
 * arrives.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverAdapter implements androidx.lifecycle.l {
  public final int kind;
  public final Object target;
  public final Object owner;

  public LifecycleObserverAdapter(int kind, Object target, Object owner) {
    this.kind = kind;
    this.target = target;
    this.owner = owner;
  }

  @Override
  public final void h(LifecycleOwner2 owner, Lifecycle.Event event) {
    int kind = this.kind;
    // This is the owner object passed to the constructor, not the owner parameter whose lifecycle
    // is read below.
    Object owner2 = this.owner;
    Object target = this.target;
    switch (kind) {
      case 0:
        final BackDispatcherCompat onBackPressedDispatcher = (BackDispatcherCompat) target;
        Activity activity = (ComponentActivity) owner2;
        int activityFlag = ComponentActivity.L;
        if (event == Lifecycle.Event.ON_CREATE) {
          OnBackInvokedDispatcher invoker = activity.getOnBackInvokedDispatcher();
          invoker.getClass();
          onBackPressedDispatcher.register(invoker);
        }
        return;
      default:
        final androidx.lifecycle.h transactionListenerHandler = (androidx.lifecycle.h) target;
        final kotlinx.coroutines.g continuation = (kotlinx.coroutines.g) owner2;
        if (owner.getLifecycle().currentState == Lifecycle.State.DESTROYED) {
          continuation.l(null);
          transactionListenerHandler.a();
        } else {
          // Below the target's stored state the queue pauses; at or above it, a paused queue
          // resumes and drains, while a finished one goes to throwIllegalState instead.
          int comparison = owner.getLifecycle().currentState.compareTo(transactionListenerHandler.b);
          PausableDispatchQueue dispatchQueue = transactionListenerHandler.c;
          if (comparison < 0) {
            dispatchQueue.paused = true;
          } else if (dispatchQueue.paused) {
            if (!dispatchQueue.finished) {
              dispatchQueue.paused = false;
              dispatchQueue.drainQueue();
            } else {
              StringFormatter.throwIllegalState("Cannot resume a finished dispatcher");
            }
          }
        }
        return;
    }
  }
}
