/*
 * Declares the views, variables and variable routing that the generated account info binding fills
 * in for fragment_account_info. The constructor stores each view it receives and registers the
 * included toolbar binding as contained. It then points fourteen extra View fields at views it
 * already holds, one of them the root layout. The subclass implements the two abstract setters.
 * setVariable routes only the view model id to setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Base of AccountInfoBinding (fragment_account_info): its views, in the generated (alphabetical) order. */
public abstract class AccountInfoBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialButton button;
    public final CollapsingToolbarBinding3 collapsingToolbar;
    public final CoordinatorLayout constraintLayout;
    public final TextView textViewAddress;
    public final TextView textViewBankAccountOwner;
    public final TextView textViewBirthDate;
    public final TextView textViewCity;
    public final TextView textViewCounty;
    public final TextView textViewEmail;
    public final TextView textViewIban;
    public final TextView textViewIdNo;
    public final MaterialTextView textViewMemberType;
    public final MaterialTextView textViewName;
    public final TextView textViewPhone;
    public final MaterialTextView textViewSurname;
    // The root and the thirteen tagged views (binding_1..13) under the names the mapper clears their tags by.
    public final View rootLayout, statusLayout, roleLayout, birthLayout, genderLayout, taxLayout, bankLayout,
            ibanLayout, websiteLayout, hintLayout, valueLayout, counterLayout, contentLayout, footerLayout;
    /**
     * Null until the subclass stores a result through setAccountInfo; setVariable never sets it.
     */
    public AccountInfoResult accountInfoResult;
    public AccountInfoViewModel viewModel;

    protected AccountInfoBindingBase(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            MaterialButton button, CollapsingToolbarBinding3 collapsingToolbar, CoordinatorLayout constraintLayout,
            TextView textViewAddress, TextView textViewBankAccountOwner, TextView textViewBirthDate,
            TextView textViewCity, TextView textViewCounty, TextView textViewEmail, TextView textViewIban,
            TextView textViewIdNo, MaterialTextView textViewMemberType, MaterialTextView textViewName,
            TextView textViewPhone, MaterialTextView textViewSurname) {
        // Reserves one local field slot, which the subclass can use to observe a value for
        // rebinding.
        super(component, root, 1);
        this.appBarLayout = appBarLayout;
        this.button = button;
        this.collapsingToolbar = collapsingToolbar;
        // Marks the included toolbar binding as contained in this one, so that its pending
        // bindings run as part of this binding's.
        setContainedBinding(collapsingToolbar);
        this.constraintLayout = constraintLayout;
        this.textViewAddress = textViewAddress;
        this.textViewBankAccountOwner = textViewBankAccountOwner;
        this.textViewBirthDate = textViewBirthDate;
        this.textViewCity = textViewCity;
        this.textViewCounty = textViewCounty;
        this.textViewEmail = textViewEmail;
        this.textViewIban = textViewIban;
        this.textViewIdNo = textViewIdNo;
        this.textViewMemberType = textViewMemberType;
        this.textViewName = textViewName;
        this.textViewPhone = textViewPhone;
        this.textViewSurname = textViewSurname;
        // Each alias is the same view object as the field it is assigned from, not a copy. For
        // example, rootLayout is constraintLayout, so changing one changes both.
        rootLayout = constraintLayout;
        statusLayout = appBarLayout;
        roleLayout = textViewMemberType;
        birthLayout = textViewName;
        genderLayout = textViewSurname;
        taxLayout = textViewIdNo;
        bankLayout = textViewCity;
        ibanLayout = textViewIban;
        websiteLayout = textViewPhone;
        hintLayout = textViewBankAccountOwner;
        valueLayout = textViewEmail;
        counterLayout = textViewCounty;
        contentLayout = textViewBirthDate;
        footerLayout = textViewAddress;
    }

    /**
     * Implemented by the subclass; setVariable never calls it.
     */
    public abstract void setAccountInfo(AccountInfoResult accountInfoResult);

    /**
     * Takes the base view model type; the subclass decides what the returned flag means.
     */
    public abstract boolean setViewModel(BaseViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is routed here, and the cast throws ClassCastException if the object
        // is not a BaseViewModel. Any other id, including one for the account result, returns
        // false so the caller knows it was not applied.
        if (variableId == BR.viewModel) {
            return setViewModel((BaseViewModel) variable);
        }
        return false;
    }
}
