/*
 * Pairs a measure result with a lookahead-capable placeable and answers isIntrinsicEnabled by
 * calling through the placeable; measureScope can be reassigned after construction.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class PlaceableIntrinsic implements IntrinsicQuery {
    public MeasureResult measureScope;
    public final LookaheadCapablePlaceable placeable;

    public PlaceableIntrinsic(MeasureResult measureScope, LookaheadCapablePlaceable placeable) {
        this.measureScope = measureScope;
        this.placeable = placeable;
    }

    @Override
    public final boolean isIntrinsicEnabled() {
        return this.placeable.k().b();
    }
}
