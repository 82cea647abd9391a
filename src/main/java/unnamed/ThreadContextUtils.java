/*
 * Saves and restores per-thread state for the elements of a coroutine context. updateThreadContext
 * returns a token that must later be passed to restoreThreadContext with the same context. The
 * token is a marker when no element exists, a SlotBuffer when there are several, or the single
 * element's previous state.
 */
package unnamed;

public final class ThreadContextUtils {
    public static final TaggedAdapter noThreadElements = new TaggedAdapter("NO_THREAD_ELEMENTS", 18);
    public static final FoldLambda countElementsFn = new FoldLambda(6);
    public static final SwitchFunction2 restoreElementFn = new SwitchFunction2(9);
    public static final TextSaverLambda updateElementFn = new TextSaverLambda(11);

    public static final Object updateThreadContext(kotlin.coroutines.d context, Object obj) {
        if (obj == null) {
            obj = countThreadElements(context);
        }
        // A count of 0 means there is nothing to update. Any other Integer means several elements,
        // whose old states are gathered in a SlotBuffer sized to that count. A non-Integer is
        // treated as the single element.
        if (obj != Integer.valueOf(0)) {
            if (obj instanceof Integer) {
                return context.fold(new SlotBuffer(((Number) obj).intValue(), context), updateElementFn);
            }
            return ((ContextElement) obj).updateState();
        }
        return noThreadElements;
    }

    public static final void restoreThreadContext(kotlin.coroutines.d context, Object obj) {
        if (obj != noThreadElements) {
            if (obj instanceof SlotBuffer) {
                SlotBuffer slotBuffer = (SlotBuffer) obj;
                ContextElement<Object>[] jobs = slotBuffer.jobs;
                // Elements are restored in reverse buffer order, so the last one updated is the
                // first one restored.
                for (int length = jobs.length - 1; -1 < length; length--) {
                    ContextElement<Object> element = jobs[length];
                    element.getClass();
                    element.restoreState(slotBuffer.values[length]);
                }
                return;
            }
            Object objFold = context.fold(null, restoreElementFn);
            objFold.getClass();
            ((ContextElement) objFold).restoreState(obj);
        }
    }

    public static final Object countThreadElements(kotlin.coroutines.d context) {
        Object objFold = context.fold(0, countElementsFn);
        objFold.getClass();
        return objFold;
    }
}
