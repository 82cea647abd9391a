/*
 * Concrete binding for the variation filter selection layout: it exposes the close image, title
 * text, list and done button, and declares no variables. A single dirty flag only records whether
 * a binding pass is pending. invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_variation_filter_selection: no expressions are bound; the views are looked up by id or binding tag.
 */
public class FragmentVariationFilterSelectionBinding extends ViewDataBinding {
    /**
     * Slots 1 to 4 by id are the close image, title, list and done button, matching the
     * constructor's view arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeImage, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.doneButton, 4);
    }

    public final ImageView closeImage;
    public final MaterialButton doneButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;
    /**
     * Initialised to -1, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Views are assigned by position. The caller resolves them, and nothing is looked up here.
     */
    public FragmentVariationFilterSelectionBinding(DataBindingComponent component, View root, ImageView imageView1, MaterialButton button4, RecyclerView recyclerView3, MaterialTextView textView2) {
        super(component, root, 0);
        this.closeImage = imageView1;
        this.doneButton = button4;
        this.recyclerView = recyclerView3;
        this.titleView = textView2;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The rebind is requested after the flag is set, so the scheduled pass finds it non-zero.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }
}
