/*
 * A data-binding class for a dialog layout with a back icon, title, linear container and OK
 * button. The constructor maps five views through viewIndexes and passes three of them to the base
 * class. It then calls invalidateAll, which sets a dirty flag and runs executeBindings at once.
 * executeBindings binds nothing and only clears the flags, so hasPendingBindings returns false
 * once construction finishes. setVariable accepts only the view model variable.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RadioButtonsDialogBinding extends ListItemBinding {
	
	/**
	 * Maps view ids to their slot in the bindings array. Slot 0 is the root, which has no entry
	 * here.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	
	static {
		viewIndexes.put(R.id.backIcon, 1);
		viewIndexes.put(com.facebook.stetho.R.id.title, 2);
		viewIndexes.put(R.id.radioButtonsRoot, 3);
		viewIndexes.put(R.id.okButton, 4);
	}
	
	public long dirtyFlags = -1L;
	
	public RadioButtonsDialogBinding(DataBindingComponent bindingComponent, View view) {
		// Five slots: the root plus the four mapped ids.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIndexes));
	}
	
	private RadioButtonsDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view,
		      (ImageView) bindings[1],
		      (MaterialButton) bindings[4],
		      (LinearLayout) bindings[3]);
		MaterialTextView title = (MaterialTextView) bindings[2];
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	@Override
    protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	
	@Override
    public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
    public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		executeBindings();
	}
	
	@Override
    protected boolean onFieldChange(int fieldId, Object localFieldObject, int i) {
		return false;
	}
	
	@Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves controller unchanged.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel controller = (BaseViewModel) variable;
		this.controller = (com.dorleren.hantal.goshopier.core.BaseViewModel) controller;
		return true;
	}
}
