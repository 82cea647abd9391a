/*
 * Holds the status filter screen's close control, status group and apply button. Its BaseViewModel
 * variable is named holder, read through getHolder and written by a subclass's setHolder.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/fragment_order_filter_status; OrderFilterStatusBinding binds them. */
public abstract class FragmentOrderFilterStatusBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final LinearLayout statusGroup;
    public final MaterialButton applyButton;
    /**
     * Null until a subclass's setHolder stores a model; getHolder returns it unchanged.
     */
    protected BaseViewModel mHolder;

    protected FragmentOrderFilterStatusBinding(DataBindingComponent component, View root, int localFieldCount, ImageView closeButton, LinearLayout statusGroup, MaterialButton applyButton) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.statusGroup = statusGroup;
        this.applyButton = applyButton;
    }

    public BaseViewModel getHolder() {
        return mHolder;
    }

    /**
     * Because this is abstract, the subclass decides whether setting the holder marks the binding
     * dirty and requests a rebind.
     */
    public abstract void setHolder(BaseViewModel holder);
}
