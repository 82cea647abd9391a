/*
 * Reports whether a flag is enabled; the flag is created once, when the class loads, with a
 * default of false.
 */
package unnamed;

public final class ExperimentFlag implements FlagSupplier
{
    @Deprecated
    public static final BooleanFlag flag;

    static {
        flag = ServerTokenHolder.factory.createFlag("45752928", false);
    }

    @Override
    public final boolean isEnabled() {
        return (boolean)flag.get();
    }
}
