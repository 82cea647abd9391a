/*
 * Fills an app tile: setViewModel stores an AppItemViewModel, ORs value 1 into mDirtyFlags and
 * requests a rebind. executeBindings then writes the item's title and description into textView2
 * and textView3. sViewsWithIds maps five ids to slots 4 to 8, and the six views passed to the
 * constructor are kept as given. A null view model or a null item leaves both texts null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding for layout/item_dashboard_app: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ItemDashboardAppBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBadge, 4);
        sViewsWithIds.put(R.id.appRoot, 5);
        sViewsWithIds.put(R.id.appCard, 6);
        sViewsWithIds.put(R.id.appIconBg, 7);
        sViewsWithIds.put(R.id.actionIcon, 8);
    }

    public final TextView textView2;
    public final TextView textView3;
    public final ImageView imageView1;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView7;
    public final ImageView imageView8;
    // The action icon under the name the app list adapter uses.
    public final ImageView actionIcon;
    public AppItemViewModel viewModel;
    public long mDirtyFlags = -1L;

    public ItemDashboardAppBinding(DataBindingComponent component, View root, TextView textView2, TextView textView3, ImageView imageView1, ConstraintLayout rootLayout, ImageView imageView7, ImageView imageView8) {
        super(component, root, 0);
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.imageView1 = imageView1;
        this.rootLayout = rootLayout;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        // actionIcon and imageView8 refer to the same view object, so a change made through either
        // name shows on the same icon.
        this.actionIcon = imageView8;
    }

    public void setViewModel(AppItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps any bit set earlier by invalidateAll until executeBindings clears the
            // flags.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before viewModel is read. A setViewModel during this pass
        // therefore makes the binding dirty again and starts another pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The app's title and description (binding_2, binding_3).
        com.dorleren.hantal.goshopier.domain.model.AppListItem item = viewModel != null ? viewModel.item.get() : null;
        textView2.setText(item != null ? item.getAppTitle() : null);
        textView3.setText(item != null ? item.getAppDescription() : null);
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
            // The value 2 differs from setViewModel's value 1, but executeBindings ignores which
            // bits are set and rebinds both texts either way.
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
        return false;
    }
}
