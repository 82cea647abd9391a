/*
 * Immutable pair of an ErrorHolder and a ResultHolder2; neither value is checked for null.
 */
package unnamed;

public final class TypedPair {
    public final ErrorHolder first;
    public final ResultHolder2 second;

    public TypedPair(ErrorHolder first, ResultHolder2 second) {
        this.first = first;
        this.second = second;
    }
}
