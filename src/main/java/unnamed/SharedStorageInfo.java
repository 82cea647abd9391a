/*
 * Immutable value holding settings for shared storage: a use flag, lists of backings and of
 * included and excluded static config packages, a secret, two directory paths, three further flags
 * and client flags. The constructor rejects null for every reference argument, and equals,
 * hashCode and toString are built from the fields.
 */
package unnamed;

import com.google.android.gms.internal.measurement.k1;
import com.google.android.gms.internal.measurement.zzacr;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
    public final boolean allowEmptySnapshotToken;
    public final boolean enableCommitV2Api;
    public final k1 clientFlags;
    public final List enabledBackings;
    public final List excludeStaticConfigPackages;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final boolean hasStorageInfoFromGms;
    public final List includeStaticConfigPackages;
    public final boolean shouldUseSharedStorage;
    public final zzacr secret;
    public SharedStorageInfo(boolean shouldUseSharedStorage, ImmutableList enabledBackings, zzacr secret, String dirPath, String gmsCoreDirPath, ImmutableList includeStaticConfigPackages, ImmutableList excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, k1 clientFlags) {
        // getClass throws NullPointerException on a null reference, so each check fails before any
        // field other than clientFlags has been assigned.
        enabledBackings.getClass();
        secret.getClass();
        dirPath.getClass();
        gmsCoreDirPath.getClass();
        includeStaticConfigPackages.getClass();
        excludeStaticConfigPackages.getClass();
        // clientFlags is stored before its own check, but a null still makes the constructor
        // throw, so no instance is returned with it null.
        this.clientFlags = clientFlags;
        clientFlags.getClass();
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.enableCommitV2Api = enableCommitV2Api;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedStorageInfo)) {
            return false;
        }
        SharedStorageInfo supportDatabaseCallback = (SharedStorageInfo) obj;
        // The booleans are compared with ==, and the other fields with the null-safe
        // Intrinsics.areEqual. clientFlags is compared last.
        return this.shouldUseSharedStorage == supportDatabaseCallback.shouldUseSharedStorage && Intrinsics.areEqual(this.enabledBackings, supportDatabaseCallback.enabledBackings) && Intrinsics.areEqual(this.secret, supportDatabaseCallback.secret) && Intrinsics.areEqual(this.dirPath, supportDatabaseCallback.dirPath) && Intrinsics.areEqual(this.gmsCoreDirPath, supportDatabaseCallback.gmsCoreDirPath) && Intrinsics.areEqual(this.includeStaticConfigPackages, supportDatabaseCallback.includeStaticConfigPackages) && Intrinsics.areEqual(this.excludeStaticConfigPackages, supportDatabaseCallback.excludeStaticConfigPackages) && this.hasStorageInfoFromGms == supportDatabaseCallback.hasStorageInfoFromGms && this.allowEmptySnapshotToken == supportDatabaseCallback.allowEmptySnapshotToken && this.enableCommitV2Api == supportDatabaseCallback.enableCommitV2Api && Intrinsics.areEqual(this.clientFlags, supportDatabaseCallback.clientFlags);
    }

    @Override
    public final int hashCode() {
        // There are ten slots, one for every field except clientFlags. Equal objects still hash
        // alike, while objects that differ only in clientFlags share a hash.
        Object[] objArr = new Object[10];
        objArr[0] = Boolean.valueOf(this.shouldUseSharedStorage);
        objArr[1] = this.enabledBackings;
        objArr[2] = this.secret;
        objArr[3] = this.dirPath;
        objArr[4] = this.gmsCoreDirPath;
        objArr[5] = this.includeStaticConfigPackages;
        objArr[6] = this.excludeStaticConfigPackages;
        objArr[7] = Boolean.valueOf(this.hasStorageInfoFromGms);
        objArr[8] = Boolean.valueOf(this.allowEmptySnapshotToken);
        objArr[9] = Boolean.valueOf(this.enableCommitV2Api);
        // Objects.hash over the array combines the ten slots with the usual 31-multiplier scheme,
        // so changing the order of the slots changes the result.
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        boolean useShared = this.shouldUseSharedStorage;
        // Each field's text length is measured up front to size the StringBuilder, and a boolean
        // adds 4 or 5 characters.
        int length = String.valueOf(useShared).length();
        List backings = this.enabledBackings;
        int length2 = String.valueOf(backings).length();
        zzacr secretValue = this.secret;
        int length3 = String.valueOf(secretValue).length();
        String dir = this.dirPath;
        int length4 = String.valueOf(dir).length();
        String gmsCoreDir = this.gmsCoreDirPath;
        int length5 = String.valueOf(gmsCoreDir).length();
        List includedPackages = this.includeStaticConfigPackages;
        int length6 = String.valueOf(includedPackages).length();
        List excludedPackages = this.excludeStaticConfigPackages;
        int length7 = String.valueOf(excludedPackages).length();
        boolean fromGms = this.hasStorageInfoFromGms;
        int length8 = String.valueOf(fromGms).length();
        boolean allowEmptyToken = this.allowEmptySnapshotToken;
        int length9 = String.valueOf(allowEmptyToken).length();
        boolean commitV2 = this.enableCommitV2Api;
        int length10 = String.valueOf(commitV2).length();
        k1 flags = this.clientFlags;
        // The constants are label lengths. For example, 59 is the 41 characters of
        // "SharedStorageInfo(shouldUseSharedStorage=" plus the 18 of ", enabledBackings=", so the
        // capacity matches the output and the builder never has to grow.
        return new StringBuilder(length + 59 + length2 + 9 + length3 + 10 + length4 + 17 + length5 + 30 + length6 + 30 + length7 + 24 + length8 + 26 + length9 + 20 + length10 + 14 + String.valueOf(flags).length() + 1).append("SharedStorageInfo(shouldUseSharedStorage=").append(useShared).append(", enabledBackings=").append(backings).append(", secret=").append(secretValue).append(", dirPath=").append(dir).append(", gmsCoreDirPath=").append(gmsCoreDir).append(", includeStaticConfigPackages=").append(includedPackages).append(", excludeStaticConfigPackages=").append(excludedPackages).append(", hasStorageInfoFromGms=").append(fromGms).append(", allowEmptySnapshotToken=").append(allowEmptyToken).append(", enableCommitV2Api=").append(commitV2).append(", clientFlags=").append(flags).append(")").toString();
    }
}
