/*
 * Looks for signs of root access: a named binary in any of the search paths, or an installed
 * package from a given list. Every hit is logged and the loops keep going, so all matches are
 * logged before true is returned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;

public final class RootDetector {
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public static boolean hasBinaryInPath(String filename) {
        String[] searchPaths = BundleUtils.getSearchPaths();
        boolean found = false;
        for (String dir : searchPaths) {
            // The joined string serves only the log message; existence is tested with File(dir,
            // filename).
            String absolutePath = StringJoinHelper.join(dir, filename);
            if (new File(dir, filename).exists()) {
                absolutePath = absolutePath.concat(" binary detected!");
                FormatUtils2.logCaller(absolutePath);
                found = true;
            }
        }
        return found;
    }

    public final boolean hasRootManagementApp(ArrayList<String> packageNames) {
        PackageManager pm = context.getPackageManager();
        boolean found = false;
        for (String pkg : packageNames) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // and that case counts as not found.
                pm.getPackageInfo(pkg, 0);
                FormatUtils2.logCaller(pkg + " ROOT management app detected!");
                found = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return found;
    }
}
