/*
 * Handler bound to a given Looper, with or without a callback. It adds nothing to Handler itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler2 extends Handler {

    public LooperHandler2(Looper looper) {
        super(looper);
    }

    public LooperHandler2(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
