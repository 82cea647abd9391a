package unnamed;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class WebViewDataBindingBase extends ViewDataBinding {
    public final WebView browser;

    protected WebViewDataBindingBase(DataBindingComponent bindingComponent, View root, WebView browser) {
        super(bindingComponent, root, 0);
        this.browser = browser;
    }
}
