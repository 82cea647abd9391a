/*
 * Holds four image views, each wrapped in a card, for a notification detail image row, together
 * with the row's view model. No expression is bound, so executeBindings only clears the dirty
 * flag. setViewModel stores the model and schedules that empty pass. The images are therefore
 * filled from outside through the public view fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_notification_detail_tag_image: a notification detail's images, each in a card. Holds the views and the row's view model; NotificationDetailAdapter loads the images.
 */
public class ItemNotificationDetailTagImageBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills, with slot 0 being the
     * root. Each card takes the slot just before its image: card 1 then image 2, up to card 7 then
     * image 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.image1Card, 1);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.image2Card, 3);
        sViewsWithIds.put(R.id.image3, 6);
        sViewsWithIds.put(R.id.image3Card, 5);
        sViewsWithIds.put(R.id.image4, 8);
        sViewsWithIds.put(R.id.image4Card, 7);
    }

    /**
     * Starts at -1 so hasPendingBindings is true for a new binding until the first pass clears it.
     */
    public long mDirtyFlags = -1L;
    public NotificationDetailViewModel viewModel;

    public void setViewModel(NotificationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // Only marks the binding dirty and schedules a rebind; executeBindings does not read the
        // stored model.
        invalidateAll();
    }
    public final ImageView image1;
    public final MaterialCardView image1Card;
    public final ImageView image2;
    public final MaterialCardView image2Card;
    public final ImageView image3;
    public final MaterialCardView image3Card;
    public final ImageView image4;
    public final MaterialCardView image4Card;

    public ItemNotificationDetailTagImageBinding(DataBindingComponent component, View root, ImageView image1, MaterialCardView image1Card, ImageView image2, MaterialCardView image2Card, ImageView image3, MaterialCardView image3Card, ImageView image4, MaterialCardView image4Card) {
        // Reserves one observed-field slot; nothing in this class registers a field in it.
        super(component, root, 1);
        this.image1 = image1;
        this.image1Card = image1Card;
        this.image2 = image2;
        this.image2Card = image2Card;
        this.image3 = image3;
        this.image3Card = image3Card;
        this.image4 = image4;
        this.image4Card = image4Card;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered here, so no change can reach this method and trigger a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
