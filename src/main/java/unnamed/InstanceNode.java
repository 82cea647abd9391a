/*
 * Holds one instance of movable content: its source, parameter, owning composition, slot table,
 * anchor, locals, nested instances and a list of pending scope invalidations. collectInvalidations
 * walks the composition's scopeInvalidations hash map. It moves every (scope, value) pair whose
 * scope anchor lies inside the group at this node's anchor into the invalidations list, and
 * deletes what it moved from the map. The map and each value set are scanned through their
 * metadata words, eight one-byte slot markers per word. Only invalidations is reassigned after
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class InstanceNode {
    public final MovableContentSource<Object> content;
    public final Object parameter;
    public final ControlledComposition composition;
    public final SlotTable slotTable;
    public final Blob anchor;
    /**
     * Replaced rather than mutated by collectInvalidations: previous pairs come first, newly moved
     * ones after.
     */
    public List<? extends Pair<RecomposeScope, ? extends Object>> invalidations;
    public final LocalsMap locals;
    public final List<InstanceNode> nestedReferences;

    public InstanceNode(MovableContentSource content, Object parameter, ControlledComposition composition, SlotTable slotTable, Blob anchor, List invalidations, LocalsMap locals, ArrayList nestedReferences) {
        this.content = content;
        this.parameter = parameter;
        this.composition = composition;
        this.slotTable = slotTable;
        this.anchor = anchor;
        this.invalidations = invalidations;
        this.locals = locals;
        this.nestedReferences = nestedReferences;
    }

    // Moves the pending scope invalidations that fall inside this node's group out of the composition.
    public final void collectInvalidations() {
        List previous = this.invalidations;
        CompositionImpl compositionImpl = (CompositionImpl) this.composition;
        Iterable moved;
        // An empty map yields EmptyList, leaving the list's contents unchanged.
        if (compositionImpl.scopeInvalidations.size > 0) {
            ArrayList list = new ArrayList<>();
            moved = list;
            // Group extents come from the composition's slot table, not from this node's slotTable
            // field.
            SlotTable table = compositionImpl.slotTable;
            ScatterHashMap map = compositionImpl.scopeInvalidations;
            long[] metadata = map.metadata;
            // The final metadata word is not walked; if the array has fewer than two words,
            // nothing is scanned.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // skip metadata words with no occupied slot
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Each word gives 8 slots, except the group at lastIndex, which gives 7.
                        // For group < lastIndex, ~(negative) is non-negative and >>> 31 gives 0;
                        // at group == lastIndex, ~0 is -1 and >>> 31 gives 1.
                        int slotCount = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A slot byte with its high bit clear (below 128) holds an entry; word
                            // is shifted 8 bits after each slot so the next byte gets tested.
                            if ((word & 0xffL) < 128L) {
                                // The slot index is group * 8 + slot, e.g. group 2, slot 3 gives
                                // 19 into keys and values.
                                int index = (group << 3) + slot;
                                Object key = map.keys[index];
                                Object value = map.values[index];
                                Blob anchor = this.anchor;
                                boolean remove;
                                // A key may map to one value or to a set of values. A set is
                                // filtered element by element, and the key is dropped only when
                                // the set ends up empty.
                                if (value instanceof ScatterHashSet) {
                                    ScatterHashSet set = (ScatterHashSet) value;
                                    Object[] elements = set.elements;
                                    long[] setMetadata = set.metadata;
                                    int setLastIndex = setMetadata.length - 2;
                                    if (setLastIndex >= 0) {
                                        int setGroup = 0;
                                        while (true) {
                                            long setWord = setMetadata[setGroup];
                                            if ((~setWord << 7 & setWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                int setSlotCount = 8 - (~(setGroup - setLastIndex) >>> 31);
                                                for (int setSlot = 0; setSlot < setSlotCount; setSlot++) {
                                                    if ((setWord & 0xffL) < 128L) {
                                                        int setIndex = (setGroup << 3) + setSlot;
                                                        Object element = elements[setIndex];
                                                        RecomposeScope scope = (RecomposeScope) key;
                                                        Blob scopeAnchor = scope.anchor;
                                                        // Scopes with no anchor are never moved.
                                                        if (scopeAnchor != null) {
                                                            int start = anchor.location;
                                                            // The group spans from its anchor location for the
                                                            // count stored at offset 3 of its five-int record in
                                                            // groups. An anchor at 10 with 4 there covers 10 to
                                                            // 13, so a scope at 13 moves and one at 14 stays.
                                                            int end = table.groups[start * 5 + 3] + start;
                                                            int location = scopeAnchor.location;
                                                            if (start <= location && location < end) {
                                                                list.add(new Pair(scope, element));
                                                                // The moved element leaves the set at once, so the
                                                                // emptiness check below reflects only elements that
                                                                // lay outside the group.
                                                                set.removeElementAt(setIndex);
                                                            }
                                                        }
                                                    }
                                                    setWord >>= 8;
                                                }
                                                if (setSlotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (setGroup == setLastIndex) {
                                                break;
                                            }
                                            setGroup++;
                                        }
                                    }
                                    remove = set.isEmpty();
                                } else {
                                    RecomposeScope scope = (RecomposeScope) key;
                                    Blob scopeAnchor = scope.anchor;
                                    if (scopeAnchor != null) {
                                        int start = anchor.location;
                                        int end = table.groups[start * 5 + 3] + start;
                                        int location = scopeAnchor.location;
                                        if (start <= location && location < end) {
                                            // A single value moves whole and its key is removed.
                                            list.add(new Pair(scope, value));
                                            remove = true;
                                        } else {
                                            remove = false;
                                        }
                                    } else {
                                        remove = false;
                                    }
                                }
                                if (remove) {
                                    map.removeValueAt(index);
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
        } else {
            moved = EmptyList.INSTANCE;
        }
        // Moved pairs follow hash-slot order, not composition order.
        this.invalidations = CollectionUtils.plus(previous, moved);
    }
}
