/*
 * No-argument callback for the reports screen that sets the report period field of the bound view
 * model. Mode 0 writes the mean-info value, and any other mode writes the sale-info value.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.core.Constants.ReportInfoState;
import com.dorleren.hantal.goshopier.ui.other.reports.ReportsFragment;

public final class ReportInfoCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final int mode;
    public final ReportsFragment fragment;

    public ReportInfoCallback(ReportsFragment reportsFragment, int mode) {
        this.mode = mode;
        this.fragment = reportsFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        int mode = this.mode;
        ObservableField field2;
        final ReportsFragment reportsFragment;
        switch (mode) {
            case 0:
                reportsFragment = this.fragment;
                ReportsViewModel viewModel = ((SalesReportBindingBase) reportsFragment.getBinding()).viewModel;
                // A null view model or a null field leaves everything unchanged, and Unit is still
                // returned.
                if (viewModel != null) {
                    field2 = viewModel.getReportPeriod();
                    if (field2 != null) {
                        // Setting an ObservableField to a different value notifies its observers,
                        // so bound views refresh.
                        field2.set(ReportInfoState.MEAN_INFO.getValue());
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // This follows the same path as mode 0 and differs only in the value written.
                reportsFragment = this.fragment;
                ReportsViewModel reportsViewModel = ((SalesReportBindingBase) reportsFragment.getBinding()).viewModel;
                if ((reportsViewModel != null)) {
                    field2 = reportsViewModel.getReportPeriod();
                    if ((field2 != null)) {
                        field2.set(ReportInfoState.SALE_INFO.getValue());
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
