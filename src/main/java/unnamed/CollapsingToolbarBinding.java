/*
 * Binding for a layout of two ImageViews, a ConstraintLayout and two MaterialTextViews that binds
 * no variables: setVariable accepts anything without storing it, field changes are ignored, and
 * executeBindings only clears the flag invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;

public final class CollapsingToolbarBinding extends CollapsingToolbarBindingBase {
    /**
     * Maps four layout view ids to the indices 1 to 4, filled once in the static block.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * 1 after invalidateAll, 0 after executeBindings; read and written only under the instance
     * lock.
     */
    public long dirtyFlags;

    @Override // unnamed.CollapsingToolbarBindingBase
    public final boolean setVariable(BaseViewModel variable) {
        return true;
    }

    public CollapsingToolbarBinding(BindingComponent dataBindingComponent, View root, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(dataBindingComponent, root, imageView, imageView2, constraintLayout, materialTextView, materialTextView2);
    }

    @Override // unnamed.CollapsingToolbarBindingBase
    public final boolean onFieldChange(Object variable, int fieldId, int i) {
        // Always false: no observed field can mark this binding dirty.
        return false;
    }

    @Override // unnamed.CollapsingToolbarBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.CollapsingToolbarBindingBase
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind runs after the lock is released, with the flag already set.
        requestRebind();
    }

    @Override // unnamed.CollapsingToolbarBindingBase
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.backIcon, 1);
        sparseIntArray.put(R.id.collapsedToolbarTitle, 2);
        sparseIntArray.put(R.id.expandedToolbarTitle, 3);
        sparseIntArray.put(R.id.moreIcon, 4);
    }
}
