/*
 * Holds the search row's six named views as public final fields. Callers change these views
 * directly. The binding only tracks, through dirtyFlags, whether the runtime still owes a pass of
 * executeBindings, and that pass does nothing but reset the flag.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_search: search input with clear and filter icons (WidgetSearch). No bound expressions: it holds the views.
 */
public class WidgetSearchBinding extends ViewDataBinding {
    /**
     * searchLayout gets slot 1 but has no field. The six fields take slots 2 to 7.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.searchDivider, 7);
        viewsWithIds.put(R.id.filterBadge, 6);
        viewsWithIds.put(R.id.filterIcon, 5);
        viewsWithIds.put(R.id.filterLayout, 4);
        viewsWithIds.put(R.id.clearIcon, 3);
        viewsWithIds.put(R.id.input, 2);
        viewsWithIds.put(R.id.searchLayout, 1);
    }

    public long dirtyFlags = -1L;
    public final View searchDivider;
    public final View filterBadge;
    public final ImageView filterIcon;
    public final ConstraintLayout filterLayout;
    public final ImageView clearIcon;
    public final EditText input;

    /**
     * searchDivider and filterBadge are typed as plain View, so callers only get View methods on
     * them.
     */
    public WidgetSearchBinding(DataBindingComponent component, View root, View searchDivider, View filterBadge, ImageView filterIcon, ConstraintLayout filterLayout, ImageView clearIcon, EditText input) {
        super(component, root, 0);
        this.searchDivider = searchDivider;
        this.filterBadge = filterBadge;
        this.filterIcon = filterIcon;
        this.filterLayout = filterLayout;
        this.clearIcon = clearIcon;
        this.input = input;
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
     * Setting 1 under the lock makes hasPendingBindings true at once, even before the requested
     * rebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No field is observed, as the 0 passed to the base constructor shows, so this returns false
     * for any id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
