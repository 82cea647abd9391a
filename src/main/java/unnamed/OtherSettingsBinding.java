/*
 * Binds the product other-settings layout. A static table maps fourteen view ids to slots 1 to 14,
 * mapBindings fills 15 slots with slot 0 as the root, and the constructors pass the views on to
 * the base class. Setting the view model sets bit 0x1 and a full invalidate sets bit 0x2, each
 * followed by a rebind request. executeBindings only clears the bits and writes nothing to the
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Binding of layout/fragment_other_settings (root tag "layout/fragment_other_settings_0"). */
public class OtherSettingsBinding extends FragmentOtherSettingsBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings returns true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.scrollView, 2);
        VIEWS_WITH_IDS.put(R.id.contentLayout, 3);
        VIEWS_WITH_IDS.put(R.id.priceCurrencyText, 4);
        VIEWS_WITH_IDS.put(R.id.priceInput, 5);
        VIEWS_WITH_IDS.put(R.id.priceResetView, 6);
        VIEWS_WITH_IDS.put(R.id.originalPriceCurrencyText, 7);
        VIEWS_WITH_IDS.put(R.id.originalPriceInput, 8);
        VIEWS_WITH_IDS.put(R.id.originalCurrencyText, 9);
        VIEWS_WITH_IDS.put(R.id.currencyView, 10);
        VIEWS_WITH_IDS.put(R.id.vatRateView, 11);
        VIEWS_WITH_IDS.put(R.id.cargoInfoText, 12);
        VIEWS_WITH_IDS.put(R.id.okText, 13);
        VIEWS_WITH_IDS.put(R.id.confirmButton, 14);
    }

    public OtherSettingsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 15, null, VIEWS_WITH_IDS));
    }

    private OtherSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 2 and 3, the scroll view and the content layout, are not among the arguments. The
        // remaining slots are passed in slot order.
        this(component, root, (CustomToolbar) bindings[1], (TextView) bindings[4], (TextInputEditText) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextInputEditText) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (MaterialButton) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public OtherSettingsBinding(DataBindingComponent component, View root, CustomToolbar toolbar, TextView priceCurrencyText, TextInputEditText priceInput, ImageView priceResetView, TextView originalPriceCurrencyText, TextInputEditText originalPriceInput, TextView originalCurrencyText, TextView currencyView, TextView vatRateView, TextView cargoInfoText, TextView okText, MaterialButton confirmButton) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(component, root, 0, toolbar, priceCurrencyText, priceInput, priceResetView, originalPriceCurrencyText, originalPriceInput, originalCurrencyText, currencyView, vatRateView, cargoInfoText, okText, confirmButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped. Because executeBindings
            // treats all bits alike, this changes nothing on screen.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Because of the cast, a variable of another type throws ClassCastException rather
            // than returning false.
            setViewModel((OtherSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OtherSettingsViewModel viewModel) {
        // The view model is stored in the base class's field, and the 0x1 bit then marks a pending
        // pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no change can be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit in one step. hasPendingBindings is then false after each pass
        // until a setter or invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
