package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Formats the moment a calendar holds with the given date format (the bindings of dated rows use it
 * for their "dd.MM.yy" texts).
 */
public final class CalendarFormatter {
    private CalendarFormatter() {
    }

    public static String format(Calendar calendar, SimpleDateFormat format) {
        return format.format(calendar.getTime());
    }
}
