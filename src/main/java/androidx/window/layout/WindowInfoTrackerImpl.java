/*
 * Exposes window layout for an activity as a CallbackFlow whose producer block gets this tracker
 * and the activity; only the layout backend is stored, in b.
 */
package androidx.window.layout;

import android.app.Activity;

import unnamed.CallbackFlow;
import unnamed.LayoutBackend;
import unnamed.LayoutInfoTracker;
import unnamed.MetricsCalculator;

public final class WindowInfoTrackerImpl implements LayoutInfoTracker {

    public final LayoutBackend b;

    public WindowInfoTrackerImpl(MetricsCalculator tracker, LayoutBackend activityContextProvider) {
        this.b = activityContextProvider;
    }

    public final CallbackFlow windowLayoutInfo(Activity activity) {
        // Each call returns a new flow.
        return new CallbackFlow<>(new WindowInfoTrackerImpl$windowLayoutInfo$1(this, activity, null));
    }

}
