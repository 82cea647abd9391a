/*
 * A nullable view of another descriptor: the serial name gains a trailing '?', isNullable is
 * always true, and every other query goes to the wrapped original. The name and the name set are
 * computed once, in the constructor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

public final class NullableSerialDescriptor implements ObjectContext, KeyProvider {
    public final ObjectContext original;
    public final String serialName;
    public final Set<String> serialNames;

    public NullableSerialDescriptor(ObjectContext original) {
        this.original = original;

        // For example, an original named Item yields Item?.
        this.serialName = this.original.getSerialName() + '?';

        this.serialNames = BundleFactory.keysOf(this.original);
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public Set<String> getSerialNames() {
        return this.serialNames;
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NullableSerialDescriptor)) {
            return false;
        } else {
            NullableSerialDescriptor descriptor = (NullableSerialDescriptor) other;

            // Equality depends only on the wrapped original, so two wrappers of equal originals
            // are equal.
            if (!EqualityUtils.areEqual(this.original, descriptor.original)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public TypeKey getKind() {
        return this.original.getKind();
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public List<Annotation> getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public int hashCode() {
        // Derived only from the original's hash, which matches equals; for example, an original
        // hash of 2 gives 62.
        return this.original.hashCode() * 31;
    }

    @Override
    public ObjectContext getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public String toString() {
        // Printed as the original's string with '?' appended, like serialName.
        return this.original + "?";
    }
}
