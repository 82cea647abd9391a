package unnamed;

import android.view.View;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_notification_detail_tag_t1: a notification detail's t1 text. No bound expressions: it holds the views.
 */
public class ItemNotificationDetailTagT1Binding extends ViewDataBinding {
    public long dirtyFlags = -1L;
    public final MaterialTextView textView1;

    public ItemNotificationDetailTagT1Binding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ItemNotificationDetailTagT1Binding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (MaterialTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemNotificationDetailTagT1Binding(DataBindingComponent component, View root, MaterialTextView textView1) {
        super(component, root, 0);
        this.textView1 = textView1;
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
