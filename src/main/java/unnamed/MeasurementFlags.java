/*
 * Registers one deprecated boolean flag under a measurement key with default false when the class
 * loads, and isEnabled returns its get value unboxed.
 */
package unnamed;

public final class MeasurementFlags implements MeasurementFlagProvider {
    @Deprecated
    public static final BooleanFlag DISABLE_INSTANCE_ID;

    @Override // unnamed.MeasurementFlagProvider
    public final boolean isEnabled() {
        return ((Boolean) DISABLE_INSTANCE_ID.get()).booleanValue();
    }

    static {
        FlagRegistrar flagConfig = ServerTokenHolder.flagConfig;
        DISABLE_INSTANCE_ID = flagConfig.defineBoolean("measurement.integration.disable_firebase_instance_id", false);
    }
}
