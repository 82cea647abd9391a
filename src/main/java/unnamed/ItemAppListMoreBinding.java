/*
 * Holds the views of an app-list row that binds no expressions: setVariable accepts no variable,
 * and executeBindings only clears the dirty flags. sViewsWithIds gives the binding slot for each
 * listed id, and the constructor takes three views directly. Rebinding follows the ViewDataBinding
 * cycle of invalidateAll, then requestRebind, then executeBindings.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/item_app_list_more: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ItemAppListMoreBinding extends ViewDataBinding {
    /**
     * Slots 2 to 5 hold cardView, appName, appIconBg and appIcon. Slots 0 and 1 are not mapped by
     * id here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.appName, 3);
        sViewsWithIds.put(R.id.appIconBg, 4);
        sViewsWithIds.put(R.id.appIcon, 5);
    }

    public final ConstraintLayout rootLayout;
    public final ImageView imageView5;
    public final TextView textView3;
    /**
     * The value -1 sets every bit, so a new binding reports pending bindings until executeBindings
     * has run once.
     */
    public long mDirtyFlags = -1L;

    public ItemAppListMoreBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ImageView imageView5, TextView textView3) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.imageView5 = imageView5;
        this.textView3 = textView3;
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
            // Any non-zero value works here, because hasPendingBindings only compares the flags
            // with zero.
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
