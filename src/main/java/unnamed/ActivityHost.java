/*
 * Holds the main activity layout's views that code reaches directly: the add icon, the blurred
 * background, the bottom navigation bar and the progress overlay with its background. It also
 * holds the view model variable the layout binds. A concrete subclass finds the views and passes
 * them to the constructor, which stores each in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The abstract binding of layout/activity_main (MainActivity's layout); HomeFragmentBinding is its
 * implementation. Each view field is named after its id in the layout.
 */
public abstract class ActivityHost extends ViewDataBinding {
    public final ImageView addIcon;
    public final View blurredBackgroundRoot;
    public final BottomNavigationView bottomNavigationView;
    public final ConstraintLayout mainProgress;
    public final View progressBarBackground;

    /**
     * A plain public field that nothing here assigns, so getViewModel returns null until a
     * subclass or caller sets it.
     */
    public MainViewModel viewModel;

    protected ActivityHost(DataBindingComponent bindingComponent, View root, ImageView addIcon,
                           View blurredBackgroundRoot, BottomNavigationView bottomNavigationView,
                           ConstraintLayout mainProgress, View progressBarBackground) {
        // Passes 0 as the count of observable local fields, so this base registers no observable
        // for automatic rebinding.
        super(bindingComponent, root, 0);
        this.addIcon = addIcon;
        this.blurredBackgroundRoot = blurredBackgroundRoot;
        this.bottomNavigationView = bottomNavigationView;
        this.mainProgress = mainProgress;
        this.progressBarBackground = progressBarBackground;
    }

    public MainViewModel getViewModel() {
        return viewModel;
    }
}
