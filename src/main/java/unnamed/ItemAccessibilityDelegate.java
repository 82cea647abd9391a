/*
 * Accessibility delegate for a RecyclerView. It keeps the superclass field e as a default
 * delegate, and j hands out a nested delegate whose d and g methods both call that default first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public final class ItemAccessibilityDelegate extends androidx.recyclerview.widget.f0 {
    /**
     * Read from the superclass field e when the instance is constructed.
     */
    public final androidx.recyclerview.widget.f0.a defaultDelegate = e;
    public final AccessibilityDelegateBase accessibilityDelegate = new AccessibilityDelegateBase() {
        @Override
        public final void d(AccessibilityNodeInfoWrapper nodeInfo, View view) {
            ItemAccessibilityDelegate.this.defaultDelegate.d(nodeInfo, view);
            RecyclerView recyclerView = ItemAccessibilityDelegate.this.recyclerView;
            RecyclerView.M(view);
            if (recyclerView.getAdapter() instanceof ItemAdapter) {
                throw null;
            }
        }

        // Actions go straight to the default delegate, and its result is returned unchanged.
        @Override
        public final boolean g(View view, int i, Bundle bundle) {
            return ItemAccessibilityDelegate.this.defaultDelegate.g(view, i, bundle);
        }
    };
    public final RecyclerView recyclerView;

    public ItemAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final AccessibilityDelegateBase j() {
        return this.accessibilityDelegate;
    }
}
