/*
 * Writes a date or time argument into a MessageFormatter's output. It rebuilds a
 * java.util.Formatter spec from the flags and the conversion character, using 'T' when the flags
 * ask for upper case, and formats it in FormatDefaults.locale.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabf;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion extends IndexedFormatter {
    public final zzabf conversion;

    public DateTimeConversion(FormatFlags flags, int index, zzabf conversion) {
        super(flags, index);
        this.conversion = conversion;
        StringBuilder sb = new StringBuilder();
        sb.append('%');
        flags.appendFlags(sb);
        sb.append(flags.isUpperCase() ? 'T' : 't').append(conversion.zzb());
    }

    @Override
    public final void write(MessageFormatter messageFormatter, Object obj) {
        StringBuilder sb = messageFormatter.output;
        // Date, Calendar and Long are formatted alike. Any other value, null included, goes to
        // appendInvalid with the plain spec "%t" plus the conversion character, without flags or
        // case.
        if (obj instanceof Date) {
            appendFormatted(sb, obj);
        } else if (obj instanceof Calendar) {
            appendFormatted(sb, obj);
        } else if (obj instanceof Long) {
            appendFormatted(sb, obj);
        } else {
            char zzb = this.conversion.zzb();
            String valueOf = String.valueOf(zzb);
            StringBuilder sb2 = new StringBuilder(valueOf.length() + 2);
            sb2.append("%t");
            sb2.append(zzb);
            MessageFormatter.appendInvalid(sb, obj, sb2.toString());
        }
    }

    private void appendFormatted(StringBuilder sb, Object obj) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append('%');
        FormatFlags options = this.options;
        options.appendFlags(sb2);
        sb2.append(options.isUpperCase() ? 'T' : 't').append(this.conversion.zzb());
        sb.append(String.format(FormatDefaults.locale, sb2.toString(), new Object[]{obj}));
    }
}
