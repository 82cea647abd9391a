package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

/**
 * DataBinding implementation of Layouts.
 */
public final class WebViewBinding extends WebViewDataBindingBase {

  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  static {
    // pullView and browser take indices 1 and 2.
    viewIndexMap.put(R.id.pullView, 1);
    viewIndexMap.put(R.id.browser, 2);
  }

  public long dirtyFlags;

  @Override
  public final void a() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean d() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void f() {
    synchronized (this) {
      // Replaces rather than combines existing flags, leaving one pending bit before k() runs.
      this.dirtyFlags = 2;
    }
    k();
  }


  public WebViewBinding(yg0 bindings, View root, WebView browser) {
    super(bindings, root, browser);
  }

  @Override
  public final boolean i(Object view, int localFieldId, int viewIndex) {
    // Always reports false, whatever field or view changes.
    return false;
  }

  
  @Override
  public final boolean o(BaseViewModel baseViewModel){
    // Any view model other than BrowserState makes this cast throw.
    BrowserState viewModel = (BrowserState) baseViewModel;
    return true;
  }
}
