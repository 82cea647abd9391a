/*
 * Holds the check icon and root layout of the radio button view and can inflate that layout
 * itself. The only state is dirtyFlags, guarded by this binding's monitor. It is -1L until the
 * first executeBindings, 0 afterwards, and 1 whenever invalidateAll has requested a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_radio_button_view: the check icon of the app's RadioButton. No bound expressions: it holds the views.
 */
public class WidgetRadioButtonViewBinding extends ViewDataBinding {
    /**
     * The static block adds nothing, so this map stays empty and a get on it returns
     * SparseIntArray's default of 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    public long dirtyFlags = -1L;
    public final ImageView icon;
    public final ConstraintLayout rootLayout;

    public WidgetRadioButtonViewBinding(DataBindingComponent component, View root, ImageView icon, ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.icon = icon;
        this.rootLayout = rootLayout;
    }

    /**
     * Uses widget_radio_button_view. DataBindingUtil supplies the binding for that layout, and the
     * generic return type is inferred as this class.
     */
    public static WidgetRadioButtonViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_radio_button_view, parent, attachToParent);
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

    /**
     * Always false: the layout has no variables to accept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
