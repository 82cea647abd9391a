/*
 * A Runnable whose mode picks an action on a SearchView. Mode 0 clears focus from the search text
 * field and hides the soft keyboard; mode 1 calls l and any other mode calls j.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class SearchViewDismisser implements Runnable {
    public final int mode;
    public final SearchView searchView;

    public SearchViewDismisser(SearchView searchView, int i) {
        this.mode = i;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SearchView searchView = this.searchView;
        switch (mode) {
            case 0:
                {
                    View view = searchView.editText;
                    view.clearFocus();
                    // Prefer the insets controller to hide the IME when the view is configured for it
                    if (searchView.useWindowInsetsController) {
                        InsetsController controller = ViewCompatHelper.getInsetsController(view);
                        if (controller != null) {
                            controller.impl.hideIme();
                            // Returning here skips the input method fallback, which runs only when
                            // the insets controller is not configured or cannot be found.
                            return;
                        }
                    }
                    // If the service is null, nothing is hidden.
                    InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return;
                }
            case 1:
                searchView.l();
                return;
            default:
                searchView.j();
                return;
        }
    }
}
