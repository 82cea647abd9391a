/*
 * Binds a notification row: reads the NotificationItem from the state's observable field, sets the
 * icon through a binding adapter, shows or hides an unread indicator by read status, and sets the
 * title. The dirty bits are 0x1 for a field change, 0x2 for a new state and 0x4 for a full
 * invalidation, all guarded by the instance lock. executeBindings snapshots and clears them,
 * re-registers the field in listener slot 0, and updates the views when any bit is set. The
 * constructor maps eight views from the layout and ends with invalidateAll, so the first pass is
 * complete.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.NotificationItem;
import com.dorleren.hantal.goshopier.utils.FadingEndTextView;

public final class NotificationItemBinding extends BaseImageTextHolder  {


    /**
     * Slots 4 to 7 of the 8-element binding array. Slots 0 to 3 are the root, the read indicator,
     * the icon and the title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.descriptionRoot, 4);
        sViewsWithIds.put(R.id.textViewMessage, 5);
        sViewsWithIds.put(R.id.imageViewRightArrow, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ImageView readIndicator;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] items) {
        // Slot 5, the message view, and slot 7, the divider, are views located by id.
        super(bindingComponent, root, (ImageView) items[2], (ConstraintLayout) items[0],
                (FadingEndTextView) items[5], (FadingEndTextView) items[3], (View) items[7]);
        LinearLayout descriptionRoot = (LinearLayout) items[4];
        ImageView rightArrow = (ImageView) items[6];
        // Clearing the layout's binding tags marks these views as bound.
        icon.setTag(null);
        readIndicator = (ImageView) items[1];
        readIndicator.setTag(null);
        container.setTag(null);
        titleText.setTag(null);
        // Stores this binding as the root view's tag so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so flags set during this pass go
            // to the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationState viewModel = this.state;
        Integer integer = null;
        int readStatus = 0;
        String title = null;
        NotificationItem notificationItem = null;
        // The mask 7 covers all three dirty bits.
        if ((mDirtyFlags & 7L) != 0) {

            ObservableField<NotificationItem> dataClause = viewModel != null ? viewModel.notificationItem : null;
            // A null state registers null, which drops any listener on the previous field.
            updateRegistration(0, dataClause);
            notificationItem = dataClause != null ? dataClause.get() : null;
            if (notificationItem != null) {
                integer = notificationItem.getReadStatus();
                title = notificationItem.getTitle();
            }
            // A missing item and a null status both count as 0, which the view step treats as
            // unread.
            readStatus = integer == null ? 0 : integer.intValue();
        }
        if ((mDirtyFlags & 7L) != 0) {
            // The adapter receives null when there is no item.
            ViewBindingAdapters.setNotificationImage(this.icon, notificationItem);
            // Unread items show the indicator, read ones hide it
            View readIndicator = this.readIndicator;
            // Status 0 shows the indicator and 1 hides it, while any other value, for example 2,
            // leaves whatever visibility an earlier bind set.
            if (readStatus != 0) {
                if (readStatus == 1) {
                    readIndicator.setVisibility(View.GONE);
                }
            } else {
                readIndicator.setVisibility(View.VISIBLE);
            }
            // A null title clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4 alone, which is still inside mask 7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the notification field registered in executeBindings.
                return selected((ObservableField) sender, fieldId);
        }
        return false;
    }
    private boolean selected(ObservableField field, int fieldId) {
        // fieldId 0 is the all-properties id, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Values of any other type throw ClassCastException at these casts, while null passes
        // through and clears the state.
        BaseViewModel variable = (BaseViewModel) variableValue;
        setState((NotificationState) variable);
        return true;
    }

    @Override
    public final void setState(NotificationState state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners see this as raw property id 8.
        notifyPropertyChanged(8);
        requestRebind();
    }
}
