/*
 * Holds the switch row's root layout, switch icon and label, and can inflate the layout on its
 * own. The runtime sees the binding as dirty from construction because dirtyFlags starts at -1L.
 * executeBindings, which has no views to update, only returns the flag to 0. invalidateAll later
 * sets it to 1 and requests a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_switch_button: a label and an on/off switch icon (WidgetSwitchButton). No bound expressions: it holds the views.
 */
public class WidgetSwitchButtonBinding extends ViewDataBinding {
    /**
     * textView is slot 1 and switchIcon slot 2. rootLayout, which the constructor also receives,
     * has no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.switchIcon, 2);
        viewsWithIds.put(R.id.textView, 1);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView switchIcon;
    public final MaterialTextView textView;

    public WidgetSwitchButtonBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ImageView switchIcon, MaterialTextView textView) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.switchIcon = switchIcon;
        this.textView = textView;
    }

    /**
     * Passes attachToParent straight through; with true, the inflated root becomes a child of
     * parent.
     */
    public static WidgetSwitchButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_switch_button, parent, attachToParent);
    }

    /**
     * Runs under the lock, so a concurrent invalidateAll cannot interleave with the reset.
     */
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
