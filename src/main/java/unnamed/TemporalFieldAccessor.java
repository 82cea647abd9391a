/*
 * Read-only access to date-time fields: support check, int or long value, valid range, query.
 */
package unnamed;

import org.threeten.bp.temporal.ValueRange;

public interface TemporalFieldAccessor {
    int get(DateTimeField field);

    long getLong(DateTimeField field);

    boolean isSupported(DateTimeField field);

    <R> R query(DateTimeQuery<R> query);

    ValueRange range(DateTimeField field);
}
