/*
 * Declares the cargo filter screen's close icon, item container and apply button. The view model
 * sits behind a getter and an abstract setter that the concrete binding implements.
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

/** Views and variables of layout/fragment_product_filter_cargo; ProductFilterCargoBinding binds them. */
public abstract class CargoFilterBinding extends ViewDataBinding {
    public final ImageView btnCargoClose;
    public final LinearLayout containerItems;
    public final MaterialButton btnCargoApply;
    protected BaseViewModel mVm;

    /**
     * localFieldCount is passed straight through, so the subclass decides how many observables are
     * watched.
     */
    protected CargoFilterBinding(DataBindingComponent component, View root, int localFieldCount, ImageView btnCargoClose, LinearLayout containerItems, MaterialButton btnCargoApply) {
        super(component, root, localFieldCount);
        this.btnCargoClose = btnCargoClose;
        this.containerItems = containerItems;
        this.btnCargoApply = btnCargoApply;
    }

    /**
     * Returns whatever mVm holds, which is null until a subclass assigns it.
     */
    public BaseViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(BaseViewModel vm);
}
