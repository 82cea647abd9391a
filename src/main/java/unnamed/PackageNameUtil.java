/*
 * Returns the package name that Android uses for app-op checks on the given context.
 */
package unnamed;

import android.content.Context;

public final class PackageNameUtil {
    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
