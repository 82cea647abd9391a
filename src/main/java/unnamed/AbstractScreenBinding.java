/*
 * Holds final references to the views of one data-bound layout, passed in by position through the
 * constructor, plus a view model slot. The included toolbar layout is kept as a binding object
 * rather than a view. The constructor links that nested binding to this one once every field is
 * set.
 */
package unnamed;

import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    /**
     * Must be a ViewDataBinding, since the constructor passes it to setContainedBinding.
     */
    public final CollapsingToolbarBinding3 includedLayout;
    public final TextView errorText;
    public final RelativeLayout otpContainer;
    public final TextView otpDescription;
    public final EditText otpEditText;
    public final LinearLayout placeHolder;
    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView successIcon;
    public final TextView supportDescription;
    public final TextView valueView;
    /**
     * Not final and not set by the constructor, so it stays null until other code assigns it.
     */
    public OtpVerificationViewModel viewModel;

    /**
     * Arguments map by position onto fields, not by name. n is includedLayout, esCustomValue is
     * valueView. The order must match.
     */
    public AbstractScreenBinding(final DataBindingComponent binding, View view, final AppBarLayout appBar,
                                 final CollapsingToolbarBinding3 n, final TextView errorText,
                                 final RelativeLayout otpContainer, final TextView otpDescription,
                                 final EditText otpEditText, final LinearLayout placeHolder,
                                 final ConstraintLayout esRoot, final CoordinatorLayout coordinatorLayout,
                                 final ImageView successIcon, final TextView supportDescription, final TextView esCustomValue) {
        // The third argument tells the data binding runtime how many observable local fields this
        // binding tracks; here it is two.
        super(binding, view, 2);
        this.appBar = appBar;
        this.includedLayout = n;
        this.errorText = errorText;
        this.otpContainer = otpContainer;
        this.otpDescription = otpDescription;
        this.otpEditText = otpEditText;
        this.placeHolder = placeHolder;
        this.rootLayout = esRoot;
        this.coordinatorLayout = coordinatorLayout;
        this.successIcon = successIcon;
        this.supportDescription = supportDescription;
        this.valueView = esCustomValue;
        // Runs after the assignments because it reads includedLayout. It makes the nested binding
        // part of this binding, so the runtime handles the included layout's pending bindings
        // together with this one's.
        setContainedBinding(this.includedLayout);
    }
}
