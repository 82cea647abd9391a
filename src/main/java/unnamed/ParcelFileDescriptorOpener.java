/*
 * Opens a content URI as a ParcelFileDescriptor for ContentOpener, choosing the asset-descriptor
 * route from feature, URI and platform checks, and closes results through close2.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorOpener extends ContentOpener {
    @Override
    public final Class<ParcelFileDescriptor> getParcelClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void close2(Object res) throws IOException {
        ((ParcelFileDescriptor) res).close();
    }

    @Override
    public final Object openFile(ContentResolver r, Uri fileUri) throws FileNotFoundException {
        // The AssetDescriptors helper is used only when documents are enabled, the URI passes
        // UriChecks, the device runs API 30 or later and the extension level is at least 17.
        // Otherwise the URI is opened read-only directly.
        AssetFileDescriptor assetFileDescriptor;

        // Both branches open through the resolver held by this opener, not the one passed in.
        if (this.documentsEnabled && UriChecks.isSupported(fileUri) && Build.VERSION.SDK_INT >= 30 && ExtensionLevel.current() >= 17) {
            assetFileDescriptor = AssetDescriptors.open(this.contentResolver, fileUri);
        } else {
            assetFileDescriptor = this.contentResolver.openAssetFileDescriptor(fileUri, "r");
        }

        if (assetFileDescriptor != null) {
            return assetFileDescriptor.getParcelFileDescriptor();
        } else {
            // A null descriptor is reported with the URI through MessageFormatter.fail; null is
            // returned only if that call comes back.
            MessageFormatter.fail(fileUri, "FileDescriptor is null for: ");
            return null;
        }
    }

    public ParcelFileDescriptorOpener(ContentResolver contentResolver, Uri uri, boolean z) {
        super(contentResolver, uri, z);
    }
}
