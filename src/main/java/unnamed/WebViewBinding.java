/*
 * Binding for a layout whose mapped views are pullView and browser, with the WebView handed to the
 * base class. Pending work is a dirty-flag word under the instance lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports nonzero, and executeBindings clears it without
 * updating views.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

/**
 * DataBinding implementation of Layouts.
 */
public final class WebViewBinding extends WebViewDataBindingBase {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.pullView, 1);
    VIEW_IDS.put(R.id.browser, 2);
  }

  /**
   * A value of 0 means up to date; 2 is the only nonzero value set here.
   */
  public long dirtyFlags;

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }


  public WebViewBinding(DataBindingComponent bindings, View root, WebView browser) {
    super(bindings, root, browser);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object view, int viewIndex) {
    return false;
  }

  
  @Override
  public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false as unhandled; a value of the wrong type throws
        // ClassCastException at the casts, and the BrowserState is not kept.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
    BrowserState viewModel = (BrowserState) baseViewModel;
    return true;
  }
}
