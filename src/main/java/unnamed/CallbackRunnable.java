package unnamed;

/** Passes the index to the owner's listener, if one is set. */
public final class CallbackRunnable implements Runnable {

  public final FontRequestHandler.Request owner;

  public final int index;

  public CallbackRunnable(FontRequestHandler.Request owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void run() {
    // Reads the listener at run time. If it is cleared after posting, no call is made.
    TypedValueCache.Listener listener = this.owner.listener;
    if (listener != null) {
      listener.onIndex(this.index);
    }

  }
}
