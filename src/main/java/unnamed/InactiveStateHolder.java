/*
 * A state holder built on a host whose isActive always returns false.
 */
package unnamed;

public final class InactiveStateHolder extends BaseStateHolder {

    public InactiveStateHolder(MeasurementHost host) { super(host); }

    @Override
    public final boolean isActive() { return false; }

}
