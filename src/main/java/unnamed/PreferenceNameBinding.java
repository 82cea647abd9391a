package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * This binding has no bound expressions. i() always reports no change, and state holds the dirty
 * bits.
 */
public final class PreferenceNameBinding extends RenameBinding {
    public static final SparseIntArray viewIdMap;
    public long state;

    @Override
    public final boolean d() {
        // Reports pending work while any bit of state is set.
        synchronized (this) {
            return this.state != 0L;
        }
    }

    @Override
    public final boolean i(Object object, int localFieldId, int fieldId) {
        return false;
    }

    static {
        // Maps the five view ids to fixed indices 1 to 5, once at class load.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.toolbar, 1);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.preferenceNameRoot, 2);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.preferenceNameInputLayout, 3);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.preferenceNameEditText, 4);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.updateButton, 5);
    }

    public PreferenceNameBinding(yg0 dataBindingComponent, View view, TextInputEditText textInputEditText, CustomToolbar customToolbar, Button button) {
        super(dataBindingComponent, view, textInputEditText, customToolbar, button);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.state = 0L;
        }
    }

    @Override
    public final void f() {
        // state is set under the lock, but k() runs after the lock is released.
        synchronized (this) {
            this.state = 2L;
        }
        k();
    }

    @Override
    public final boolean setVariable(BaseViewModel baseViewModel) {
        // Any view model that is not a RenameSubVariationViewModel throws ClassCastException here.
        // Otherwise this always returns true.
        this.viewModel = (RenameSubVariationViewModel) baseViewModel;
        return true;
    }
}
