/*
 * Holds the onboarding screen's resolved views and its DrawableLoaderViewModel variable. The views
 * are a paged view with its page indicator, a flip area with front and back images, an overlay and
 * an icon, three material buttons and a text button. The fields are filled once in the
 * constructor. The model is read through getViewModel and written through the abstract
 * setViewModel that a subclass implements.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.WidgetIndicator;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/fragment_onboard; OnboardBinding binds them. */
public abstract class FragmentOnboardBinding extends ViewDataBinding {
    public final FrameLayout pagerContainer;
    public final ViewPager2 viewPager;
    public final WidgetIndicator pageIndicator;
    public final FrameLayout flipContainer;
    public final ImageView backImage;
    public final ImageView frontImage;
    public final View flipOverlay;
    public final ImageView flipIcon;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final TextView textButton;
    /**
     * Null until set; getViewModel returns it as is.
     */
    protected DrawableLoaderViewModel mViewModel;

    /**
     * Views are assigned by position. Swapping two arguments of the same type, such as the two
     * ImageViews, still compiles but binds the wrong view.
     */
    protected FragmentOnboardBinding(DataBindingComponent component, View root, int localFieldCount, FrameLayout pagerContainer, ViewPager2 viewPager, WidgetIndicator pageIndicator, FrameLayout flipContainer, ImageView backImage, ImageView frontImage, View flipOverlay, ImageView flipIcon, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, TextView textButton) {
        super(component, root, localFieldCount);
        this.pagerContainer = pagerContainer;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.flipContainer = flipContainer;
        this.backImage = backImage;
        this.frontImage = frontImage;
        this.flipOverlay = flipOverlay;
        this.flipIcon = flipIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.textButton = textButton;
    }

    public DrawableLoaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the model in mViewModel so that getViewModel sees it.
     */
    public abstract void setViewModel(DrawableLoaderViewModel viewModel);
}
