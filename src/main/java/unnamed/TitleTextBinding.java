/*
 * Binding that shows a title string in titleView. setTitle stores the string in messageType, sets
 * dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings takes and
 * clears the bits under the lock, then writes the text if either bit was set. No observable or
 * variable is bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorleren.hantal.goshopier.BR;

public final class TitleTextBinding extends TitleTextBindingBase {
		
    /**
     * Starts at 0 and the constructor never calls invalidateAll, so nothing is pending until
     * setTitle or invalidateAll runs.
     */
    public long mDirtyFlags;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root, TextView titleTextView) {
        // The 0 means no observable fields are registered.
        super(bindingComponent, root, 0, titleTextView);
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected final void executeBindings() {
        long flags;
        synchronized(this) {
	        flags = mDirtyFlags;
	        mDirtyFlags = 0L;
        }

        @Nullable
        String localizedTitle = messageType;
	
            // Mask 3 covers bit 1 from setTitle and bit 2 from invalidateAll.
            if ((flags & 3L) != 0L) {
                TextViewBindingAdapter.setText(titleView, localizedTitle);
	}
    }

    /**
     * Returns whether any bindings are still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
	        if (mDirtyFlags == 0L) {
		        return false;
	        }
        }
        return true;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

	@Override
	protected final boolean onFieldChange(int fieldId, Object observable, int what) {
		return false;
	}

    /**
     * This binding takes no view model.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected; the title can only arrive through setTitle.
        return false;
    }

    /**
    * Sets the title text.
    */
    @Override
    public final void setTitle(@Nullable String title) {
        // Stored before the bit is set, so the next executeBindings reads the new title.
        messageType = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

}
