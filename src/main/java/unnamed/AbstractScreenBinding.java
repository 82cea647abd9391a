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

/**
 * Holds the views of one screen plus its view model.
 */
public abstract class AbstractScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CollapsingToolbarBinding3 includedLayout;
    public final TextView titleView;
    public final RelativeLayout headerLayout;
    public final TextView subtitleView;
    public final EditText searchInput;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView valueView;
    /**
     * The only mutable field. It is null until assigned.
     */
    public OtpVerificationViewModel viewModel;

    /**
     * Arguments map by position onto fields, not by name. n is includedLayout, esCurrencyTitle is
     * titleView, esProductSearchLayout is searchInput, esBannerContainer is contentLayout,
     * selectedIcon is iconView, esCustomValue is valueView. The order must match.
     */
    public AbstractScreenBinding(final DataBindingComponent binding, View view, final AppBarLayout appBar,
                                 final CollapsingToolbarBinding3 n, final TextView esCurrencyTitle,
                                 final RelativeLayout header, final TextView esSubtitleText,
                                 final EditText esProductSearchLayout, final LinearLayout esBannerContainer,
                                 final ConstraintLayout esRoot, final CoordinatorLayout coordinatorLayout,
                                 final ImageView selectedIcon, final TextView esLabel, final TextView esCustomValue) {
        super(binding, view, 2);
        this.appBar = appBar;
        this.includedLayout = n;
        this.titleView = esCurrencyTitle;
        this.headerLayout = header;
        this.subtitleView = esSubtitleText;
        this.searchInput = esProductSearchLayout;
        this.contentLayout = esBannerContainer;
        this.rootLayout = esRoot;
        this.coordinatorLayout = coordinatorLayout;
        this.iconView = selectedIcon;
        this.labelView = esLabel;
        this.valueView = esCustomValue;
        setContainedBinding(this.includedLayout);
    }
}
