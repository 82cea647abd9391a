/*
 * Data-binding class for the home fragment layout: it locates the layout's views by id into an
 * eight-slot array, passes selected views to the superclass and tracks pending bindings in
 * dirtyFlags. Executing bindings only clears the flags, and the one variable it accepts is the
 * view model.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeFragmentBinding extends ActivityHost {
    /**
     * Maps each view id to its slot in the bindings array; slot 0, not mapped here, is read as a
     * ConstraintLayout in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.container, 1);
        VIEWS_WITH_IDS.put(R.id.bottomNavigationView, 2);
        VIEWS_WITH_IDS.put(R.id.addIcon, 3);
        VIEWS_WITH_IDS.put(R.id.blurredBackgroundRoot, 4);
        VIEWS_WITH_IDS.put(R.id.mainProgress, 5);
        VIEWS_WITH_IDS.put(R.id.progressBarBackground, 6);
        VIEWS_WITH_IDS.put(R.id.progressBar, 7);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 under the lock, then requests a rebind outside it.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false; a value that is not a MainViewModel throws
        // ClassCastException, and accepting it leaves dirtyFlags untouched.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel vmComp = (BaseViewModel) variable;
        this.viewModel = (MainViewModel) vmComp;
        return true;
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (BottomNavigationView) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction schedules the first rebind.
        this.invalidateAll();
    }
}
