package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

/**
 * Abstract class to use as a base for implementations of
 * {@link TemporalFieldAccessor}.
 */
public abstract class TemporalAccessorBase implements TemporalFieldAccessor {


    /**
     * Gets the value of the specified field as an {@code int} using {@code range()} to
     * check that the value fits within the {@code int} range.
     * @see #range(TemporalField)
     */
    @Override
    public int get(final TemporalField field) {
        // Throws when the long value from getLong lies outside the field's valid range or does not
        // fit in an int.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    //-----------------------------------------------------------------------
    @Override
    public <R> R query(final TemporalQuery<R> query) {
        // Zone, chronology and precision answer null by default. An accessor that has them must
        // override query.
        if (query == TemporalQueries.ZONE_ID || query == TemporalQueries.CHRONO || query == TemporalQueries.PRECISION) {
            return null;
        }
        return query.queryFrom(this);
    }

    @Override
    public ValueRange range(final TemporalField field) {
        // ChronoField ranges are fixed. An unsupported ChronoField throws instead of returning a
        // range, and other fields work out their range against this accessor.
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                return field.range();
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.rangeRefinedBy(this);
    }

}
