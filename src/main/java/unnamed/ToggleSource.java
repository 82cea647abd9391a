package unnamed;

/**
 * Extends Source3 with two boolean queries: whether the source is enabled and whether it is
 * visible.
 */
public interface ToggleSource extends Source3 {

    boolean isEnabled();

    boolean isVisible();
}
