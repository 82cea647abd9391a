/*
 * Declares the views of the legal document detail screen and its single BaseViewModel variable.
 * The views are an app bar, an included collapsing toolbar binding, a coordinator root and a web
 * view. A concrete subclass supplies the setter and the binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;

/** Views and variables of layout/fragment_legal_document_detail; LegalDocumentDetailBinding binds them. */
public abstract class FragmentLegalDocumentDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarBinding3 toolbarContent;
    public final CoordinatorLayout rootLayout;
    public final WebView webView;
    protected BaseViewModel mViewModel;

    /**
     * Each view arrives already resolved, so the fields are final and fixed for the binding's
     * life. localFieldCount goes unchanged to ViewDataBinding, which sizes the observable slots a
     * subclass may watch.
     */
    protected FragmentLegalDocumentDetailBinding(DataBindingComponent component, View root, int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarBinding3 toolbarContent, CoordinatorLayout rootLayout, WebView webView) {
        super(component, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbarContent = toolbarContent;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses must store the model in mViewModel, because getViewModel returns only that field.
     */
    public abstract void setViewModel(BaseViewModel viewModel);
}
