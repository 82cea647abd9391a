package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorleren.hantal.goshopier.core.BaseViewModel;

public final class TitleTextBinding extends TitleTextBindingBase {
		
    /**
     * Starts at 0, and the constructor does not invalidate, so nothing is pending until setTitle
     * or invalidateAll.
     */
    public long dirtyFlags;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root, TextView titleTextView) {
        super(bindingComponent, root, titleTextView);
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
	        flags = dirtyFlags;
	        dirtyFlags = 0L;
        }

        @Nullable
        String localizedTitle = messageType;
	
            // Mask 3 covers bit 1 from setTitle and bit 2 from invalidateAll.
            if ((flags & 3L) != 0L) {
                TextBindingAdapters.setText(titleView, localizedTitle);
	}
    }

    /**
     * Returns whether any bindings are still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
	        if (dirtyFlags == 0L) {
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

	@Override
	public final boolean onFieldChange(Object observable, int fieldId, int what) {
		return false;
	}

    /**
     * This binding takes no view model.
     */
    @Override
    public final boolean onLifecycleChanged(BaseViewModel baseViewModel) {
        // Returns false because this binding holds no view model; the argument is ignored.
        return false;
    }

    /**
    * Sets the title text.
    */
    @Override
    public final void setTitle(@Nullable String title) {
        messageType = title;
        synchronized (this) {
            // The title is stored before the bit is set, so the next pass binds this value or a
            // later one.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

}
