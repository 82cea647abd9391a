/*
 * Implements a data binding over a fixed set of views that the constructor hands to the
 * superclass, with a static table of view ids and a dirty-flag word. Only one variable, the view
 * model, can be set, and it is stored in the inherited viewModel field without executeBindings
 * reading it. invalidateAll sets a flag and requests a rebind, and hasPendingBindings reports that
 * flag. executeBindings clears the flag without updating any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSwitchButton;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class CreateEditDiscountBinding2 extends CreateEditDiscountBinding {

    /**
     * Maps each listed view id to its own index from 1 to 53. SparseIntArray.get returns 0 for an
     * absent key, so a result of 0 means the id is not in the table.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.rootView, 1);
        sViewIds.put(R.id.appBarLayout, 2);
        sViewIds.put(R.id.collapsingToolbarLayout, 3);
        sViewIds.put(R.id.toolbarNew, 4);
        sViewIds.put(R.id.toolbarBackIcon, 5);
        sViewIds.put(R.id.toolbarMoreIcon, 6);
        sViewIds.put(R.id.contentRoot, 7);
        sViewIds.put(R.id.nestedScrollView, 8);
        sViewIds.put(R.id.discountMethod, 9);
        sViewIds.put(R.id.discountType, 10);
        sViewIds.put(R.id.discountNameRoot, 11);
        sViewIds.put(R.id.discountNameInputLayout, 12);
        sViewIds.put(R.id.discountNameEditText, 13);
        sViewIds.put(R.id.discountNameInfoIcon, 14);
        sViewIds.put(R.id.detailRoot, 15);
        sViewIds.put(R.id.verticalGuideline, 16);
        sViewIds.put(R.id.conditionTitle, 17);
        sViewIds.put(R.id.conditionScope, 18);
        sViewIds.put(R.id.conditionScopeLinkText, 19);
        sViewIds.put(R.id.conditionTypeLayout, 20);
        sViewIds.put(R.id.conditionType, 21);
        sViewIds.put(R.id.currency, 22);
        sViewIds.put(R.id.conditionValue, 23);
        sViewIds.put(R.id.dconditionValueInput, 24);
        sViewIds.put(R.id.conditionValueEditText, 25);
        sViewIds.put(R.id.endTextConditionValue, 26);
        sViewIds.put(R.id.acquisitionTitle, 27);
        sViewIds.put(R.id.acquisitionLayout, 28);
        sViewIds.put(R.id.verticalGuidelineForAcquisition, 29);
        sViewIds.put(R.id.xyLayout, 30);
        sViewIds.put(R.id.verticalGuidelineForXY, 31);
        sViewIds.put(R.id.acquisitionScope, 32);
        sViewIds.put(R.id.acquisitionScopeLinkText, 33);
        sViewIds.put(R.id.acquisitionType, 34);
        sViewIds.put(R.id.acquisitionValue, 35);
        sViewIds.put(R.id.acquisitionValueInput, 36);
        sViewIds.put(R.id.acquisitionValueEditText, 37);
        sViewIds.put(R.id.endTextAcquisitionValue, 38);
        sViewIds.put(R.id.fixedPriceAndPercentageLayout, 39);
        sViewIds.put(R.id.currencyDiscount, 40);
        sViewIds.put(R.id.discountValue, 41);
        sViewIds.put(R.id.discountValueInput, 42);
        sViewIds.put(R.id.discountValueEditText, 43);
        sViewIds.put(R.id.endTextDiscountValue, 44);
        sViewIds.put(R.id.otherTitle, 45);
        sViewIds.put(R.id.quantityInputRoot, 46);
        sViewIds.put(R.id.quantityInputLayout, 47);
        sViewIds.put(R.id.quantityEditTextInput, 48);
        sViewIds.put(R.id.quantityEndText, 49);
        sViewIds.put(R.id.validityStartTextView, 50);
        sViewIds.put(R.id.validityEndTextView, 51);
        sViewIds.put(R.id.enabledButton, 52);
        sViewIds.put(R.id.bottomRootDiscountListingButton, 53);
    }

    /**
     * Holds bits of pending binding work, and any nonzero value means a rebind is due. Every
     * access in this class happens under the instance lock, so the three lifecycle methods see a
     * consistent value across threads.
     */
    public long mDirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, since no view property is set from the
            // view model here. After this call hasPendingBindings returns false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are discarded: flags of 0x1 become 0x2. Any
            // nonzero value is enough for hasPendingBindings to report true.
            mDirtyFlags = 0x2L;
        }
        // Called after the synchronized block ends, so the rebind is requested without holding
        // this binding's lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never marks this binding dirty or
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel is refused with false, which tells the caller this
        // binding has no such variable.
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value that is not a CreateEditDiscountViewModel throws ClassCastException, while null
        // passes both casts and clears viewModel. Setting the variable leaves mDirtyFlags
        // untouched and requests no rebind, so this call alone does not refresh the views.
        BaseViewModel model = (BaseViewModel) variable;
        viewModel = (CreateEditDiscountViewModel) model;
        return true;
    }

    public CreateEditDiscountBinding2(DataBindingComponent bindingComponent, View root,
            TextViewWithHint acquisitionScope, TextView acquisitionScopeLinkText,
            TextViewWithHint acquisitionType, ConstraintLayout acquisitionValue,
            TextInputEditText acquisitionValueEditText, TextInputLayout acquisitionValueInput,
            MaterialButton bottomRootDiscountListingButton,
            CollapsingToolbarLayout collapsingToolbarLayout, TextViewWithHint conditionScope,
            TextView conditionScopeLinkText, TextViewWithHint conditionType,
            ConstraintLayout conditionValue, TextInputEditText conditionValueEditText,
            TextViewWithHint currency, TextViewWithHint currencyDiscount,
            ConstraintLayout detailRoot, TextViewWithHint discountMethod,
            TextInputEditText discountNameEditText, ImageView discountNameInfoIcon,
            TextInputLayout discountNameInputLayout, ConstraintLayout discountNameRoot,
            TextViewWithHint discountType, ConstraintLayout discountValue,
            TextInputEditText discountValueEditText, TextInputLayout discountValueInput,
            WidgetSwitchButton enabledButton, MaterialTextView endTextAcquisitionValue,
            MaterialTextView endTextConditionValue, MaterialTextView endTextDiscountValue,
            FlexboxLayout fixedPriceAndPercentageLayout, NestedScrollView nestedScrollView,
            TextInputEditText quantityEditTextInput, MaterialTextView quantityEndText,
            FrameLayout quantityInputRoot, ImageView toolbarBackIcon,
            TextViewWithHint validityEndTextView, TextViewWithHint validityStartTextView,
            ConstraintLayout xyLayout) {
        // Forwards every view argument unchanged and in the order received, so the superclass
        // fields refer to the views the caller supplies.
        super(bindingComponent, root, acquisitionScope, acquisitionScopeLinkText, acquisitionType, acquisitionValue,
                acquisitionValueEditText, acquisitionValueInput, bottomRootDiscountListingButton,
                collapsingToolbarLayout, conditionScope, conditionScopeLinkText, conditionType,
                conditionValue, conditionValueEditText, currency, currencyDiscount,
                detailRoot, discountMethod, discountNameEditText, discountNameInfoIcon,
                discountNameInputLayout, discountNameRoot, discountType, discountValue, discountValueEditText,
                discountValueInput, enabledButton, endTextAcquisitionValue, endTextConditionValue,
                endTextDiscountValue, fixedPriceAndPercentageLayout, nestedScrollView, quantityEditTextInput,
                quantityEndText, quantityInputRoot, toolbarBackIcon, validityEndTextView, validityStartTextView,
                xyLayout);
    }

}
