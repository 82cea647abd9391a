/*
 * A data binding for a product list item that stores a product image view model but writes nothing
 * to its views; executeBindings only clears the dirty flags. invalidateAll sets the flags to 2 and
 * requests a rebind, and hasPendingBindings reports any non-zero value. VIEW_IDS maps the layout's
 * image, empty state and loading view ids to the indexes 1 to 5.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProductListItemBinding extends DataBindingBase2 {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Non-zero means a rebind is pending; the code here writes only 0 and 2.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel baseViewModel) {
        // Any variable is cast to the product model whatever its id, so a view model of another
        // type throws ClassCastException.
        this.product = (ProductImageViewModel) baseViewModel;
        return true;
    }

    @Override
    public final void setProduct(ProductImageViewModel productImageViewModel) {
        this.product = productImageViewModel;
    }

    static {
        // Filled once in the static initializer and shared by every instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.imageViewProduct, 1);
        VIEW_IDS.put(R.id.emptyRoot, 2);
        VIEW_IDS.put(R.id.emptyText, 3);
        VIEW_IDS.put(R.id.emptyAddIcon, 4);
        VIEW_IDS.put(R.id.loadingView, 5);
    }

    public ProductListItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView, ImageView imageView, LottieAnimationView lottieAnimationView, MaterialCardView materialCardView) {
        super(dataBindingComponent, view, constraintLayout, materialTextView, imageView, lottieAnimationView, materialCardView);
    }
}
