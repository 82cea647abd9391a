/*
 * Holds a group-by row: a LinearLayout root with two hint text views and a divider between them;
 * no expression is bound. executeBindings only clears the dirty flags, which start at -1 so
 * hasPendingBindings is true until the first bind. invalidateAll sets 2 and requests a rebind that
 * clears them again, and setVariable and onFieldChange reject every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;

/**
 * Binding for layout/item_group_by: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ItemGroupByBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The first hint, second hint and divider take slots 1, 2 and 3, and the constructor
        // receives them as hint1, hint2 and view3.
        sViewsWithIds.put(R.id.firstHint, 1);
        sViewsWithIds.put(R.id.secondHint, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public final View view3;
    public final TextViewWithHint hint2;
    public final LinearLayout rootLayout;
    public final TextViewWithHint hint1;
    public long mDirtyFlags = -1L;

    public ItemGroupByBinding(DataBindingComponent component, View root, View view3, TextViewWithHint hint2, LinearLayout rootLayout, TextViewWithHint hint1) {
        // 0 observed fields.
        super(component, root, 0);
        this.view3 = view3;
        this.hint2 = hint2;
        this.rootLayout = rootLayout;
        this.hint1 = hint1;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so any id returns false.
        return false;
    }
}
