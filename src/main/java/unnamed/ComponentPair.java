/*
 * Immutable holder pairing a ComponentHolder as first with a LogData as second.
 */
package unnamed;

public final class ComponentPair {
    public final ComponentHolder first;
    public final LogData second;

    public ComponentPair(ComponentHolder computeComponents, LogData clock) {
        this.first = computeComponents;
        this.second = clock;
    }
}
