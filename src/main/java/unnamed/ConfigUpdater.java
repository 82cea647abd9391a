/*
 * Callback that receives a string and a remote config container and returns nothing.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

public interface ConfigUpdater<T, U> {
    void apply(String str, ConfigContainer configContainer);
}
