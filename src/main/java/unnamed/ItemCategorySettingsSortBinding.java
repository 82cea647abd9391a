/*
 * Holds the views of a sortable category row, and its dragIcon id is mapped to slot 2. No
 * expressions are bound, and setVariable rejects every variable. The constructor stores a view, a
 * text and the root ConstraintLayout as given. The dirty flag only drives ViewDataBinding's rebind
 * scheduling, and executeBindings has nothing to write.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding for layout/item_category_settings_sort: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ItemCategorySettingsSortBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dragIcon, 2);
    }

    public final View view3;
    public final TextView textView1;
    public final ConstraintLayout rootLayout;
    /**
     * Starting at -1 makes a new binding report pending work until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemCategorySettingsSortBinding(DataBindingComponent component, View root, View view3, TextView textView1, ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.view3 = view3;
        this.textView1 = textView1;
        this.rootLayout = rootLayout;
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
            // The value 2 has no further meaning here, because hasPendingBindings only checks that
            // the flags are non-zero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
