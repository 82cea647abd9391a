package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;

/**
 * Binding with no bound expressions. executeBindings only clears the flags and never touches the
 * views.
 */
public final class OptionDialogBinding extends OptionDialogBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.backIcon, 1);
        VIEWS_WITH_IDS.put(com.facebook.stetho.R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.radioButtonsRoot, 3);
        VIEWS_WITH_IDS.put(R.id.variations, 4);
        VIEWS_WITH_IDS.put(R.id.option, 5);
        VIEWS_WITH_IDS.put(R.id.okButton, 6);
    }

    /**
     * This constructor does not call invalidateAll. dirtyFlags starts at 0, and hasPendingBindings
     * reports false until invalidateAll runs.
     */
    public OptionDialogBinding(DataBindingComponent dataBindingComponent, View view, ImageView view2, MaterialButton materialButton, RadioButtonTextView radioButtonTextView, TextViewWithHint textViewWithHint) {
        super(dataBindingComponent, view, view2, materialButton, radioButtonTextView, textViewWithHint);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this binding sets. The next executeBindings clears it without
            // changing any view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        return false;
    }

    /**
     * The cast throws for any view model type other than ProductFilterHolder. The method always
     * returns true.
     */
    @Override
    public final boolean setViewModel(BaseViewModel baseViewModel) {
        this.viewModel = (ProductFilterHolder) baseViewModel;
        return true;
    }
}
