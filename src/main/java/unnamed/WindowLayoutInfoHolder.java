/*
 * Value holder for a list of display features whose equality, hashing and text form all come from
 * that list.
 */
package unnamed;

import java.util.List;

public final class WindowLayoutInfoHolder {
    public final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfoHolder(List<? extends DisplayFeature> list) {
        list.getClass();
        this.displayFeatures = (List<DisplayFeature>) list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so only another
        // WindowLayoutInfoHolder can be equal.
        if (obj == null || !WindowLayoutInfoHolder.class.equals(obj.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.displayFeatures, ((WindowLayoutInfoHolder) obj).displayFeatures);
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        // Two features print as WindowLayoutInfo{ DisplayFeatures[a, b] }.
        return ListUtils.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
