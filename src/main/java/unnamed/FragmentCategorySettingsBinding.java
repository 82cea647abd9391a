/*
 * Binds the category-settings screen, which includes a collapsing-toolbar layout as a child
 * binding named footer. The constructor registers that child as contained. Every invalidation,
 * pending check, lifecycle-owner change and binding pass is then forwarded to it, so the two stay
 * in step. Flag 0x1 records a change reported by observed field 0, 0x2 a new presenter and 0x4 a
 * full invalidation. The presenter arrives through setVariable with the view-model id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** Binding of layout/fragment_category_settings (root tag "layout/fragment_category_settings_0"). */
public class FragmentCategorySettingsBinding extends CategorySettingsBindingBase {
    /**
     * Sized for 9 slots. The include entry places the custom_collapsing_toolbar layout under the
     * view at slot 1, with its binding in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Slots 5, 7 and 8 for the button, list and constraint layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * 0x1 is observed field 0, 0x2 the presenter and 0x4 a full invalidation; -1 sets them all.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(1, new String[] {"custom_collapsing_toolbar"}, new int[] {2}, new int[] {R.layout.custom_collapsing_toolbar});
        VIEWS_WITH_IDS.put(R.id.recyclerView, 5);
        VIEWS_WITH_IDS.put(R.id.button, 7);
        VIEWS_WITH_IDS.put(R.id.constraintLayout, 8);
    }

    public FragmentCategorySettingsBinding(DataBindingComponent component, View root, MaterialButton button, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, CollapsingToolbarBinding3 footer, LinearLayout listLayout, RecyclerView recyclerView) {
        // The 1 reserves one observed local field, which onFieldChange handles as index 0.
        super(component, root, 1, button, appBarLayout, constraintLayout, footer, listLayout, recyclerView);
        // Makes footer a child of this binding, so ViewDataBinding treats it as part of this
        // layout.
        setContainedBinding(this.footer);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the footer too, so both bindings rebind on the next pass rather than only
        // the parent.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending for the whole screen, even when this
        // binding's flags are 0.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // The view-model id is routed to setPresenter; other ids return false.
            setPresenter((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(BaseViewModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x2 here, because 0x1 is taken by the observed field.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the footer, which otherwise would not get it.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed, and only a BR._all change marks it dirty. For example, a
        // change with another field id returns false.
        if (localFieldId == 0) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the footer's pending bindings in the same pass after this binding's flags are
        // cleared.
        executeBindingsOn(footer);
    }
}
