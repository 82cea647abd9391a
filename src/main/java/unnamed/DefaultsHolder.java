/*
 * Exposes ConfigValue.DEFAULT through the static constant DEFAULT_INSTANCE.
 */
package unnamed;

public final class DefaultsHolder {
    public static final ConfigValue DEFAULT_INSTANCE = ConfigValue.DEFAULT;
}
