/*
 * Binds layout/fragment_onboard: a pager with its indicator, a flip area of two images with an
 * overlay and an icon, and four buttons. The constructor chain maps twelve ids to slots 1 to 12,
 * casts each slot to its view type and passes them to FragmentOnboardBinding. It then clears the
 * root's layout tag, attaches this binding to the root and marks everything dirty. setViewModel
 * stores a DrawableLoaderViewModel under bit 1, invalidateAll sets bit 2, and executeBindings only
 * clears the bits.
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

/** Binding of layout/fragment_onboard (root tag "layout/fragment_onboard_0"). */
public class OnboardBinding extends FragmentOnboardBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.pagerContainer, 1);
        VIEWS_WITH_IDS.put(R.id.viewPager, 2);
        VIEWS_WITH_IDS.put(R.id.pageIndicator, 3);
        VIEWS_WITH_IDS.put(R.id.flipContainer, 4);
        VIEWS_WITH_IDS.put(R.id.backImage, 5);
        VIEWS_WITH_IDS.put(R.id.frontImage, 6);
        VIEWS_WITH_IDS.put(R.id.flipOverlay, 7);
        VIEWS_WITH_IDS.put(R.id.flipIcon, 8);
        VIEWS_WITH_IDS.put(R.id.primaryButton, 9);
        VIEWS_WITH_IDS.put(R.id.secondaryButton, 10);
        VIEWS_WITH_IDS.put(R.id.tertiaryButton, 11);
        VIEWS_WITH_IDS.put(R.id.textButton, 12);
    }

    public OnboardBinding(DataBindingComponent component, View root) {
        // 13 slots: index 0 is the root ConstraintLayout, and 1 to 12 are the views listed in
        // VIEWS_WITH_IDS. An id that is not found in the layout leaves its slot null.
        this(component, root, mapBindings(component, root, 13, null, VIEWS_WITH_IDS));
    }

    private OnboardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order must match the slot numbers above. Moving an id to another slot
        // without changing its cast here passes the wrong view, or throws ClassCastException when
        // the types differ.
        this(component, root, (FrameLayout) bindings[1], (ViewPager2) bindings[2], (WidgetIndicator) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (View) bindings[7], (ImageView) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (MaterialButton) bindings[11], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public OnboardBinding(DataBindingComponent component, View root, FrameLayout pagerContainer, ViewPager2 viewPager, WidgetIndicator pageIndicator, FrameLayout flipContainer, ImageView backImage, ImageView frontImage, View flipOverlay, ImageView flipIcon, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, TextView textButton) {
        // 0 observed fields: the layout watches no LiveData or observable, so only explicit sets
        // mark it dirty.
        super(component, root, 0, pagerContainer, viewPager, pageIndicator, flipContainer, backImage, frontImage, flipOverlay, flipIcon, primaryButton, secondaryButton, tertiaryButton, textButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits above the view model's bit 1; any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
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
            // The cast expects a DrawableLoaderViewModel; a value of another type for viewModel
            // throws ClassCastException before anything is stored.
            setViewModel((DrawableLoaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DrawableLoaderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every flag. No view reads the view model, so setting one changes nothing on
            // screen.
            dirtyFlags = 0L;
        }
    }
}
