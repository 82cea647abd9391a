/*
 * Forwards every log record to LogContext.log with level ALL and the default tags and scope. The
 * logger name comes from the record's metadata, then from this backend's name, and then from the
 * class at the call site.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class FluentLogBackend extends AbstractLogger {
    public final Level level;
    public final ExecutionContext scope;
    public final Set tags;

    public FluentLogBackend(String name) {
        super(name);
        this.level = Level.ALL;
        this.tags = LogContext.defaultTags;
        this.scope = LogContext.defaultScope;
    }

    @Override // unnamed.AbstractLogger
    public final boolean isLoggable(Level level) {
        // Every level passes here.
        return true;
    }

    @Override // unnamed.AbstractLogger
    public final void publish(LogData logData) {
        String loggerName;
        // A name in the record's metadata wins over the backend's own name.
        String configuredName = (String) logData.metadata().findValue(LogKeys.loggerNameKey);
        if (configuredName == null) {
            configuredName = (String) this.name;
        }
        if (configuredName == null) {
            LogSite logSite = logData.logSite;
            if (logSite == null) {
                StringFormatter.illegalState("cannot request log site information prior to postProcess()");
                return;
            }
            // Use the outer class name, dropping any inner class suffix.
            String className = logSite.getClassName();
            // 46 is '.' and 36 is '$', so "a.b.Outer$Inner" yields "a.b.Outer"; starting after the
            // last dot keeps a '$' in the package from cutting the name.
            int lastDot = className.lastIndexOf(46);
            int dollar = className.indexOf(36, lastDot >= 0 ? lastDot : 0);
            loggerName = dollar >= 0 ? className.substring(0, dollar) : className;
        } else {
            loggerName = configuredName;
        }
        LogContext.log(logData, LogSiteKey.of(loggerName), this.level, this.tags, this.scope);
    }
}
