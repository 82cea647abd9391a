/*
 * Binder interface whose descriptor is built at class load by replacing each dollar sign in the
 * string with a dot.
 */
package unnamed;

import android.os.IInterface;

public interface IUnusedAppRestrictionsCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
