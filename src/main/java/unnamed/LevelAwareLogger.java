/*
 * Concrete AbstractLogger that passes its level straight to the base constructor.
 */
package unnamed;

public final class LevelAwareLogger extends AbstractLogger {

    public LevelAwareLogger(int level) {
        super(level);
    }
}
