/*
 * Derives and uses bitmasks that say which kinds of behaviour a modifier element or node has.
 * calculateElementMask builds a mask from the interfaces an element implements, getNodeKindSet
 * does the same for a node with a per-class cache, and aggregateNodeKindSet unions that over a
 * delegation chain. propagateMask walks the same chain and hands each node only its share of a
 * mask to dispatchInvalidation. dispatchInvalidation then acts per bit, with the phase code i2 (0,
 * 1 or 2) deciding which updates run.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.NodeCoordinator;

public final class NodeKindSets {
    /**
     * Holds computed kind sets keyed by node class, so the long instanceof chain runs once per
     * class.
     */
    public static final ObserverVector<Object> kindSetCache = MutableVectors.create();

    /**
     * A delegating node handles the bits in its own type and passes only the remaining bits to
     * each delegate along the u chain; for example type 6 with mask 7 dispatches 6 here and passes
     * 1 down.
     */
    public static final void propagateMask(androidx.compose.ui.a.c node, int i, int i2) {
        if (node instanceof DelegatingModifierNode) {
            int i3 = ((DelegatingModifierNode) node).type;
            dispatchInvalidation(node, i3 & i, i2);
            int i4 = (~i3) & i;
            for (androidx.compose.ui.a.c child = ((DelegatingModifierNode) node).delegate; child != null; child = child.u) {
                propagateMask(child, i4, i2);
            }
            return;
        }
        // A leaf node receives only the bits also set in its own e field.
        dispatchInvalidation(node, i & node.e, i2);
    }

    public static final void dispatchInvalidation(androidx.compose.ui.a.c cVar, int i, int i2) {
        // In phase 0 a FocusTargetNode gets no handling at all, whatever bits are set.
        if (i2 == 0) {
            if (cVar instanceof FocusTargetNode) {
                return;
            }
        }
        // Bit 2 on a measure-policy node calls H on its layout node; phase 2 also sets J on the
        // coordinator, invokes X, calls E0, and calls E.N only when Q is non-zero.
        if ((i & 2) != 0 && (cVar instanceof LookaheadMeasurePolicy)) {
            NodeExtensions.getLayoutNode((LookaheadMeasurePolicy) cVar).H();
            if (i2 == 2) {
                NodeCoordinator requireCoordinator = NodeExtensions.requireCoordinator(cVar, 2);
                requireCoordinator.J = true;
                requireCoordinator.X.invoke();
                requireCoordinator.E0();
                if (!DispatcherUtils.isZero(requireCoordinator.Q, 0L)) {
                    requireCoordinator.E.N();
                }
            }
        }
        // Bit 128 on a layout-aware node calls H in phases 0 and 1 only.
        if ((i & 128) != 0 && (cVar instanceof LayoutAwareNode) && i2 != 2) {
            NodeExtensions.getLayoutNode(cVar).H();
        }
        // Bit 256: phase 1 raises the layout node's Z by one and phase 2 lowers it, so Z 0 becomes
        // 1 in phase 1; phase 0 leaves it unchanged.
        if ((i & 256) != 0 && (cVar instanceof PositionAwareNode)) {
            if (i2 != 1) {
                if (i2 == 2) {
                    LayoutNode layoutNode = NodeExtensions.getLayoutNode(cVar);
                    layoutNode.X(layoutNode.Z - 1);
                }
            } else {
                LayoutNode layoutNode2 = NodeExtensions.getLayoutNode(cVar);
                layoutNode2.X(layoutNode2.Z + 1);
            }
            // Outside phase 2, layout is scheduled only when Z is non-zero and v, w and Y are all
            // false.
            if (i2 != 2) {
                LayoutNode layoutNode3 = NodeExtensions.getLayoutNode(cVar);
                if (layoutNode3.Z != 0 && !layoutNode3.v() && !layoutNode3.w() && !layoutNode3.Y) {
                    BundleUtils.snapshotFor(layoutNode3).scheduleLayout(layoutNode3);
                }
            }
        }
        // Bit 4 on a draw node reaches its coordinator only while the node's state is pending.
        if ((i & 4) != 0 && (cVar instanceof DrawNode)) {
            Source3 source3 = (DrawNode) cVar;
            if (source3.getState().pending) {
                NodeExtensions.requireCoordinator(source3, 1).t0();
            }
        }
        // Bit 8 on a semantics node sets F on its layout node.
        if ((i & 8) != 0 && (cVar instanceof SemanticsAwareNode)) {
            NodeExtensions.getLayoutNode(cVar).F = true;
        }
        // Bit 64 sets E on o and, when a lookahead delegate exists, K on it as well.
        if ((i & 64) != 0 && (cVar instanceof ParentDataNode)) {
            androidx.compose.ui.node.c cVar2 = NodeExtensions.getLayoutNode((ParentDataNode) cVar).T;
            cVar2.o.E = true;
            LookaheadPassDelegate lookaheadPassDelegate = cVar2.p;
            if (lookaheadPassDelegate != null) {
                lookaheadPassDelegate.K = true;
            }
        }
        // Bit 2048 replaces the node's can-focus rule with ThrowingCanFocus.
        if ((i & 2048) != 0 && (cVar instanceof FocusSettingsNode)) {
            ((FocusSettingsNode) cVar).setCanFocus(ThrowingCanFocus.INSTANCE);
        }
        // Bit 4096 asks the owner's focus owner to refresh this node.
        if ((i & 4096) != 0 && (cVar instanceof FocusChangeNode)) {
            FocusChangeNode focusChangeNode = (FocusChangeNode) cVar;
            NodeExtensions.getOwner(focusChangeNode).getFocusOwner().refreshFocus(focusChangeNode);
        }
    }

    /**
     * Every element starts at 1, or 3 when it is a layout element, and each implemented interface
     * ORs in its bit; a consumer or provider both give 32, and layout- or placement-aware both
     * give 128. Example: a drawing layout element yields 3 | 4 = 7.
     */
    public static final int calculateElementMask(androidx.compose.ui.a.b element) {
        int i = (element instanceof LayoutElement) ? 3 : 1;
        if (element instanceof DrawElement) {
            i |= 4;
        }
        if (element instanceof SemanticsAwareElement) {
            i |= 8;
        }
        if (element instanceof PointerInputElement) {
            i |= 16;
        }
        if ((element instanceof ModifierLocalConsumerElement) || (element instanceof ModifierLocalProviderElement)) {
            i |= 32;
        }
        if (element instanceof FocusChangeElement) {
            i |= 4096;
        }
        if (element instanceof FocusSettingsElement) {
            i |= 2048;
        }
        if (element instanceof PositionAwareElement) {
            i |= 256;
        }
        if (element instanceof ParentDataElement) {
            i |= 64;
        }
        if ((element instanceof LayoutAwareElement) || (element instanceof PlacementAwareElement)) {
            i |= 128;
        }
        return element instanceof DualKindModifier ? i | 524288 : i;
    }

    public static final int getNodeKindSet(androidx.compose.ui.a.c cVar) {
        // A non-zero e is returned as it is; zero falls through to the class cache.
        int i = cVar.e;
        if (i != 0) {
            return i;
        }
        Class<?> cls = cVar.getClass();
        ObserverVector<Object> orCreateKindSetCache = kindSetCache;
        int index = orCreateKindSetCache.indexOf(cls);
        if (index >= 0) {
            return orCreateKindSetCache.values[index];
        }
        // Uses the same base of 1 or 3 and the same low bits as calculateElementMask, plus
        // node-only kinds from 512 up to 2097152.
        int i2 = (cVar instanceof LookaheadMeasurePolicy) ? 3 : 1;
        if (cVar instanceof DrawNode) {
            i2 |= 4;
        }
        if (cVar instanceof SemanticsAwareNode) {
            i2 |= 8;
        }
        if (cVar instanceof PointerInputNode) {
            i2 |= 16;
        }
        if (cVar instanceof ModifierLocalNode) {
            i2 |= 32;
        }
        if (cVar instanceof ParentDataNode) {
            i2 |= 64;
        }
        if (cVar instanceof LayoutAwareNode) {
            i2 |= 128;
        }
        if (cVar instanceof PositionAwareNode) {
            i2 |= 256;
        }
        if (cVar instanceof androidx.compose.ui.layout.a) {
            i2 |= 512;
        }
        if (cVar instanceof FocusTargetNode) {
            i2 |= 1024;
        }
        if (cVar instanceof FocusSettingsNode) {
            i2 |= 2048;
        }
        if (cVar instanceof FocusChangeNode) {
            i2 |= 4096;
        }
        if (cVar instanceof KeyEventNode) {
            i2 |= 8192;
        }
        if (cVar instanceof RotaryEventNode) {
            i2 |= 16384;
        }
        if (cVar instanceof CompositionLocalReader) {
            i2 |= 32768;
        }
        if (cVar instanceof SoftKeyEventNode) {
            i2 |= 131072;
        }
        if (cVar instanceof TraversalNode) {
            i2 |= 262144;
        }
        if (cVar instanceof DualKindModifier) {
            i2 |= 524288;
        }
        if (cVar instanceof ObservingNode) {
            i2 |= 1048576;
        }
        if (cVar instanceof ExtendedNode) {
            i2 |= 2097152;
        }
        // Stored by class only; the node's own e field is not updated here.
        orCreateKindSetCache.put(i2, cls);
        return i2;
    }

    /**
     * Recursively ORs the node's own type with every delegate's set, so nested delegates
     * contribute; non-delegating nodes fall back to getNodeKindSet.
     */
    public static final int aggregateNodeKindSet(androidx.compose.ui.a.c cVar) {
        if (cVar instanceof DelegatingModifierNode) {
            int i = ((DelegatingModifierNode) cVar).type;
            for (androidx.compose.ui.a.c child = ((DelegatingModifierNode) cVar).delegate; child != null; child = child.u) {
                i |= aggregateNodeKindSet(child);
            }
            return i;
        }
        return getNodeKindSet(cVar);
    }

    /**
     * True when bit 128 is set; 129 gives true, 127 gives false.
     */
    public static final boolean hasInvalidateFlag(int i) {
        return (i & 128) != 0;
    }
}
