/*
 * A Listenable policy that measures a lookahead-capable placeable within a lookahead scope under
 * packed long constraints.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public interface LookaheadMeasurePolicy extends Listenable {

    MeasureResult measure(LookaheadCapablePlaceable lookaheadMeasureResult, LookaheadScope lookaheadScope,
        long constraints);
}
