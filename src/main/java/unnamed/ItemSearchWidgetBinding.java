/*
 * Keeps the FrameLayout root and its WidgetSearch child so code that wires up the search box can
 * reach them directly. The overrides keep the base binding contract: dirtyFlags is -1 at creation,
 * 1 after invalidateAll and 0 after executeBindings.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSearch;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_search_widget: a search box as a list row. No bound expressions: it holds the views.
 */
public class ItemSearchWidgetBinding extends ViewDataBinding {
    /**
     * Maps the search view's id to slot 1 of the bindings array. No id here uses slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.search, 1);
    }

    /**
     * Starting at -1L means a pending rebind is reported before the first executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final WidgetSearch search;

    public ItemSearchWidgetBinding(DataBindingComponent component, View root, FrameLayout rootLayout, WidgetSearch search) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.search = search;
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller this layout declares no variable to
        // set.
        return false;
    }
}
