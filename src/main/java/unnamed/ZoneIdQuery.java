/*
 * Asks the accessor to answer this query itself and casts the result to ZoneId.
 */
package unnamed;

import org.threeten.bp.ZoneId;

public final class ZoneIdQuery implements TimeQuery {

    @Override
    public final Object queryFrom(TemporalFieldAccessor accessor) {
        return (ZoneId) accessor.query(this);
    }
}
