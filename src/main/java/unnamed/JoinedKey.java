/*
 * An immutable pair of an Integer and any object, with equality, hashing and a readable toString
 * based on both fields.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JoinedKey) {
                JoinedKey joinedKey = (JoinedKey)obj;
                // left is dereferenced directly, so a null left throws here, while right may be
                // null.
                return this.left.equals(joinedKey.left) && RuntimeChecks.areEqual(this.right, joinedKey.right);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int n = this.left.hashCode() * 31;
        Object object = this.right;
        // Enums hash by ordinal, which stays stable across runs unlike identity hashes; left 2
        // with an enum of ordinal 3 gives 2*31+3 = 65.
        if (!(object instanceof Enum)) {
            int n2 = 0;
            if (object != null) {
                n2 = object.hashCode();
            }
            return n + n2;
        }
        return n + ((Enum)object).ordinal();
    }

    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
