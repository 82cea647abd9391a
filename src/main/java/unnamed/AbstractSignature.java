/*
 * Gives signatures a cached hash and an equality based on their key: a key that is an error or
 * local makes a signature equal only to itself. Any other key hashes by its class symbol's name
 * and is compared through the subclass's matchesKey, after cheaper checks on the hash, the
 * parameter count and a non-null key.
 */
package unnamed;

public abstract class AbstractSignature implements Signature2 {
    /**
     * Cached hash. Zero means not yet computed, so a real hash of 0 is recomputed on every call.
     */
    public int hashValue;

    private int computeHashCode() {
        Navigable key = getKey();
        if (ErrorChecks.isError(key) || Classifiers.isLocal(key)) {
            return System.identityHashCode(this);
        }
        return Classifiers.asClassSymbol(key).name.hashCode();
    }

    public abstract boolean matchesKey(Navigable other);

    @Override
    public final boolean equals(Object obj) {
        Navigable key;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Signature2) || obj.hashCode() != hashCode()) {
            return false;
        }
        Signature2 pg = (Signature2) obj;
        if (pg.getParameters().size() != getParameters().size() || (key = pg.getKey()) == null) {
            return false;
        }
        Navigable g = getKey();
        if (ErrorChecks.isError(g) || Classifiers.isLocal(g) || ErrorChecks.isError(key) || Classifiers.isLocal(key)) {
            return false;
        }
        return matchesKey(key);
    }

    @Override
    public final int hashCode() {
        int i = this.hashValue;
        if (i != 0) {
            return i;
        }
        int computeHashCode = computeHashCode();
        this.hashValue = computeHashCode;
        return computeHashCode;
    }
}
