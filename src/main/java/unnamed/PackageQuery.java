/*
 * Wraps a Context's PackageManager for package lookups and for checking whether the current Binder
 * caller is an instant app. Lookups pass flags through unchanged and throw NameNotFoundException
 * for unknown packages.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    /**
     * Takes flags first and the name second, the reverse of PackageManager's own order.
     */
    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * A call from this process's own uid is answered for this app's context. Otherwise the
     * caller's package name is resolved from its uid, only when PlatformChecks.supportsInstantApps
     * returns true, and then checked with isInstantApp. An unnamed uid, or a failed platform
     * check, gives false.
     */
    public final boolean isCallerInstantApp() {
        String str = null;
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid == myUid) {
            return InstantAppUtils.isInstantApp(context);
        }
        if (PlatformChecks.supportsInstantApps()) {
            str = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        }
        if (str != null) {
            return context.getPackageManager().isInstantApp(str);
        }
        return false;
    }
}
