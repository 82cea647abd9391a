/*
 * Passes itself to the accessor's query method and casts the answer it returns.
 */
package unnamed;

public final class ChronologyQuery implements TimeQuery {

    @Override
    public final Object queryFrom(TemporalFieldAccessor accessor) {
        return (org.threeten.bp.chrono.b) accessor.query(this);
    }
}
