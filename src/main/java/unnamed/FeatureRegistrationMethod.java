/*
 * Abstract ApiMethodTask whose subclasses report the features they require and whether they apply
 * to a given ClientListenerAdapter.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureRegistrationMethod extends ApiMethodTask {
    public abstract Feature[] getRequiredFeatures(ClientListenerAdapter clientListenerAdapter);

    public abstract boolean isEnabledFor(ClientListenerAdapter clientListenerAdapter);

    public FeatureRegistrationMethod(int i) {
        super(i);
    }
}
