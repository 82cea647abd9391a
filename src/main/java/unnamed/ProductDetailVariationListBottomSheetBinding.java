/*
 * Declares the views of the product detail variation list sheet for its generated subclass: a
 * title, two header texts with a middle view between them, a RecyclerView for the variation table
 * and a checkout button. The constructor assigns each one once.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class ProductDetailVariationListBottomSheetBinding extends ViewDataBinding {
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvStartheaderVb;
    public final View viewMid;
    public final MaterialTextView tvEndheaderVb;
    public final RecyclerView rvVariationtable;
    public final MaterialButton btnCheckout;

    protected ProductDetailVariationListBottomSheetBinding(DataBindingComponent bindingComponent, View root, MaterialTextView tvTitle, MaterialTextView tvStartheaderVb, View viewMid, MaterialTextView tvEndheaderVb, RecyclerView rvVariationtable, MaterialButton btnCheckout) {
        // 0 observable fields, so ViewDataBinding registers no field listeners for this layout.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.tvStartheaderVb = tvStartheaderVb;
        this.viewMid = viewMid;
        this.tvEndheaderVb = tvEndheaderVb;
        this.rvVariationtable = rvVariationtable;
        this.btnCheckout = btnCheckout;
    }
}
