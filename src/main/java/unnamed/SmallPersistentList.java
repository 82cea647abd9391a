/*
 * Immutable list backed by one array that its update methods keep at 32 elements or fewer. Every
 * update copies the array and returns a new list, or a PersistentVector once the result would
 * exceed 32 elements. Growing a full list makes its array the vector's root with a fresh 32-slot
 * tail, while bulk additions past the limit go through a PersistentVectorBuilder. Index checks run
 * through Preconditions2 before any array access.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

public final class SmallPersistentList<E> extends PersistentListBase<E> implements ReadOnlyList<E> {
    /**
     * Shared empty instance, returned whenever a filter or removal leaves no elements.
     */
    public static final SmallPersistentList EMPTY = new SmallPersistentList<>(new Object[0]);
    /**
     * Its length is the list size; getSize reads it directly.
     */
    public final Object[] array;

    public SmallPersistentList(Object[] objArr) {
        this.array = objArr;
    }

    @Override
    public final PersistentListBase addElement(E obj) {
        int size = size();
        Object[] objArr = this.array;
        // Below 32 the element goes into a copy one slot longer. For example, size 31 becomes an
        // array of 32, while size 32 becomes a vector of 33 with the element first in the tail.
        if (size < 32) {
            Object[] copyOf = Arrays.copyOf(objArr, size() + 1);
            copyOf[size()] = obj;
            return new SmallPersistentList<>(copyOf);
        }
        // A full array becomes the root of a vector with the new element starting the tail
        Object[] tail = new Object[32];
        tail[0] = obj;
        return new PersistentVector<>(objArr, tail, size() + 1, 0);
    }

    @Override
    public final E get(int i) {
        // Throws for i below 0 or at or past size.
        Preconditions2.checkElementIndex(i, size());
        return (E) this.array[i];
    }

    @Override
    public final PersistentListBase setElement(int i, E obj) {
        Preconditions2.checkElementIndex(i, size());
        Object[] objArr = this.array;
        // The copy comes first, so the original list still holds its old element at i.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        copyOf[i] = obj;
        return new SmallPersistentList<>(copyOf);
    }

    @Override
    public final int getSize() {
        return this.array.length;
    }

    @Override
    public final PersistentVectorBuilder builder() {
        // Used by addAllElements when a bulk addition would exceed 32 elements.
        return new PersistentVectorBuilder<>(this, null, this.array, 0);
    }

    @Override
    public final PersistentListBase addAllElements(Collection<? extends E> collection) {
        // For example, 20 elements plus 12 gives 32 and stays a small list, while 20 plus 13 goes
        // through the builder.
        if (collection.size() + size() <= 32) {
            Object[] copyOf = Arrays.copyOf(this.array, collection.size() + size());
            int size = size();
            // New elements follow the collection's iteration order.
            for (Object obj : collection) {
                copyOf[size] = obj;
                size++;
            }
            return new SmallPersistentList<>(copyOf);
        }
        PersistentVectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final PersistentListBase insertAt(int i, E obj) {
        // A position index allows i == size, which appends through addElement.
        Preconditions2.checkPositionIndex(i, size());
        if (i == size()) {
            return addElement(obj);
        }
        int size = size();
        Object[] objArr = this.array;
        // A list that is not full builds a new array one slot longer, with obj at i.
        if (size < 32) {
            Object[] objArr2 = new Object[size() + 1];
            ArrayUtils.copyIntoWithDefaults(objArr, 0, objArr2, i, 6);
            ArrayUtils.copyInto(objArr, i + 1, objArr2, i, size());
            objArr2[i] = obj;
            return new SmallPersistentList<>(objArr2);
        }
        // A full list keeps 32 slots with obj at i, and the old last element moves into the new
        // tail; inserting at 5 into 32 elements gives a vector of 33.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        ArrayUtils.copyInto(objArr, i + 1, copyOf, i, size() - 1);
        copyOf[i] = obj;
        // The element pushed out of the full array starts the tail
        Object last = objArr[31];
        Object[] tail = new Object[32];
        tail[0] = last;
        return new PersistentVector<>(copyOf, tail, size() + 1, 0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Scans from the end, so the highest matching index wins; null is matched by == and other
        // values by obj.equals. For example, a in [a, b, a] gives 2, and an empty array returns
        // -1.
        Object[] objArr = this.array;
        int length = objArr.length - 1;
        if (obj == null) {
            if (length >= 0) {
                while (true) {
                    int i = length - 1;
                    if (objArr[length] != null) {
                        if (i < 0) {
                            break;
                        }
                        length = i;
                    } else {
                        return length;
                    }
                }
            }
        } else if (length >= 0) {
            while (true) {
                int i2 = length - 1;
                if (!obj.equals(objArr[length])) {
                    if (i2 < 0) {
                        break;
                    }
                    length = i2;
                } else {
                    return length;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator<E> listIterator(int i) {
        Preconditions2.checkPositionIndex(i, size());
        // The iterator starts at i and is bounded by size.
        return new ArrayIterator<>(this.array, i, size());
    }

    @Override
    public final PersistentListBase filter(ElementPredicate predicate) {
        // Removes every element for which predicate returns true. i is the next write slot: it
        // stays at size while nothing has been removed.
        int i = size();
        int size2 = size();
        Object[] source = this.array;
        Object[] objArr = source;
        boolean z = false;
        // Copy on the first removed element, then compact the kept elements into the copy
        for (int i2 = 0; i2 < size2; i2++) {
            Object obj = source[i2];
            if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (!z) {
                    objArr = Arrays.copyOf(source, source.length);
                    z = true;
                    i = i2;
                }
            } else if (z) {
                objArr[i] = obj;
                i++;
            }
        }
        // For example, removing even numbers from [1, 2, 3, 4] copies at index 1, writes 3 to slot
        // 1 and ends with i = 2, giving [1, 3]. If nothing is removed, this list is returned, and
        // if everything is removed, i is 0 and EMPTY is returned.
        if (i == size()) {
            return this;
        }
        if (i != 0) {
            return new SmallPersistentList<>(ArrayUtils.copyOfRange(objArr, 0, i));
        }
        return EMPTY;
    }

    @Override
    public final PersistentListBase removeAt(int i) {
        Preconditions2.checkElementIndex(i, size());
        // Removing the only element returns EMPTY rather than a new zero-length list.
        if (size() == 1) {
            return EMPTY;
        }
        Object[] copyOf = Arrays.copyOf(this.array, size() - 1);
        ArrayUtils.copyInto(this.array, i, copyOf, i + 1, size());
        return new SmallPersistentList<>(copyOf);
    }

    @Override
    public final int indexOf(Object obj) {
        // The forward search runs over the whole array.
        return ArrayIndexing.indexOf(obj, this.array);
    }
}
