/*
 * Holds the ThemeSpec companion's default ThemeValue, fetched once at class load.
 */
package unnamed;

public final class ThemeDefaults {

    public static final ThemeSpec.ThemeValue defaultValue = ThemeSpec.Companion.getDefault();
}
