/*
 * Holds the views of an order app data row: an image, an end icon, the root constraint layout and
 * two texts. With no observed fields and no accepted variables, executeBindings only clears the
 * dirty flag. Callers set the texts and images through the public fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_order_detail_app_data: an order's app data row. No bound expressions: it holds the views.
 */
public class ItemOrderDetailAppDataBinding extends ViewDataBinding {
    /**
     * Maps the end icon's id to slot 3 of the array that mapBindings fills; no other view is
     * listed.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.endIcon, 3);
    }

    /**
     * Starts at -1 so a new binding reports pending work until its first pass.
     */
    public long dirtyFlags = -1L;
    public final ImageView imageView;
    public final ImageView endIcon;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView secondaryText;
    public final MaterialTextView primaryText;

    public ItemOrderDetailAppDataBinding(DataBindingComponent component, View root, ImageView imageView, ImageView endIcon, ConstraintLayout rootLayout, MaterialTextView secondaryText, MaterialTextView primaryText) {
        // 0: no observable fields are tracked by this binding.
        super(component, root, 0);
        this.imageView = imageView;
        this.endIcon = endIcon;
        this.rootLayout = rootLayout;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so returning false here means no rebind is ever requested by a
        // field change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
