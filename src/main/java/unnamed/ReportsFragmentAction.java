/*
 * Action for a reports fragment whose behaviour is fixed by the kind passed at construction. Kind
 * 0 brings the report back to its start, and any other kind navigates up one step from the
 * fragment's navigation controller.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.other.reports.ReportsFragment;
import com.dorleren.hantal.goshopier.utils.LockableNestedScrollView;

public final class ReportsFragmentAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final ReportsFragment fragment;

    public ReportsFragmentAction(ReportsFragment reportsFragment, int i) {
        this.kind = i;
        this.fragment = reportsFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.kind;
        BaseFragment<?, ?> baseFragment = this.fragment;
        switch (i) {
            case 0:
                // Expands the app bar and scrolls back to the top.
                ((SalesReportBindingBase) baseFragment.getBinding()).appBarLayout.setExpanded(true, true);
                LockableNestedScrollView lockableNestedScrollView = ((SalesReportBindingBase) baseFragment.getBinding()).scrollView;
                // Scrolling by minus the current offsets lands at (0, 0); at scroll (0, 640) the
                // view scrolls by (0, -640) over 300 ms.
                lockableNestedScrollView.smoothScrollBy(0 - lockableNestedScrollView.getScrollX(), 0 - lockableNestedScrollView.getScrollY(), 300);
                return kotlin.Unit.INSTANCE;
            default:
                NavHostFragment.findNavController(baseFragment).navigateUp();
                return kotlin.Unit.INSTANCE;
        }
    }
}
