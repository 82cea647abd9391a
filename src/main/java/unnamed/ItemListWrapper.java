/*
 * Forwards an item list to a measurement delegate. setItems calls checkInitialized first, then
 * casts the inherited delegate to l0 and passes the list to its z method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class ItemListWrapper
        extends BaseMeasurementDelegate
        implements AnalyticsSource {

    // Always throws a NullPointerException.
    public ItemListWrapper() {
        super((com.google.android.gms.internal.measurement.d) Objects.requireNonNull(null));
    }

    public ItemListWrapper(com.google.android.gms.internal.measurement.d bundle) {
        super(bundle);
    }

    public final void setItems(final ArrayList items) {
        checkInitialized();
        // A delegate of another type throws ClassCastException.
        com.google.android.gms.internal.measurement.l0 target =
                (com.google.android.gms.internal.measurement.l0) delegate;
        target.z(items);
    }
}
