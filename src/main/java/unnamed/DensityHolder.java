/*
 * Exposes one shared holder whose default value is a PointerKeyboardModifiers built from 0.
 */
package unnamed;

public final class DensityHolder implements DensityProvider {
    public static final ValueHolder<PointerKeyboardModifiers> defaultDensity = androidx.compose.runtime.g.c(new PointerKeyboardModifiers(0));
}
