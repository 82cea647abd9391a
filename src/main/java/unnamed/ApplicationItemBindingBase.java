package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views and variable of layout/item_application: the app's icon, title, description and status,
 * the "more" icon and the divider, bound from an ApplicationItemViewModel.
 */
public abstract class ApplicationItemBindingBase extends ViewDataBinding {
    public final ImageView imageRoot;
    public final MaterialTextView appTitleView;
    public final View divider;
    public final ImageView more;
    public final TextView statusText;
    public final MaterialTextView appDescriptionView;
    // The bound views under the names the data binder mapper uses (slots 1 to 4).
    public final ImageView imageView1;
    public final MaterialTextView textView2;
    public final MaterialTextView textView3;
    public final TextView textView4;
    public ApplicationItemViewModel viewModel;

    protected ApplicationItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
            ImageView imageRoot, MaterialTextView appTitle, View divider, ImageView more, TextView statusText,
            MaterialTextView appDescription) {
        super(component, root, localFieldCount);
        this.imageRoot = imageRoot;
        this.appTitleView = appTitle;
        this.divider = divider;
        this.more = more;
        this.statusText = statusText;
        this.appDescriptionView = appDescription;
        this.imageView1 = imageRoot;
        this.textView2 = appDescription;
        this.textView3 = appTitle;
        this.textView4 = statusText;
    }

    public abstract void setViewModel(ApplicationItemViewModel viewModel);
}
