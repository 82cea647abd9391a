/*
 * Holds an order row's thumbnail, its placeholder, the count text and the status dot, and builds
 * the layout through a static inflate. No data reaches the views through binding. executeBindings
 * zeroes dirtyFlags, invalidateAll raises it to 1 and requests a rebind, and hasPendingBindings
 * reports whether it is nonzero.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_orders_list_item_image_view: an order's thumbnail or product count with its status dot (OrdersListItemImageView). No bound expressions: it holds the views.
 */
public class WidgetOrdersListItemImageViewBinding extends ViewDataBinding {
    /**
     * thumbnailCard takes slot 1 with no matching field. The other four ids line up with the four
     * fields.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.countText, 4);
        viewsWithIds.put(R.id.placeholder, 3);
        viewsWithIds.put(R.id.statusDot, 5);
        viewsWithIds.put(R.id.thumbnail, 2);
        viewsWithIds.put(R.id.thumbnailCard, 1);
    }

    /**
     * Starts at -1L, so a newly made binding counts as pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView countText;
    public final ImageView placeholder;
    public final ImageView statusDot;
    public final ImageView thumbnail;

    public WidgetOrdersListItemImageViewBinding(DataBindingComponent component, View root, MaterialTextView countText, ImageView placeholder, ImageView statusDot, ImageView thumbnail) {
        super(component, root, 0);
        this.countText = countText;
        this.placeholder = placeholder;
        this.statusDot = statusDot;
        this.thumbnail = thumbnail;
    }

    /**
     * With attachToParent false, parent only lends layout parameters and the returned root is left
     * detached.
     */
    public static WidgetOrdersListItemImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_orders_list_item_image_view, parent, attachToParent);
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
     * This layout has no variable, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
