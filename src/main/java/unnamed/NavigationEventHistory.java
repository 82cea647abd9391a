/*
 * Immutable navigation history: a list of events plus the index of the current one. The
 * constructor enforces that an empty list pairs with index -1 and a non-empty list with an index
 * inside it.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NavigationEventHistory
{
    public final List<NavigationEvent> mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory()
    {
        // The empty history, with -1 meaning that no entry is current.
        this(EmptyList.INSTANCE, -1);
    }

    public NavigationEventHistory(List<? extends NavigationEvent> list, int i)
    {
        List<NavigationEvent> list1 = (List)list;
        mergedHistory = list1;
        currentIndex = i;
        // The only valid state for an empty list; an empty list with index 0 falls through to the
        // error.
        if (list1.isEmpty() && i == -1)
            return;
        if (!list1.isEmpty())
        {
            int k = list1.size();
            // For a list of 3 events, indexes 0 to 2 pass, while 3 or -1 fail.
            if (i >= 0 && i < k)
                return;
        }
        // The error message includes the received index and the list's index range.
        StringHelper.throwInvalidState(StringHelper.buildMessage(i, "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", "', bounds = '"), ByteBufferEncoder.indicesOf(list1), "'.");
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || NavigationEventHistory.class != obj.getClass())
            return false;
        NavigationEventHistory navigationeventhistory = (NavigationEventHistory)obj;
        // Index is compared first because it is the cheaper check.
        if (currentIndex != navigationeventhistory.currentIndex)
            return false;
        if (!Intrinsics.areEqual(mergedHistory, navigationeventhistory.mergedHistory))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        int i;
        // For index 1 this gives 31 plus the list's hash.
        i = currentIndex * 31;
        return i + mergedHistory.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("NavigationEventHistory(currentIndex=")).append(currentIndex).append(", mergedHistory=").append(mergedHistory).append(")").toString();
    }
}
