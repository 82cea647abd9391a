package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.Variation;

public final class VariationItemBinding2 extends VariationItemBindingBase {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not invalidate, so nothing binds until setViewModel, a
     * field change or invalidateAll.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(R.id.imageViewVariationItemMoreIcon, 2);
        VIEW_INDEXES.put(R.id.divider, 3);
    }

    public VariationItemBinding2(DataBindingComponent bindingComponent, View root, View view, TextView textView, ConstraintLayout layout) {
        super(bindingComponent, root, view, textView, layout);
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
	        // Read and cleared under the lock, so a change during this pass sets a new bit for the
	        // next pass.
	        flags = dirtyFlags;
	        dirtyFlags = 0L;
        }

        @Nullable
        VariationViewModelHolder objectListItem = logoutListener;
        // Bit 1 comes from a change in the variation field, bit 2 from setViewModel and bit 4 from
        // invalidateAll.
        long changed = flags & 7L;
	
        @Nullable
        ObservableField<Variation> objectItem = null;
        @Nullable
        String textMail = null;
        @Nullable
        Variation variation = null;

            if(changed != 0L) {
		    if(objectListItem != null) {
                        objectItem = objectListItem.variation;
		}
		
                    // Slot 0 matches the fieldId handled in onFieldChange.
                    updateRegistration(0, objectItem);

                if(objectItem != null) {
                    variation = objectItem.get();
		}
		
                // With no holder, field or variation, the name text is set to null.
                if(variation != null) {
                    textMail = variation.getName();
		}
		
	}
	
            if(changed != 0L) {
                TextBindingAdapters.setText(nameText, textMail);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

	@Override
	public final boolean onFieldChange(Object observable, int fieldId, int what) {
		switch (fieldId) {
			case 0:
				ObservableField<?> field = (ObservableField<?>) observable;
				// Only a change with what 0 marks the binding dirty.
				if (what != 0) {
					return false;
				}
				synchronized (this) {
					dirtyFlags |= 1L;
				}
				return true;
		}
		return false;
	}

    /**
     * Sets the given view model as the variation holder.
     */
    @Override
    public final boolean onLifecycleChanged(BaseViewModel baseViewModel) {
        // Throws ClassCastException for any other view model type.
        setViewModel((VariationViewModelHolder) baseViewModel);
        return true;
    }
	
    @Override
    public final void setViewModel(VariationViewModelHolder lifecycle) {
	         logoutListener = lifecycle;
	
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(8);
        requestRebind();
    }

}
