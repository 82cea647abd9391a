/*
 * Relays background state changes from a detector to the owner's Handler, as message 1 with the
 * boxed flag as its object, so the owner reacts on that handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class BackgroundStateForwarder implements BackgroundDetector.StateListener {
        public final StateOwner owner;

        public BackgroundStateForwarder(StateOwner owner) {
            this.owner = owner;
        }

        @Override
        public final void onBackgroundStateChanged(boolean inBackground) {
            Handler handler = owner.handler;
            handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(inBackground)));
        }
    }
