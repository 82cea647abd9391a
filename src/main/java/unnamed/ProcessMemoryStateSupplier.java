/*
 * Singleton supplier that reports whether this process's importance from ActivityManager is at or
 * above 400, logging the value it read. A static helper also formats a SourceLocation as
 * class.method:line.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

public final class ProcessMemoryStateSupplier
implements LazySupplier {
    public static final ProcessMemoryStateSupplier INSTANCE;

    static {
        ProcessMemoryStateSupplier processMemoryStateSupplier;
        INSTANCE = processMemoryStateSupplier = new ProcessMemoryStateSupplier();
    }

    public static boolean appendIfKnown(int n, SourceLocation sourceLocation, StringBuilder stringBuilder) {
        // Appends only when n is 1 and the location is not SourceLocation.INVALID; the return
        // value says whether it appended.
        if (n - 1 != 0) {
            return false;
        }
        if (sourceLocation == SourceLocation.INVALID) {
            return false;
        }
        stringBuilder.append(sourceLocation.getClassName());
        stringBuilder.append('.');
        stringBuilder.append(sourceLocation.getMethodName());
        stringBuilder.append(':');
        stringBuilder.append(sourceLocation.getLineNumber());
        return true;
    }

    @Override
    public Object get() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        boolean background = false;
        memoryState: {
            try {
                ActivityManager.getMyMemoryState(info);
            }
            catch (RuntimeException runtimeException) {
                // If the memory state cannot be read, the result stays false and nothing is
                // logged.
                break memoryState;
            }
            int importance = info.importance;
            int length = String.valueOf(importance).length();
            // The builder is sized for the 17 characters of the prefix plus the digits of
            // importance.
            Log.i("PhenotypeProcessReaper",
                    new StringBuilder(length + 17).append("Memory state is: ").append(importance).toString());
            if (info.importance >= 400) {
                background = true;
            }
        }
        return new Boolean(background);
    }
}
