/*
 * Passes the radio row's root layout, check icon and title to NotificationBindingBase through its
 * constructor, and adds only the dirty-flag bookkeeping. A new binding is pending because the flag
 * starts at -1L. executeBindings clears it, and invalidateAll sets it to 1 before asking for a
 * rebind.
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
 * Binding of layout/widget_radio_button_text_view: a check icon beside a text (RadioButtonTextView). No bound expressions: it holds the views.
 */
public class WidgetRadioButtonTextViewBinding extends NotificationBindingBase {
    /**
     * Gives titleView slot 1 and iconView slot 2; rootLayout has no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iconView, 2);
        viewsWithIds.put(R.id.titleView, 1);
    }

    public long dirtyFlags = -1L;

    /**
     * Forwards the three views unchanged and in this order to the parent constructor, so the
     * argument order must match that constructor's.
     */
    public WidgetRadioButtonTextViewBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ImageView iconView, MaterialTextView titleView) {
        super(component, root, rootLayout, iconView, titleView);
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
