/*
 * Looks up the rating dialog's three views itself with findViewById and keeps the view model
 * passed as its variable. Binding passes only track a dirty flag and write nothing to the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding for layout/dialog_rate_app: the stars, the rate and cancel buttons and the dialog's view
 * model. Nothing is bound from variables.
 */
public class DialogRateAppBinding extends ViewDataBinding {
    public final RatingBar ratingBar;
    public final Button rateButton;
    public final Button cancelButton;
    public RateAppViewModel viewModel;
    public long mDirtyFlags;

    public DialogRateAppBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null when an id is missing from the inflated layout, so these
        // fields can be null.
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.rateButton = root.findViewById(R.id.rateButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        // Clears the root's view tag before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at 0, so this call is what makes a new binding report pending
        // bindings.
        invalidateAll();
    }

    public RateAppViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value of another type throws ClassCastException; null clears the view model.
        viewModel = (RateAppViewModel) variable;
        return true;
    }
}
