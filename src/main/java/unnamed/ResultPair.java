/*
 * Immutable holder pairing a LifecycleCallbacks value with a Blob.
 */
package unnamed;

public final class ResultPair {
    public final LifecycleCallbacks first;
    public final Blob second;

    public ResultPair(LifecycleCallbacks first, Blob second) {

        this.first = first;
        this.second = second;
    }
}
