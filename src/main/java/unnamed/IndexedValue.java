/*
 * Immutable pair of an integer position and a value of any type, nullable. Two pairs are equal
 * when both the index and the value match.
 */
package unnamed;

public final class IndexedValue<T>
{
    public final int index;
    public final T value;

    public IndexedValue(int i, T t)
    {
        index = i;
        value = t;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof IndexedValue))
            return false;
        IndexedValue indexedvalue = (IndexedValue)obj;
        if (index != indexedvalue.index)
            return false;
        // Intrinsics.areEqual treats two null values as equal.
        if (!Intrinsics.areEqual(value, indexedvalue.value))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        int i;
        int j;
        i = Integer.hashCode(index);
        j = 0;
        int k;
        Object obj;
        // Mixes the index with factor 31; for index 2 and a null value the result is 62 + 0 = 62.
        k = i * 31;
        obj = value;
        if (obj != null)
            j = obj.hashCode();
        return k + j;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("IndexedValue(index=")).append(index).append(", value=").append(value).append(")").toString();
    }
}
