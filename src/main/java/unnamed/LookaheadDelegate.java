/*
 * Lookahead placeable that mirrors a NodeCoordinator. It keeps its own position, measure result
 * and alignment-line map, and takes layout direction, density, the layout node and neighbouring
 * delegates from the coordinator. setMeasureResult records a packed size and copies the result's
 * alignment lines when they change. setPosition stores a new position and notifies the lookahead
 * pass delegate. R throws until a measure result has been set, and invalidateResult and
 * setPosition both depend on R.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lookahead version of {@link NodeCoordinator}.
 */
public abstract class LookaheadDelegate extends LookaheadCapablePlaceable implements rg2 {

    public final NodeCoordinator coordinator;

    public long position;

    public ug2 measureResult;

    public final ob2 lookaheadAlignmentLines;

    /**
     * Created lazily on the first alignment-line change, then reused and refilled in place.
     */
    public LinkedHashMap alignmentLines;

    public final vl2<v7> observers;

    public LookaheadDelegate(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        position = 0L;
        lookaheadAlignmentLines = new ob2(this);
        observers = kt2.a();
    }

    @Override
    public final boolean W() {
        return true;
    }

    /**
     * Stores the position first, then calls invalidateResult unless flag y is set.
     * invalidateResult needs a measure result to exist.
     */
    @Override
    public final void G(long j, float zIndex, qf1<? super oj1, pj4> layerBlock) {
        setPosition(j);
        if (y) {
            return;
        }
        invalidateResult();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return coordinator.E.M;
    }

    @Override
    public final float getDensity() {
        return coordinator.getDensity();
    }

    @Override
    public final float o() {
        return coordinator.o();
    }

    /**
     * Returns the delegate that j0() gives for coordinator H, or null when H is null. S does the
     * same for I.
     */
    @Override
    public final LookaheadCapablePlaceable O() {
        NodeCoordinator wrapped = coordinator.H;
        return wrapped != null ? wrapped.j0() : null;
    }

    @Override
    public final LookaheadCapablePlaceable S() {
        NodeCoordinator wrapped = coordinator.I;
        return wrapped != null ? wrapped.j0() : null;
    }

    @Override
    public final boolean P() {
        return measureResult != null;
    }

    @Override
    public final ug2 R() {
        ug2 measureResult = this.measureResult;
        if (measureResult == null) {
            throw y0.k("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return measureResult;
    }

    /**
     * The size is packed before the results are compared, so H receives 0 for a null result. The
     * map is refreshed only when all of these hold: the result changed per qr1.c, the new result
     * is non-null, the old map or the new lines are non-empty, and the two differ per qr1.c.
     */
    public static final void setMeasureResult(LookaheadDelegate ld, ug2 measureResult) {
        if (measureResult != null) {
            int width = measureResult.d();
            // Width in the high 32 bits, height in the low 32 bits.
            long packedValue = measureResult.c() & 0xFFFFFFFFL | (long) width << 32;

            // Example: width 3 and height 2 give (3 << 32) | 2 = 0x0000000300000002. Masking the
            // height stops a negative int from sign-filling the upper half.
            ld.H(packedValue);
        } else {
            ld.H(0L);
        }

        if (!qr1.c(ld.measureResult, measureResult) && measureResult != null) {
            Map currentAlignmentLines = ld.alignmentLines;
            if (!((currentAlignmentLines != null && !currentAlignmentLines.isEmpty()) || !measureResult.a().isEmpty())
                    || qr1.c(measureResult.a(), ld.alignmentLines)) {
                // do nothing.
            } else {
                LookaheadPassDelegate lookaheadPassDelegate = ld.coordinator.E.T.p;
                lookaheadPassDelegate.G.g();
                LinkedHashMap alignmentLines = ld.alignmentLines;
                if (alignmentLines == null) {
                    alignmentLines = new LinkedHashMap<>();
                    ld.alignmentLines = alignmentLines;
                }
                // The map is cleared and refilled rather than replaced, so anything holding this
                // map sees the new lines.
                alignmentLines.clear();
                alignmentLines.putAll(measureResult.a());
            }
        }
        // Stored even when unchanged or null, after the alignment-line step has compared against
        // the old result.
        ld.measureResult = measureResult;
    }

    @Override
    public final LayoutNode Q() {
        return coordinator.E;
    }

    @Override
    public final z52 k() {
        return lookaheadAlignmentLines;
    }

    public final long packedSize() {
        // Uses the same layout as setMeasureResult: c goes in the high 32 bits and e is masked
        // into the low 32.
        return (long) c << 32 | e & 0xFFFFFFFFL;
    }

    public void invalidateResult() {
        R().e();
    }

    public final void setPosition(long position) {
        // Only a change per th1.i updates the field, notifies the pass delegate when one exists,
        // and calls LookaheadCapablePlaceable.V. M(R()) runs whenever z is false, even if the
        // position is unchanged.
        if (!th1.i(this.position, position)) {
            this.position = position;
            NodeCoordinator coordinator = this.coordinator;
            LookaheadPassDelegate lookaheadPassDelegate = coordinator.E.T.p;
            if (lookaheadPassDelegate != null) {
                lookaheadPassDelegate.L();
            }
            LookaheadCapablePlaceable.V(coordinator);
        }
        if (!z) {
            M(R());
        }
    }

    /**
     * Walks outward through coordinator.I and folds each delegate's position into the offset with
     * th1.u until it reaches other, which adds nothing itself. other must be this delegate or one
     * on that chain. When other is this delegate, the result is 0.
     */
    public final long calculateOffsetFrom(LookaheadDelegate other, boolean includeMySelf) {
        long offset = 0L;
        LookaheadDelegate lookaheadDelegate = this;
        while (!lookaheadDelegate.equals(other)) {
            offset = th1.u(offset, lookaheadDelegate.position);
            NodeCoordinator wrappedBy = lookaheadDelegate.coordinator.I;
            lookaheadDelegate = wrappedBy.j0();
        }
        return offset;
    }

    @Override
    public final long T() {
        return position;
    }

    @Override
    public final void Z() {
        // Re-places at the current position with z-index 0 and no layer block, by going through G.
        G(position, 0.0f, null);
    }
}
