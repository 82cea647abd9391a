package unnamed;

/**
 * Declares nothing of its own; all members come from LazySupplier.
 */
public interface ExtraActions extends LazySupplier {}
