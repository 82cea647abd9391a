/*
 * Holds a context, a location manager and a cached location record with a timestamp and a fix
 * flag. sInstance is a static slot that can hold one helper.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationHelper {
    public static LocationHelper sInstance;
    public final Context context;
    public final LocationManager locationManager;
    public final CachedLocation cache = new CachedLocation();

    public LocationHelper(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static final class CachedLocation {
        public long timestamp;
        public boolean hasFix;
    }
}
