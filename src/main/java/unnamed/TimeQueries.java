/*
 * Provides shared time queries that each ask an accessor for one kind of value. Zone id,
 * chronology and precision are answered by the accessor itself. Offset, date and time are built
 * from ChronoField values when supported, or null otherwise. The zone query combines the zone id
 * and offset queries.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoField;

public final class TimeQueries {

    public static final ZoneIdQuery zoneId = new ZoneIdQuery();
    public static final ChronologyQuery chronology = new ChronologyQuery();
    public static final TimeQuery precision = new TimeQuery() {
        @Override
        public final Object queryFrom(TemporalFieldAccessor accessor) {
            // Passes this same query object back to the accessor, which answers precision itself.
            return (TemporalPrecision) accessor.query(TimeQueries.precision);
        }
    };

    public static final TimeQuery zone = new TimeQuery() {
        @Override
        public final Object queryFrom(TemporalFieldAccessor accessor) {
            // Tries the zone id first and falls back to the offset, which is a ZoneId subtype. The
            // other queries are read at call time, so declaration order does not matter.
            ZoneId z = (ZoneId) accessor.query(TimeQueries.zoneId);
            return (z != null ? z : (ZoneId) accessor.query(TimeQueries.offset));
        }
    };

    public static final TimeQuery offset = new TimeQuery() {
        @Override
        public final Object queryFrom(TemporalFieldAccessor accessor) {
            if (accessor.isSupported(ChronoField.OFFSET_SECONDS)) {
                // Builds the offset from total seconds, so 3600 gives +01:00.
                return ZoneOffset.ofTotalSeconds(accessor.get(ChronoField.OFFSET_SECONDS));
            }
            return null;
        }
    };
    public static final TimeQuery localDate = new TimeQuery() {
        @Override
        public final Object queryFrom(TemporalFieldAccessor accessor) {
            if (accessor.isSupported(ChronoField.EPOCH_DAY)) {
                // Epoch day 0 gives 1970-01-01, and negative days give earlier dates.
                return LocalDate.ofEpochDay(accessor.getLong(ChronoField.EPOCH_DAY));
            }
            return null;
        }
    };
    public static final TimeQuery localTime = new TimeQuery() {
        @Override
        public final Object queryFrom(TemporalFieldAccessor accessor) {
            if (accessor.isSupported(ChronoField.NANO_OF_DAY)) {
                // Nano-of-day 0 is midnight, and 3,600,000,000,000 is 01:00.
                return LocalTime.ofNanoOfDay(accessor.getLong(ChronoField.NANO_OF_DAY));
            }
            return null;
        }
    };

}
