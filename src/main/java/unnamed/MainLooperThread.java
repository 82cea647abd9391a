package unnamed;

import android.os.Looper;

public final class MainLooperThread {
    // -1 when the main looper's thread cannot be resolved
    public static final long MAIN_THREAD_ID;

    static {
        long j;
        try {
            j = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            j = -1;
        }
        // Assigned through a local so the final field is set exactly once on both paths.
        MAIN_THREAD_ID = j;
    }
}
