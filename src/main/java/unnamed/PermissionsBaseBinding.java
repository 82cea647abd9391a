/*
 * Declares the views of the notification preferences layout for its generated subclass: an app
 * bar, an included collapsing toolbar and seven hinted text views, one per permission type. The
 * constructor stores each view once. viewModel is a public field that stays null until a subclass
 * or caller sets it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.appbar.AppBarLayout;

/** Base of PermissionsBinding (fragment_notification_preferences): its views and its view model. */
public abstract class PermissionsBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final TextViewWithHint claimPermission;
    public final CustomCollapsingToolbarBinding toolbarBinding;
    public final TextViewWithHint discountPermission;
    public final TextViewWithHint innovationsPermission;
    public final TextViewWithHint marketingPermission;
    public final TextViewWithHint productStockOutPermission;
    public final TextViewWithHint bulletinPermission;
    public final TextViewWithHint productStockDecreasedPermission;
    public PermissionViewState viewModel;

    protected PermissionsBaseBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            TextViewWithHint claimPermission, CustomCollapsingToolbarBinding toolbarBinding,
            TextViewWithHint discountPermission, TextViewWithHint innovationsPermission,
            TextViewWithHint marketingPermission, TextViewWithHint productStockOutPermission,
            TextViewWithHint bulletinPermission, TextViewWithHint productStockDecreasedPermission) {
        // The 2 is the number of observable fields the subclass can track through onFieldChange;
        // ViewDataBinding sizes its listener slots from it.
        super(component, root, 2);
        this.appBarLayout = appBarLayout;
        this.claimPermission = claimPermission;
        this.toolbarBinding = toolbarBinding;
        // Registering the included toolbar binding makes it part of this binding, so its pending
        // bindings run when this one executes instead of waiting for their own frame.
        setContainedBinding(toolbarBinding);
        this.discountPermission = discountPermission;
        this.innovationsPermission = innovationsPermission;
        this.marketingPermission = marketingPermission;
        this.productStockOutPermission = productStockOutPermission;
        this.bulletinPermission = bulletinPermission;
        this.productStockDecreasedPermission = productStockDecreasedPermission;
    }
}
