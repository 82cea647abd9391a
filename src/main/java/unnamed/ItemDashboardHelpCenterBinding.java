package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem;

/**
 * Binding for layout/item_dashboard_help_center: header, info and button texts from the view
 * model's reportsBottomItem; the whole page (helpCenterRoot) is the tap target.
 */
public class ItemDashboardHelpCenterBinding extends ViewDataBinding {
    public final ConstraintLayout helpCenterRoot;
    public final TextView headerTextView;
    public final TextView infoTextView;
    public final TextView buttonTextView;
    public BottomPagerItemViewModel viewModel;
    public long mDirtyFlags;

    public ItemDashboardHelpCenterBinding(DataBindingComponent component, View root) {
        super(component, root, 1);
        this.helpCenterRoot = (ConstraintLayout) root;
        this.headerTextView = root.findViewWithTag("binding_1");
        this.infoTextView = root.findViewById(R.id.helpCenterInfoTxt);
        this.buttonTextView = root.findViewById(R.id.helpCenterButton);
        this.headerTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BottomPagerItemViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(BottomPagerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirty & 7L) == 0L) {
            return;
        }
        ObservableField<BottomPagerItem> field = viewModel != null ? viewModel.getReportsBottomItem() : null;
        updateRegistration(0, field);
        BottomPagerItem item = field != null ? field.get() : null;
        headerTextView.setText(item != null ? item.getHeaderText() : null);
        infoTextView.setText(item != null ? item.getInfoText() : null);
        buttonTextView.setText(item != null ? item.getButtonText() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((BottomPagerItemViewModel) variable);
        return true;
    }
}
