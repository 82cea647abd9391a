/*
 * Validated identifier name carrying a type, nullable and repeatable flags, and a precomputed
 * bloom-filter bit mask. visit and visitAll hand each value to a visitor together with this name.
 */
package unnamed;

import java.util.Iterator;

public class Identifier {
    public final String name;
    public final Class<?> type;
    public final boolean nullable;
    public final boolean repeatable;
    public final long bloomMask;

    public Identifier(String name, Class<?> type, boolean nullable, boolean repeatable) {
        // An empty name throws StringIndexOutOfBoundsException here. Otherwise "a_1" passes, while
        // "1a" or "a-b" is rejected.
        char char0 = name.charAt(0);
        if ((char0 < 'a' || char0 > 'z') && (char0 < 'A' || char0 > 'Z')) {
            MiscHelper.fail("identifier must start with an ASCII letter: " + name);
            throw null;
        }
        for (int i = 1; i < name.length(); i++) {
            char char1 = name.charAt(i);
            if ((char1 < 'a' || char1 > 'z') && (char1 < 'A' || char1 > 'Z')
                && (char1 < '0' || char1 > '9') && char1 != '_') {
                MiscHelper.fail("identifier must contain only ASCII letters, digits or underscore: " + name);
                throw null;
            }
        }
        this.name = name;
        this.type = type;
        this.nullable = nullable;
        this.repeatable = repeatable;

        // Sets up to five bits, each chosen by a successive 6-bit slice of the identity hash.
        long mask = 0;
        // Example: an identity hash of 65 gives slices 1, 1, 0, 0, 0, so the mask is binary 11.
        // Repeated slices set fewer than five bits, and the mask can differ between runs because
        // it comes from the identity hash.
        int h = System.identityHashCode(this);
        for (int i = 0; i < 5; ++i) {
            mask |= 1L << (h & 63);
            h >>>= 6;
        }
        bloomMask = mask;
    }

    public void visitAll(Iterator iter, IdentifierVisitor visitor) {
        while (iter.hasNext()) {
            visit(iter.next(), visitor);
        }
    }

    public void visit(Object value, IdentifierVisitor visitor) {
        visitor.visit(value, name);
    }

    @Override
    public final String toString() {
        String tstr = this.getClass().getName();
        String vstr = type.getName();
        // Capacity equals the final length: the class, name and type strings plus three
        // one-character separators, as in unnamed.Identifier/foo[java.lang.String].
        StringBuilder sb = new StringBuilder(
            tstr.length() + 1 + name.length() + 1 + vstr.length() + 1);
        Preconditions.appendAll(sb, tstr, "/", name, "[");
        return MiscHelper.appendAndBuild(sb, vstr, "]");
    }
}
