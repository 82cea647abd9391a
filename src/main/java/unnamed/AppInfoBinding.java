/*
 * Binds an AppData held in the view model's observable field to two text views. The dirtyFlags
 * bits record why a refresh is due: 1 when the observed field changed, 2 when a new view model was
 * bound, 4 after invalidateAll. executeBindings takes and clears these bits under the lock. If any
 * are set, it registers the field again and writes the two AppData strings into the two text
 * views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.AppData;
import com.google.android.material.textview.MaterialTextView;

public final class AppInfoBinding extends ContentViewHolder {
    /**
     * Maps the two icon view ids to slot indices 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is a field change, bit 2 a new view model, bit 4 a full invalidation. The field is
     * guarded by this object's lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.infoIcon, 3);
        sViewsWithIds.put(R.id.actionIcon, 4);
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppDataViewModel appDataViewModel = this.item;
        String appText = null;
        // Mask 7 covers all three bits. For example, after bind() the flags are 2, and 2 & 7 = 2,
        // so both texts are refreshed.
        long itemFlags = flags & 7;
        String appTitle = null;
        if (itemFlags != 0) {
            ObservableField<AppData> observableField = (appDataViewModel != null ? appDataViewModel.appData : null);
            // Registers the field under local id 0, so later changes to it come back through
            // onFieldChange with localFieldId 0.
            updateRegistration(0, observableField);
            AppData appData = observableField != null ? observableField.get() : null;
            // If there is no view model or no AppData, both strings stay null and the text views
            // are set to null.
            if (appData != null) {
                appText = appData.getAppText();
                appTitle = appData.getAppTitle();
            }
        }
        if (itemFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, appText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, appTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only the appData field is registered, under id 0. A fieldId of 0 means the whole value
        // changed.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField field = (ObservableField) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1 so the next pass reads the field again. Returning true tells the library
            // a rebind is needed.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel variable. The cast below throws ClassCastException if the
        // value is not an AppDataViewModel.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        bind((AppDataViewModel) baseViewModel);
        return true;
    }

    @Override
    public final void bind(AppDataViewModel appDataViewModel) {
        this.item = appDataViewModel;
        synchronized (this) {
            // Marks a new view model, notifies listeners of property id 8, then schedules a
            // binding pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    public AppInfoBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(dataBindingComponent, view, imageView, imageView2, constraintLayout, materialTextView, materialTextView2);
    }
}
