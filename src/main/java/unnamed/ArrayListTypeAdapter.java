/*
 * Adapts java.util.ArrayList to the TypeAdapterBase collection protocol. newInstance supplies an
 * empty list as the builder and insertAt fills it. getSize and getCount report sizes, and
 * toArrayList hands the same builder back as the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListTypeAdapter<E> extends TypeAdapterBase {
    public final ArrayListDescriptorImpl descriptor;

    public ArrayListTypeAdapter() {
        super(DescriptorDefaults.elementSerializer);
        // Throws NullPointerException at construction when the element descriptor has not been set
        // yet.
        this.descriptor = new ArrayListDescriptorImpl(Objects.requireNonNull(DescriptorDefaults.elementDescriptor));
    }

    @Override
    public final Object newInstance() {
        return new ArrayList<>();
    }

    @Override
    public final int getSize(Object builder) {
        return ((ArrayList) builder).size();
    }

    @Override
    public final Iterator iteratorOf(Object collection) {
        return ((java.util.Collection) collection).iterator();
    }

    @Override
    public final int getCount(Object collection) {
        return ((java.util.Collection) collection).size();
    }

    @Override
    public final Object fromRaw(Object value) {
        throw null;
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object toArrayList(Object builder) {
        // Returns the builder itself rather than a copy, so any later insert also shows up in the
        // result.
        return (ArrayList) builder;
    }

    /**
     * ArrayList.add(index, element) shifts the later elements right, and it throws
     * IndexOutOfBoundsException when index is greater than the current size.
     */
    @Override
    public final void insertAt(int index, Object builder, Object element) {
        ((ArrayList) builder).add(index, element);
    }
}
