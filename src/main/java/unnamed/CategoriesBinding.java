/*
 * Data binding class for a categories layout with a back icon, title, category list and OK button.
 * A static map assigns each view ID a slot in the array filled by `mapBindings`, and the
 * constructor chain hands three of those views to `CategoryFilterBinding`. The layout binds no
 * expressions, so `executeBindings` only clears the dirty flags and field changes never request a
 * rebind. The only variable accepted is the view model, which is stored in the inherited `vm`
 * field.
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
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class CategoriesBinding extends CategoryFilterBinding {
    /**
     * The map covers slots 1 to 4. Slot 0 is the root, cast to `ConstraintLayout` in the
     * constructor, and the title in slot 2 is not passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.categories, 3);
        sViewsWithIds.put(R.id.okButton, 4);
    }

    /**
     * Starting at -1 (every bit set) makes the binding report pending work until `executeBindings`
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    public CategoriesBinding(DataBindingComponent component, View root) {
        // 5 is the slot count, covering the root at 0 plus the four mapped views.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private CategoriesBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (ImageView) bindings[1], (RecyclerView) bindings[3], (MaterialButton) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CategoriesBinding(DataBindingComponent component, View root, ImageView btnCategoryClose, RecyclerView rvCategories, MaterialButton btnCategoryApply) {
        super(component, root, 0, btnCategoryClose, rvCategories, btnCategoryApply);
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
            // Any nonzero value counts as pending, so setting 2 makes `hasPendingBindings` true
            // until the scheduled `executeBindings` resets it to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable ID returns false, telling the caller this binding did not take it.
        if (variableId == BR.viewModel) {
            // The cast throws `ClassCastException` if the value is not a `BaseViewModel`; no
            // rebind is requested because nothing reads the field here.
            this.vm = (BaseViewModel) variable;
            return true;
        }
        return false;
    }
}
