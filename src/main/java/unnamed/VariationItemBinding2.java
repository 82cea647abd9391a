/*
 * Data binding for a variation row that shows the name of the Variation held in a
 * VariationViewModel's observable field in textView1. Dirty bits are 1 when the field fires, 2
 * when a view model is set and 4 on invalidateAll. executeBindings takes and clears them under the
 * lock and, if any is set, reads the name again. updateRegistration links the field to id 0, so
 * its changes come back through onFieldChange, which sets bit 1 and causes the next rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Variation;

public final class VariationItemBinding2 extends VariationItemBindingBase {

    /**
     * Ids for slots 2 and 3; this constructor takes its views as arguments and does not read this
     * table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so nothing is pending until
     * setViewModel or invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageViewVariationItemMoreIcon, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public VariationItemBinding2(DataBindingComponent bindingComponent, View root, View view, TextView textView, ConstraintLayout layout) {
        // The 1 is the count of observable fields, matching field id 0.
        super(bindingComponent, root, 1, view, textView, layout);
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
        VariationViewModel objectListItem = viewModel;
        // Mask 7 covers bits 1, 2 and 4.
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
		
                    // Runs even with a null field, so a listener on the previous view model's
                    // field is dropped.
                    updateRegistration(0, objectItem);

                if(objectItem != null) {
                    variation = objectItem.get();
		}
		
                // A missing view model, field or variation leaves the text null, and that null is
                // what textView1 receives.
                if(variation != null) {
                    textMail = variation.getName();
		}
		
	}
	
            if(changed != 0L) {
                TextViewBindingAdapter.setText(textView1, textMail);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

	@Override
	protected final boolean onFieldChange(int fieldId, Object observable, int what) {
		switch (fieldId) {
			case 0:
				ObservableField<?> field = (ObservableField<?>) observable;
				// Only property id 0, a whole-field change, marks bit 1; other ids return false.
				if (what != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 1L;
				}
				return true;
		}
		return false;
	}

    /**
     * Sets the given view model as the variation holder.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((VariationViewModel) variable);
        return true;
    }
	
    @Override
    public final void setViewModel(VariationViewModel lifecycle) {
	         // Stored before bit 2 is set, so the next executeBindings reads the new holder and
	         // registers its field.
	         viewModel = lifecycle;
	
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

}
