/*
 * Decodes a sorted, immutable set of flags from a FlagReader and compares sets by their contents.
 * The input is a count followed by that many entries. Each entry starts with a long that packs a
 * type in its low 3 bits and a name id in the remaining bits, and the type then decides which
 * payload to read. On any malformed input it reports through ErrorReporter and returns null
 * instead of a partial set.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.io.IOException;

public final class FlagSet {
  /**
   * Shared empty instance. parseFlags builds a new instance even when the count is zero, so
   * compare with equals, not ==.
   */
  public static final FlagSet EMPTY = new FlagSet(ImmutableSortedSet.of());

  public final ImmutableSortedSet<Flag> flags;

  public FlagSet(ImmutableSortedSet<Flag> flags) {
    this.flags = flags;
  }

  /** Returns a decoded flag set, or null if the input is malformed. */
  public static FlagSet parseFlags(FlagReader in) throws IOException {
    // Zero is accepted and yields an empty set. A negative count is rejected before any entry is
    // read.
    int remaining = in.readInt();
    if (remaining < 0) {
      ErrorReporter.report("Negative number of flags");
      return null;
    }
    ImmutableSortedSet.Builder<Flag> builder = ImmutableSortedSet.naturalOrder();
    long offsetSize = 0;
    // Post-decrement runs the body exactly remaining times.
    while (remaining-- > 0) {
      long keyType = in.readLong();
      // Example: keyType 26 (binary 11010) gives type 2 and size 3. The type is in 0..7, but only
      // 0 through 5 are handled and 6 or 7 reach the default branch.
      int type = (int) (keyType & 7);
      long size = keyType >>> 3;
      String name;
      if (size == 0) {
        // A zero id means the name follows as a string.
        name = in.readString();
        size = 0;
      } else {
        name = null;
        // Adds the base carried over from an earlier flag. This branch runs only for a non-zero
        // id, so an inline-name entry keeps size 0 and is never shifted.
        size += offsetSize;
        // Rejects sizes above a quarter of Long.MAX_VALUE, which keeps later arithmetic on the
        // size from overflowing a long.
        if (size > Long.MAX_VALUE / 4) {
          ErrorReporter.report("Flag name larger than max size");
          return null;
        }
      }
      Flag flag;
      switch (type) {
        case 5:
          flag = new Flag(size, name, type, 0, in.readRawValue());
          break;
        case 0:
        case 1:
          flag = new Flag(size, name, type, 0, null);
          break;
        case 2:
          flag = new Flag(size, name, type, in.readLong(), null);
          break;
        case 3: // double
          // The double is kept as its raw IEEE bits in the same long slot that type 2 uses for an
          // integer.
          flag = new Flag(size, name, type, Double.doubleToRawLongBits(in.readDouble()), null);
          break;
        case 4: // string
          flag = new Flag(size, name, type, 0, in.readString());
          break;
        default:
          ErrorReporter.report("Unrecognized flag type " + type);
          return null;
      }
      // Later ids are stored relative to the last non-zero one.
      if (flag.offset != 0) {
        // Reads the offset field of the Flag just built, whose computation isn't shown here.
        offsetSize = flag.offset;
      }
      builder.add(flag);
    }
    // The natural-order builder sorts by Flag's compareTo and keeps only one of any entries that
    // compare equal.
    return new FlagSet(builder.build());
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality and hashCode depend only on the flag contents, so two independently parsed
    // identical inputs are equal.
    return obj instanceof FlagSet && flags.equals(((FlagSet) obj).flags);
  }

  @Override
  public final int hashCode() {
    return this.flags.hashCode();
  }
}
