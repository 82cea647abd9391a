/*
 * Touch listener that calls searchView.f() whenever searchView.h() holds, then lets the touch
 * continue.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    public final SearchView searchView;

    public SearchViewTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = SearchView.U;
        SearchView searchView = this.searchView;
        // Both paths return false, so the event is never consumed and the touched view still
        // handles it.
        if (searchView.h()) {
            searchView.f();
            return false;
        }
        return false;
    }
}
