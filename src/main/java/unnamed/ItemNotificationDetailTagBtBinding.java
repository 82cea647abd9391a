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
 * Binding of layout/item_notification_detail_tag_bt: a notification detail's button. No bound expressions: it holds the views.
 */
public class ItemNotificationDetailTagBtBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;
    public final MaterialButton button1;

    public ItemNotificationDetailTagBtBinding(DataBindingComponent component, View root, MaterialButton button1) {
        super(component, root, 0);
        this.button1 = button1;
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
