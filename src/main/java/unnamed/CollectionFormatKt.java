package unnamed;

import java.util.Collection;

public final class CollectionFormatKt {
    /**
     * Joins the values one per line and closes the entry with "},";
     * an empty collection gives " }".
     */
    public static final String joinLines(Collection<?> collection) {
        collection.getClass();
        if (!collection.isEmpty()) {
            String s = TextIndenter.indent(ListFirstHelper.joinToString(
                    (Iterable) collection, ",\n", "\n", "\n", null, 56));
            return s.concat("},");
        } else {
            return " }";
        }
    }

    /**
     * Joins the values on a single line and closes them with " }".
     */
    public static final String joinInline(Collection<?> collection) {
        String joined = ListFirstHelper.joinToString((Iterable) collection,
                ",", null, null, null, 62);
        joined = TextIndenter.indent(joined);
        return joined.concat(TextIndenter.indent(" }"));
    }

    /**
     * Joins the values on a single line and closes them with "},".
     */
    public static final String joinBracketed(Collection<?> collection) {
        String entry = ListFirstHelper.joinToString((Iterable) collection, ",", null, null, null, 62);
        entry = TextIndenter.indent(entry);
        entry = entry.concat(TextIndenter.indent("},"));
        return entry;
    }

    /**
     * Returns whether input equals other, either directly or after removing one
     * enclosing pair of balanced parentheses and trimming.
     */
    public static final boolean isParenthesizedMatch(String input,
                                                     String other) {
        input.getClass();
        // Equal strings match even without parentheses, and an empty input matches only an empty
        // other.
        if (input.equals(other)) return true;
        if (input.length() != 0) {
            char[] array = new char[input.length()];
            int i = 0;
            int length = 0;
            for (length = 0; length < input.length(); length += 1) {
                array[length] = input.charAt(length);
            }
            int index = 0;
            for (int element : array) {
                int oldIndex = index;
                index += 1;
                // The first character must open a parenthesis, and depth may return to zero only
                // at the last character, so "(a)(b)" is rejected.
                if (oldIndex == 0 && element != '(') return false;
                if (element == '(') {
                    i += 1;
                } else if (element == ')') {
                    i -= 1;
                    if (i == 0 && oldIndex != input.length() - 1) return false;
                }
            }
            // if nested parentheses aren't balanced, reject the string
            if (i == 0) {
                // drop outermost parentheses
                String substring = input.substring(1, input.length() - 1);
                // Only one pair is removed: "((x))" matches "(x)" but not "x", and "( x )" matches
                // "x".
                return ErrorUtils.areEqual(StringUtils.trim(substring)
                        .toString(), other);
            } else {
                return false;
            }
        } else {
            return false;
        }

    }
}
