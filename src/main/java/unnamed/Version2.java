/*
 * A VersionBase built from an int array, with a default whose components are 1, 0 and 7. The
 * nested reader parses a version from a stream written as an int count followed by that many int
 * components.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class Version2 extends VersionBase {
    public static final Version2 DEFAULT = new Version2(Arrays.copyOf(new int[] { 1, 0, 7 }, 3));

    static {
        new Version2(Arrays.copyOf(new int[0], 0));
    }

    public Version2(final int[] array) {
        super(array);
    }

    public static final class VersionReader {
        // reads a count followed by that many version components
        public static final Version2 read(final InputStream in) throws IOException {
            final DataInputStream in2 = new DataInputStream(in);
            // The span runs from 1 up to the count that was read, one step per component. For
            // example, a count of 3 followed by 1, 0 and 7 yields those three components.
            final IntSeries range = new IntSpan(1, in2.readInt(), 1);
            final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
            final Iterator iterator = range.iterator();
            while (((IntSeriesIterator)iterator).hasNext) {
                ((PrimitiveIntIterator)iterator).nextInt();
                // If the stream ends before all components are read, readInt throws EOFException.
                list.add(Integer.valueOf(in2.readInt()));
            }
            final int[] values = CollectionConversions.toIntArray(list);
            final int[] copy = Arrays.copyOf(values, values.length);
            return new Version2(Arrays.copyOf(copy, copy.length));
        }
    }
}
