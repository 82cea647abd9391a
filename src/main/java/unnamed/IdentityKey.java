/*
 * Key that matches by the object identity of reference plus an int discriminator, never by the
 * reference's own equals.
 */
package unnamed;

public final class IdentityKey {

    public final int discriminator;
    public final Object reference;

    public IdentityKey(int discriminator, EmptyMarker reference) {

        this.reference = reference;
        this.discriminator = discriminator;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityKey)) {
            return false;
        }
        IdentityKey key = (IdentityKey) other;
        return this.reference == key.reference &&
                this.discriminator == key.discriminator;
    }

    @Override
    public final int hashCode() {
        // The same reference always gives the same identity hash, so equal keys hash alike; for
        // example identity hash 2 with discriminator 1 gives 131071.
        return System.identityHashCode(this.reference)
                * 65535 + this.discriminator;
    }
}
