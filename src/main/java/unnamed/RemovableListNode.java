/*
 * LockFreeLinkedListNode subclass whose final override f always returns false for every subclass.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class RemovableListNode extends LockFreeLinkedListNode {
    @Override // kotlinx.coroutines.internal.LockFreeLinkedListNode
    public final boolean f() {
        return false;
    }
}
