/*
 * Value key pairing a service API key with a Feature. equals compares both fields through
 * ObjectsHelper.equal, hashCode hashes the same two fields in a fixed order, and toString labels
 * them key and feature.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class FeatureKey {
    public final Feature feature;
    public final ServiceApiKey apiKey;

    public FeatureKey(ServiceApiKey apiKey, Feature feature) {
        this.apiKey = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object other) {
        if(other != null && other instanceof FeatureKey) {
            if(ObjectsHelper.equal(this.apiKey, ((FeatureKey)other).apiKey) && ObjectsHelper.equal(this.feature, ((FeatureKey)other).feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode still yields a hash when apiKey or feature is null, treating a null
        // element as 0.
        return Arrays.hashCode(new Object[]{this.apiKey, this.feature});
    }

    @Override
    public final String toString() {
        ObjectsHelper.StringHelper helper = new ObjectsHelper.StringHelper(this);
        helper.add(this.apiKey, "key");
        helper.add(this.feature, "feature");
        return helper.toString();
    }
}
