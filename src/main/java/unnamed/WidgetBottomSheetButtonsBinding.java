/*
 * A concrete binding for the sheet's two-button row that stores both buttons and runs no
 * expressions. Its only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the binding's lock.
 */
package unnamed;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_bottom_sheet_buttons: a sheet's purple and white buttons (WidgetBottomSheetButtons). No bound expressions: it holds the views.
 */
public class WidgetBottomSheetButtonsBinding extends ViewDataBinding {
    /**
     * Pairs the two button ids with the indices 1 and 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.purpleButton, 1);
        viewsWithIds.put(R.id.whiteButton, 2);
    }

    /**
     * A value of -1 at creation means a rebind is owed before the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final MaterialButton purpleButton;
    public final MaterialButton whiteButton;

    public WidgetBottomSheetButtonsBinding(DataBindingComponent component, View root, MaterialButton purpleButton, MaterialButton whiteButton) {
        super(component, root, 0);
        this.purpleButton = purpleButton;
        this.whiteButton = whiteButton;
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
        // The rebind is requested only after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because there is no variable to accept.
        return false;
    }
}
