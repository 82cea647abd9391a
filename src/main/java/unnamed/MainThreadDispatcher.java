/*
 * A lazily created singleton whose constructor registers a callback on a handler bound to the main
 * looper. getInstance builds the instance on its first call and returns that same object
 * afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadDispatcher {

    public static final class MessageToken {
    }

    public static MainThreadDispatcher instance;
    public final Object lock = new Object();

    public MainThreadDispatcher() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message msg) {
                // Returning false for any other code lets the handler fall back to its own
                // handleMessage; only code 0 is claimed here.
                if (msg.what != 0) return false;

                MessageToken token = (MessageToken) msg.obj;
                synchronized (lock) {
                    if (token != null && token != null) {
                    } else {
                        token.getClass();
                        throw null;
                    }
                }
                return true;
            }
        });
    }

    public static MainThreadDispatcher getInstance() {
        if (instance == null) {
            instance = new MainThreadDispatcher();
        }
        return instance;
    }
}
