/*
 * Singleton that reads the version code from AppBuild on every call.
 */
package unnamed;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersionCode() {
        return AppBuild.getVersion();
    }
}
