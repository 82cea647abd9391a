/*
 * Keeps the close button of the variation info sheet and a view model. Callers read the model
 * through getViewModel, but only a subclass can store it, since mViewModel is protected and the
 * setter is abstract.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

/** Views and variables of layout/bottom_sheet_variation_info; BottomSheetVariationInfoBinding binds them. */
public abstract class VariationInfoBinding extends ViewDataBinding {
    public final ImageView closeButton;
    protected BaseViewModel mViewModel;

    protected VariationInfoBinding(DataBindingComponent component, View root, int localFieldCount, ImageView closeButton) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model in mViewModel, so getViewModel returns what was last set
     * here.
     */
    public abstract void setViewModel(BaseViewModel viewModel);
}
