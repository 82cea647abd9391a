/*
 * Holds the processor count reported by the runtime, read once when the class loads.
 */
package unnamed;

public final class ProcessorInfo {
    public static final int CORES = Runtime.getRuntime().availableProcessors();
}
