/*
 * Keeps the splash layout's Lottie view, root and logo in a binding with no bound expressions, and
 * holds a SplashViewModel set through setVariable. The two-argument constructor maps five slots
 * from the root view and passes them through the private constructor into the three-view one. It
 * then clears the root's tag, sets the root tag and marks the binding dirty.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.ui.splash.SplashViewModel;

/**
 * The binding of layout/fragment_splash (DataBinderMapperImpl builds it for the tag
 * "layout/fragment_splash_0"). Slots: 0 the root, 1 and 3 the guidelines, 2 the logo, 4 the
 * Lottie view. No expression is bound, so executing only clears the dirty flags.
 */
public class SplashBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidelineTop, 1);
        sViewsWithIds.put(R.id.logoView, 2);
        sViewsWithIds.put(R.id.guidelineBottom, 3);
        sViewsWithIds.put(R.id.lottieView, 4);
    }

    public final LottieAnimationView lottieView;
    public final ConstraintLayout rootLayout;
    public final ImageView logoView;
    public SplashViewModel viewModel;
    public long mDirtyFlags = -1L;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // The delegation chain runs first, so clearing the tag, setRootTag and invalidateAll
        // happen only on this path. A binding built with the public three-view constructor skips
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LottieAnimationView) bindings[4], (ConstraintLayout) bindings[0],
                (ImageView) bindings[2]);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView lottieView,
                         ConstraintLayout rootLayout, ImageView logoView) {
        super(bindingComponent, root, 0);
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.logoView = logoView;
    }

    /**
     * Returns null until setVariable is called with BR.viewModel.
     */
    public SplashViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Other ids return false, so the caller can tell the variable is not part of this layout.
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast to BaseViewModel fails for any value that is not a view model, while null
        // passes both casts.
        BaseViewModel variable = (BaseViewModel) variableValue;
        // The cast fails unless the view model is a SplashViewModel.
        this.viewModel = (SplashViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
