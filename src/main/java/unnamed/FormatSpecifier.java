/*
 * Formatting specifiers bound to one zzyz format character. At class load, ten default-flag
 * instances with indices 0 to 9 are built for each zzyz value and kept in an unmodifiable enum
 * map. Writing hands the data, the format character and the inherited options to
 * MessageFormatter.formatField.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyz;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends IndexedFormatter {

  public static final Map formatInstances;

  static {
    EnumMap<zzyz, FormatSpecifier[]> specifierMap = new EnumMap<>(zzyz.class);

    for (zzyz format : zzyz.values()) {
      FormatSpecifier[] versions = new FormatSpecifier[10];
      for (int index = 0; index < versions.length; index++) {
        versions[index] = new FormatSpecifier(index, format, FormatFlags.DEFAULT);
      }
      specifierMap.put(format, versions);
    }

    formatInstances = Collections.unmodifiableMap(specifierMap);
  }

  public final zzyz formatChar;

  public FormatSpecifier(int index, zzyz format, FormatFlags flags) {
    super(flags, index);

    isFalse.checkNotNull(format, "format char");
    this.formatChar = format;

    if (flags.isDefault()) {
      format.zze();
      return;
    }

    int formatCodePoint = format.zzb();
    if (flags.shouldUpperCase()) {
      // Clearing bit 0x20 turns an ASCII lowercase letter into uppercase, e.g. 'x' (0x78) becomes
      // 'X' (0x58); uppercase letters keep their value.
      formatCodePoint &= ~0x0020;
    }

    StringBuilder formatString = new StringBuilder("%");
    flags.appendTo(formatString);
    formatString.append((char) formatCodePoint);
  }

  @Override
  public final void write(MessageFormatter formatter, Object data) {
    formatter.formatField(data, formatChar, options);
  }
}
