/*
 * Holds two separate FrameStack instances created per object, passing 0 to its superclass.
 */
package unnamed;

public final class ConfigHolder extends AbstractValueWriter {
    public final FrameStack listeners = new FrameStack();
    public final FrameStack callbacks = new FrameStack();

    public ConfigHolder() {
        super(0);
    }
}
