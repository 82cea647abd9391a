/*
 * Wraps a receiver, two arguments and an integer kind into an Invokable, so that one deferred call
 * can run any of seven actions, chosen by kind, when invoke is called. Kind 0 forwards to a
 * certificate pinner call. Kind 1 refreshes a variation matrix. Kinds 2 to 4 open bottom sheets
 * from the main activity. Kind 5 refreshes the count on an order row's image. Any other kind
 * toggles a reports list between all orders and a short list. The constructor sets the fields once
 * and invoke only reads them, casting each one to the type its kind expects.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$VariationScreenViewType;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2BottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2BottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState;
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkShippingEventHandler;
import com.dorleren.hantal.goshopier.ui.other.reports.ReportsFragment;
import com.dorleren.hantal.goshopier.utils.widget.OrdersListItemImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import okhttp3.CertificatePinner;

public final class ActionDispatcher4 implements Invokable {
    /**
     * Selects the branch in invoke. Any value other than 0 to 5 falls through to the reports
     * toggle in the default branch.
     */
    public final int kind;
    /**
     * The object the action runs on. Its required type depends on kind, for example MainActivity
     * for kinds 2 to 4 and ReportsFragment for the default branch, so a mismatched kind fails with
     * a ClassCastException.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public ActionDispatcher4(Object receiver, int i, Object firstArg, Object secondArg) {
        this.kind = i;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        // The try covers every branch, so checked exceptions such as those newInstance can throw
        // leave through sneakyThrow without being declared or wrapped.
        try {
            switch (kind) {
                case 0:
                    CertificatePinner certificatePinner = (CertificatePinner) receiver;
                    // The list and string are passed straight to the pinner's static method
                    // together with the pinner, and that result is returned as is.
                    return CertificatePinner.a(certificatePinner, (List) firstArg, (String) secondArg);
                case 1:
                    VariationAdapter variationAdapter = (VariationAdapter) receiver;
                    VariationMatrixHeader matrixHeader = (VariationMatrixHeader) firstArg;
                    Object variationMatrixBuilder = secondArg;
                    VariationAdapter.VariationMatrixBuilder variationMatrixBuilder1 = (VariationAdapter.VariationMatrixBuilder) variationMatrixBuilder;
                    // The matrix is refreshed only on the selection or view screens, and only when
                    // the header has no single combination. On any other screen type, or when a
                    // single combination exists, nothing changes.
                    if ((variationAdapter.screenViewType == Constants$VariationScreenViewType.SELECTION ||
                            variationAdapter.screenViewType == Constants$VariationScreenViewType.VIEW) &&
                            matrixHeader.getSingleCombination() == null)
                        variationMatrixBuilder1.matrix.update();

                    return UnitValue.INSTANCE;
                case 2:
                    final MainActivity mainActivity = (MainActivity) receiver;
                    final InfoBottomSheetState state = (InfoBottomSheetState) firstArg;
                    Callback4 action = (Callback4) secondArg;

                    // The sheet is shown only while the activity is at least STARTED. Otherwise
                    // nothing happens and the state and callback are dropped. Kinds 3 and 4 open
                    // their sheets without this check.
                    if (mainActivity.lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        final AppFragmentManager fragManager = mainActivity.k();
                        // The callback is not attached directly; it is wrapped in a TagFilter,
                        // which becomes the sheet's event listener.
                        final TagFilter eventListener = new TagFilter(0, action);
                        // The state goes into the fragment's argument bundle under the key
                        // ARG_STATE. The one-element pair array is copied before being handed to
                        // the bundle builder.
                        Pair[] pairs = {new Pair<>("ARG_STATE", state)};
                        // Reflective creation needs a public no-argument constructor. Any failure
                        // here is rethrown through the outer catch.
                        Object instance = InfoBottomSheet.class.newInstance();
                        ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                        final InfoBottomSheet newFrag = (InfoBottomSheet) instance;
                        newFrag.eventListener = eventListener;
                        newFrag.p0(fragManager, "InfoBottomSheet");
                    }

                    return UnitValue.INSTANCE;
                case 3:
                    final MainActivity mainActivity2 = (MainActivity) receiver;
                    final OrderDetailMoreRefundState state2 = (OrderDetailMoreRefundState) firstArg;
                    Callback4 action2 = (Callback4) secondArg;

                    final AppFragmentManager fragManager2 = mainActivity2.k();
                    // Unlike kind 2, this refund sheet opens whatever the activity's lifecycle
                    // state. The callback is wrapped in a BottomSheetActionFunction before
                    // becoming the listener.
                    final BottomSheetActionFunction eventListener2 = new BottomSheetActionFunction(4, action2);
                    Pair[] pairs2 = {new Pair<>("ARG_STATE", state2)};
                    Object instance2 = OrderDetailMoreRefundBottomSheet.class.newInstance();
                    ((Fragment) instance2).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs2, 1)));
                    final OrderDetailMoreRefundBottomSheet newFrag2 = (OrderDetailMoreRefundBottomSheet) instance2;
                    newFrag2.eventListener = eventListener2;
                    newFrag2.p0(fragManager2, "OrderDetailMoreRefundBottomSheet");

                    return UnitValue.INSTANCE;
                case 4:
                    final MainActivity mainActivity3 = (MainActivity) receiver;
                    final Info2BottomSheetState state3 = (Info2BottomSheetState) firstArg;
                    BulkShippingEventHandler eventHandler = (BulkShippingEventHandler) secondArg;

                    final AppFragmentManager fragManager3 = mainActivity3.k();
                    // Here the bulk shipping handler itself, not a callback, becomes the sheet's
                    // listener after being wrapped in a SwitchLambda.
                    final SwitchLambda listener = new SwitchLambda(eventHandler, 29);
                    Pair[] pairs3 = {new Pair<>("ARG_STATE", state3)};
                    Object instance3 = Info2BottomSheet.class.newInstance();
                    ((Fragment) instance3).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs3, 1)));
                    final Info2BottomSheet newFrag3 = (Info2BottomSheet) instance3;
                    newFrag3.eventListener = listener;
                    newFrag3.p0(fragManager3, "Info2BottomSheet");

                    return UnitValue.INSTANCE;
                case 5:
                    Invokable callback = (Invokable) receiver;
                    OrdersListItemImageView imageView = (OrdersListItemImageView) firstArg;
                    Order order = (Order) secondArg;
                    // The caller's callback runs first, and only after it returns is the image
                    // view's count updated from the order.
                    callback.invoke();
                    // A null product count is shown as 0. For example, an order with 3 products
                    // leads to updateCount(3, false).
                    imageView.updateCount(order.getProductCount() == null ? 0 : order.getProductCount(),
                            false);
                    return UnitValue.INSTANCE;
                default:
                    // Default branch: uses reportEmpty in the binding's view model as the
                    // collapsed flag, then flips it along with the label, the list contents and
                    // the arrow direction.
                    ReportsFragment reportsFragment = (ReportsFragment) receiver;
                    TextView textView = (TextView) firstArg;
                    ArrayList orders = (ArrayList) secondArg;

                    RecyclerView recyclerView = ((SalesReportBindingBase) reportsFragment.getBinding()).recyclerView;
                    ReportListAdapter reportListAdapter = ((ReportListAdapter) recyclerView.getAdapter());
                    ReportsViewModel reportViewModel = ((SalesReportBindingBase) reportsFragment.getBinding()).reportViewModel;
                    // collapsed is true only when the view model, its reportEmpty field and that
                    // field's value are all present and the value is true. Any null along the way
                    // counts as expanded.
                    boolean collapsed = reportViewModel != null &&
                            reportViewModel.reportEmpty != null &&
                            Boolean.TRUE.equals(reportViewModel.reportEmpty.get());

                    // Expanding: clears reportEmpty, sets the label to show less, gives the
                    // adapter the whole order list and rotates the arrow from 0 to 180 degrees.
                    if (collapsed) {
                        ReportsViewModel reportViewModel2 = ((SalesReportBindingBase) reportsFragment.getBinding()).reportViewModel;
                        if (reportViewModel2 != null && reportViewModel2.reportEmpty != null)
                            reportViewModel2.reportEmpty.set(false);
                        textView.setText(reportsFragment.t(R.string.show_less));
                        reportListAdapter.z(orders);
                        ImageView imageView2 = ((SalesReportBindingBase) reportsFragment.getBinding()).arrowIcon;
                        ExpandCollapseAnimations.rotateImage(imageView2, 0, 180);
                    } else {
                        // Collapsing: sets reportEmpty, sets the label to show more, gives the
                        // adapter the result of takeFirst with a limit of 5 and rotates the arrow
                        // back from 180 to 0 degrees.
                        ReportsViewModel reportViewModel2 = ((SalesReportBindingBase) reportsFragment.getBinding()).reportViewModel;
                        if (reportViewModel2 != null && reportViewModel2.reportEmpty != null)
                            reportViewModel2.reportEmpty.set(true);
                        textView.setText(reportsFragment.t(R.string.show_more));
                        reportListAdapter.z(ListUtils.takeFirst(orders, 5));
                        ImageView imageView2 = ((SalesReportBindingBase) reportsFragment.getBinding()).arrowIcon;
                        ExpandCollapseAnimations.rotateImage(imageView2, 180, 0);
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw here only lets the method end without a return
            // value, and the caught throwable leaves with its own type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflective instantiation unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable is thrown
        // unchanged.
        throw (T) throwable;
    }
}
