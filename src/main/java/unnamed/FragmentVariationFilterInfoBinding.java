/*
 * Concrete binding for the variation filter info layout: it keeps only the close image and done
 * button as fields and declares no variables. Its dirty flag tracks just whether a binding pass is
 * pending. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_variation_filter_info: no expressions are bound; the views are looked up by id or binding tag.
 */
public class FragmentVariationFilterInfoBinding extends ViewDataBinding {
    /**
     * Assigns slots 1 to 5 by id; only slots 1 and 5, the close image and the done button, become
     * fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeImage, 1);
        sViewsWithIds.put(R.id.infoImage, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.doneButton, 5);
    }

    public final ImageView closeImage;
    public final MaterialButton doneButton;
    /**
     * Starts non-zero, so a pass is reported as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentVariationFilterInfoBinding(DataBindingComponent component, View root, ImageView imageView1, MaterialButton button5) {
        super(component, root, 0);
        this.closeImage = imageView1;
        this.doneButton = button5;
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout declares no variables and every id is rejected.
        return false;
    }
}
