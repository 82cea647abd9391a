/*
 * Holds the single app bar view of its layout and tracks, in one flag word, whether the data
 * binding runtime still owes a binding pass. The flag starts with every bit set. invalidateAll
 * sets it to 1 and requests a rebind. executeBindings only clears it to 0, because the layout has
 * no expressions whose views need updating.
 */
package unnamed;

import android.view.View;
import com.google.android.material.appbar.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_custom_collapsing_toolbar_layout: an app bar with a collapsing toolbar. No bound expressions: it holds the views.
 */
public class WidgetCustomCollapsingToolbarLayoutBinding extends ViewDataBinding {
    /**
     * Maps each child view's resource id to a slot number. SparseIntArray keeps its keys sorted,
     * so the order of the puts below does not change the mapping.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.collapsingToolbar, 1);
        viewsWithIds.put(R.id.collapsingToolbarView, 2);
        viewsWithIds.put(R.id.collapsingBackIcon, 3);
        viewsWithIds.put(R.id.collapsingEndIcon, 4);
    }

    /**
     * -1L has all 64 bits set, so hasPendingBindings reports true from construction until the
     * first executeBindings run.
     */
    public long dirtyFlags = -1L;
    public final AppBarLayout appBarLayout;

    /**
     * The trailing 0 tells ViewDataBinding there are no observed local fields, which is why
     * onFieldChange has nothing to react to.
     */
    public WidgetCustomCollapsingToolbarLayoutBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout) {
        super(component, root, 0);
        this.appBarLayout = appBarLayout;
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
        return false;
    }
}
