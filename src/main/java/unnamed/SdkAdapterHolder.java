package unnamed;

import android.os.Build;

/**
 * SdkAdapterHolder
 * Holds the strategy implementation chosen by the Android SDK level.
 */
public final class SdkAdapterHolder {
    
    public final ManufacturerStrategy storage;
    
    public SdkAdapterHolder() {
        // SDK 28 and up gets FormatUtils2, older releases get LegacyStrategy. The choice is fixed
        // at construction.
        if (Build.VERSION.SDK_INT >= 28) {
            FormatUtils2 fileCryptor = new FormatUtils2();
            storage = fileCryptor;
        } else {
            LegacyStrategy fileCryptor = new LegacyStrategy();
            storage = fileCryptor;
        }
    }
}
