/*
 * Data binding for a button that shows the company name of the CargoCompany held in a
 * CargoSelectionModel. Dirty bits record why a rebind is needed: 1 when the observed company field
 * reports a change, 2 when a new model is bound and 4 after invalidateAll. executeBindings takes
 * and clears them under the lock, then refreshes the button text.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.CargoCompany;
import com.google.android.material.button.MaterialButton;

public final class CargoCompanyBinding extends ButtonViewHolder {
    public long mDirtyFlags;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CargoCompany selected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CargoSelectionModel currentModel = this.model;
        String companyName = null;
        // Mask 7 covers all three bits, so any cause re-registers the current model's company
        // field in slot 0 and re-reads it; with no model or no company the text is set to null.
        if ((dirtyFlags & 7) != 0) {
            ObservableField observableField = currentModel != null ? currentModel.company : null;
            // Re-registering on each pass makes a newly bound model's field the one whose changes
            // reach onFieldChange as field 0.
            registerField(0, observableField);
            if (observableField != null) {
                selected = (CargoCompany) observableField.get();
            } else {
                selected = null;
            }
            if (selected != null) {
                companyName = selected.getCompanyName();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyButton, companyName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int state) {
        if (fieldId != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) object;
        // Only state 0 marks the field dirty; every other state is ignored.
        if (state != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        // The cast throws ClassCastException if the value is not a CargoSelectionModel.
        bind((CargoSelectionModel) baseViewModel);
        return true;
    }

    @Override
    public final void bind(CargoSelectionModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        scheduleRebind();
    }

    public CargoCompanyBinding(DataBindingComponent bindingComponent, View root, MaterialButton chip, ConstraintLayout root5) {
        super(bindingComponent, root, chip, root5);
    }
}
