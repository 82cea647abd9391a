package unnamed;

import java.util.List;

public abstract class AbstractMessageBuilder<MessageType extends com.google.android.gms.internal.measurement.b<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLiteOrBuilder {

    /**
     * Removes the elements from {@code start} onward and throws a {@link NullPointerException}
     * naming the null element's position counted from {@code start}.
     */
    public static void failOnNullElement(List<?> list, int start) {
        // The message is built before truncation and uses the size before removal. For example,
        // size 5 and start 3 give "Element at index 2 is null." After the removal, the list's size
        // is start.
        int end = list.size();
        String errorMessage =
                new StringBuilder("Element at index ")
                        .append(end - start)
                        .append(" is null.")
                        .toString();

        // Remove every element from start onward, last one first.
        for (int i = end - 1; i >= start; i--) {
            // Removing from the end avoids shifting the remaining elements. If start is at or past
            // the end, nothing is removed, but the method still throws.
            list.remove(i);
        }

        // Finally throw the exception.
        throw new NullPointerException(errorMessage);
    }
}
