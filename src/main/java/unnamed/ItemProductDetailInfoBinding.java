/*
 * Binds a product info row, made of the root constraint layout and one image view, built from an
 * already inflated root. The root-based constructor lets mapBindings fill two slots, clears the
 * root's binding tag and attaches itself to the root. It then schedules an empty first pass.
 * Callers set the image through imageView.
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
 * Binding of layout/item_product_detail_info: an info row of a product. No bound expressions: it holds the views.
 */
public class ItemProductDetailInfoBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imageView, 1);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final ImageView imageView;

    public ItemProductDetailInfoBinding(DataBindingComponent component, View root) {
        // Slot 0 is the root, found by its tag; slot 1 is the image, found by its id through
        // viewsWithIds. This is why only the root's tag is cleared below.
        this(component, root, mapBindings(component, root, 2, null, viewsWithIds));
    }

    private ItemProductDetailInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public ItemProductDetailInfoBinding(DataBindingComponent component, View root, ConstraintLayout container, ImageView imageView) {
        // No observed fields, so executeBindings and onFieldChange have nothing to track.
        super(component, root, 0);
        this.container = container;
        this.imageView = imageView;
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
