/*
 * Holds a process name taken from an options object. When options.x() is true, the value of
 * options.w() goes through ContextStringResolver.resolve with the context; otherwise it is stored
 * as is. options.y() is called afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class AppIdentity {
    public static volatile Map instances;
    public static final Object lock;
    public final String processName;

    public AppIdentity(final Context context, final com.google.android.gms.internal.measurement.u1 options) {
        super();
        String processName;
        if (options.x()) {
            processName = ContextStringResolver.resolve(context, options.w());
        }
        else {
            processName = options.w();
        }
        this.processName = processName;
        options.y();
    }

    static {
        lock = new Object();
    }
}
