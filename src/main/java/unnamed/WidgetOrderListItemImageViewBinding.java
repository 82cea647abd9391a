/*
 * Holds the order item's image views, overlay, count text and state views as public final fields,
 * and offers a static inflate for creating the layout. Its own behaviour is only the dirty-flag
 * cycle used by the data binding runtime. The flag is set at construction and by invalidateAll,
 * cleared by executeBindings, and read by hasPendingBindings.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_order_list_item_image_view: up to four product images, a more-count overlay and a state icon (OrderListItemImageView). No bound expressions: it holds the views.
 */
public class WidgetOrderListItemImageViewBinding extends ViewDataBinding {
    /**
     * Eleven ids are numbered 1 to 11. imagesLayout, imagesTitle and imagesSubtitle have slots but
     * no field here, while all eight fields have entries.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.countText, 8);
        viewsWithIds.put(R.id.image1, 3);
        viewsWithIds.put(R.id.image2, 4);
        viewsWithIds.put(R.id.image3, 5);
        viewsWithIds.put(R.id.image4, 6);
        viewsWithIds.put(R.id.moreOverlay, 7);
        viewsWithIds.put(R.id.stateContainer, 2);
        viewsWithIds.put(R.id.stateIcon, 11);
        viewsWithIds.put(R.id.imagesLayout, 1);
        viewsWithIds.put(R.id.imagesTitle, 9);
        viewsWithIds.put(R.id.imagesSubtitle, 10);
    }

    public long dirtyFlags = -1L;
    public final TextView countText;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ConstraintLayout moreOverlay;
    public final MaterialCardView stateContainer;
    public final ImageView stateIcon;

    /**
     * Each argument is stored unchanged. The constructor passes 0 observed fields, so nothing here
     * reacts to model changes.
     */
    public WidgetOrderListItemImageViewBinding(DataBindingComponent component, View root, TextView countText, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ConstraintLayout moreOverlay, MaterialCardView stateContainer, ImageView stateIcon) {
        super(component, root, 0);
        this.countText = countText;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.moreOverlay = moreOverlay;
        this.stateContainer = stateContainer;
        this.stateIcon = stateIcon;
    }

    /**
     * Inflates widget_order_list_item_image_view through DataBindingUtil, which returns the
     * binding for that layout; the generic result type is inferred from this method's return type.
     */
    public static WidgetOrderListItemImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_order_list_item_image_view, parent, attachToParent);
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

    /**
     * Returns false because no observable is registered, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
