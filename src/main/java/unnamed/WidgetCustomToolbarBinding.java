/*
 * Keeps the five toolbar views handed in by the data binding runtime as public final fields, so
 * callers reach them directly. All binding state is in dirtyFlags. It begins as -1L, each
 * invalidateAll call sets it to 1 and asks for a rebind, and each executeBindings pass resets it
 * to 0 without touching a view.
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
 * Binding of layout/widget_custom_toolbar: back button, title, secondary text and end icon (CustomToolbar). No bound expressions: it holds the views.
 */
public class WidgetCustomToolbarBinding extends ViewDataBinding {
    /**
     * Keyed by resource id, so backButton maps to 1, titleText to 2 and endIcon to 4 whatever
     * order the puts run in. rootLayout and secondaryText have no entry here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.endIcon, 4);
        viewsWithIds.put(R.id.titleText, 2);
    }

    public long dirtyFlags = -1L;
    public final ImageView backButton;
    public final ImageView endIcon;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView secondaryText;

    public WidgetCustomToolbarBinding(DataBindingComponent component, View root, ImageView backButton, ImageView endIcon, ConstraintLayout rootLayout, MaterialTextView titleText, MaterialTextView secondaryText) {
        super(component, root, 0);
        this.backButton = backButton;
        this.endIcon = endIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.secondaryText = secondaryText;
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

    /**
     * Writes the flag under the same lock that hasPendingBindings and executeBindings take.
     * requestRebind is then called outside the synchronized block, so scheduling runs without
     * holding this binding's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
