/*
 * Gives callers direct references to the product image, the empty-state layout and text, and the
 * Lottie loading animation. The constructor receives the views from its caller, and viewsWithIds
 * tells the data-binding view walk which array slot each id fills. The lifecycle overrides only
 * move dirtyFlags: it starts at -1, invalidateAll sets it to 1 and calls requestRebind, and the
 * scheduled executeBindings resets it to 0.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_product_images: one product picture, its empty state and loading animation. No bound expressions: it holds the views.
 */
public class ItemProductImagesBinding extends ViewDataBinding {
    /**
     * Keys are view resource ids and values are slots in the bindings array. SparseIntArray sorts
     * by key itself, so the order of the puts below does not affect lookups. Slots run from 1 to
     * 5, and no id here takes slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.emptyView, 2);
        viewsWithIds.put(R.id.emptyText, 3);
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.loadingView, 5);
        viewsWithIds.put(R.id.emptyIcon, 4);
    }

    /**
     * -1L has all 64 bits set, so hasPendingBindings reports true from construction until the
     * first executeBindings stores 0.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout emptyView;
    public final MaterialTextView emptyText;
    public final ImageView imageView;
    public final LottieAnimationView loadingView;
    public final MaterialCardView cardView;

    public ItemProductImagesBinding(DataBindingComponent component, View root, ConstraintLayout emptyView, MaterialTextView emptyText, ImageView imageView, LottieAnimationView loadingView, MaterialCardView cardView) {
        // The 0 tells the base class that this binding observes no local fields, so onFieldChange
        // never needs to act.
        super(component, root, 0);
        this.emptyView = emptyView;
        this.emptyText = emptyText;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.cardView = cardView;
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
            // Any non-zero value marks the binding stale. requestRebind then has the base class
            // schedule executeBindings.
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
