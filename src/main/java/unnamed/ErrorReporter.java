/*
 * Keeps a platform object and offers a static logger that prints a timestamped logging-error line
 * with log-site details to standard error.
 */
package unnamed;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ErrorReporter<API extends LogApi<API>> {
    public final z55 platform;

    public ErrorReporter(z55 platform) {
        this.platform = platform;
    }

    public static void logError(String str, aw5 logData) {
        StringBuilder sb = new StringBuilder();
        // timestamp is kept in nanoseconds
        Date date = new Date(logData.b / 1000000L);
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        LogSiteInfo logSite = logData.d;
        // Without a log site nothing is printed, and ac2.r receives a message instead.
        if (logSite != null) {
            LogSiteFormatter.appendTo(1, logSite, sb);
            PrintStream printStream = System.err;
            printStream.println(sb.append("]: ").append(str));
            printStream.flush();
            return;
        }
        ac2.r("cannot request log site information prior to postProcess()");
    }
}
