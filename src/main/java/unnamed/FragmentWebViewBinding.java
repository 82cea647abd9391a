/*
 * Binding for the web view layout: it finds its one WebView by id and declares no variables. Its
 * dirty flag only marks whether a binding pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;

/**
 * Binding for layout/fragment_web_view: a FrameLayout root (slot 0) holding the WebView (slot 1,
 * id webView). Nothing is bound from variables.
 */
public class FragmentWebViewBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 1);
    }

    public final WebView webView;
    /**
     * Defaults to 0; the root-only constructor makes it non-zero through invalidateAll.
     */
    public long mDirtyFlags;

    public FragmentWebViewBinding(DataBindingComponent component, View root) {
        // Looks the WebView up directly by id instead of through a slot table; if the id is
        // absent, the field is null.
        this(component, root, (WebView) root.findViewById(R.id.webView));
        root.setTag(null);
        // Registers this binding on the root view after the root's own tag is cleared.
        // invalidateAll then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentWebViewBinding(DataBindingComponent component, View root, WebView webView) {
        super(component, root, 0);
        this.webView = webView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns inside the lock, so the long flag is read consistently with writes made
            // under the same lock.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
