/*
 * Collects stateless static helpers for collections, characters and Android contexts, plus a
 * FileHandler that writes a ByteBuffer to a file. The helpers do not depend on one another, except
 * that listOfNotNull reuses singletonListOf. For empty or one-element input, the list factories
 * return EmptyList.INSTANCE or Collections.singletonList instead of allocating a new list. handle
 * is the only instance method, and it reports a failed write as false instead of passing the
 * IOException on.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public class ByteBufferEncoder implements FileHandler {
    public static final int ALPHA = 0;
    public static final int BRAVO = 0;
    public static final int CHARLIE = 0;
    public static final int DELTA = 0;
    public static final int ECHO = 0;
    public static final int FOXTROT = 0;
    public static final int GOLF = 0;
    public static final int HOTEL = 0;
    public static final int INDIA = 0;
    public static final int JULIETT = 0;
    public static final int KILO = 0;
    public static final int LIMA = 0;
    public static final int MIKE = 0;
    public static final int NOVEMBER = 0;
    public static final int OSCAR = 0;
    public static final int PAPA = 0;
    public static final int QUEBEC = 0;
    public static final int ROMEO = 0;
    public static final int SIERRA = 0;
    public static final int TANGO = 0;
    public static final int UNIFORM = 0;
    public static final int VICTOR = 0;
    public static final int WHISKEY = 0;
    public static final int XRAY = 0;
    public static final int YANKEE = 0;

    /**
     * A nonempty varargs array is wrapped in ArrayAsCollection and then copied into a new
     * ArrayList. An empty call gets a fresh empty ArrayList, so the caller always receives a new,
     * mutable list.
     */
    public static ArrayList arrayListOf(Object... values) {
        if (values.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(values, true));
    }

    // Radix must lie in 2..36
    public static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive. A radix of 36 passes, while 1 or 37 reaches the failure
        // call with an IntInterval of 2..36 describing the valid range.
        if (2 <= radix && radix < 37) {
            return;
        }
        MiscHelper.failWithValue(SharedHelpers.concat(radix, "radix ", " was not in valid range "), new IntInterval(2, 36, 1));
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder<>(0, 1, null);
    }

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Both characters are compared in uppercase first. The uppercase forms are then lowered
        // and compared again, so pairs that only agree in lowercase still match. For example, 'a'
        // and 'A' both become 'A' and match at the first test.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static final boolean longEquals(long first, long second) {
        return first == second;
    }

    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        // Unwraps ContextWrapper layers through getBaseContext until an Application appears. A
        // context that is neither an Application nor a wrapper skips the loop and goes straight to
        // the failure report.
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        StateErrors.fail(context, "Could not find an Application in the given context: ");
        return null;
    }

    public static IntInterval indices(Collection collection) {
        // A collection of 3 yields 0..2. An empty collection yields IntInterval(0, -1, 1), whose
        // end lies below its start.
        return new IntInterval(0, collection.size() - 1, 1);
    }

    public static int lastIndex(List list) {
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    public static boolean isWhitespace(char c) {
        // isSpaceChar adds Unicode space separators that isWhitespace leaves out, such as the
        // no-break space U+00A0, so both kinds count as whitespace here.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            // Arrays.asList wraps the caller's array without copying, so the list is fixed-size
            // and writes go through to that array.
            return Arrays.asList(elements);
        }
        return EmptyList.INSTANCE;
    }

    public static List listOfNotNull(Object element) {
        if (element != null) {
            return singletonListOf(element);
        }
        return EmptyList.INSTANCE;
    }

    public static ArrayList mutableListOf(Object... values) {
        if (values.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(values, true));
    }

    // Replaces empty and single-element lists with compact immutable ones
    public static final List optimizeReadOnlyList(List list) {
        // A list of two or more elements comes back as the same instance. A one-element list
        // becomes a new singleton of its first element, and an empty list becomes
        // EmptyList.INSTANCE.
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonListOf(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    @Override
    public boolean handle(Object data, File file, Options options) {
        // data must be a ByteBuffer; any other type fails this cast before anything is written.
        ByteBuffer buffer = (ByteBuffer) data;
        boolean written;
        try {
            ByteBufferUtil.toFile(buffer, file);
            written = true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", 3);

            // The write failure is absorbed here, so the caller sees false rather than an
            // exception.
            written = false;
        }

        return written;
    }
}
