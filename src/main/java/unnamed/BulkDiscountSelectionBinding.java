package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout/fragment_bulk_discount_selection (root tag "layout/fragment_bulk_discount_selection_0"). */
public class BulkDiscountSelectionBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final TabLayout tabLayout;
    public final ImageView searchIcon;
    public final RecyclerView recyclerView;
    public final MaterialButton confirmButton;
    protected BaseViewModel mViewModel;

    static {
        VIEWS_WITH_IDS.put(R.id.tabLayout, 1);
        VIEWS_WITH_IDS.put(R.id.searchIcon, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
        VIEWS_WITH_IDS.put(R.id.confirmButton, 4);
    }

    public BulkDiscountSelectionBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, VIEWS_WITH_IDS));
    }

    private BulkDiscountSelectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (TabLayout) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3], (MaterialButton) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BulkDiscountSelectionBinding(DataBindingComponent component, View root, TabLayout tabLayout, ImageView searchIcon, RecyclerView recyclerView, MaterialButton confirmButton) {
        super(component, root, 0);
        this.tabLayout = tabLayout;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
