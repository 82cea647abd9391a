/*
 * Holds a single ConfigManager reference, fixed at construction.
 */
package unnamed;

public final class ModelHolder {
    public final ConfigManager delegate;

    public ModelHolder(ConfigManager delegate) {
        this.delegate = delegate;
    }
}
