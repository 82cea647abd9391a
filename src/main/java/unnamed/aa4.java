/*
 * Holds the Feature array, optional flag and version for a call. Its builder requires an execute
 * consumer before it produces a FeatureRequest.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class aa4<A, ResultT> {

    public final Feature[] features;
    public final boolean optional;
    public final int featureVersion;

    public aa4(Feature[] featureArr, boolean optional, int featureVersion) {
        this.features = featureArr;
        // Optional can only be true when a feature array is given; a null array forces it to false
        // whatever was passed.
        this.optional = featureArr != null && optional;
        this.featureVersion = featureVersion;
    }

    public static <A, ResultT> Builder<A, ResultT> builder() {
        Builder<A, ResultT> builder = new Builder<>();
        // Builders start with autoResolve true and minVersion 0 unless the caller changes them.
        builder.autoResolve = true;
        builder.minVersion = 0;
        return builder;
    }

    public static final class Builder<A, ResultT> {
        public RemoteConsumer execute;
        public boolean autoResolve;
        public Feature[] features;
        public int minVersion;

        public final FeatureRequest build() {
            boolean hasExecute = false;
            if (this.execute != null) {
                hasExecute = true;
            }
            // Passes whether execute was set, together with the message naming that parameter,
            // before the request is built.
            p73.b(hasExecute, "execute parameter required");
            return new FeatureRequest(this, this.features, this.autoResolve, this.minVersion);
        }
    }
}
