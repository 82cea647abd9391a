/*
 * Reports whether a boolean feature flag is on by reading its current value. The flag is created
 * once at class load with a default of false.
 */
package unnamed;

public final class EdpbServiceFlags implements EdpbServiceFeature {
  @Deprecated
  public static final BooleanFlag edpbServiceFlag;
  
  @Override
  public final boolean isEnabled() {
    return ((Boolean)edpbServiceFlag.get()).booleanValue();
  }

  static {
    edpbServiceFlag = ServerTokenHolder.flagConfig.createFlag("measurement.edpb.service", false);
  }
}
