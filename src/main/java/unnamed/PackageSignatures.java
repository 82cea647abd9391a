/*
 * Returns the SHA1 digest of a package's signing certificate. It returns null when the package
 * does not have exactly one signature or when no SHA1 digest can be obtained.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PackageSignatures {
    @Deprecated
    public static byte[] getSignatureHash(Context context, String callerPkg) throws PackageManager.NameNotFoundException {
        PackageInfo pkgInfo = PackageManagerWrappers.wrap(context)
                .getPackageInfo(64, callerPkg);
        // Packages with several signatures return null, just like those with none.
        if (pkgInfo.signatures != null && pkgInfo.signatures.length == 1) {
            MessageDigest sha1 = null;

            // Up to two attempts to obtain the SHA1 digest
            for (int i = 0; i < 2; ++i) {
                try {
                    // A NoSuchAlgorithmException is swallowed and the lookup is tried once more;
                    // after two failures sha1 stays null.
                    sha1 = MessageDigest.getInstance("SHA1");
                    if (sha1 != null) {
                        break;
                    }
                } catch (NoSuchAlgorithmException ignored) {
                }
            }

            if (sha1 == null) {
                return null;
            } else {
                // The digest of the first certificate's bytes is 20 bytes long.
                return sha1.digest(pkgInfo.signatures[0].toByteArray());
            }
        } else {
            return null;
        }
    }
}
