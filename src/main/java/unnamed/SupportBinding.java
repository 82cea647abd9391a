/*
 * Holds the support screen's toolbar, its three OtherItem rows and the version text in a binding
 * with no variables and no bound expressions. Executing it only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.OtherItem;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_support: no expressions are bound; the views are looked up by id or binding tag.
 */
public class SupportBinding extends ViewDataBinding {
    /**
     * Ids for binding slots 1 to 5. The constructor takes the views directly rather than from this
     * map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.contact, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.workingHours, 4);
        sViewsWithIds.put(R.id.version, 5);
    }

    public final OtherItem emailItem;
    public final OtherItem contactItem;
    public final OtherItem workingHoursItem;
    public final CustomToolbar toolbar;
    public final MaterialTextView versionText;
    /**
     * Starts with all bits set, so work is pending until the first executeBindings. invalidateAll
     * makes the flag nonzero again and schedules a pass.
     */
    public long mDirtyFlags = -1L;

    public SupportBinding(DataBindingComponent component, View root, OtherItem emailItem, OtherItem contactItem, OtherItem workingHoursItem, CustomToolbar toolbar, MaterialTextView versionText) {
        // Zero observed fields are registered, so onFieldChange has nothing to report.
        super(component, root, 0);
        this.emailItem = emailItem;
        this.contactItem = contactItem;
        this.workingHoursItem = workingHoursItem;
        this.toolbar = toolbar;
        this.versionText = versionText;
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
        // No variable belongs to this layout, so every id, BR.viewModel included, returns false
        // and the value is ignored.
        return false;
    }
}
